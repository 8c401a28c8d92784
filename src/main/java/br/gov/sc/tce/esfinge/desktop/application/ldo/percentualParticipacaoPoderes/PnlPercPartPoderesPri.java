package br.gov.sc.tce.esfinge.desktop.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.percentualParticipacaoPoderes.model.PercPartPoderesTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class PnlPercPartPoderesPri extends PnlInner {
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlPercPartPoderes = null;
	private JTextField jtxtIdPercPartPoderes = null;
	private JButton jbtnAbrirPercPartPoderes = null;
	private JTableCompetencia jtblLDO = null;
	private JTableCompetencia jtblPercPartPoderes = null;
	private JScrollPaneTab scrlPneTblLDO = null;
	private JScrollPaneTab scrlPneTblPercPartPoderes = null;
	
	private LDOTableModel ldoTableModel = null;
	private PercPartPoderesTableModel percPartPoderesTableModel = null;
	
	private long competenciaAtual;
	
	/**
	 * Método construtor com parâmetros
	 * 
	 * @param frmGeneric referência para o frame principal
	 */
	public PnlPercPartPoderesPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * Método de inicialização do painel
	 * 
	 */
	private void initialize() {
		// The competência must be read before any table is built, because both table models
		// receive it.
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(this.getPnlContent(), null);
	}

	//>>>>>> Métodos de acesso aos componentes <<<<<<
	
	/**
	 * Método de acesso ao painel de conteúdo
	 * 
	 * @return pnlContent - painel de conteúdo
	 */
	private JPanel getPnlContent() {
		if (this.pnlContent == null) {
			this.pnlContent = new JPanel();
			this.pnlContent.setLayout(new BorderLayout());
			this.pnlContent.add(this.getPnlTabelas(), BorderLayout.CENTER);
		}
		
		return this.pnlContent;
	}
	
	/**
	 * Método de acesso ao painel das tabelas
	 * 
	 * @return pnlTabelas - painel das tabelas
	 */
	private JPanel getPnlTabelas() {
		if (this.pnlTabelas == null) {
			this.pnlTabelas = new JPanel();
			// Only two of the four cells of the 2x2 grid are filled, with the LDO panel placed
			// first.
			this.pnlTabelas.setLayout(new GridLayout(2, 2));
			this.pnlTabelas.add(getPnlLDO());
			this.pnlTabelas.add(getPnlPercPartPoderes());
		}
		return this.pnlTabelas;
	}
	
	/**
	 * Método de acesso ao painel da tabela de LDO
	 * 
	 * @return pnlLDO - painel da tabela de LDO
	 */
	private JPanel getPnlLDO() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if (this.pnlLDO == null) {
			this.pnlLDO = new JPanel();
			this.pnlLDO.setLayout(new GridBagLayout());
			this.pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPercPartPoderes.1")); //$NON-NLS-1$
			
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlLDO.add(getScrlPneTblLDO(), gbConstraints);
		}
		
		return this.pnlLDO;
	}
	
	/**
	 * Método de acesso ao painel da tabela de percentual de participação de poderes
	 * 
	 * @return pnlPercPartPoderes - painel da tabela de perc part poderes
	 */
	public JPanel getPnlPercPartPoderes() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if (this.pnlPercPartPoderes == null) {
			this.pnlPercPartPoderes = new JPanel();
			this.pnlPercPartPoderes.setLayout(new GridBagLayout());
			this.pnlPercPartPoderes.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPercPartPoderes.2")); //$NON-NLS-1$
			
			// The same constraints object is reused, and buildConstraints sets only position, span
			// and weights. The anchor and fill set here carry into the next component unless set
			// again, so the button at 152 keeps fill NONE.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 50);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlPercPartPoderes.add(getJtxtIdPercPartPoderes(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlPercPartPoderes.add(getJbtnAbrirPercPartPoder(), gbConstraints);
			
			// Spanning two columns in row 1 puts the table under both the id field and the button.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlPercPartPoderes.add(getScrlPneTblPercPartPoderes(), gbConstraints);
		}
		
		return this.pnlPercPartPoderes;
	}
	
	/**
	 * Método de acesso ao campo de texto de Id de Percentual de Participação de Poderes
	 * 
	 * @return jtxtIdPercPartPoderes - campo de Id de perc part poderes
	 */
	public JTextField getJtxtIdPercPartPoderes() {
		if (this.jtxtIdPercPartPoderes == null) {
			this.jtxtIdPercPartPoderes = new JTextField();
			this.jtxtIdPercPartPoderes.setPreferredSize(new Dimension(130, 20));
			this.jtxtIdPercPartPoderes.setEditable(true);
			this.jtxtIdPercPartPoderes.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent k) {}

				public void keyReleased(KeyEvent k) {
					// Clearing the id field also clears the row selection, so the button does not
					// open a row the field no longer shows.
					if (jtxtIdPercPartPoderes.getText().equals("") || jtxtIdPercPartPoderes.getText() == null) { //$NON-NLS-1$
						jtxtIdPercPartPoderes.requestFocus();
						if (!jtblPercPartPoderes.getSelectionModel().isSelectionEmpty()) {
							jtblPercPartPoderes.removeRowSelectionInterval(jtblPercPartPoderes.getSelectedRow(), jtblPercPartPoderes.getSelectedRow());
						}
					}
				}

				public void keyTyped(KeyEvent k) {}

			});
		}
		
		return this.jtxtIdPercPartPoderes;
	}
	
	/**
	 * Método de acesso ao botão de abrir um percentual de participação de poderes cadastrado
	 * 
	 * @return jbtnAbrirPercPartPoderes - botão abrir
	 */
	public JButton getJbtnAbrirPercPartPoder() {
		if (this.jbtnAbrirPercPartPoderes == null) {
			this.jbtnAbrirPercPartPoderes = new JButton(MessagesApplication.getString("PnlLDOPercPartPoderes.0")); //$NON-NLS-1$
			this.jbtnAbrirPercPartPoderes.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Hashtable parametros = new Hashtable();
					PercentualParticipacaoPoderes percentualParticipacaoPoderes = null;
					LeiDiretrizesOrcamentaria ldo = null;
					
					// With no LDO selected, no LDO is added to the parameters.
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo); //$NON-NLS-1$					
					}
					
					// An empty id field means nothing is sent for the percentual, even if a row is
					// still selected. The selected row is read only when the field has text.
					if (jtxtIdPercPartPoderes.getText().trim().equals("")) { //$NON-NLS-1$
						percentualParticipacaoPoderes = null;
					} else if (!jtblPercPartPoderes.getSelectionModel().isSelectionEmpty()) {
						percentualParticipacaoPoderes = percPartPoderesTableModel.getPercPartPoderes(jtblPercPartPoderes.getSelectedRow());
						parametros.put("PercentualParticipacaoPoderes", percentualParticipacaoPoderes); //$NON-NLS-1$
					}
					
					/*
					 * LDO de competência anterior à atual só permite abrir um percentual de participação de poderes já selecionado
					 */
					if (ldo == null) {
						return;
					}
					if (ldo.competencia < competenciaAtual && percentualParticipacaoPoderes == null) {
						showErrorDialog(1428L);
					} else {
						((FrmPercPartPoderesPri) getFrmGeneric()).mudaTela(new FrmCadastroPercentualParticipacaoPoderes(parametros));
					}
				}
			});
		}
		
		return this.jbtnAbrirPercPartPoderes;
	}
	
	/**
	 * Método de acesso ao painel de rolagem da tabela de LDO
	 * 
	 * @return scrlPneTblLDO - painel de rolagem da tabela de LDO
	 */
	private JScrollPaneTab getScrlPneTblLDO() {
		if (this.scrlPneTblLDO == null) {
			this.scrlPneTblLDO = new JScrollPaneTab();
			this.scrlPneTblLDO.setViewportView(getJtblLDO());
			this.scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));
		}
		
		return this.scrlPneTblLDO;
	}
	
	/**
	 * Método de acesso ao painel de rolagem da tabela de percentual de participação de poderes
	 * 
	 * @return scrlPneTblPercPartPoderes - painel de rolagem da tabela de perc part poderes
	 */
	private JScrollPaneTab getScrlPneTblPercPartPoderes() {
		if (this.scrlPneTblPercPartPoderes == null) {
			this.scrlPneTblPercPartPoderes = new JScrollPaneTab();
			this.scrlPneTblPercPartPoderes.setViewportView(getJtblPercPartPoderes());
			this.scrlPneTblPercPartPoderes.setPreferredSize(new Dimension(467, 100));
		}
		
		return this.scrlPneTblPercPartPoderes;
	}
	
	/**
	 * Método de acesso a tabela de LDO
	 * 
	 * @return jtblLDO - tabela de LDO
	 */
	public JTableCompetencia getJtblLDO() {
		if (this.jtblLDO == null) {
			this.jtblLDO = new JTableCompetencia(this.getLDOTableModel());
			this.jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(SwingConstants.CENTER);
			this.jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			this.jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			this.jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);

			this.jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
				public void valueChanged(ListSelectionEvent e) {
					// This reacts only once the selection has settled and a row is
					// selected. The id field is cleared before the table is refilled, so it never
					// holds a code from the list of the LDO selected before.
					if (!e.getValueIsAdjusting() && jtblLDO.getSelectedRow() >= 0) {
						jtxtIdPercPartPoderes.setText("");
						populaTblPercPartPoderes();
					}
				}
			});
		}
		
		return this.jtblLDO;
	}
	
	/**
	 * Método de acesso a tabela de percentual de participação de poderes
	 * 
	 * @return jtblPercPartPoderes - tabela de perc part poderes
	 */
	public JTableCompetencia getJtblPercPartPoderes() {
		if (this.jtblPercPartPoderes == null) {
			// This first model is only a placeholder. The percPartPoderesTableModel field stays
			// null until populaTblPercPartPoderes puts a sorted model on the table.
			this.jtblPercPartPoderes = new JTableCompetencia(new PercPartPoderesTableModel(this.competenciaAtual));
			this.jtblPercPartPoderes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.jtblPercPartPoderes.getColumnModel().getColumn(0).setPreferredWidth(50);
			this.jtblPercPartPoderes.getColumnModel().getColumn(1).setPreferredWidth(350);
			this.jtblPercPartPoderes.getColumnModel().getColumn(2).setPreferredWidth(60);
			this.jtblPercPartPoderes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
		
				public void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting() && jtblPercPartPoderes.getSelectedRow() >= 0) {
						// The id field shows the código of the poder/órgão in the selected row, so
						// the field and the selection show the same item.
						jtxtIdPercPartPoderes.setText(Integer.toString(percPartPoderesTableModel.getPercPartPoderes(jtblPercPartPoderes.getSelectedRow()).getPoderOrgao().getCodigoPoderOrgao()));
					}
				}
			});
		}
		
		return this.jtblPercPartPoderes;
	}
	
	//>>>>>> Métodos de alimentação da tabela <<<<<<
	
	/**
	 * Método de alimentação da tabela de percentual de participação de poderes
	 * 
	 */
	public void populaTblPercPartPoderes() {
		// Setting the model to null makes getPercPartPoderesTableModel query the list again for
		// the LDO selected now. Without it the cached list of the previous LDO would be shown.
		this.percPartPoderesTableModel = null;
		TableSorter sorter = new TableSorter(this.getPercPartPoderesTableModel());

		// These components are disabled by postInitialize and stay that way until an LDO is first
		// selected.
		this.jtxtIdPercPartPoderes.setEnabled(true);
		this.jbtnAbrirPercPartPoderes.setEnabled(true);
		this.jtblPercPartPoderes.setEnabled(true);
		this.jtblPercPartPoderes.setModel(sorter);

		// The renderer and widths are set after setModel, with the same widths used in
		// getJtblPercPartPoderes, because they belong to the column model of the table holding the
		// new sorter.
		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
		renderer01.setHorizontalAlignment(SwingConstants.RIGHT);
		this.jtblPercPartPoderes.getColumnModel().getColumn(2).setCellRenderer(renderer01);
		this.jtblPercPartPoderes.getColumnModel().getColumn(0).setPreferredWidth(50);
		this.jtblPercPartPoderes.getColumnModel().getColumn(1).setPreferredWidth(350);
		this.jtblPercPartPoderes.getColumnModel().getColumn(2).setPreferredWidth(60);
	}
	
	/**
	 * Método de alimentar a tabela de LDOs com dados do banco
	 * 
	 * @return ldoTableModel - modelo da tabela de LDOs
	 */
	@SuppressWarnings("unchecked")
	private LDOTableModel getLDOTableModel() {
		// The model is built once and cached. Later calls return the same list without querying
		// again.
		if (ldoTableModel == null) {
			try {
				List lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria)super.executeAction("PRI_LIST_LDO")).getLDO(); //$NON-NLS-1$
				this.ldoTableModel = new LDOTableModel(lstLdo, this.competenciaAtual);
			} catch (SfingeScreenException e) {
				// If the query fails, the LDO table starts empty instead of stopping the panel
				// from being built.
				this.ldoTableModel = new LDOTableModel(this.competenciaAtual);
			}
		}
		
		return this.ldoTableModel;
	}
	
	/**
	 * Builds and caches the model of percentuais for the LDO selected now. It is cleared by
	 * populaTblPercPartPoderes whenever another LDO is chosen.
	 */
	private PercPartPoderesTableModel getPercPartPoderesTableModel() {
		if (this.percPartPoderesTableModel == null) {
			
			try {
				// The parameter must be added before executeAction, which reads it. It carries the
				// id of the LDO in the selected row, under the name IdPercPartPoderes. This runs
				// only from populaTblPercPartPoderes, which the LDO listener calls when the
				// selected row is 0 or more.
				super.addParameter("IdPercPartPoderes", this.ldoTableModel.getLDO(this.jtblLDO.getSelectedRow()).getId());
				List lstPercPartPoderes = ((RetornoOKPercentualParticipacaoPoderes)super.executeAction("PRI_LIST_PERC_PART_PODERES")).getLstPercentualParticipacaoPoderes();
				
				this.percPartPoderesTableModel = new PercPartPoderesTableModel(lstPercPartPoderes, this.competenciaAtual);
			} catch (SfingeScreenException e) {
				this.percPartPoderesTableModel = new PercPartPoderesTableModel(this.competenciaAtual);
			}
		}
		
		return this.percPartPoderesTableModel;
	}
	
	public void postInitialize() {
		// All three fields already exist here because initialize builds the whole component tree.
		// They stay disabled until an LDO row is selected.
		this.jtxtIdPercPartPoderes.setEnabled(false);
		this.jbtnAbrirPercPartPoderes.setEnabled(false);
		this.jtblPercPartPoderes.setEnabled(false);
	}
	
	//>>>>>> Métodos de funcionalidades <<<<<<
	
	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void enableComponents(boolean status) {}

	public void editableComponents(boolean editable) {}

	@Override
	public void clearFields() {}

	public void recieveObjectFromTable(IListTableObject listTableObject, String who) {}

	/**
	 * Método de configuração das PropertyConstraints dos componentes
	 * 
	 * @param gbc - constraints do componente
	 * @param gx - posição de início do componente no eixo x
	 * @param gy - posição de início do componente no eixo y
	 * @param gw - tamanho do componente no eixo x
	 * @param gh - tamanho do componente no eixo y
	 * @param wx - peso no eixo x
	 * @param wy - peso no eixo y
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy ) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
	
	/**
	 * Método de limpeza dos componentes e da memória usada por estes
	 * 
	 */
	public void removeAll() {
		// Each getter below creates its component again if the field is null, so every call here
		// acts on a real component.
		super.removeAll();
		
		//Remoção dos listeners e dos componentes
		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlContent());
		SwingUtils.removeAllListeners(this.getPnlLDO());
		SwingUtils.removeAllListeners(this.getPnlPercPartPoderes());
		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
		this.getPnlLDO().removeAll();
		this.getPnlPercPartPoderes().removeAll();
		
		SwingUtils.removeAllListeners(this.getJtxtIdPercPartPoderes());
		this.getJtxtIdPercPartPoderes().removeAll();
		SwingUtils.removeAllListeners(this.getJbtnAbrirPercPartPoder());
		this.getJbtnAbrirPercPartPoder().removeAll();
		SwingUtils.removeAllListeners(this.getJtblLDO());
		SwingUtils.removeAllListeners(this.getJtblPercPartPoderes());
		this.getJtblLDO().removeAll();
		this.getJtblPercPartPoderes().removeAll();
		SwingUtils.removeAllListeners(this.getScrlPneTblLDO());
		SwingUtils.removeAllListeners(this.getScrlPneTblPercPartPoderes());
		this.getScrlPneTblLDO().removeAll();
		this.getScrlPneTblPercPartPoderes().removeAll();
		// The viewports are emptied as well, so the tables are detached from their scroll panes.
		this.getScrlPneTblLDO().getViewport().removeAll();
		this.getScrlPneTblPercPartPoderes().getViewport().removeAll();
	}
	
	@Override
	public void deselectObjectFromTable(String who) {
		
	}

}
