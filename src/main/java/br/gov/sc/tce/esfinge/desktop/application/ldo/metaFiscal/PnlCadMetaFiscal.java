/*
 * A Swing form panel for entering, editing and deleting a MetaFiscal record that belongs to an
 * LDO. The constructor builds the whole widget tree through lazy getters. postInitialize then
 * picks edit or new mode from the record id, and carregaDados fills and locks the fields. The type
 * is picked with a list-selection button whose result comes back through recieveObjectFromTable,
 * which sets idTipoMetaFiscal. getCompetenciaProg must run before getMetaFiscal or
 * getExcluiMetaFiscal, because it sets numCompetencia, which both builders copy into the object
 * they return.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PnlCadMetaFiscal extends PnlInner
{
	/**
	 * Set only by getCompetenciaProg and copied into every built MetaFiscal; it stays 0 until that
	 * method has run.
	 */
	public long numCompetencia;
	private JPanel jPanel = null;

	private JPanel pnlCadastro = null;
	
	private JTextField jtxtTipoMetaFiscal = null;

	private JNumberTextField jtxtAno = null;

	private JNumberTextField jtxtVlrPrev = null;

	private JNumberTextField jtxtVlrConst = null;

	private JNumberTextField jtxtVlrRealiz = null;

	private JButtonListSelection jButton = null; 
	
	private JTextField jtxtNumProtocolo = null;
	
	private JTextField jtxtAnoLDO = null;
	
	/**
	 * Id of the chosen type, with 0 meaning none. It is set by carregaDados or
	 * recieveObjectFromTable and reset to 0 by clearFields and deselectObjectFromTable.
	 */
	private long idTipoMetaFiscal;
	
	/**
	 * Id of the record being edited, with 0 meaning a new record; the builders copy it only when
	 * it is non-zero.
	 */
	private long idMetaFiscal;
	
	/**
	 * Starts true, but postInitialize always overwrites it from the record id.
	 */
	private boolean isAlterar = true;
	
	/**
	 * Record shown in the form. The constructor swaps a null for an empty MetaFiscal, so
	 * postInitialize can call getId() without a null check.
	 */
	private MetaFiscal metaFiscal = null;
	
	/**
	 * Only tested for null in carregaDados, where non-null enables the read-only lock for other
	 * competências.
	 */
	private LeiDiretrizesOrcamentaria ldo = null;
	
	/**
	 * Read by getAnoLDO and by both builders, but nothing in this class assigns it, so it stays 0
	 * until set from outside.
	 */
	public long identificadorLDO;
	
	public PnlCadMetaFiscal(FrmGeneric frmGeneric, MetaFiscal metaFiscal, LeiDiretrizesOrcamentaria ldo) 
	{      
		super(frmGeneric);    
		this.metaFiscal = metaFiscal;
		this.ldo = ldo;
		// An empty MetaFiscal has id 0, which postInitialize treats as new-record mode.
		if(this.metaFiscal == null)
			this.metaFiscal = new MetaFiscal();
		   
		// The widgets must exist before postInitialize, since carregaDados and clearFields use the
		// fields directly, not through their lazy getters.
		initialize();    
	}         
	  
	private void initialize() 
	{   
		this.add(getJPanel());  
	}           
	           
	public void postInitialize() 
	{
		// A non-zero id means an existing record, so the form opens in edit mode and loads its
		// data.
		if(metaFiscal.getId() != 0)
		{
			setAlterar(true);
			carregaDados();
		}
		else
			setAlterar(false);
	}

	public boolean isAlterar() 
	{
		return isAlterar;
	}

	public void setAlterar(boolean isAlterar) 
	{
		this.isAlterar = isAlterar;
	}
	
	/**
	 * In edit mode it copies the record into the fields and locks what may not change; otherwise
	 * it resets the form for a new entry.
	 */
	public void carregaDados() 
	{
		if(isAlterar())
		{
			idMetaFiscal = metaFiscal.getId();
			idTipoMetaFiscal = metaFiscal.getTipoMetaFiscal().getId();
			
			// The type text is written only when empty, so a type already chosen through the
			// search list is not overwritten.
			if(jtxtTipoMetaFiscal.getText() == null || jtxtTipoMetaFiscal.getText().equals(""))
			{
				jtxtTipoMetaFiscal.setText(metaFiscal.getTipoMetaFiscal().getCodigo() + " - " + metaFiscal.getTipoMetaFiscal().getDescricaoTipoMetaFiscal());
				// select(0,0) leaves the caret at the start so the beginning of a long code and
				// description stays visible.
				jtxtTipoMetaFiscal.select(0,0);
			}
			jtxtAno.setText(Integer.toString(metaFiscal.getAnoMetaFiscal()));
			
			jtxtVlrPrev.setText(Util.formataCurrency(metaFiscal.getValorMetaPrevista()));
			jtxtVlrConst.setText(Util.formataCurrency(metaFiscal.getValorConstanteMetaPrevista()));
			jtxtVlrRealiz.setText(Util.formataCurrency(metaFiscal.getValorRealizadaAnosAnteriores()));

			// Once a record exists its type and year are fixed; only the three values remain
			// editable.
			jButton.setEnabled(false);
			
			jtxtAno.setEnabled(false);
			
			// A record saved under a different competência than the released one becomes
			// read-only: actions and all inputs are disabled.
			if(ldo != null && metaFiscal.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia())
			{
				super.setNovaEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				
				jtxtTipoMetaFiscal.setEnabled(false);
				jtxtAno.setEnabled(false);
				jtxtVlrPrev.setEnabled(false);
				jtxtVlrConst.setEnabled(false);
				jtxtVlrRealiz.setEnabled(false);
			}
			// Tags the frame title with the record's competência; clearFields strips it again
			// through retiraTituloCompetencia.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(),
				metaFiscal.getCompetencia()));
		}
		else
		{
			idMetaFiscal = 0;
			clearFields();
			
			jButton.setEnabled(true);
			jtxtAno.setEnabled(true);
		}
	}                 
	         
	public GenericPnlInit getPnlInnerInit() 
	{            
		// Arguments are positional. The fourth flag is false with an empty command string, and
		// isAlterar is read at call time, so calling this before postInitialize passes the default
		// true.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_METAFISCAL",
				"ALTERAR_METAFISCAL", "EXCLUIR_METAFISCAL", "", "CANCELAR_METAFISCAL", "NOVO_REGISTRO", isAlterar);        
	}                   
	
	/**
	 * Does nothing; this form sets enable state in carregaDados and getCompetenciaProg instead.
	 */
	public void enableComponents(boolean enable) 
	{
	}          
	                 
	public void editableComponents(boolean editable) 
	{
	}

	/**
	 * Resets both ids so the next build yields a new record with no type. The LDO year field is
	 * not touched and keeps its text.
	 */
	public void clearFields() 
	{                 
		idMetaFiscal = 0;
		idTipoMetaFiscal = 0;
		jtxtTipoMetaFiscal.setText("");
		jtxtAno.setText("");		
		jtxtVlrPrev.setText("");
		jtxtVlrConst.setText("");
		jtxtVlrRealiz.setText("");

		// Removes the competência tag that carregaDados added to the title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * Callback from the list opened by the search button; only the LIST_TIPO_METAFISCAL command is
	 * handled.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) 
	{
		//objeto retornado na pesquisa do tipo de meta fiscal
		if (command.equals("LIST_TIPO_METAFISCAL"))
		{
			// Writes "codigo - descricao"; for code 3 and description "Receita" this gives "3 -
			// Receita", the format getMetaFiscal parses back.
			getTxtTipoMetaFiscal().setText(((TipoMetaFiscal)listTableObject).getCodigo() + " - " + ((TipoMetaFiscal)listTableObject).getDescricaoTipoMetaFiscal());
			getTxtTipoMetaFiscal().select(0,0);
			idTipoMetaFiscal = ((TipoMetaFiscal)listTableObject).getId();
		}
	}
	
	/**
	 * Undoes recieveObjectFromTable for the same command, leaving the form with no type chosen.
	 */
	public void deselectObjectFromTable(String command) 
	{
		if(command.equals("LIST_TIPO_METAFISCAL"))
		{
			getTxtTipoMetaFiscal().setText("");
			idTipoMetaFiscal = 0;
		}
	}

	private JPanel getJPanel()
	{
		if(jPanel == null)
		{
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout()); 
			jPanel.add(getPnlCadastro());
		}
		
		return jPanel;
	}
	
	/**
	 * Builds a two-column grid: labels in column 0, rows 0 to 5, and the matching inputs in column
	 * 1 of the same rows.
	 */
	private JPanel getPnlCadastro()
	{
		if(pnlCadastro == null)
		{
			pnlCadastro = new JPanel();        
			pnlCadastro.setLayout(new GridBagLayout()); 
			
			JLabel jlblLDO = new JLabel(MessagesApplication.getString("PnlCadMetaFiscal.1")); //$NON-NLS-1$
			JLabel jlblTipoMetaFiscal = new JLabel(MessagesApplication.getString("PnlCadMetaFiscal.2")); //$NON-NLS-1$
			JLabel jlblAno = new JLabel(MessagesApplication.getString("PnlCadMetaFiscal.3")); //$NON-NLS-1$
			JLabel jlblValorPrev = new JLabel(MessagesApplication.getString("PnlCadMetaFiscal.4")); //$NON-NLS-1$
			JLabel jlblValorConst = new JLabel(MessagesApplication.getString("PnlCadMetaFiscal.5")); //$NON-NLS-1$
			JLabel jlblValorRealiz = new JLabel(MessagesApplication.getString("PnlCadMetaFiscal.6")); //$NON-NLS-1$
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints(); 

			//Linha 0
			gridBagConstraints1.gridx = 0; 
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(jlblLDO, gridBagConstraints1);
			
			//Linha 1
			gridBagConstraints2.gridx = 0; 
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(jlblTipoMetaFiscal, gridBagConstraints2);
			
			//Linha 2
			gridBagConstraints3.gridx = 0; 
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(jlblAno, gridBagConstraints3);
			
			//Linha 3
			gridBagConstraints4.gridx = 0; 
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5); 
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblValorPrev, gridBagConstraints4);
			
			//Linha 4
			gridBagConstraints5.gridx = 0; 
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(jlblValorConst, gridBagConstraints5);
			
			//Linha 5
			gridBagConstraints6.gridx = 0; 
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(jlblValorRealiz, gridBagConstraints6);		
			
			gridBagConstraints13.gridx = 1; 
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(getJtxtAnoLDO(), gridBagConstraints13);
			
			gridBagConstraints7.gridx = 1; 
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			// Input fields have a zero right inset so the search button can sit close to the type
			// field.
			gridBagConstraints7.insets = new Insets(5, 5, 5, 0); 			
			pnlCadastro.add(getTxtTipoMetaFiscal(), gridBagConstraints7);
			
			gridBagConstraints8.gridx = 1; 
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 0); 			
			pnlCadastro.add(getTxtAno(), gridBagConstraints8);
			
			gridBagConstraints9.gridx = 1; 
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(5, 5, 5, 0); 			
			pnlCadastro.add(getTxtVlrPrev(), gridBagConstraints9);
			
			gridBagConstraints10.gridx = 1; 
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 0); 			
			pnlCadastro.add(getTxtVlrConst(), gridBagConstraints10);
			
			gridBagConstraints11.gridx = 1; 
			gridBagConstraints11.gridy = 5;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(5, 5, 5, 0); 			
			pnlCadastro.add(getTxtVlrRealiz(), gridBagConstraints11);
			
			// Columns 2 to 7 hold no components, so GridBagLayout gives them no width and the
			// button ends up right beside the type field on row 1.
			gridBagConstraints12.gridx = 8; 
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.anchor = GridBagConstraints.EAST;
			gridBagConstraints12.insets = new Insets(5, 5, 5, 5); 			
			pnlCadastro.add(getJButton(), gridBagConstraints12);
		}
		
		return pnlCadastro;
	}
	
	/**
	 * Display-only field for the LDO year; it is disabled and filled by getAnoLDO.
	 */
	public JTextField getJtxtAnoLDO()
	{
		if(jtxtAnoLDO == null)
		{
			jtxtAnoLDO = new JTextField();
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110,20));
			jtxtAnoLDO.setText("");
		}
		return jtxtAnoLDO;
	}
	
	/**
	 * Disabled so the type can be set only through the search button and its callback, which keeps
	 * the text and idTipoMetaFiscal in step.
	 */
	private JTextField getTxtTipoMetaFiscal()
	{
		if(jtxtTipoMetaFiscal == null)
		{
			jtxtTipoMetaFiscal = new JTextField();
			jtxtTipoMetaFiscal.setEnabled(false);
			jtxtTipoMetaFiscal.setPreferredSize(new Dimension(310,20));
			jtxtTipoMetaFiscal.setText("");
		}
		return jtxtTipoMetaFiscal;
	}
	
	public String getTipoMetaFiscal()
	{
		return getTxtTipoMetaFiscal().getText();
	}
	
	private JNumberTextField getTxtAno() 
	{
		if (jtxtAno == null) 
		{
			jtxtAno = new JNumberTextField(5, 4);
			jtxtAno.setEnabled(true);
			jtxtAno.setPreferredSize(new Dimension(110,20));
			jtxtAno.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtAno.setText("");
		}
		return jtxtAno;
	}
	
	public String getAno()
	{
		return getTxtAno().getText();
	}
	
	private JNumberTextField getTxtVlrPrev()
	{
		if(jtxtVlrPrev == null)
		{
			jtxtVlrPrev = new JNumberTextField(7);
			jtxtVlrPrev.setEnabled(true);
			jtxtVlrPrev.setPreferredSize(new Dimension(145,20));
			jtxtVlrPrev.setText("");
		}
		return jtxtVlrPrev;
	}
	
	public String getVlrPrev()
	{
		return getTxtVlrPrev().getText();
	}	
	
	private JNumberTextField getTxtVlrConst()
	{
		if(jtxtVlrConst == null)
		{
			jtxtVlrConst = new JNumberTextField(7);
			jtxtVlrConst.setEnabled(true);
			jtxtVlrConst.setPreferredSize(new Dimension(145,20));	
			jtxtVlrConst.setText("");
		}
		return jtxtVlrConst;
	}
	
	public String getVlrConst()
	{
		return getTxtVlrConst().getText();
	}		
	
	private JNumberTextField getTxtVlrRealiz()
	{
		if(jtxtVlrRealiz == null)
		{
			jtxtVlrRealiz = new JNumberTextField(7);
			jtxtVlrRealiz.setEnabled(true);
			jtxtVlrRealiz.setPreferredSize(new Dimension(145,20));	
			jtxtVlrRealiz.setText("");
		}
		return jtxtVlrRealiz;
	}

	
	public String getVlrRealiz()
	{
		return getTxtVlrRealiz().getText();
	}
	
	private JButtonListSelection getJButton()
	{
		if(jButton == null)
		{
			// The command string given here is the one that comes back in recieveObjectFromTable
			// and deselectObjectFromTable, so all three must match.
			jButton = new JButtonListSelection(super.getListRequiredActionListener
					("LIST_TIPO_METAFISCAL", new int[]{200, 800}),
					"Pesquisa Tipo da Meta Fiscal",
					"LIST_TIPO_METAFISCAL");
		}
		
		return jButton;
	}
	
	/**
	 * Returns 0 when the form may be used as set up, 1 when the released competência's digits at
	 * index 4 and 5 are not "01" (everything is locked), and 2 when an existing record belongs to
	 * another competência (actions and values are locked).
	 */
	public int getCompetenciaProg() throws SfingeValidateException
	{
		// Stored before any branch, so the builders get the competência whatever this method
		// returns.
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		
		String competencia = Long.toString(numCompetencia); 
		// For example, 201201 gives "01" and falls through to the later checks, while 201203 gives
		// "03" and returns 1. A number with fewer than six digits throws
		// StringIndexOutOfBoundsException.
		competencia = competencia.substring(4, 6);
		
		if(!"01".equals(competencia)) //$NON-NLS-1$
		{
			super.setNovaEnable(false);
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			
			jButton.setEnabled(false);
			jtxtVlrPrev.setEnabled(false);
			jtxtVlrConst.setEnabled(false);
			jtxtVlrRealiz.setEnabled(false);
			
			return 1;
		}
		else if(isAlterar() && numCompetencia != metaFiscal.getCompetencia())
		{
			super.setNovaEnable(false);
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);	
			
			jtxtVlrPrev.setEnabled(false);
			jtxtVlrConst.setEnabled(false);
			jtxtVlrRealiz.setEnabled(false);
			
			return 2;
		}
		else
			return 0;
	}
	
	/**
	 * Runs the PRI_LIST_LDO action and writes the year of the entry whose id equals
	 * identificadorLDO into the LDO field. If no entry matches, or the action throws, the field is
	 * left unchanged.
	 */
	public void getAnoLDO()
	{
		List anoLDO = new ArrayList();
		
		try 
		{
		 	RetornoOKLeiDiretrizesOrcamentaria retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO");	
			Iterator itLDO =  retornoLDO.getLDO().iterator();
			
			while(itLDO.hasNext())
			{
				anoLDO.add(itLDO.next());
			}
			
			for (int i = 0; i < anoLDO.size(); i++) 
			{
				if(((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getId() == this.identificadorLDO)
				{
					this.getJtxtAnoLDO().setText(Integer.toString(((LeiDiretrizesOrcamentaria)anoLDO.get(i)).getAnoLDO()));
					// Jumping i to the size ends the loop after the first match.
					i = anoLDO.size();
				}
	
			}
			
		} 
		catch (SfingeScreenException e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setMetaFiscal(MetaFiscal metaFiscal)
	{
		this.metaFiscal = metaFiscal;
	}
	
	/**
	 * Same assembly as getMetaFiscal, but the type description is the whole field text with its
	 * code prefix, no code is parsed, and validate() is not called, so no validation error can
	 * come from it.
	 */
	public MetaFiscal getExcluiMetaFiscal() throws SfingeValidateException
	{	
		MetaFiscal metaFiscal = new MetaFiscal();
		
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(this.identificadorLDO);
		
		TipoMetaFiscal tipoMetaFiscal = new TipoMetaFiscal();

		if(this.idMetaFiscal != 0)
			metaFiscal.setId(this.idMetaFiscal);
		
		// The public flag on the record is 1 when a type was chosen and 0 otherwise; without a
		// type, the TipoMetaFiscal attached below stays empty.
		if(this.idTipoMetaFiscal == 0)
			metaFiscal.idTipoMetaFiscal = 0;
		else
		{
			metaFiscal.idTipoMetaFiscal = 1;
			tipoMetaFiscal.setId(this.idTipoMetaFiscal);
			tipoMetaFiscal.setDescricaoTipoMetaFiscal(jtxtTipoMetaFiscal.getText());
		}
			
		// A blank year becomes 0. Text that is not an integer throws NumberFormatException out of
		// this method.
		if(getTxtAno().getText().trim().equals(""))
			metaFiscal.setAnoMetaFiscal(0);
		else			
			metaFiscal.setAnoMetaFiscal(Integer.parseInt(getTxtAno().getText().trim()));
		
		// A blank value becomes 0. If getNumber fails, the trace is printed and the value keeps
		// whatever the new MetaFiscal holds.
		if(getTxtVlrPrev().getText().trim().equals(""))
			metaFiscal.setValorMetaPrevista(0);
		else
		{
			try 
			{
				metaFiscal.setValorMetaPrevista(getTxtVlrPrev().getNumber().doubleValue());
			} 
			catch (ParseException e) 
			{
				e.printStackTrace();
			}
		}
		
		if(getTxtVlrConst().getText().trim().equals(""))
			metaFiscal.setValorConstanteMetaPrevista(0);
		else
		{
			try 
			{
				metaFiscal.setValorConstanteMetaPrevista(getTxtVlrConst().getNumber().doubleValue());
			} 
			catch (ParseException e1) 
			{
				e1.printStackTrace();
			}
		}
		
		if(getTxtVlrRealiz().getText().trim().equals(""))
			metaFiscal.setValorRealizadaAnosAnteriores(0);
		else
		{			
			try 
			{
				metaFiscal.setValorRealizadaAnosAnteriores(getTxtVlrRealiz().getNumber().doubleValue());
			} 
			catch (ParseException e2) 
			{
				e2.printStackTrace();
			}
		}
		
		// Converts through a String, so a competência beyond int range throws
		// NumberFormatException; it is 0 if getCompetenciaProg has not run.
		metaFiscal.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		metaFiscal.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		metaFiscal.setTipoMetaFiscal(tipoMetaFiscal);
		
		return metaFiscal;
	}
	
	/**
	 * Builds a new MetaFiscal from the form fields, the stored ids and numCompetencia, then
	 * validates it before returning it.
	 */
	public MetaFiscal getMetaFiscal() throws SfingeValidateException 
	{
		MetaFiscal metaFiscal = new MetaFiscal();
		
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(this.identificadorLDO);
		
		TipoMetaFiscal tipoMetaFiscal = new TipoMetaFiscal();
		
		if(this.idMetaFiscal != 0)
			metaFiscal.setId(this.idMetaFiscal);
		
		if(this.idTipoMetaFiscal == 0)
			metaFiscal.idTipoMetaFiscal = 0;
		else
		{
			metaFiscal.idTipoMetaFiscal = 1;
			tipoMetaFiscal.setId(this.idTipoMetaFiscal);
			// Splits on the first hyphen. For "3 - Receita", indexOf is 2, so the description is
			// substring(4), "Receita", and the code is substring(0,1), "3". Text without " - "
			// breaks both parses.
			tipoMetaFiscal.setDescricaoTipoMetaFiscal(jtxtTipoMetaFiscal.getText().substring((jtxtTipoMetaFiscal.getText().indexOf("-") + 2)));
			tipoMetaFiscal.setCodigo(Integer.parseInt(jtxtTipoMetaFiscal.getText().substring(0, (jtxtTipoMetaFiscal.getText().indexOf("-") - 1))));
		}
			
		if(getTxtAno().getText().trim().equals(""))
			metaFiscal.setAnoMetaFiscal(0);
		else			
			metaFiscal.setAnoMetaFiscal(Integer.parseInt(getTxtAno().getText().trim()));
		
		if(getTxtVlrPrev().getText().trim().equals(""))
			metaFiscal.setValorMetaPrevista(0);
		else
		{
			try 
			{
				metaFiscal.setValorMetaPrevista(getTxtVlrPrev().getNumber().doubleValue());
			} 
			catch (ParseException e) 
			{
				e.printStackTrace();
			}
		}
		
		if(getTxtVlrConst().getText().trim().equals(""))
			metaFiscal.setValorConstanteMetaPrevista(0);
		else
		{
			try 
			{
				metaFiscal.setValorConstanteMetaPrevista(getTxtVlrConst().getNumber().doubleValue());
			} 
			catch (ParseException e1) 
			{
				e1.printStackTrace();
			}
		}
		
		if(getTxtVlrRealiz().getText().trim().equals(""))
			metaFiscal.setValorRealizadaAnosAnteriores(0);
		else
		{			
			try 
			{
				metaFiscal.setValorRealizadaAnosAnteriores(getTxtVlrRealiz().getNumber().doubleValue());
			} 
			catch (ParseException e2) 
			{
				e2.printStackTrace();
			}
		}
		
		metaFiscal.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		metaFiscal.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		metaFiscal.setTipoMetaFiscal(tipoMetaFiscal);
		
		// validate() may throw SfingeValidateException to the caller, in which case no object is
		// returned.
		metaFiscal.validate();
		
		return metaFiscal;
	}

	/**
	 * In edit mode the search button is disabled, so focus goes to the first value field. For a
	 * new record it goes to the button's first child, cast to JButton.
	 */
	public void posicionaFocusInicial()
	{	
		if(this.isAlterar())
			jtxtVlrPrev.requestFocus();
		else
			((JButton)jButton.getComponent(0)).requestFocus();
	}
	
	/**
	 * Any code not listed here leaves focus where it is.
	 */
	public void pocisionaFocusPosErro(long codigoErro)
	{
		if(codigoErro == 1802)
			((JButton)jButton.getComponent(0)).requestFocus();
		else if(codigoErro == 1803 || codigoErro == 1807 || codigoErro == 1881)
			jtxtAno.requestFocus();
		else if(codigoErro == 1804)
			jtxtVlrPrev.requestFocus();
		else if(codigoErro == 1805)
			jtxtVlrConst.requestFocus();
		else if(codigoErro == 1806)
			jtxtVlrRealiz.requestFocus();
	}	
	
	/**
	 * Calls the superclass first, then strips listeners and children from each widget built in the
	 * constructor. Every field used here is non-null because initialize ran at construction.
	 */
	public void removeAll()
	{
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.jPanel);
		SwingUtils.removeAllListeners(this.pnlCadastro);
		SwingUtils.removeAllListeners(this.jtxtTipoMetaFiscal);
		SwingUtils.removeAllListeners(this.jtxtAno);
		SwingUtils.removeAllListeners(this.jtxtVlrPrev);
		SwingUtils.removeAllListeners(this.jtxtVlrConst);
		SwingUtils.removeAllListeners(this.jtxtVlrRealiz);
		SwingUtils.removeAllListeners(this.jButton);
		this.jPanel.removeAll();
		this.pnlCadastro.removeAll();
		this.jtxtTipoMetaFiscal.removeAll();
		this.jtxtAno.removeAll();
		this.jtxtVlrPrev.removeAll();
		this.jtxtVlrConst.removeAll();
		this.jtxtVlrRealiz.removeAll();
		this.jButton.removeAll();
	}
}
