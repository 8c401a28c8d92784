/*
 * Shows users in a sortable table inside an inner frame panel and keeps the alter, view and remove
 * buttons in step with the row selection. The table model is loaded once, on first access, from
 * the "FRAMEWORK_LIST_ALL_USERS_POR_UNIDADE_GESTORA" action, and a failed action leaves an empty
 * table. A settled, non-empty selection enables alter and view, and it enables remove unless the
 * selected row is the logged-in user. A double click presses the view button. getSelectedUsuario
 * maps the selected row to a Usuario through the model, and the selection listener depends on it.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.usuario.RetornoOKUsuario;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.administration.model.UsuarioTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings({ "serial", "unchecked" })
public class PnlUsuarios extends PnlInner
{
	private JPanel pnlDisplay = null; 
	private JTableSorter tblUsuarios = null;
	private JScrollPane scrlPneTable = null;
	private UsuarioTableModel usuarioTableModel = null;

	public PnlUsuarios(FrmGeneric frmGeneric){
		super(frmGeneric);
		
		this.initialize();
	}

	private void initialize()
	{
		this.add(getPnlDisplay(), null);
	}
	
	/**
	 * Disables the edit, view and remove buttons
	 */
	public void postInitialize()
	{
		// No row is selected when the panel starts, so all three buttons begin disabled until the
		// selection listener enables them.
		super.setAlterarEnable(false);
		super.setConsultarEnable(false);
		super.setRemoverEnable(false);
	}
	
	public GenericPnlInit getPnlInnerInit(){
		GenericPnlInit pnlUsuarios = new GenericPnlInit(true, true,true,true, false, false,
				"INCLUIR_USUARIO", "ALTERAR_USUAURIO", "FRAMEWORK_EXCLUIR_USUARIO","CONSULTAR_USUARIO", "","",false);
		return pnlUsuarios;
	}

	public void enableComponents(boolean enable){}

	public void editableComponents(boolean enable){}

	public void clearFields() {}

	
	public void recieveObjectFromTable(IListTableObject listTableObject, String command){}

	public void deselectObjectFromTable(String command) {}

	private JPanel getPnlDisplay()
	{
		if (pnlDisplay == null)
		{
			pnlDisplay = new JPanel();
			pnlDisplay.setLayout(new BorderLayout());
			pnlDisplay.add(getScrlPneTable(), BorderLayout.CENTER);
		}
		return pnlDisplay;
	}

	private JTableSorter getTblUsuarios() {
		if (tblUsuarios == null) {
			tblUsuarios = new JTableSorter(getUsuarioTableModel());
			tblUsuarios.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
                public void mouseClicked(java.awt.event.MouseEvent e) {
					// A double click goes through the same path as pressing the view button,
					// rather than opening the user here.
					if(e.getClickCount() == 2)
						getFrmGeneric().getPnlGeneric().getPnlCRUDButton().doClickConsultar();
				}
			});
			ListSelectionModel selectModel = tblUsuarios.getSelectionModel();
			selectModel.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Skips intermediate events while a selection is still changing, so the
					// buttons update once per settled selection.
					if (e.getValueIsAdjusting())
						return;
					ListSelectionModel lsm = (ListSelectionModel)e.getSource();
					if (lsm.isSelectionEmpty())
					{
						setAlterarEnable(false);
						setRemoverEnable(false);
						setConsultarEnable(false);
					}
					else
					{
						// getSelectedUsuario is non-null here because the selection is non-empty.
						// Its identificador is compared with the logged-in user's to decide about
						// remove.
						setAlterarEnable(true);
						// the logged-in user cannot remove itself
						if(getSelectedUsuario().getIdentificador() == MainClass.appMain.user.getIdentificador())
							setRemoverEnable(false);
						else
							setRemoverEnable(true);
						setConsultarEnable(true);
					}
				}
			});
		}
		return tblUsuarios;
	}

	private JScrollPane getScrlPneTable()
	{
		if(scrlPneTable == null)
		{
			scrlPneTable = new JScrollPane();
			scrlPneTable.setViewportView(getTblUsuarios());
		}
		return scrlPneTable;
	}

	@SuppressWarnings("unchecked")
	private UsuarioTableModel getUsuarioTableModel()
	{
		if(usuarioTableModel == null)
		{
			try	{
				// The action result is cast to RetornoOKUsuario and its raw user list is handed to
				// the model; the unchecked suppression covers that raw List.
				List users=((RetornoOKUsuario)super.executeAction("FRAMEWORK_LIST_ALL_USERS_POR_UNIDADE_GESTORA")).getUsarios();
				usuarioTableModel = new UsuarioTableModel(users);
			} catch (SfingeScreenException e){
				// A failed action gives an empty table without any message.
				usuarioTableModel = new UsuarioTableModel();
			}
		}
		return usuarioTableModel;
	}

	public Usuario getSelectedUsuario()
	{
		// getSelectedRow returns -1 when nothing is selected, and the method then returns null.
		if(getTblUsuarios().getSelectedRow() > -1)
		{
			int selectedRow = getTblUsuarios().getSelectedRow();
			return getUsuarioTableModel().getUser(selectedRow);
		}
		return null;
	}

	public void removeAll()
	{
		// Uses the fields directly; initialize created all of them through getPnlDisplay, so none
		// is null here.
		super.removeAll();
		
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.scrlPneTable);
		SwingUtils.removeAllListeners(this.scrlPneTable.getViewport());
		SwingUtils.removeAllListeners(this.tblUsuarios);
		
		this.pnlDisplay.removeAll();
		this.scrlPneTable.removeAll();
		this.scrlPneTable.getViewport().removeAll();
		this.tblUsuarios.removeAll();
	}

}
