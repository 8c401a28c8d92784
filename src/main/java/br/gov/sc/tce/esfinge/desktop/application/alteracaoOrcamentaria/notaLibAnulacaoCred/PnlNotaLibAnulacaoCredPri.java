package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc.FrmNotaAnulaLibCreditoOrc;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.model.NotaAnulacaoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.model.NotaLiberacaoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.FrmCadNotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamento.PnlFrameOrcamento;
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

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Painel principal de Nota de Liberação de Crédito Orçamentário e de
 * Nota de Anulação de Liberação de Crédito Orçamentário.
 * 
 * O painel exibe o quadro de orçamentos; ao selecionar um orçamento é
 * listada a tabela de notas de liberação e, ao selecionar uma nota de
 * liberação, é listada a tabela das notas de anulação correspondentes.
 * 
 * Campos principais:
 * JButton jbtnAbrirNotaLiberacao - abre a tela de cadastro da nota de
 * liberação, com a nota selecionada na tabela (se houver);
 * JButton jbtnAbrirNotaAnulacao - abre a tela de cadastro da nota de
 * anulação, com a nota de liberação e a nota de anulação selecionadas (se houver);
 * JTextField jtxtIdNotaLiberacao - exibe o número da nota de liberação selecionada;
 * JTextField jtxtIdNotaAnulacao - exibe o número da nota de anulação selecionada;
 * JTableCompetencia jtblNotaLiberacao - tabela das notas de liberação do orçamento;
 * JTableCompetencia jtblNotaAnulacao - tabela das notas de anulação da nota de liberação;
 * PnlFrameOrcamento pnlOrcamento - quadro de orçamentos.
 * 
 * @see FrmGeneric
 * @see PnlInner
 */
public class PnlNotaLibAnulacaoCredPri extends PnlInner {
	private JPanel pnlContent = null;

	private JPanel pnlCadastro = null;
	private JPanel pnlNotaLiberacao = null;
	private JPanel pnlNotaAnulacao = null;

	private JTextField jtxtIdNotaLiberacao = null;
	private JTextField jtxtIdNotaAnulacao = null;

	private JButton jbtnAbrirNotaLiberacao = null;
	private JButton jbtnAbrirNotaAnulacao = null;
	
	private JTableCompetencia jtblNotaLiberacao = null;
	private JTableCompetencia jtblNotaAnulacao = null;
	
	private JScrollPaneTab scrlPneTblNotaLiberacao = null;
	private JScrollPaneTab scrlPneTblNotaAnulacao = null;

	private PnlFrameOrcamento  pnlOrcamento  = null;
	
	private NotaLiberacaoTableModel notaLiberacaoTableModel = null;
	private NotaAnulacaoTableModel notaAnulacaoTableModel = null;
	
	private long competenciaAtual;
	
	/**
	 * Construtor padrão de PnlNotaLibAnulacaoCredPri.
	 * 
	 * @param frame
	 *            - objeto do tipo FrmGeneric responsável por gerenciar o ambiente
	 *            de tela (janelas de diálogo e frame) para a interface do usuário.
	 */
	public PnlNotaLibAnulacaoCredPri(FrmGeneric frame) {
		super(frame);

		initialize();
	}// fim.

	/**
	 * Obtém a competência liberada e monta o painel.
	 */
	private void initialize() {
		// The released competence is read once here. Every table model built later in this panel
		// uses this same value.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.setLayout(new BorderLayout());
		this.add(getPnlContent(), BorderLayout.CENTER);
	}// fim.

	/**
	 * Monta os subpainéis para o painel principal
	 * 
	 * @return JPanel com os subpainéis
	 */
	private JPanel getPnlContent()
	{
		if(pnlContent == null)
		{
			pnlContent = new JPanel();
			// The budget frame takes the upper half and the two note panels take the lower half.
			pnlContent.setLayout(new GridLayout(2,1));
			
			pnlContent.add(getPnlOrcamento());
			pnlContent.add(getPnlCadastro());
		}
	
		return pnlContent;
	}
	
	private JPanel getPnlCadastro()
	{
		if(pnlCadastro == null)
		{
			pnlCadastro = new JPanel();
			// The release note and cancellation note panels sit side by side in equal columns.
			pnlCadastro.setLayout(new GridLayout(1,2));

			pnlCadastro.add(getPnlNotaLiberacao());
			pnlCadastro.add(getPnlNotaAnulacao());
		}
		
		return pnlCadastro;
	}

	/**
	 * Monta o painel para Orçamento
	 * 
	 * @return JPanel com os campos referentes ao Orçamento
	 */
	private JPanel getPnlOrcamento()
	{
		if(pnlOrcamento == null)
			pnlOrcamento = new PnlFrameOrcamento(competenciaAtual, this);
		return pnlOrcamento;
	}
	
	/**
	 * Monta o painel para Nota de Liberacao
	 * 
	 * @return JPanel com os campos referentes à nota de liberação
	 */
	public JPanel getPnlNotaLiberacao()
	{
		if(pnlNotaLiberacao == null)
		{
			pnlNotaLiberacao = new JPanel();
			pnlNotaLiberacao.setLayout(new BorderLayout());
			pnlNotaLiberacao.setBorder( SwingUtils.getDefaultTitledBorder("PnlNotaLibAnulacaoCredPri.1"));
			
			pnlNotaLiberacao.add(getPnlControleNotaLiberacao(), BorderLayout.NORTH);
			pnlNotaLiberacao.add(getScrlPneTblNotaLiberacao(), BorderLayout.CENTER);
		}
		return pnlNotaLiberacao;
	}

	/**
	 * Monta o painel para controle de Nota de Liberacao
	 * 
	 * @return JPanel com os campos referentes ao controle da tabela de Nota de Liberacao
	 */
	private JPanel getPnlControleNotaLiberacao()
	{
		JPanel pnlControleNotaLiberacao = new JPanel();
		pnlControleNotaLiberacao.setLayout(new GridBagLayout());
		
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		// Each cell gets weight 1 in both directions. The strut in column 1 takes the free width,
		// so the button stays at the east side.
		buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.NORTHWEST;
		pnlControleNotaLiberacao.add(getJtxtIdNotaLiberacao(), gbConstraints);
		
		buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		pnlControleNotaLiberacao.add(Box.createHorizontalStrut(8), gbConstraints);
		
		buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.EAST;
		pnlControleNotaLiberacao.add(getJbtnAbrirNotaLiberacao(), gbConstraints);
		
		return pnlControleNotaLiberacao;
	}
	
	/**
	 * Monta o painel para Nota de Anulacao do Orçamento
	 * 
	 * @return JPanel com os campos referentes à nota de anulação
	 */
	public JPanel getPnlNotaAnulacao()
	{
		if(pnlNotaAnulacao == null)
		{
			pnlNotaAnulacao = new JPanel();
			pnlNotaAnulacao.setLayout(new BorderLayout());
			pnlNotaAnulacao.setBorder( SwingUtils.getDefaultTitledBorder("PnlNotaLibAnulacaoCredPri.2"));
			
			pnlNotaAnulacao.add(getPnlControleNotaAnulacao(), BorderLayout.NORTH);
			pnlNotaAnulacao.add(getScrlPneTblNotaAnulacao(), BorderLayout.CENTER);
		}
		return pnlNotaAnulacao;
	}
	
	/**
	 * Monta o painel para controle de Nota de Anulacao
	 * 
	 * @return JPanel com os campos referentes ao controle da tabela de Nota de Anulacao
	 */
	private JPanel getPnlControleNotaAnulacao()
	{
		JPanel pnlControleNotaAnulacao = new JPanel();
		pnlControleNotaAnulacao.setLayout(new GridBagLayout());
		
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		// Same layout as the release note control row: the field on the left, a stretching strut,
		// and the button on the east.
		buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.NORTHWEST;
		pnlControleNotaAnulacao.add(getJtxtIdNotaAnulacao(), gbConstraints);
		
		buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		pnlControleNotaAnulacao.add(Box.createHorizontalStrut(8), gbConstraints);
		
		buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.EAST;
		pnlControleNotaAnulacao.add(getJbtnAbrirNotaAnulacao(), gbConstraints);
		
		return pnlControleNotaAnulacao;
	}
	
	/**
	 * Método que instancia (se não o foi) a caixa de texto jtxtIdNotaLiberacao.
	 * 
	 * @return Referência a obj. instanciado para o campo citado.
	 */
	public JTextField getJtxtIdNotaLiberacao() {
		if (jtxtIdNotaLiberacao == null) {
			jtxtIdNotaLiberacao = new JTextField();
			jtxtIdNotaLiberacao.setPreferredSize(new Dimension(130, 20));
			jtxtIdNotaLiberacao.setEnabled(false);
			
			jtxtIdNotaLiberacao.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e) 
				{
				}
				
				
				public void keyPressed(KeyEvent e)
				{
				}
				
				
				public void keyReleased(KeyEvent e)
				{
					// An empty field means the user cleared the number. The row selection is then
					// removed and only the cancellation part is cleared (limpaCampos(1)).
					if (jtxtIdNotaLiberacao.getText().equals("") 
							|| jtxtIdNotaLiberacao.getText() == null)
					{
						jtblNotaLiberacao.requestFocus();
						if(!jtblNotaLiberacao.getSelectionModel().isSelectionEmpty())
							jtblNotaLiberacao.removeRowSelectionInterval(jtblNotaLiberacao.getSelectedRow(), jtblNotaLiberacao.getSelectedRow());
						limpaCampos(1);
					}
				}
			});
		}// fim if.
		return jtxtIdNotaLiberacao;
	}// fim método.

	/**
	 * Método que instancia (se não o foi) a caixa de texto jtxtIdNotaAnulacao.
	 * 
	 * @return Referência a obj. instanciado para o campo citado.
	 */
	public JTextField getJtxtIdNotaAnulacao() {
		if (jtxtIdNotaAnulacao == null) {
			jtxtIdNotaAnulacao = new JTextField();
			jtxtIdNotaAnulacao.setPreferredSize(new Dimension(130, 20));
			jtxtIdNotaAnulacao.setEnabled(false);
			
			jtxtIdNotaAnulacao.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e) 
				{
				}
				
				
				public void keyPressed(KeyEvent e)
				{
				}
				
				
				public void keyReleased(KeyEvent e)
				{
					// An empty field only removes the row selection in the cancellation table. No
					// other field is cleared.
					if (jtxtIdNotaAnulacao.getText().equals("") 
							|| jtxtIdNotaAnulacao.getText() == null)
					{
						jtblNotaAnulacao.requestFocus();
						if(!jtblNotaAnulacao.getSelectionModel().isSelectionEmpty())
							jtblNotaAnulacao.removeRowSelectionInterval(jtblNotaAnulacao.getSelectedRow(), jtblNotaAnulacao.getSelectedRow());
					}
				}
			});
		}// fim if.
		return jtxtIdNotaAnulacao;
	}// fim método.

	/**
	 * Método que instancia (se não o foi) um botão que permite abrir
	 * FrmCadNotaLiberacaoCreditoOrcamentario passando por parâmetro o orçamento
	 * e a nota de liberação selecionados (se houver).
	 * 
	 * @return Referência para o obj. instanciado.
	 */
	public JButton getJbtnAbrirNotaLiberacao() {
		if (jbtnAbrirNotaLiberacao == null) {
			// The button text comes from the message key "PnlNotaLibAnulacaoCredPri.0", the same
			// key the cancellation button uses.
			jbtnAbrirNotaLiberacao = new JButton(MessagesApplication.getString("PnlNotaLibAnulacaoCredPri.0"));
			jbtnAbrirNotaLiberacao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					Hashtable params = new Hashtable();
					NotaLiberacaoCreditoOrcamentario notaLiberacao = null;
					Orcamento orcamento = null;
					
					// The budget is added to the parameters only when a row in the budget table is
					// selected.
					if(!pnlOrcamento.getJtblOrcamento().getSelectionModel().isSelectionEmpty())
					{
						orcamento = pnlOrcamento.getOrcamentoSelecionado();
						params.put("orcamento",orcamento);
					}

					
					// A blank number field means no release note is passed, even if a row is still
					// selected.
					if(jtxtIdNotaLiberacao.getText().trim().equals("")) {
						notaLiberacao = null;
					} else {
						if(!jtblNotaLiberacao.getSelectionModel().isSelectionEmpty())
						{
							notaLiberacao = notaLiberacaoTableModel.getNotaLiberacao(jtblNotaLiberacao.getSelectedRow());
							params.put("notaLiberacao",notaLiberacao);
						}
					}
					
					// nova nota só é permitida em orçamento da competência atual
					if (orcamento != null && orcamento.getCompetencia() < competenciaAtual
							&& notaLiberacao == null) {
						// The number is the message code passed to showErrorDialog.
						showErrorDialog(51309L);
					} else {
						((FrmNotaLibAnulacaoCredPri)getFrmGeneric()).mudaTela(new FrmCadNotaLiberacaoCreditoOrcamentario(params));
					}
				}

			});
		}// fim if.
		return jbtnAbrirNotaLiberacao;
	}// fim método.

	/**
	 * Método que instancia (se não o foi) um botão que permite abrir FrmNotaAnulaLibCreditoOrc
	 * passando por parâmetro a nota de liberação e a nota de anulação selecionadas (se houver).
	 * 
	 * @return Referência para o obj. instanciado.
	 */
	public JButton getJbtnAbrirNotaAnulacao()
	{
		if (jbtnAbrirNotaAnulacao == null) {
			jbtnAbrirNotaAnulacao = new JButton(MessagesApplication
					.getString("PnlNotaLibAnulacaoCredPri.0"));
			jbtnAbrirNotaAnulacao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					Hashtable params = new Hashtable();
					NotaLiberacaoCreditoOrcamentario notaLiberacao = null;
					NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacao = null;
					
					// Each note goes into the parameters only if its table has a selection. The
					// form opened next receives whatever is present.
					if (!getJtblNotaLiberacao().getSelectionModel().isSelectionEmpty()) 
					{
						notaLiberacao = notaLiberacaoTableModel.getNotaLiberacao(jtblNotaLiberacao.getSelectedRow());
						params.put("notaLiberacao",notaLiberacao);
					}
					
					if (!jtblNotaAnulacao.getSelectionModel().isSelectionEmpty()) 
					{
						notaAnulacao = notaAnulacaoTableModel.getNotaAnulacao(jtblNotaAnulacao.getSelectedRow());
						
						params.put("notaAnulacao",notaAnulacao);
					}
					
					((FrmNotaLibAnulacaoCredPri)getFrmGeneric()).mudaTela(new FrmNotaAnulaLibCreditoOrc(params));
				}// fim método.

			});
		}// fim if.
		return jbtnAbrirNotaAnulacao;
	}// fim método.

	/**
	 * Retorna o JScrollPane scrlPneTblNotaLiberacao
	 * @return - scrlPneTblNotaLiberacao
	 */
	private JScrollPaneTab getScrlPneTblNotaLiberacao()
	{
		if(scrlPneTblNotaLiberacao == null)
		{
			scrlPneTblNotaLiberacao = new JScrollPaneTab();
			scrlPneTblNotaLiberacao.setViewportView(getJtblNotaLiberacao());
		}
			return scrlPneTblNotaLiberacao;
	}// fim método.
	
	/**
	 * Retorna o JScrollPane scrlPneTblNotaAnulacao
	 * @return - scrlPneTblNotaAnulacao
	 */
	private JScrollPaneTab getScrlPneTblNotaAnulacao()
	{
		if(scrlPneTblNotaAnulacao == null)
		{
			scrlPneTblNotaAnulacao = new JScrollPaneTab();
			scrlPneTblNotaAnulacao.setViewportView(getJtblNotaAnulacao());
		}
			return scrlPneTblNotaAnulacao;
	}// fim método.
	
	private NotaLiberacaoTableModel getNotaLiberacaoTableModel() 
	{
		if(notaLiberacaoTableModel == null)
		{
			// em caso de erro na consulta, usa um modelo vazio
			try
			{
				// The query parameter comes from the budget selected in pnlOrcamento. A budget
				// must already be selected when this runs.
				super.addParameter("idOrcamento", pnlOrcamento.getOrcamentoSelecionado().getId());
				// The server answer is cast to the release note return type. The list it yields
				// becomes the rows of the table.
				List lstNotaLiberacao = ((RetornoOKNotaLiberacaoCreditoOrcamentario)super.executeAction("PRI_LIST_NOTA_LIBERACAO")).getListNotaLiberacao();
				
				notaLiberacaoTableModel = new NotaLiberacaoTableModel(lstNotaLiberacao, competenciaAtual);
			}
			catch(SfingeScreenException e)
			{
				// If the query fails with SfingeScreenException, the table gets an empty model for
				// the same competence. No exception leaves this method.
				notaLiberacaoTableModel = new NotaLiberacaoTableModel(competenciaAtual); 
			}
		}
		
		return notaLiberacaoTableModel;
	}
	
	private NotaAnulacaoTableModel getNotaAnulacaoTableModel()
	{
		if(notaAnulacaoTableModel == null)
		{
			try
			{				
				// The query key is the id of the release note in the selected row of
				// jtblNotaLiberacao. That row must be selected when this method runs.
				super.addParameter("idNotaLiberacao", notaLiberacaoTableModel.getNotaLiberacao(jtblNotaLiberacao.getSelectedRow()).getId());
				List lstNotaAnulacao = ((RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario)super.executeAction("PRI_LIST_NOTA_ANULACAO")).getListNotaAnulacaoLiberacaoCreditoOrcamentario();
				
				notaAnulacaoTableModel = new NotaAnulacaoTableModel(lstNotaAnulacao, competenciaAtual);
			}
			catch(SfingeScreenException e)
			{
				// If the query fails with SfingeScreenException, the cancellation table gets an
				// empty model and shows no rows.
				notaAnulacaoTableModel = new NotaAnulacaoTableModel(competenciaAtual);
			}

		}
		// The widths go on the columns the table has at this moment. populaTblNotaAnulacao sets
		// them again after its own setModel.
		jtblNotaAnulacao.getColumnModel().getColumn(0).setPreferredWidth(100);
		jtblNotaAnulacao.getColumnModel().getColumn(1).setPreferredWidth(90);
		
		return notaAnulacaoTableModel;
	}
	
	public JTableCompetencia getJtblNotaLiberacao()
	{
		if(jtblNotaLiberacao == null)
		{
			// The table starts with an empty model for the current competence. Its columns then
			// exist for the renderer and width setup below.
			jtblNotaLiberacao = new JTableCompetencia(new NotaLiberacaoTableModel(competenciaAtual));
			
			DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
			rendere.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);	
			
			jtblNotaLiberacao.getColumnModel().getColumn(2).setCellRenderer(rendere);
			
			jtblNotaLiberacao.getColumnModel().getColumn(0).setPreferredWidth(25);
		
			jtblNotaLiberacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			jtblNotaLiberacao.repaint();
			
			jtblNotaLiberacao.getSelectionModel().addListSelectionListener(
					new ListSelectionListener ()
					{
						public void valueChanged(ListSelectionEvent e) 
						{
							// The listener acts only while the selection is still adjusting and a
							// row is selected. A negative row (no selection) is ignored.
							if ( e.getValueIsAdjusting() &&
								 (jtblNotaLiberacao.getSelectedRow() >= 0)) 
							{
								// The number of the selected release note goes into the field. The
								// cancellation table is then reloaded for that note.
								jtxtIdNotaLiberacao.setText(Integer.toString(notaLiberacaoTableModel.getNotaLiberacao(jtblNotaLiberacao.getSelectedRow()).getNumeroNotaLiberacao()));
								populaTblNotaAnulacao();
							}
						}
					});
		}
		
		return jtblNotaLiberacao;
	}
	
	public JTableCompetencia getJtblNotaAnulacao()
	{
		if(jtblNotaAnulacao == null)
		{	
			// The table starts with an empty model, so columns 0 and 1 exist before they are
			// configured.
			jtblNotaAnulacao = new JTableCompetencia(new NotaAnulacaoTableModel(competenciaAtual));
			
			DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
			rendere.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);	
			
			jtblNotaAnulacao.getColumnModel().getColumn(1).setCellRenderer(rendere);
			
			jtblNotaAnulacao.getColumnModel().getColumn(0).setPreferredWidth(100);
			jtblNotaAnulacao.getColumnModel().getColumn(1).setPreferredWidth(90);
		
			jtblNotaAnulacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			jtblNotaAnulacao.repaint();
			
			jtblNotaAnulacao.getSelectionModel().addListSelectionListener(
					new ListSelectionListener ()
					{
						public void valueChanged(ListSelectionEvent e) 
						{
							if ( e.getValueIsAdjusting() &&
								 (jtblNotaAnulacao.getSelectedRow() >= 0)) 
							{
								// The number of the selected cancellation note is shown in the
								// field. No other table depends on it.
								jtxtIdNotaAnulacao.setText(Integer.toString(notaAnulacaoTableModel.getNotaAnulacao(jtblNotaAnulacao.getSelectedRow()).getNumeroNotaAnulacao()));
							}
						}
					});
		}
		
		return jtblNotaAnulacao;
	}
	
	/**
	 * Método que limpa os campos e as tabelas do painel.
	 * 
	 * @param campo: 0 limpa os campos de nota de liberação e de nota de anulação;
	 * 				 qualquer outro valor limpa apenas os de nota de anulação.
	 */
	public void limpaCampos(int campo)
	{
		// With 0, the release note field, button and table are disabled, and the table gets an
		// empty model. The cancellation part below is always cleared.
		if (campo == 0)
		{
			jtxtIdNotaLiberacao.setText("");
			jtxtIdNotaLiberacao.setEnabled(false);
			jtblNotaLiberacao.setEnabled(false);
			jbtnAbrirNotaLiberacao.setEnabled(false);
			
			if(jtblNotaLiberacao != null)
			{
				jtblNotaLiberacao.setModel(new NotaLiberacaoTableModel(competenciaAtual));
				jtblNotaLiberacao.repaint();
			}
		}
		
		// This part runs for every value of campo.
		jtxtIdNotaAnulacao.setText("");
		jtxtIdNotaAnulacao.setEnabled(false);		
		jtblNotaAnulacao.setEnabled(false);
		jbtnAbrirNotaAnulacao.setEnabled(false);
		
		if(jtblNotaAnulacao != null)
		{
			jtblNotaAnulacao.setModel(new NotaAnulacaoTableModel(competenciaAtual));
			// The empty model replaces the columns, so the widths of columns 0 and 1 are set again
			// to match the other places.
			jtblNotaAnulacao.getColumnModel().getColumn(0).setPreferredWidth(100);
			jtblNotaAnulacao.getColumnModel().getColumn(1).setPreferredWidth(90);
			jtblNotaAnulacao.repaint();
		}
	}
	
	/**
	 * Recarrega a tabela de notas de liberação do orçamento selecionado
	 * e habilita seus campos.
	 */
	public void populaTblNotaLiberacao()
	{
		// Setting the model to null makes getNotaLiberacaoTableModel run the query again, so each
		// call reloads the notes of the budget selected now.
		notaLiberacaoTableModel = null;
				
		// The selection is cleared before the model is swapped. The selection listener reads
		// getSelectedRow, so clearing first keeps a stale row from being looked up in the new
		// data.
		jtblNotaLiberacao.clearSelection();
		TableSorter sorter = new TableSorter(getNotaLiberacaoTableModel());
		
		jtxtIdNotaLiberacao.setText("");
		// After a reload the release note field, button and table become enabled. The number field
		// starts empty.
		jtxtIdNotaLiberacao.setEnabled(true);
		jbtnAbrirNotaLiberacao.setEnabled(true);
		jtblNotaLiberacao.setEnabled(true);
		
		jtblNotaLiberacao.setModel(sorter);
		
		// JTable rebuilds its columns from the new model on setModel by default. The right-aligned
		// renderer of column 2 and the width of column 0 are therefore set again here.
		DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
		rendere.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);	
		
		jtblNotaLiberacao.getColumnModel().getColumn(2).setCellRenderer(rendere);
		jtblNotaLiberacao.getColumnModel().getColumn(0).setPreferredWidth(25);
				
		jtblNotaLiberacao.repaint();
	}// fim método.
	
	/**
	 * Recarrega a tabela de notas de anulação da nota de liberação selecionada
	 * e habilita seus campos.
	 */
	public void populaTblNotaAnulacao()
	{
		// Setting the model to null makes getNotaAnulacaoTableModel run the query again for the
		// release note selected now.
		notaAnulacaoTableModel = null;
		
		// The selection is cleared before the model is swapped, for the same reason as in the
		// release note table.
		jtblNotaAnulacao.clearSelection();
		TableSorter sorter = new TableSorter(getNotaAnulacaoTableModel());
		
		jtxtIdNotaAnulacao.setText("");
		jtxtIdNotaAnulacao.setEnabled(true);
		jbtnAbrirNotaAnulacao.setEnabled(true);
		jtblNotaAnulacao.setEnabled(true);
		
		jtblNotaAnulacao.setModel(sorter);
		
		// setModel rebuilt the columns, so the renderer of column 1 and the widths of columns 0
		// and 1 are set again.
		DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
		rendere.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);	
		
		jtblNotaAnulacao.getColumnModel().getColumn(1).setCellRenderer(rendere);
		jtblNotaAnulacao.getColumnModel().getColumn(0).setPreferredWidth(100);
		jtblNotaAnulacao.getColumnModel().getColumn(1).setPreferredWidth(90);
		jtblNotaAnulacao.repaint();
	}// fim método.
	
	/**
	 * Desabilita os campos e botões de nota de liberação e de nota de anulação.
	 */
	public void postInitialize()
	{
		// This leaves both number fields and both open buttons disabled until a budget or release
		// note is selected.
		jtxtIdNotaLiberacao.setEnabled(false);
		jbtnAbrirNotaLiberacao.setEnabled(false);
		
		jtxtIdNotaAnulacao.setEnabled(false);
		jbtnAbrirNotaAnulacao.setEnabled(false);
	}
	

	/*-------------- Métodos abaixo redefinidos das superclases:-----------------*/

	/**
	 * @see PnlInner#getPnlInnerInit
	 */
	public GenericPnlInit getPnlInnerInit() {
		// This panel supplies no init object.
		return null;
	}// fim método.

	/**
	 * @see PnlInner#enableComponents
	 */
	public void enableComponents(boolean parameter) {
	}// fim método.

	/**
	 * @see PnlInner#editableComponents
	 */
	public void editableComponents(boolean parameter) {
	}// fim método.

	/**
	 * @see PnlInner#clearFields
	 */
	public void clearFields() {
	}// fim método.

	/**
	 * @see PnlInner#deselectObjectFromTable
	 */
	public void deselectObjectFromTable(String command) {
	}// fim método.

	/**
	 * @see PnlInner#recieveObjectFromTable
	 */
	public void recieveObjectFromTable(IListTableObject object, String operation) {
	}// fim método.

	/*
	 * Preenche posição, tamanho e pesos das restrições do GridBagLayout.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
			int wx, int wy)
	{
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}// fim método.
	
	/**
	 * Método que retira todos os objetos dos componentes do painel.
	 */
	public void removeAll()
	{
    	// The getters below create any component that is still null, so every listed component
    	// exists when its listeners are removed.
    	super.removeAll();
		SwingUtils.removeAllListeners(this);
    	//PRI
    	SwingUtils.removeAllListeners(getPnlOrcamento());
    	SwingUtils.removeAllListeners(getPnlNotaLiberacao());
    	SwingUtils.removeAllListeners(getJbtnAbrirNotaLiberacao());
    	SwingUtils.removeAllListeners(getScrlPneTblNotaLiberacao());
    	SwingUtils.removeAllListeners(getJtxtIdNotaLiberacao());
    	SwingUtils.removeAllListeners(getPnlNotaAnulacao());
    	SwingUtils.removeAllListeners(getJbtnAbrirNotaAnulacao());
    	SwingUtils.removeAllListeners(getScrlPneTblNotaAnulacao());
    	SwingUtils.removeAllListeners(getJtxtIdNotaAnulacao());
    	
    	//COMPONENTES DO PRI
    	SwingUtils.removeAllListeners(pnlOrcamento.getJtblOrcamento());
    	SwingUtils.removeAllListeners(getJtblNotaLiberacao());
    	SwingUtils.removeAllListeners(getJtblNotaAnulacao());
    	
    	// Children are removed from tables, panels, buttons, scroll panes and fields after their
    	// listeners are gone.
    	pnlOrcamento.getJtblOrcamento().removeAll();
    	getJtblNotaLiberacao().removeAll();
    	getJtblNotaAnulacao().removeAll();
    	
    	getPnlOrcamento().removeAll();
    	getPnlNotaLiberacao().removeAll();
    	getJbtnAbrirNotaLiberacao().removeAll();
    	getPnlNotaAnulacao().removeAll();
    	getJbtnAbrirNotaAnulacao().removeAll();
    	
    	pnlOrcamento.getScrlPneTblOrcamento().removeAll();
    	getScrlPneTblNotaLiberacao().removeAll();
    	getJtxtIdNotaLiberacao().removeAll();
    	getScrlPneTblNotaAnulacao().removeAll();
    	getJtxtIdNotaAnulacao().removeAll();
    	
	}
}// fim classe.
