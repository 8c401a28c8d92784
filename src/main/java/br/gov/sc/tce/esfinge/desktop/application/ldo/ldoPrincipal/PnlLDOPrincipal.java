/*
 * Lays out four linked grids in a 2x2 panel, for LeiDiretrizesOrcamentaria (LDO), AcaoLDO,
 * Audiencia and MetaPrioridade records, each with a key text field, an open button and a table
 * wrapped in a TableSorter. The LDO list loads through executeAction while the panel is being
 * built. Selecting an LDO row loads its AcaoLDO and Audiencia rows, and selecting an AcaoLDO row
 * loads its MetaPrioridade rows, each request keyed by the parent row's id. Table-model fields are
 * nulled and lazily rebuilt from the parent table's current selection, so every reload needs the
 * parent row selected first. The flags isLdoNovo and isNovo, derived from the released competence,
 * decide which open buttons are enabled, and each open button passes the selected records in a
 * Hashtable to a form shown through FrmLDOPrincipal.mudaTela.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaPrioridade;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.audiencia.FrmCadastroAudienciaLDO;
import br.gov.sc.tce.esfinge.desktop.application.ldo.acaoLDO.FrmCadAcaoLDO;
import br.gov.sc.tce.esfinge.desktop.application.ldo.idLDO.FrmCadLDO;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.AcaoLDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.MetaPrioridadeTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.metaPrioridade.FrmMetaPrioridade;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.AudienciaTableModel;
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
import java.text.SimpleDateFormat;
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

/**
 * Raw Hashtable and List types are used throughout, hence the unchecked suppression. Every open
 * button casts the host frame to FrmLDOPrincipal, so this panel works only inside that frame type.
 */
@SuppressWarnings({ "unchecked", "serial" })
public class PnlLDOPrincipal extends PnlInner {


	private JPanel pnlTabelas = null;

	private JPanel pnlContent = null;

	private JPanel pnlLDO = null;
	
	private JPanel pnlAcaoLDO = null;
	
	private JPanel pnlAudiencia = null;
	
	private JPanel pnlMetaPrioridade = null;

	private JTextField jtxtIdLDO = null;

	private JTextField jtxtIdAudiencia = null;
	
	private JTextField jtxtIdMetaPrioridade = null;
	
	private JTextField jtxtIdAcaoLDO = null;

	private JButton jbtnAbrirLDO = null;

	private JButton jbtnAbrirAudiencia = null;

	private JButton jbtnAbrirAcaoLDO = null;
	
	private JButton jbtnAbrirMetaPrioridade = null;

	private JTableCompetencia jtblLDO = null;

	private JTableCompetencia jtblAcaoLDO = null;

	private JTableCompetencia jtblAudiencia = null;

	private JTableCompetencia jtblMetaPrioridade = null;

	private JScrollPaneTab scrlPneTblLDO = null;

	private JScrollPaneTab scrlPneTblAudiencia = null;
	
	private JScrollPaneTab scrlPneTblAcaoLDO = null;
	
	private JScrollPaneTab scrlPneTblMetaPrioridade = null;

	// Each table-model field is set to null before a reload and rebuilt by its lazy getter; null
	// means the next getter call fetches fresh rows using the parent table's current selection.
	private LDOTableModel ldoTableModel = null;

	private AcaoLDOTableModel acaoTableModel = null;
	
	private AudienciaTableModel audienciaTableModel = null;
	
	private MetaPrioridadeTableModel metaPrioridadeTableModel = null;
	
	// Released competence number, read once in initialize; passed to every table model and
	// compared with an LDO's competence by the AcaoLDO, Audiencia and MetaPrioridade open buttons.
	private long competenciaAtual;
	
	// Recomputed by verificaCompetencia on each LDO selection; the AcaoLDO, Audiencia and
	// MetaPrioridade open buttons are enabled from it. It stays false until the first selection.
	private boolean isNovo;
	
	// Recomputed by verificaLDO on each successful LDO list load; the LDO open button follows it
	// whenever no LDO row is selected.
	private boolean isLdoNovo;

	// The whole screen is built in this constructor, so the base class must already offer the
	// released competence once super returns.
	public PnlLDOPrincipal(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		// Must come before the panels are built: building the LDO table creates its model with
		// competenciaAtual, which would still be 0 if this line ran later.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();				
		
		// Starts the lazy build chain: content panel, the 2x2 grid, each grid panel with its table
		// and, for the LDO table, the first server load.
		this.add(getPnlContent(), null);
		
	}

	private JPanel getPnlContent() {

		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());

			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}

	private JPanel getPnlTabelas() {

		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// GridLayout fills row by row, so the add order below puts LDO top-left, AcaoLDO
			// top-right, Audiencia bottom-left and MetaPrioridade bottom-right, all four cells of
			// equal size.
			pnlTabelas.setLayout(new GridLayout(2,2));

			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlAcao());
			pnlTabelas.add(getPnlAudiencia());
			pnlTabelas.add(getPnlMetaPrioridade());
		}
		return pnlTabelas;

	}

	
	private JPanel getPnlLDO() {
		// One constraints object is reused for every cell; buildConstraints resets only position,
		// span and weights, so fill and anchor carry over unless set again, e.g. the button at
		// column 1, row 0 keeps fill NONE from the text field's cell.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPrincipal.1"));

			// The key row gets weighty 20 and the table row weighty 80, so extra height is split
			// 20:80; the text field and button each take weightx 50 of the width.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlLDO.add(getJtxtIdLDO(), gbConstraints);

			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlLDO.add(getJbtnAbrirLDO(), gbConstraints);

			// The scroll pane spans both columns and fills both directions under the key row.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(getScrlPneTblLDO(), gbConstraints);

			// isLdoNovo is already set here because getScrlPneTblLDO above built the LDO table,
			// which loaded its model and ran verificaLDO; moving this line above that call would
			// read the default false.
			getJbtnAbrirLDO().setEnabled(isLdoNovo);
		}
		return pnlLDO;
	}

	// Same three-cell layout as getPnlLDO for the AcaoLDO grid; its button is not disabled here,
	// postInitialize and the populate and clear methods set its state.
	public JPanel getPnlAcao() {
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlAcaoLDO == null) {
			pnlAcaoLDO = new JPanel();
			pnlAcaoLDO.setLayout(new GridBagLayout());
			pnlAcaoLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPrincipal.2"));
			
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlAcaoLDO.add(getJtxtIdAcaoLDO(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlAcaoLDO.add(getJbtnAbrirAcao(), gbConstraints);
			
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlAcaoLDO.add(getScrlPneTblAcaoLDO(), gbConstraints);
		}
		return pnlAcaoLDO;
	}
	// Same layout for the Audiencia grid.
	public JPanel getPnlAudiencia() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlAudiencia == null) {
			pnlAudiencia = new JPanel();
			pnlAudiencia.setLayout(new GridBagLayout());
			pnlAudiencia.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPrincipal.3"));
			
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlAudiencia.add(getJtxtIdAudiencia(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlAudiencia.add(getJbtnAbrirAudiencia(), gbConstraints);
			
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlAudiencia.add(getScrlPneTblAudiencia(), gbConstraints);
		}
		return pnlAudiencia;
	}	    
	// Same layout for the MetaPrioridade grid.
	public JPanel getPnlMetaPrioridade() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
        if (pnlMetaPrioridade == null) {
        	pnlMetaPrioridade = new JPanel();
        	pnlMetaPrioridade.setLayout(new GridBagLayout());
        	pnlMetaPrioridade.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPrincipal.4"));
        	
        	buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
        	gbConstraints.fill = GridBagConstraints.NONE;
        	gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        	pnlMetaPrioridade.add(getJtxtIdMetaPrioridade(), gbConstraints);
			
        	buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
        	gbConstraints.anchor = GridBagConstraints.NORTHEAST;
        	pnlMetaPrioridade.add(getJbtnAbrirMetaPrioridade(), gbConstraints);
			
        	buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
        	gbConstraints.anchor = GridBagConstraints.NORTH;
        	gbConstraints.fill = GridBagConstraints.BOTH;
        	pnlMetaPrioridade.add(getScrlPneTblMetaPrioridade(), gbConstraints);
        }
        return pnlMetaPrioridade;
	}

	// Shows the selected LDO's anoLDO; typing is allowed, but only emptying the field has an
	// effect, through the key listener below.
	public JTextField getJtxtIdLDO() {

		if (jtxtIdLDO == null) {
			jtxtIdLDO = new JTextField();
			jtxtIdLDO.setPreferredSize(new Dimension(130, 20));
			jtxtIdLDO.setEditable(true);
			jtxtIdLDO.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent k) {

				};

				// Clearing the field deselects the LDO and empties the dependent grids
				public void keyReleased(KeyEvent k) {
					// Only a fully empty field counts; text made of spaces clears nothing.
					if (jtxtIdLDO.getText().equals("")
							|| jtxtIdLDO.getText() == null) {
					jtxtIdLDO.requestFocus();
					
					 // Nothing happens when no LDO row is selected, so an empty field with no
					 // selection is a no-op.
					 if(!jtblLDO.getSelectionModel().isSelectionEmpty()){
						 jtblLDO.removeRowSelectionInterval(jtblLDO.getSelectedRow(), jtblLDO.getSelectedRow());
						 // Both dependent grids are emptied and disabled; limpaGridAcaoLDO also
						 // empties the MetaPrioridade grid beneath the actions.
						 limpaGridAudiencia();
						 limpaGridAcaoLDO();
						 // Runs after the selection listener fired by the removal above, which
						 // enables this button, so it restores the isLdoNovo rule.
						 jbtnAbrirLDO.setEnabled(isLdoNovo);
		                	
					    };
					}
				};

				public void keyTyped(KeyEvent k) {

				};

			});
		}
		return jtxtIdLDO;
	}

	public JTextField getJtxtIdAcaoLDO() {

	    if (jtxtIdAcaoLDO == null) {
	    	jtxtIdAcaoLDO = new JTextField();
	        jtxtIdAcaoLDO.setPreferredSize(new Dimension(130, 20));
	        jtxtIdAcaoLDO.setEditable(true);
	        jtxtIdAcaoLDO.addKeyListener(new KeyListener() {
	        	 public void keyPressed(KeyEvent k) {
	            	
	            };

	            public void keyReleased(KeyEvent k) {
	                // Removing the action selection fires the action table's listener, which
	                // ignores row indexes below 0, so only these steps run: the button falls back
	                // to isNovo and the MetaPrioridade grid, which hangs off the action, is
	                // emptied.
	                if (jtxtIdAcaoLDO.getText().equals("") || jtxtIdAcaoLDO.getText() == null) {
	                	jtxtIdAcaoLDO.requestFocus();
	                    
	                    if(!jtblAcaoLDO.getSelectionModel().isSelectionEmpty()){
	                    	jtblAcaoLDO.removeRowSelectionInterval(jtblAcaoLDO.getSelectedRow(), jtblAcaoLDO.getSelectedRow());
	                    	jbtnAbrirAcaoLDO.setEnabled(isNovo);
	                    	limpaGridMetaPrioridade();
	                	
	                    };
	                }
	            };
	            
	            public void keyTyped(KeyEvent k) {

	            };

	        });
	    }
	    return jtxtIdAcaoLDO;
	}
	
	public JTextField getJtxtIdAudiencia() {

		if (jtxtIdAudiencia == null) {
			jtxtIdAudiencia = new JTextField();
			jtxtIdAudiencia.setPreferredSize(new Dimension(130, 20));
			jtxtIdAudiencia.setEditable(true);
			jtxtIdAudiencia.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent k) {
				
				};

				public void keyReleased(KeyEvent k) {
					if (jtxtIdAudiencia.getText().equals("")
							|| jtxtIdAudiencia.getText() == null) {
					jtxtIdAudiencia.requestFocus();
					
	                 // No grid depends on the Audiencia selection, so clearing only drops the row
	                 // and resets the button to isNovo.
	                 if(!jtblAudiencia.getSelectionModel().isSelectionEmpty()){
	                	 jtblAudiencia.removeRowSelectionInterval(jtblAudiencia.getSelectedRow(), jtblAudiencia.getSelectedRow());
	                	 jbtnAbrirAudiencia.setEnabled(isNovo);
	                }

					}
				};

				public void keyTyped(KeyEvent k) {

				};

			});
		}
		return jtxtIdAudiencia;
	}
	
	public JTextField getJtxtIdMetaPrioridade() {

        if (jtxtIdMetaPrioridade == null) {
        	jtxtIdMetaPrioridade = new JTextField();
        	jtxtIdMetaPrioridade.setPreferredSize(new Dimension(130, 20));
        	jtxtIdMetaPrioridade.setEditable(true);
        	jtxtIdMetaPrioridade.addKeyListener(new KeyListener() {
        		 public void keyPressed(KeyEvent k) {
                	
                };

                public void keyReleased(KeyEvent k) {
                    if (jtxtIdMetaPrioridade.getText().equals("") || jtxtIdMetaPrioridade.getText() == null) {
                    	jtblMetaPrioridade.requestFocus();                        
                        
                        // Same pattern for MetaPrioridade: the selection is dropped and the button
                        // resets to isNovo; nothing depends on this grid.
                        if(!jtblMetaPrioridade.getSelectionModel().isSelectionEmpty()){
                        	jtblMetaPrioridade.removeRowSelectionInterval(jtblMetaPrioridade.getSelectedRow(), jtblMetaPrioridade.getSelectedRow());
                        	getJbtnAbrirMetaPrioridade().setEnabled(isNovo);
                            
                        };
                    }
                };

                public void keyTyped(KeyEvent k) {

                };

            });
        }
        return jtxtIdMetaPrioridade;
    }
		
	public JButton getJbtnAbrirAcao() {
    	if (jbtnAbrirAcaoLDO == null) {
    		jbtnAbrirAcaoLDO = new JButton(MessagesApplication.getString("PnlLDOPrincipal.0"));
    		jbtnAbrirAcaoLDO.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	
                	// Keys are "LDO" and "AcaoLDO"; a key is absent when its row is not chosen,
                	// and puts happen only inside the checks because Hashtable rejects null
                	// values.
                	Hashtable parametros = new Hashtable();
                	LeiDiretrizesOrcamentaria ldo = null;
					AcaoLDO acaoLDO = null;
					
                	if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
                		ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
                		parametros.put("LDO", ldo);
					}
                	
                	// A blank field means a new record whatever the table shows; a non-blank field
                	// with no selected row also leaves acaoLDO null, so both cases count as a new
                	// record.
                	if (jtxtIdAcaoLDO.getText().trim().equals("")) {
            			acaoLDO = null;
            			
						} else if (!jtblAcaoLDO.getSelectionModel().isSelectionEmpty()) {
						acaoLDO = acaoTableModel.getAcaoLDO(jtblAcaoLDO.getSelectedRow());
						parametros.put("AcaoLDO", acaoLDO);
					}
                	// A new record cannot be created for an LDO from a past competence
                	if (ldo == null) {
                		// With no LDO selected the click does nothing and shows no message.
                		return;
                	}
                	// Example: an LDO with competence 123301 while competenciaAtual is 123401 and
                	// no AcaoLDO chosen shows error 1614; with an existing AcaoLDO chosen the form
                	// opens for it; an LDO at the current competence always opens.
                	if (ldo.competencia < competenciaAtual && acaoLDO == null) {
                		showErrorDialog(1614L);
						
					}else{
					((FrmLDOPrincipal) getFrmGeneric()).mudaTela(new FrmCadAcaoLDO(parametros));					
				}
					
				}
            });
        }
        return jbtnAbrirAcaoLDO;
    }
	
	public JButton getJbtnAbrirAudiencia() {
        if (jbtnAbrirAudiencia == null) {
        	jbtnAbrirAudiencia = new JButton(MessagesApplication.getString("PnlLDOPrincipal.0"));
        	jbtnAbrirAudiencia.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	
                	Hashtable parametros = new Hashtable();
                	LeiDiretrizesOrcamentaria ldo = null;
					Audiencia audiencia = null;
					
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}
					
					// Same create-or-edit choice as the action button: a blank field or no
					// selected row leaves audiencia null and omits the "Audiencia" key.
					if (jtxtIdAudiencia.getText().trim().equals("")) {
            			audiencia = null;
            			
						} else if (!jtblAudiencia.getSelectionModel().isSelectionEmpty()) {
							audiencia = audienciaTableModel.getAudiencia(jtblAudiencia.getSelectedRow());
							parametros.put("Audiencia", audiencia);
						}
					
					if (ldo == null) {
						return;
					}
					// Blocks only new Audiencia records on an LDO whose competence is below the
					// current one, showing error 1896; an existing record still opens.
					if (ldo.getCompetencia() < competenciaAtual && audiencia == null) {
						showErrorDialog(1896L);
						
					}else{
					((FrmLDOPrincipal) getFrmGeneric()).mudaTela(new FrmCadastroAudienciaLDO(parametros));
					}
					
					
				}
            });
        }
        return jbtnAbrirAudiencia;
    }
	
	public JButton getJbtnAbrirMetaPrioridade() {
        if (jbtnAbrirMetaPrioridade == null) {
        	jbtnAbrirMetaPrioridade = new JButton(MessagesApplication.getString("PnlLDOPrincipal.0"));
        	jbtnAbrirMetaPrioridade.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	
                	Hashtable parametros = new Hashtable();
                	LeiDiretrizesOrcamentaria ldo = null;
					AcaoLDO acaoLDO = null;
					MetaPrioridade metaPrioridade = null;
					
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}
					
					// The AcaoLDO is added whenever an action row is selected, whatever its key
					// field holds; only the MetaPrioridade itself depends on its field being
					// non-blank.
					if (!jtblAcaoLDO.getSelectionModel().isSelectionEmpty()) {
						acaoLDO = acaoTableModel.getAcaoLDO(jtblAcaoLDO.getSelectedRow());
						parametros.put("AcaoLDO", acaoLDO);
					} 
					
					if (jtxtIdMetaPrioridade.getText().trim().equals("")) {
						metaPrioridade = null;
            			
						} else if (!jtblMetaPrioridade.getSelectionModel().isSelectionEmpty()) {
							metaPrioridade = metaPrioridadeTableModel.getMetaPrioridade(jtblMetaPrioridade.getSelectedRow());
							parametros.put("MetaPrioridade", metaPrioridade);
						}
					if (ldo == null) {
						return;
					}
					// A new MetaPrioridade on a past-competence LDO is refused with error 1617;
					// selecting an existing one opens it.
					if (ldo.competencia < competenciaAtual && metaPrioridade == null) {
						showErrorDialog(1617L);
						
					}else{
					((FrmLDOPrincipal) getFrmGeneric()).mudaTela(new FrmMetaPrioridade(parametros));
					}
				
				}
            });
        }
        return jbtnAbrirMetaPrioridade;
    }
	public JButton getJbtnAbrirLDO() {
		if (jbtnAbrirLDO == null) {
			jbtnAbrirLDO = new JButton(MessagesApplication.getString("PnlLDOPrincipal.0"));
			jbtnAbrirLDO.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// No competence check here; a blank field or no selection opens FrmCadLDO with
					// an empty Hashtable, otherwise with the selected LDO under "LDO". Creation is
					// limited only by the button's enabled state, driven by isLdoNovo.
					Hashtable parametros = new Hashtable();
					LeiDiretrizesOrcamentaria ldo = null;
					if (jtxtIdLDO.getText().trim().equals("")) {
						ldo = null;
					} else if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}
					((FrmLDOPrincipal) getFrmGeneric()).mudaTela(new FrmCadLDO(parametros));
				}
			});
		}
		return jbtnAbrirLDO;
	}

	// Each table sits in a JScrollPaneTab with preferred size 367 x 100; the GridBag weights then
	// stretch it to fill its cell.
	private JScrollPaneTab getScrlPneTblLDO() {
		if (scrlPneTblLDO == null) {
			scrlPneTblLDO = new JScrollPaneTab();
			scrlPneTblLDO.setViewportView(getJtblLDO());
			scrlPneTblLDO.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblLDO;
	}
	private JScrollPaneTab getScrlPneTblAcaoLDO() {
		if (scrlPneTblAcaoLDO == null) {
			scrlPneTblAcaoLDO = new JScrollPaneTab();
			scrlPneTblAcaoLDO.setViewportView(getJtblAcaoLDO());
			scrlPneTblAcaoLDO.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblAcaoLDO;
	}
	private JScrollPaneTab getScrlPneTblAudiencia() {
		if (scrlPneTblAudiencia == null) {
			scrlPneTblAudiencia = new JScrollPaneTab();
			scrlPneTblAudiencia.setViewportView(getJtblAudiencia());
			scrlPneTblAudiencia.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblAudiencia;
	}
	private JScrollPaneTab getScrlPneTblMetaPrioridade() {
		if (scrlPneTblMetaPrioridade == null) {
			scrlPneTblMetaPrioridade = new JScrollPaneTab();
			scrlPneTblMetaPrioridade.setViewportView(getJtblMetaPrioridade());
			scrlPneTblMetaPrioridade.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblMetaPrioridade;
	}
	private LDOTableModel getLDOTableModel() {
		if (ldoTableModel == null) {
			try {
				// Loads every LDO through the PRI_LIST_LDO action; verificaLDO then scans the
				// fresh rows, so isLdoNovo is recomputed on each successful load.
				RetornoOKLeiDiretrizesOrcamentaria lsAudiencia = (RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO");
			    List lstLdo =  lsAudiencia.getLDO();
			    ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);			    
			    verificaLDO();
			} catch (SfingeScreenException e) {
				
				// On a screen exception the grid is empty and verificaLDO is skipped, so isLdoNovo
				// keeps its earlier value, false on the first load.
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}
		}
		return ldoTableModel;
	}
	
  // A new LDO is allowed only in the first month of the year and only if none exists for that year
  public void verificaLDO() {

		// The competence is read as digits: the first four are the year compared with each anoLDO,
		// and digits five and six must be "01". Example: 123401 gives year 1234, so isLdoNovo
		// stays true unless some LDO has anoLDO 1234; 123402 sets it false at once. Fewer than six
		// digits makes substring throw.
		int anoCompetencia = Integer.parseInt(String.valueOf(
				super.getCompetenciaLiberada().getNumeroCompetencia())
				.substring(0, 4));
		isLdoNovo = true;
		if (String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia())
				.substring(4, 6).equals("01")) {

			// Reads ldoTableModel, so it may only run once that model has been assigned.
			for (int i = 0; i < ldoTableModel.getRowCount(); i++) {

				if (ldoTableModel.getLDO(i).getAnoLDO() == anoCompetencia) {
					isLdoNovo = false;
					// Setting i to the row count ends the loop after the first matching year.
					i = ldoTableModel.getRowCount();
				}
			}
		}else{
			isLdoNovo = false;
		}
	}
	private AcaoLDOTableModel getAcaoTableModel() {
		if (acaoTableModel == null) {
            try {
            	// Reads the LDO row selected right now, so callers must have an LDO row selected
            	// before nulling acaoTableModel and calling this; the id goes in as idLDO before
            	// LIST_ACAO_LDO runs.
            	super.addParameter("idLDO", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				RetornoOKAcaoLDO retorno = (RetornoOKAcaoLDO) super.executeAction("LIST_ACAO_LDO");
				List lstAcao = retorno.getListAcaoLDO();
				acaoTableModel = new AcaoLDOTableModel(lstAcao, competenciaAtual);
	        } catch (SfingeScreenException e) {
            	// A screen exception yields an empty grid instead of an error; exceptions of other
            	// types are not caught here.
            	acaoTableModel = new AcaoLDOTableModel(competenciaAtual);
            }
		}
		return acaoTableModel;
	}
	    
	private AudienciaTableModel getAudienciaTableModel(){
		
		if (audienciaTableModel == null) {
	        try {
	        	// Same keying as the action load: the selected LDO's id under idLDO, then
	        	// LIST_AUDIENCIA_LDO; a screen exception gives an empty grid.
	        	super.addParameter("idLDO", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				RetornoOKAudiencia retorno = (RetornoOKAudiencia) super.executeAction("LIST_AUDIENCIA_LDO");
				List lstAudiencia = retorno.getAudiencias();
				audienciaTableModel = new AudienciaTableModel(lstAudiencia, competenciaAtual);
	        } catch (SfingeScreenException e) {
	        	audienciaTableModel = new AudienciaTableModel(competenciaAtual);
	        }
		}
		return audienciaTableModel;
	}
	
	private MetaPrioridadeTableModel getMetaPrioridadeTableModel() {
		
		if (metaPrioridadeTableModel == null) {
	        try {
	        	// Keyed by the selected AcaoLDO row's id under idAcaoLDO, so an action row must be
	        	// selected and acaoTableModel loaded before this runs.
	        	super.addParameter("idAcaoLDO", acaoTableModel.getAcaoLDO(jtblAcaoLDO.getSelectedRow()).getId());
				RetornoOKMetaPrioridade retorno = (RetornoOKMetaPrioridade) super.executeAction("LIST_METAPRIORIDADE_ACAOLDO");
				List lstMetaPrioridade = retorno.getListMetaPrioridade();
				metaPrioridadeTableModel = new MetaPrioridadeTableModel(lstMetaPrioridade, competenciaAtual);
	        } catch (SfingeScreenException e) {
	        	metaPrioridadeTableModel = new MetaPrioridadeTableModel(competenciaAtual);
	        }
		}
		return metaPrioridadeTableModel;
	}
	
	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {

			// Creating the table pulls the model, which loads the LDO list on first use.
			jtblLDO = new JTableCompetencia(getLDOTableModel());			

			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			// Columns 0, 2 and 3 are centered; the model must have at least four columns or
			// getColumn throws.
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer);

			jtblLDO.getColumnModel().getColumn(0).setPreferredWidth(45);
			jtblLDO.getColumnModel().getColumn(1).setPreferredWidth(125);
			jtblLDO.getColumnModel().getColumn(2).setPreferredWidth(70);
			jtblLDO.getColumnModel().getColumn(3).setPreferredWidth(70);					

			// Single selection lets getSelectedRow name the one LDO every dependent load uses.
			jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblLDO.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {

						public void valueChanged(ListSelectionEvent e) {

							// Acts only on the final event of a selection change, so dragging
							// across rows loads dependents once.
							if (!e.getValueIsAdjusting()) {
								
								
								try {									
									// The year goes into the key field, then isNovo is recomputed
									// before the two populate calls, which read it to set their
									// buttons; any exception in these steps, including from the
									// loads, blanks the key field instead of propagating.
									jtxtIdLDO.setText(Integer.toString(ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getAnoLDO()));
									
									verificaCompetencia();
									populaTblAcao();
									populaTblAudiencia();
								
								} catch (Exception ex) {
									jtxtIdLDO.setText("");
								}
								
								// The caret moves to the start, and the LDO button is enabled even
								// when the block above failed; the key listener and populaTblLDO
								// later set it back to isLdoNovo.
								jtxtIdLDO.select(0, 0);
								jbtnAbrirLDO.setEnabled(true);
							}
						}
					});

		}
		return jtblLDO;
	}
	
	// Records can be added only when the released competence is January and matches the selected LDO's competence
	public void verificaCompetencia() {						
					
		if (String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia()).substring(4, 6).equals("01") && 
				super.getCompetenciaLiberada().getNumeroCompetencia() == ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getCompetencia()) {
			isNovo = true;
			
		}else{
			isNovo = false;
		}
		
	}
	
	public JTableCompetencia getJtblAcaoLDO() {
	    
	    if (jtblAcaoLDO == null) {
	        // Starts with an empty model; rows arrive only through populaTblAcao once an LDO is
	        // picked.
	        jtblAcaoLDO = new JTableCompetencia(new AcaoLDOTableModel(competenciaAtual));
	        
	        jtblAcaoLDO.getColumnModel().getColumn(0).setPreferredWidth(150);
	        jtblAcaoLDO.getColumnModel().getColumn(1).setPreferredWidth(80);
	        jtblAcaoLDO.getColumnModel().getColumn(2).setPreferredWidth(300);
	        
	        jtblAcaoLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        jtblAcaoLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

	            public void valueChanged(ListSelectionEvent e) {

	                if (!e.getValueIsAdjusting()) {

	                    // Row -1, seen after clearing or a model swap, is ignored so nothing loads
	                    // then.
	                    if (jtblAcaoLDO.getSelectedRow() >= 0) {

	                        // Shows the codigoAcao of the AcaoLDO's PPA action, then loads that
	                        // action's MetaPrioridade rows.
	                        jtxtIdAcaoLDO.setText(Long.toString(acaoTableModel.getAcaoLDO(
	                            jtblAcaoLDO.getSelectedRow()).getAcaoPPA().getCodigoAcao()));
	                       

	                        jtxtIdAcaoLDO.select(0, 0);
	                        jbtnAbrirAcaoLDO.setEnabled(true);
	                        populaTblMetaPrioridade();
	                    }
	                }
	            }
	        
            });

	    }
	    return jtblAcaoLDO;
	}
	 
	public JTableCompetencia getJtblAudiencia() {
		
        if (jtblAudiencia == null) {

            jtblAudiencia = new JTableCompetencia(new AudienciaTableModel(competenciaAtual)); 
         
            jtblAudiencia.getColumnModel().getColumn(0).setPreferredWidth(55);
            jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);          
        
            jtblAudiencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblAudiencia.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                	
                	
                    if (!e.getValueIsAdjusting()) {

                        if (jtblAudiencia.getSelectedRow() >= 0) {

                        	// Shows getDataAudiencia of the selected row formatted as dd/MM/yyyy;
                        	// a formatter is created per event.
                        	SimpleDateFormat formador = new SimpleDateFormat("dd/MM/yyyy");

                        	jtxtIdAudiencia.setText(formador.format(audienciaTableModel.getAudiencia(jtblAudiencia.getSelectedRow()
                            		).getDataAudiencia()));
                                                                              
                        	
                        	jtxtIdAudiencia.select(0, 0);
                        	jbtnAbrirAudiencia.setEnabled(true);			                         
                        }                    	                     	
                       
                    }
                }
            });
          
        }
        
        return jtblAudiencia;
	}
	
	
	public JTableCompetencia getJtblMetaPrioridade() {
		
        if (jtblMetaPrioridade == null) {

            jtblMetaPrioridade = new JTableCompetencia(new MetaPrioridadeTableModel(competenciaAtual)); 
         
            jtblMetaPrioridade.getColumnModel().getColumn(0).setPreferredWidth(250);
            jtblMetaPrioridade.getColumnModel().getColumn(1).setPreferredWidth(200);       
        
            jtblMetaPrioridade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblMetaPrioridade.getSelectionModel().addListSelectionListener(new ListSelectionListener() {               

                public void valueChanged(ListSelectionEvent e) {
                	
                	
                    if (!e.getValueIsAdjusting()) {

                        if (jtblMetaPrioridade.getSelectedRow() >= 0) {
                          
                        	// Any exception while reading descricaounidademedida is swallowed and
                        	// the field keeps its old text; the button is enabled either way.
                        	try{

                        	jtxtIdMetaPrioridade.setText(metaPrioridadeTableModel.getMetaPrioridade(jtblMetaPrioridade.getSelectedRow()
                            		).getMetaFisicaAcao().getDescricaounidademedida());
                        	                   
                        	jtxtIdMetaPrioridade.select(0, 0);
                        	
        					}catch (Exception ex3) {
        					
        				};                        	                               	                    			                
                        	jbtnAbrirMetaPrioridade.setEnabled(true);                	
                        }                    	                     	
                       
                    }
                }
            });
          
        }
        
        return jtblMetaPrioridade;
	}
	
	// Only swaps the reference: the table already inside the scroll pane stays there, while later
	// reads of this field use the new one.
	public void setJtblMetaPrioridade(JTableCompetencia jtblMetaPrioridade) {
		this.jtblMetaPrioridade = jtblMetaPrioridade;
	}

	// Reloads the LDO list and returns the screen to the no-LDO-selected state.
	public void populaTblLDO(){
		ldoTableModel = null;
		// An empty model and a cleared selection go in before the reload, so no old row stays
		// selected against the new data.
		jtblLDO.setModel(new LDOTableModel(competenciaAtual));
		jtblLDO.clearSelection();
		// The nulled field makes getLDOTableModel fetch again and rerun verificaLDO, which updates
		// isLdoNovo used at the end of this method.
		TableSorter sorter = new TableSorter(getLDOTableModel());
		
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer);
		jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer);
		jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer);
		
		jtblLDO.getColumnModel().getColumn(0).setPreferredWidth(45);
		jtblLDO.getColumnModel().getColumn(1).setPreferredWidth(125);
		jtblLDO.getColumnModel().getColumn(2).setPreferredWidth(70);
		jtblLDO.getColumnModel().getColumn(3).setPreferredWidth(70);					
		
		jtblLDO.setModel(sorter);
		
		// With no LDO selected, the three dependent grids are disabled as in postInitialize.
		jtxtIdAudiencia.setEnabled(false);
		jbtnAbrirAudiencia.setEnabled(false);
		jtblAudiencia.setEnabled(false);
		jtxtIdAcaoLDO.setEnabled(false);
		jbtnAbrirAcaoLDO.setEnabled(false);
		jtblAcaoLDO.setEnabled(false);
		desabHabMetaPri(false);
		getJbtnAbrirLDO().setEnabled(isLdoNovo);
	}
	
	// Called from the LDO selection listener after verificaCompetencia, so isNovo already reflects
	// the newly selected LDO.
	public void populaTblAcao(){
		acaoTableModel = null;
		// The MetaPrioridade grid belonged to the previous action, so it is emptied and disabled
		// first.
		jtblMetaPrioridade.setModel(new MetaPrioridadeTableModel(competenciaAtual));
		desabHabMetaPri(false);
		jtblAcaoLDO.clearSelection();
		
		// Loads actions for the currently selected LDO through getAcaoTableModel.
		TableSorter sorter = new TableSorter(getAcaoTableModel());
		
		jtxtIdAcaoLDO.setText("");
		jtxtIdAcaoLDO.setEnabled(true);
		jtxtIdMetaPrioridade.setText("");
		jtblAcaoLDO.setEnabled(true);
		jbtnAbrirAcaoLDO.setEnabled(isNovo);
		
		jtblAcaoLDO.setModel(sorter);
		
		// Widths are set after setModel so they apply to the column model present after the swap.
		jtblAcaoLDO.getColumnModel().getColumn(0).setPreferredWidth(150);
		jtblAcaoLDO.getColumnModel().getColumn(1).setPreferredWidth(80);
		jtblAcaoLDO.getColumnModel().getColumn(2).setPreferredWidth(300);		
		
		jtblAcaoLDO.repaint();
		
	}
	
	public void populaTblAudiencia(){
		audienciaTableModel = null;
		jtblAudiencia.clearSelection();
		
		TableSorter sorter = new TableSorter(getAudienciaTableModel());
		
		jtxtIdAudiencia.setText("");
		jtxtIdAudiencia.setEnabled(true);
		jtblAudiencia.setEnabled(true);
		// Enabled here, but the last step sets it to isNovo, so the final state follows isNovo.
		jbtnAbrirAudiencia.setEnabled(true);
		
		jtblAudiencia.setModel(sorter);
		
		// Column 0 is centered after the model swap, along with the two widths.
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		jtblAudiencia.getColumnModel().getColumn(0).setPreferredWidth(55);
		jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
		jtblAudiencia.getColumnModel().getColumn(0).setCellRenderer(renderer);
		
		
		jtblAudiencia.repaint();
		jbtnAbrirAudiencia.setEnabled(isNovo);
		
	}
	
	// Called from the AcaoLDO selection listener; loads rows for the selected action and enables
	// the grid, with the button following isNovo.
	public void populaTblMetaPrioridade(){
		metaPrioridadeTableModel = null;
		jtxtIdMetaPrioridade.setText("");
		
		TableSorter sorter = new TableSorter(getMetaPrioridadeTableModel());		
		
		jtxtIdMetaPrioridade.setEnabled(true);
		jtblMetaPrioridade.setEnabled(true);
		jbtnAbrirMetaPrioridade.setEnabled(isNovo);
		
		jtblMetaPrioridade.setModel(sorter);
		
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// Column 1 is right-aligned; widths are re-applied after the model swap.
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);		
		jtblMetaPrioridade.getColumnModel().getColumn(1).setCellRenderer(renderer);
		jtblMetaPrioridade.getColumnModel().getColumn(0).setPreferredWidth(250);
		jtblMetaPrioridade.getColumnModel().getColumn(1).setPreferredWidth(200);		
		
		jtblMetaPrioridade.repaint();		
		
	}
	
	// Enables or disables the MetaPrioridade field, button and table together.
	public void desabHabMetaPri(boolean estado){
		jtxtIdMetaPrioridade.setEnabled(estado);
		jbtnAbrirMetaPrioridade.setEnabled(estado);
		jtblMetaPrioridade.setEnabled(estado);
	}

	// Leaves only the LDO grid usable; the other grids are enabled by the populate methods once an
	// LDO or action is selected.
	public void postInitialize() {
		
		jtxtIdAudiencia.setEnabled(false);
		jbtnAbrirAudiencia.setEnabled(false);
		jtblAudiencia.setEnabled(false);
		jtxtIdAcaoLDO.setEnabled(false);
		jbtnAbrirAcaoLDO.setEnabled(false);
		jtblAcaoLDO.setEnabled(false);
		desabHabMetaPri(false);
	}

	// These hooks have empty bodies, and getPnlInnerInit returns null.
	public void deselectObjectFromTable(String command) {

	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void enableComponents(boolean enable) {

	}

	public void editableComponents(boolean editable) {

	}

	public void clearFields() {
		

	}

	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {

	}

	// Sets only position, span and weights; fill, anchor and insets keep what the shared object
	// already held, and the int weights widen to the double fields.
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	public void removeAll() {
	      // After the base removeAll, listeners and children are stripped from the panels, key
	      // fields, buttons, tables, scroll panes and viewports. Each getter returns the instance
	      // built earlier, so after a normal build nothing new is created here.
	      super.removeAll();
	      SwingUtils.removeAllListeners(getPnlTabelas());
	      SwingUtils.removeAllListeners(getPnlContent());
	      SwingUtils.removeAllListeners(getPnlLDO());
	      SwingUtils.removeAllListeners(getPnlAudiencia());
	      SwingUtils.removeAllListeners(getPnlMetaPrioridade());
	      getPnlTabelas().removeAll();
	      getPnlContent().removeAll();
	      getPnlLDO().removeAll();
	      getPnlAudiencia().removeAll();
	      getPnlMetaPrioridade().removeAll();
	      SwingUtils.removeAllListeners(getJtxtIdLDO());
	      SwingUtils.removeAllListeners(getJtxtIdAudiencia());
	      SwingUtils.removeAllListeners(getJtxtIdMetaPrioridade());
	      getJtxtIdLDO().removeAll();
	      getJtxtIdAudiencia().removeAll();
	      getJtxtIdMetaPrioridade().removeAll();
	      SwingUtils.removeAllListeners(getJbtnAbrirLDO());
	      SwingUtils.removeAllListeners(getJbtnAbrirAudiencia());
	      SwingUtils.removeAllListeners(getJbtnAbrirMetaPrioridade());
	      SwingUtils.removeAllListeners(getJbtnAbrirAcao());
	      getJbtnAbrirLDO().removeAll();
	      getJbtnAbrirAudiencia().removeAll();
	      getJbtnAbrirMetaPrioridade().removeAll();
	      getJbtnAbrirAcao().removeAll();
	      SwingUtils.removeAllListeners(getJtblLDO());
	      SwingUtils.removeAllListeners(getJtblAudiencia());
	      SwingUtils.removeAllListeners(getJtblMetaPrioridade());
	      getJtblLDO().removeAll();
	      getJtblMetaPrioridade().removeAll();
	      getJtblAudiencia().removeAll();
	      SwingUtils.removeAllListeners(getScrlPneTblLDO());
	      SwingUtils.removeAllListeners(getScrlPneTblMetaPrioridade());
	      SwingUtils.removeAllListeners(getScrlPneTblAudiencia());
	      getScrlPneTblLDO().removeAll();
	      getScrlPneTblMetaPrioridade().removeAll();
	      getScrlPneTblAudiencia().removeAll();
	      getScrlPneTblMetaPrioridade().removeAll();
	      getScrlPneTblLDO().getViewport().removeAll();
	      getScrlPneTblMetaPrioridade().getViewport().removeAll();
	      getScrlPneTblAudiencia().getViewport().removeAll();
	    }

	// Empties and disables the AcaoLDO grid, then the MetaPrioridade grid, which depends on the
	// selected action.
	public void limpaGridAcaoLDO(){
		acaoTableModel = null;
		
		jtblAcaoLDO.setModel(new AcaoLDOTableModel(competenciaAtual));
		
		// Widths are re-applied because the model was swapped.
		jtblAcaoLDO.getColumnModel().getColumn(0).setPreferredWidth(150);
        jtblAcaoLDO.getColumnModel().getColumn(1).setPreferredWidth(80);
        jtblAcaoLDO.getColumnModel().getColumn(2).setPreferredWidth(300);
        
		jtxtIdAcaoLDO.setText("");
		jtxtIdAcaoLDO.setEnabled(false);
		jtblAcaoLDO.setEnabled(false);
		jbtnAbrirAcaoLDO.setEnabled(false);
		
		jtblAcaoLDO.repaint();
		limpaGridMetaPrioridade();
	}
	
	// Nulls the model so the next load fetches again, shows an empty table and disables the field,
	// button and table.
	public void limpaGridMetaPrioridade() {
		metaPrioridadeTableModel = null;
		
		jtblMetaPrioridade.setModel(new MetaPrioridadeTableModel(competenciaAtual));
		
		jtblMetaPrioridade.getColumnModel().getColumn(0).setPreferredWidth(250);
        jtblMetaPrioridade.getColumnModel().getColumn(1).setPreferredWidth(200);
        
        desabHabMetaPri(false);
		
		jtxtIdMetaPrioridade.setText("");
		
		jtblMetaPrioridade.repaint();	
	}

	// Empties and disables the Audiencia grid; the nulled model forces a fresh fetch on the next
	// LDO selection.
	public void limpaGridAudiencia(){
		audienciaTableModel = null;
		
		jtblAudiencia.setModel(new AudienciaTableModel(competenciaAtual));
		
		jtblAudiencia.getColumnModel().getColumn(0).setPreferredWidth(55);
		jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
		
		jtxtIdAudiencia.setEnabled(false);
		jtblAudiencia.setEnabled(false);
		jbtnAbrirAudiencia.setEnabled(false);
		jtxtIdAudiencia.setText("");
		
		jtblAudiencia.repaint();
		
	}

	// Only the reference changes; the field already placed in the panel, with its key listener,
	// stays where it is.
	public void setJtxtIdAcaoLDO(JTextField jtxtIdAcaoLDO) {
		this.jtxtIdAcaoLDO = jtxtIdAcaoLDO;
	}


	public void setJtxtIdAudiencia(JTextField jtxtIdAudiencia) {
		this.jtxtIdAudiencia = jtxtIdAudiencia;
	}

	public void setJtxtIdLDO(JTextField jtxtIdLDO) {
		this.jtxtIdLDO = jtxtIdLDO;
	}

	public void setJtxtIdMetaPrioridade(JTextField jtxtIdMetaPrioridade) {
		this.jtxtIdMetaPrioridade = jtxtIdMetaPrioridade;
	}
	
	
}
