package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.relatorioGestaoFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFrameAno;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFramePeriodo;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFramePublicidade;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal.FrmCadResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal.PnlFrameResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *
 * Objeto utilizado para Pesquisar as Informações Referentes aos Relatórios Fiscais. 
 *
 */
public class PnlRelatorioGestaoFiscal extends PnlInner {
    /* Painel Principal da Tela */
	private JPanel jpnlPrincipal = null;
	
	/* Painel utilizado para representar o Ano a ser trabalhado. */
	private PnlFrameAno pnlFrameAno = null;
	
	/* Painel utilizado para representar o Periodo a ser trabalhado. */
	private PnlFramePeriodo pnlFrameTipoPeriodo = null;
	
	/* Painel de Responsabilidade Fiscal */
	private PnlFrameResponsabilidadeFiscal pnlFrameResponsabilidadeFiscal = null;
	
	/* Painel de Publicidade */
	private PnlFramePublicidade pnlFramePublicidade = null;
	
	/* Poder/Orgao do usuario logado */
	private PoderOrgao poderOrgao = null;
	
	/* Competencia utilizada na tela */
	private long competencia;
	
	/* Ano da competencia utilizada na tela */
	private int anoCompetencia;
	
	/* Painel que contem os Radio Botoes */
	private JPanel jpnlRadio = null;
	
	/* Radio Botoes de tipo de relatorio */
	private JRadioButton[] jrdoTipo = null;
	
	/* Grupo dos Radio Botoes */
	private ButtonGroup buttonGroup = null;
	
	/* Painel que contem as seleções de ano */
	private JPanel jpnlAno = null;
	
	/* Painel que contem as seleções de periodo */
	private JPanel jpnlPeriodo = null;
	
	/* Painel que contem as seleções de Ano e Periodo */
	private JPanel jpnlAnoPeriodo = null;
	
	/*objeto tipoPeriodo */
	private TipoPeriodo tipoPeriodoAux = null;
	
	/* auxiliar para combo de periodo */
	private int codigoSelect = 0;
	
	/* auxiliar para combo de periodo */
	private long codigoTipoPeriodo = 0; 
	
	/**
 	 * Primeiro método acessando na tela
 	 * @param frmGeneric recebe o Frame genérico da aplicação
 	 */
 	public PnlRelatorioGestaoFiscal(FrmGeneric frmGeneric) {
 		super(frmGeneric);	
 		// Must run before any sub-panel is built: getPnlFrameAno, getPnlFramePeriodo,
 		// getPnlFramePublicidade and getPnlFrameResponsabilidadeFiscal all read the competencia
 		// field, which is still 0 until this call sets it.
 		carregaCompetencia();
 		/*
 		 * Define a competencia utilizada nos parametros
 		 */
 		ICompetencia competencia = null;
		
		// 999999 marks a released competence that cannot be used directly; in that case the last
		// competence actually used supplies the date range instead.
		if (super.getCompetenciaLiberada().getNumeroCompetencia() == 999999) {
			competencia = super.getUltimaCompetenciaUtilizada();
		} else {
			competencia = super.getCompetenciaLiberada();
		}
		//Parametros para redirecionamentos
		addParameter("dataInicioCompetencia", Util.formataDataAAAAMMDD(competencia.getInicioCompetencia()));
		// These two parameters are set again by getPnlFramePeriodo with the same 999999 rule,
		// because getJpnlPrincipal builds the period panel after this point.
		addParameter("dataFimCompetencia", Util.formataDataAAAAMMDD(competencia.getFinalCompetencia()));
		
 		/* Seta Layout Manager */
 		setLayout(new BorderLayout());
 		// Builds every sub-panel in one pass, so pnlFrameTipoPeriodo, pnlFramePublicidade and
 		// pnlFrameResponsabilidadeFiscal are non-null from here on; the radio handlers and
 		// verificaAcao methods dereference them without checks.
 		add(getJpnlPrincipal(), BorderLayout.CENTER);
 		
 		poderOrgao = new PoderOrgao();
 		// Only the identifier is copied into a new PoderOrgao, and that object is what the tables
 		// and the registration form receive.
 		poderOrgao.setIdentificador(super.getPoderOrgaoLogado().getCodigoPoderOrgao());
 	}
 	
 	/**
 	 * Metodo Padronizado de inicializacao utilizado para definir comportamento inicial do painel
 	 */
 	public void postInitialize() {	
 		// Going back a year stays blocked until a report type is chosen; both verificaAcao methods
 		// re-enable it.
 		getPnlFrameAno().getJbtnVoltar().setEnabled(false);
 		// Component.enable(boolean) is the deprecated alias of setEnabled and has the same effect.
 		getPnlFramePeriodo().getJcboPeriodo().enable(false);
 		//habilita relatorio fiscal e de gestão
 		if (super.getUnidadeGestoraLogado().getTipoUnidade().getCodigoTipoUnidade() == 12) {
 			// Unit type 12 may pick either report type, but neither radio is selected, so the
 			// period combo stays disabled until the user chooses one.
 			jrdoTipo[0].setEnabled(true);
 			jrdoTipo[1].setEnabled(true);
 		//habilita relatorio de gestão
 		}else if (super.getUnidadeGestoraLogado().getTipoUnidade().getCodigoTipoUnidade() == 101) {
 			// Unit type 101 always gets the management report, which is selected and loaded
 			// immediately.
 			jrdoTipo[1].setEnabled(true);
 			jrdoTipo[1].setSelected(true);
 			verificaAcaoGestaoFiscal();
 		//habilita relatorio de gestão se for representante do poder/orgao
 		}else if (super.getUnidadeGestoraLogado().getTipoUnidade().getCodigoTipoUnidade() == 100) {
 			// Unit type 100 and any other unit type follow the same rule: the management report is
 			// offered only when the unit represents the poder/orgao, otherwise both radios stay
 			// disabled.
 			if (super.getUnidadeGestoraLogado().getTipoUnidade().getIndicativoRepresentantePoderOrgao()) {
 				jrdoTipo[1].setEnabled(true);
 				jrdoTipo[1].setSelected(true);
 				verificaAcaoGestaoFiscal();
 			}
 		} else {
 		//habilita relatorio de gestão se for representante do poder/orgao
 			if (super.getUnidadeGestoraLogado().getTipoUnidade().getIndicativoRepresentantePoderOrgao()) {
 				jrdoTipo[1].setEnabled(true);
 				jrdoTipo[1].setSelected(true);
 				verificaAcaoGestaoFiscal();
 			} 
 		}
 	} 	

 	public GenericPnlInit getPnlInnerInit() {
 		// All framework toolbar options are off and the label texts are empty; this screen works
 		// only through its own buttons.
 		return new GenericPnlInit(false, false, false, false, false, false, "", "", "", "", "", "", false);
 	}
 	
 	/**
 	 * Metodo Padronizado de inicializacao utilizado para definir comportamento de ativacao de comonentes
 	 */
 	public void enableComponents(boolean enable) {
 	}
 	
 	
 	/**
 	 * Metodo Padronizado de inicializacao utilizado para definir quais componentes podem ser editados
 	 */
 	public void editableComponents(boolean editable) {
 	}
 	
 	/**
 	 * Método utilizado para a limpar de todos os campos oriundo do método definido como protected na classe pai
 	 */
 	public void clearFields() {	
 	}
 	
 	/**
 	 * Popula o painel com layout
 	 * @return retorna um painel para usar na Frame
 	 */
 	public JPanel getJpnlPrincipal() {
 		/* Instancia os componentes */
 		jpnlPrincipal = new JPanel();
 		// Row 0 holds the radios and row 1 the year/period block, each spanning both columns; row
 		// 2 puts Publicidade in column 0 and Responsabilidade Fiscal in column 1. fill BOTH and
 		// the weights set on row 0 carry over to every later row, since the same constraints
 		// object is reused.
 		GridBagLayout layout = new GridBagLayout();
 		GridBagConstraints constraints = new GridBagConstraints();
 		/* Seta o layout manager e adiciona os paineis */
 		jpnlPrincipal.setLayout(layout);
 		constraints.gridx = 0;
 		constraints.gridy = 0;
 		constraints.gridwidth = 2;
 		constraints.weightx = 1;
 		constraints.weighty = 1;
 		constraints.anchor = GridBagConstraints.WEST;
 		constraints.fill = java.awt.GridBagConstraints.BOTH;
 		jpnlPrincipal.add(getPnlRadio(), constraints);
 		constraints.gridx = 0;
 		constraints.gridy = 1;
 		constraints.gridwidth = 2;
 		constraints.anchor = GridBagConstraints.WEST;
 		jpnlPrincipal.add(getJpnlAnoPeriodo(), constraints);
 		constraints.gridx = 0;
 		constraints.gridy = 2;
 		constraints.gridwidth = 1;
 		jpnlPrincipal.add(getPnlFramePublicidade(), constraints);
 		constraints.gridx = 1;
 		constraints.gridy = 2;
 		jpnlPrincipal.add(getPnlFrameResponsabilidadeFiscal(), constraints);
 		/* Portanto o painel é retorno*/
 		return jpnlPrincipal;
 	}
 	
 	/**
 	 * Este método instancia o painel de botoes, se já foi instanciado ele retorna o objeto já em memória.
 	 *
 	 * @return painel de botoes
 	 */
 	public JPanel getPnlRadio() {
 		// Lazily built so that repeated calls return the same panel and the two radios never join
 		// the ButtonGroup twice.
 		if (jpnlRadio == null) {
 			jpnlRadio = new JPanel(new GridBagLayout());
 			buttonGroup = new ButtonGroup();
 			GridBagConstraints constraints = new GridBagConstraints();
 			constraints.anchor = GridBagConstraints.WEST;
 			constraints.fill = GridBagConstraints.NONE;
 			/* Define a alinhamento da label para o Frame */
 			if (getJrdoTipo() != null) {
 				constraints.anchor = GridBagConstraints.WEST;
 				// Putting both radios in one group makes them mutually exclusive, so getValueRadio
 				// can see at most one selected.
 				buttonGroup.add(getJrdoTipo()[0]);
 				buildConstraints(constraints, 0, 0, 1, 1, 1, 0);
 				constraints.insets = new Insets(5, 5, 5, 5);
 				jpnlRadio.add(getJrdoTipo()[0], constraints);
 				//Define alinhamento do label para o Frame
 				constraints.anchor = GridBagConstraints.WEST;
 				buttonGroup.add(getJrdoTipo()[1]);
 				constraints.insets = new Insets(5, 5, 5, 5);
 				buildConstraints(constraints, 0, 1, 1, 1, 1, 0);
 				jpnlRadio.add(getJrdoTipo()[1], constraints);				
 			}
 			jpnlRadio.setBorder(SwingUtils.getDefaultTitledBorder("PnlRelatorioGestaoFiscal.0"));
 		}
 		return jpnlRadio;
 	}
 	
 	/**
 	 * Método utilizado para obter qual radio está selecionado
 	 * @return valor selecionado
	 */
 	public TipoRelatorioFiscal getValueRadio() {
 		/* Verifica Opção Selecionada */
 		if (jrdoTipo[0].isSelected()) {
 			// The code sent is 1 for execução orçamentária (jrdoTipo[0]) and 2 for gestão fiscal
 			// (jrdoTipo[1]); null means nothing is selected yet.
 			return new TipoRelatorioFiscal(1);
 		} else if (jrdoTipo[1].isSelected()) {
 			return new TipoRelatorioFiscal(2);
 		} else {
 			return null;
 		}
 	}
 	
 	/**
 	 * Popula o painel de Ano
 	 * @return retorna um painel para usar na Frame
 	 */
 	public PnlFrameAno getPnlFrameAno() {
 		if (pnlFrameAno == null) {
 			// The panel receives the full competence number (for example 200503), not just its
 			// year.
 			pnlFrameAno = new PnlFrameAno(competencia);
 			pnlFrameAno.getJbtnAvancar().addActionListener(new ActionListener() {
 				public void actionPerformed(ActionEvent e) {
 					// The year field must hold an integer, or parseInt throws
 					// NumberFormatException. Each step goes one year forward, for example 2004 to
 					// 2005.
 					pnlFrameAno.getJtxtAno().setText(Integer.toString(Integer.parseInt(pnlFrameAno.getJtxtAno().getText().trim()) + 1));
 					// Forward is disabled on reaching the competence year, so the user cannot move
 					// past it. Back has no lower limit here.
 					if (anoCompetencia == Integer.parseInt(pnlFrameAno.getJtxtAno().getText().trim())) {
 						pnlFrameAno.getJbtnAvancar().setEnabled(false);
 					} else {
 						pnlFrameAno.getJbtnAvancar().setEnabled(true);
 					}
 					// Changing the year reloads the periods and disables both "open" buttons until
 					// a period is chosen again.
 					getPnlFramePeriodo().populaPeriodo();
 					getPnlFramePublicidade().getJbtnAbrirPublicidade().setEnabled(false);
 					getPnlFrameResponsabilidadeFiscal().getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
 				}
 				
 			});
 			pnlFrameAno.getJbtnVoltar().addActionListener(new ActionListener() {
 				public void actionPerformed(ActionEvent e) {
 					pnlFrameAno.getJtxtAno().setText(Integer.toString(Integer.parseInt(pnlFrameAno.getJtxtAno().getText().trim()) - 1));
 					if (anoCompetencia == Integer.parseInt(pnlFrameAno.getJtxtAno().getText().trim())) {
 						pnlFrameAno.getJbtnAvancar().setEnabled(false);
 					} else {
 						pnlFrameAno.getJbtnAvancar().setEnabled(true);
 					}
 					getPnlFramePeriodo().populaPeriodo();
 					getPnlFramePublicidade().getJbtnAbrirPublicidade().setEnabled(false);
 					getPnlFrameResponsabilidadeFiscal().getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
 				}
 				
 			});
 		}
 		return pnlFrameAno;
 	}
 	
 	/**
 	 * Popula o painel de Responsabilidade Fiscal
 	 * @return retorna um painel para usar na Frame
 	 */
 	public PnlFrameResponsabilidadeFiscal getPnlFrameResponsabilidadeFiscal() {
 		if (pnlFrameResponsabilidadeFiscal == null) {
 			// Receives the effective competence and the raw released number, which may still be
 			// 999999.
 			pnlFrameResponsabilidadeFiscal = new PnlFrameResponsabilidadeFiscal(competencia, super.getCompetenciaLiberada().getNumeroCompetencia(),this);
 			pnlFrameResponsabilidadeFiscal.getJtxtResponsabilidadeFiscal().setEnabled(false);
 			pnlFrameResponsabilidadeFiscal.getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
 			pnlFrameResponsabilidadeFiscal.getJtblResponsabilidadeFiscal().setEnabled(false);
 			pnlFrameResponsabilidadeFiscal.getJbtnAbrirResponsabilidadeFiscal().addActionListener(new ActionListener() {
 						public void actionPerformed(ActionEvent e) {
 							//Coloca dados necessarios para o FrmCadResponsabilidadeFiscal
 							Hashtable parameters = new Hashtable();
 							// A code of 0 or a null period object means no period is selected, and
 							// the click then does nothing.
 							int numeroPeriodo = pnlFrameTipoPeriodo.obtemCodigoSelecionado();
 							tipoPeriodoAux = pnlFrameTipoPeriodo.obtemObjetoSelecionado();
 							
 							/*
 							 * Somente prossegue se houver um periodo selecionado
 							 */
 							if(numeroPeriodo!=0 && tipoPeriodoAux!=null){
 								/*
 								 * mantem o tipoPeriodo para consultas futuras
 								 */
 								parameters.put("tipoPeriodo", tipoPeriodoAux);
 								parameters.put("numeroPeriodo", new Integer(numeroPeriodo));
 								// Integer's String constructor throws NumberFormatException on a
 								// non-numeric year field.
 								parameters.put("anoPeriodo", new Integer(getPnlFrameAno().getJtxtAno().getText()));
 								parameters.put("poderOrgao", poderOrgao);
 								parameters.put("tipoRelatorio", getValueRadio());
 								// An existing record is passed only when the text field is filled;
 								// a NullPointerException from the selection lookup is ignored, so
 								// the form opens without that entry.
 								if (!getPnlFrameResponsabilidadeFiscal().getJtxtResponsabilidadeFiscal().getText().trim().equals("")) {
 									try {
 										parameters.put("responsabilidadeFiscal", getPnlFrameResponsabilidadeFiscal().getResponsabilidadeFiscalSelecionado());
 									} catch (NullPointerException npe) { }
 								}
 								FrmCadResponsabilidadeFiscal frmCadResponsabilidadeFiscal = new FrmCadResponsabilidadeFiscal(parameters);
 								/* Modifica o FrameContainer alterando a frame atual com a nova frame indicada */
 								PnlRelatorioGestaoFiscal.super.getFrmGeneric().changeFrame(frmCadResponsabilidadeFiscal, true);
 							}
 						}
 					} );				
 		}
 		return pnlFrameResponsabilidadeFiscal;
 	}
 	
 	/**
 	 * Popula o painel de Publicidade
 	 * @return retorna um painel para usar na Frame
 	 */
 	public PnlFramePublicidade getPnlFramePublicidade() {
 		if (pnlFramePublicidade == null) {
 			pnlFramePublicidade = new PnlFramePublicidade(competencia, this, super.getCompetenciaLiberada().getNumeroCompetencia());
 			pnlFramePublicidade.getJbtnAbrirPublicidade().setEnabled(false);
 			pnlFramePublicidade.getJtxtPublicidade().setEnabled(false);
 			pnlFramePublicidade.getJtblPublicidade().setEnabled(false);
 		}
 		return pnlFramePublicidade;
 	}
 
 	/**
 	 * Método para buscar a competencia da maneira necessaria
 	 */
 	private void carregaCompetencia() {
 		competencia = 0;
 		String competenciaAux = null;
 		competencia = super.getCompetenciaLiberada().getNumeroCompetencia();
 		// 999999 is handled the same way as in the constructor.
 		if (competencia == 999999l) {
 			competencia = super.getUltimaCompetenciaUtilizada().getNumeroCompetencia();
 		}
 		competenciaAux = Long.toString(competencia);
 		// The year is read from the first four digits of the competence, for example 200503 gives
 		// 2005, so the number must have at least four digits.
 		anoCompetencia = Integer.parseInt(competenciaAux.substring(0, 4));
 	}
 	
 	/**
 	 * Método utilizado para preencher as tabelas de Publicidade e Responsabilidade Fiscal
 	 */
 	public void preencheGrids() {
 		
 		// Both tables are cleared first, so with no period selected they end up empty.
 		getPnlFramePublicidade().limpaCampos();
 		getPnlFrameResponsabilidadeFiscal().limpaCampos();
 		
 		int numeroPeriodo = pnlFrameTipoPeriodo.obtemCodigoSelecionado();
 		/*
 		 * Seta o tipo do periodo e a competência do periodo 
 		 */
 		tipoPeriodoAux = pnlFrameTipoPeriodo.obtemObjetoSelecionado();
 		/*
 		 * Somente preenche as tabelas se houver um periodo selecionado
 		 */
 		if(numeroPeriodo!=0 && tipoPeriodoAux!=null){ 			
 		    /*Define o ano de consulta através do ano selecionado*/
 			int anoPeriodo = Integer.parseInt(pnlFrameAno.getJtxtAno().getText());
 			/* Popula a tabela Publicidade */
 			getPnlFramePublicidade().populaTblPublicidade(tipoPeriodoAux, numeroPeriodo, anoPeriodo, poderOrgao.getIdentificador());
 			
 			/* Popula a tabela ResponsabilidadeFiscal */
 			getPnlFrameResponsabilidadeFiscal().populaJtblResponsabilidadeFiscal(tipoPeriodoAux, numeroPeriodo, anoPeriodo,poderOrgao);
 		}
 		// Runs even when no period is selected, so the button state always matches the current
 		// year.
 		verificaAno();
 	}
 	
 	/**
 	 * Verifica se o ano selecionado eh menor ou igual a 2004
 	 */
 	public void verificaAno() {
 		/*
 		 * verifica se o ano selecionado é menor ou igual a 2004 desabilita opção de publicidade e resposabilidade fiscal
 		 */
 		if (Integer.parseInt(getPnlFrameAno().getJtxtAno().getText()) <= 2004 && Integer.parseInt(getPnlFrameAno().getJtxtAno().getText()) != 0) {
 			getPnlFramePublicidade().getJbtnAbrirPublicidade().setEnabled(false);
 			getPnlFrameResponsabilidadeFiscal().getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
 		} else {
 			// Publicidade opens for any selected period, but Responsabilidade Fiscal stays
 			// disabled under the execução orçamentária report.
 			if (getPnlFramePeriodo().getJcboPeriodo().getSelectedObjects().length > 0) {
 				getPnlFramePublicidade().getJbtnAbrirPublicidade().setEnabled(true);
 				/* SomenteSe não for ralatorio fiscal, ou seja, execução orçamentaria, permite a inserção de Responsabilidade Fiscal */
 				if (!jrdoTipo[0].isSelected()) {
 					getPnlFrameResponsabilidadeFiscal().getJbtnAbrirResponsabilidadeFiscal().setEnabled(true);
 				}
 			}
 		}
 	}
 	
 	/**
 	 * Método utilizado para Inserir um objeto do tipo Responsabilidade Fiscal na Grid
 	 */ 
 	public void insertObjTableResponsabilidadeFiscal(ResponsabilidadeFiscal respFiscal) {
 		this.getPnlFrameResponsabilidadeFiscal().insereObjTableResponsabilidadeFiscal(respFiscal);
 	} 	
 	
 	/**
 	 * Método utilizado para alterar um objeto do tipo Responsabilidade Fiscal na Grid 
 	 */ 
 	public void updateObjTableResponsabilidadeFiscal(ResponsabilidadeFiscal respFiscal) { 	
 		// Uses the period and year currently selected on screen, not values stored with
 		// respFiscal.
 		int numeroPeriodo = pnlFrameTipoPeriodo.obtemCodigoSelecionado();

 		/*
 		 * Seta o tipo do periodo e a competência do periodo 
 		 */
 		tipoPeriodoAux = pnlFrameTipoPeriodo.obtemObjetoSelecionado();
 		
 		/*Define o ano de consulta através do ano selecionado*/
 		int anoPeriodo = 0;
 		anoPeriodo = Integer.parseInt(pnlFrameAno.getJtxtAno().getText());
 		
 		this.getPnlFrameResponsabilidadeFiscal().updateObjTableResponsabilidadeFiscal(respFiscal, tipoPeriodoAux, numeroPeriodo, anoPeriodo, poderOrgao);
 	} 
 	
 	/**
 	 * Método utilizado para remover um objeto do tipo Responsabilidade Fiscal da Grid
 	 */ 
 	public void removeObjTableResponsabilidadeFiscal() { 
 		int numeroPeriodo = pnlFrameTipoPeriodo.obtemCodigoSelecionado();

 		/*
 		 * Seta o tipo do periodo e a competência do periodo 
 		 */
 		tipoPeriodoAux = pnlFrameTipoPeriodo.obtemObjetoSelecionado();
 		
 		/*Define o ano de consulta através do ano selecionado*/
 		int anoPeriodo = 0;
 		anoPeriodo = Integer.parseInt(pnlFrameAno.getJtxtAno().getText());
 		
 		this.getPnlFrameResponsabilidadeFiscal().removeObjTableResponsabilidadeFiscal(tipoPeriodoAux, numeroPeriodo, anoPeriodo, poderOrgao);
 	}
 	
 	public void recieveObjectFromTable(IListTableObject listTableObject, String command){
 	}

 	public void deselectObjectFromTable(String command){
 	}
 	
 	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#removeAll()
	 */
	public void removeAll() {
		super.removeAll();
		// Listeners are removed before the children so that no handler fires while the panels are
		// being taken apart. This assumes the sub-panels were built, which the constructor
		// guarantees.
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(jpnlPrincipal);
		SwingUtils.removeAllListeners(pnlFrameAno);
		SwingUtils.removeAllListeners(pnlFramePublicidade);
		SwingUtils.removeAllListeners(pnlFrameResponsabilidadeFiscal);
		jpnlPrincipal.removeAll();
		pnlFrameAno.removeAll();
		pnlFramePublicidade.removeAll();
		pnlFrameResponsabilidadeFiscal.removeAll();
	}
 	
	/**
 	 * Este método instancia os radio buttons
 	 *
 	 * @return radio buttons
 	 */
	public JRadioButton[] getJrdoTipo() {
		if (jrdoTipo == null) {
			// Always two entries: index 0 is execução orçamentária and index 1 is gestão fiscal,
			// and other methods rely on that order.
			jrdoTipo = new JRadioButton[2];
									
			jrdoTipo[0] = new JRadioButton(
					MessagesApplication.getString("PnlRelatorioGestaoFiscal.1"));
			jrdoTipo[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					verificaAcaoExecucaoOrcamentaria();
				}
			});

			jrdoTipo[1] = new JRadioButton(
					MessagesApplication.getString("PnlRelatorioGestaoFiscal.2"));
			jrdoTipo[1].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					verificaAcaoGestaoFiscal();
				}
			});

			// Both radios start disabled; postInitialize enables them according to the unit type.
			jrdoTipo[0].setEnabled(false);
			jrdoTipo[1].setEnabled(false);	

		}
		return jrdoTipo; 
	}
	
	/**
	 * Define a posição e o peso no gridBag Layout
	 * 
	 * @param gridx
	 * @param gridy
	 * @param gridWidth
	 * @param gridHeight
	 * @param weightx
	 * @param weighty
	 */
	void buildConstraints(GridBagConstraints gbc, int gridx, int gridy,
			int gridWidth, int gridHeight, int weightx, int weighty) {

		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridWidth;
		gbc.gridheight = gridHeight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;

	}
	
	/**
 	 * Este método instancia o painel de seleção de ano, se já foi instanciado ele retorna o objeto já em memória.
 	 *
 	 * @return painel de ano 
 	 */
	public JPanel getPnlAno() {	
		if (jpnlAno == null) {
			jpnlAno = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			/* Define a alinhamento da label para o Frame */		
			constraints.anchor = GridBagConstraints.WEST;
			// gridheight and weights are reset on every call, but anchor, fill and insets carry
			// over to the next component.
			buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
			jpnlAno.add(getJLabel("PnlFrameAno.0"), constraints);
			
			/* Define a alinhamento da label para o Frame */		
			constraints.anchor = GridBagConstraints.WEST;
			buildConstraints(constraints, 1, 0, 1, 1, 0, 0);
			jpnlAno.add(getPnlFrameAno(), constraints);
		}
		return jpnlAno;

	}
	
	/**
	 * Retorna um JLabel já internacionalizad
	 * 
	 * @param idLabel
	 * @return label com id fornecido para internacionalizacao
	 */
	private JLabel getJLabel(String idLabel) {
		return new JLabel(MessagesApplication.getString(idLabel));
	}
	
	/**
 	 * Este método instancia o painel de seleção de periodo, se já foi instanciado ele retorna o objeto já em memória.
 	 *
 	 * @return painel de periodo
 	 */
	public JPanel getPnlPeriodo() {	
		// This pre-built constraints object is thrown away when the panel is first built and is
		// unused on later calls.
		GridBagConstraints constraints = new GridBagConstraints();
		if (jpnlPeriodo == null) {
			jpnlPeriodo = new JPanel(new GridBagLayout());
			constraints = new GridBagConstraints();
	
			/* Define a alinhamento da label para o Frame */
			constraints.anchor = GridBagConstraints.WEST;
			// fill HORIZONTAL and the insets carry over to the period panel added below.
			constraints.fill = GridBagConstraints.HORIZONTAL;
			buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
			constraints.insets = new Insets(5, 5, 5, 5);
			jpnlPeriodo.add(getJLabel("PnlRelatorioGestaoFiscal.3"), constraints);
	
			buildConstraints(constraints, 1, 0, 1, 1, 1, 0);
			constraints.insets = new Insets(5, 5, 5, 5);
	
			/* Define a alinhamento da label para o Frame */
			constraints.anchor = GridBagConstraints.WEST;
	
			jpnlPeriodo.add(getPnlFramePeriodo(), constraints);
		}
		return jpnlPeriodo;
		
	}
	
	
	/**
     * Método para Validar para onde o radio Botão esta apontando
     */
    private void verificaAcaoExecucaoOrcamentaria(){
    	// Select code 1 and period type 6 configure the period panel for execução orçamentária
    	// before populaPeriodo runs.
    	codigoSelect = 1;
    	codigoTipoPeriodo = 6;
    	
    	//seta o codigo selecionado 
    	pnlFrameTipoPeriodo.setCodigoSelect(codigoSelect);
    	pnlFrameTipoPeriodo.setCodigoTipoPeriodo(codigoTipoPeriodo);
    	
		pnlFrameTipoPeriodo.populaPeriodo();		
    	//Desabilita os componentes das tabelas
    	pnlFramePublicidade.getJbtnAbrirPublicidade().setEnabled(false);
    	pnlFramePublicidade.getJtxtPublicidade().setEnabled(false);
    	pnlFramePublicidade.getJtblPublicidade().setEnabled(false);
    	pnlFrameResponsabilidadeFiscal.getJtxtResponsabilidadeFiscal().setEnabled(false);
    	pnlFrameResponsabilidadeFiscal.getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
    	pnlFrameResponsabilidadeFiscal.getJtblResponsabilidadeFiscal().setEnabled(false);
    	getPnlFramePeriodo().getJcboPeriodo().enable(true);
    	getPnlFrameAno().getJbtnVoltar().setEnabled(true);
    }
	
	/**
     * Método para Validar para onde o radio Botão esta apontando
     */
    private void verificaAcaoGestaoFiscal(){
    	// Select code 2 and period type 0 configure the period panel for gestão fiscal.
    	codigoSelect = 2;
    	codigoTipoPeriodo = 0;
    	//seta o codigo selecionado 
    	pnlFrameTipoPeriodo.setCodigoSelect(codigoSelect);
    	pnlFrameTipoPeriodo.setCodigoTipoPeriodo(codigoTipoPeriodo);
    	
		pnlFrameTipoPeriodo.populaPeriodo();		
    	//Desabilita os componentes das tabelas
    	pnlFramePublicidade.getJbtnAbrirPublicidade().setEnabled(false);
    	pnlFramePublicidade.getJtxtPublicidade().setEnabled(false);
    	pnlFramePublicidade.getJtblPublicidade().setEnabled(false);
    	pnlFrameResponsabilidadeFiscal.getJtxtResponsabilidadeFiscal().setEnabled(false);
    	pnlFrameResponsabilidadeFiscal.getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
    	pnlFrameResponsabilidadeFiscal.getJtblResponsabilidadeFiscal().setEnabled(false);
			// Reads characters 4 to 5 of the competence as its month, for example 200501 gives
			// "01"; the competence needs at least six digits. Both branches end in the same state,
			// because the buttons were already disabled above.
			if(String.valueOf(competencia).substring(4,6).equalsIgnoreCase("01")){//se a competencia for janeiro mes for 1
    			getPnlFramePublicidade().getJbtnAbrirPublicidade().setEnabled(false);
    			getPnlFrameResponsabilidadeFiscal().getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
    			getPnlFramePeriodo().getJcboPeriodo().enable(true);
    			getPnlFrameAno().getJbtnVoltar().setEnabled(true);
    		}else{
    			getPnlFramePeriodo().getJcboPeriodo().enable(true);
    			getPnlFrameAno().getJbtnVoltar().setEnabled(true);
    		}
    }
   
	
	/**
 	 * Este método instancia o painel de seleção de Ano e Periodo, se já foi instanciado ele retorna o objeto já em memória.
 	 *
 	 * @return painel de periodo
 	 */
	public JPanel getJpnlAnoPeriodo() {	
		GridBagConstraints constraints = new GridBagConstraints();
		if (jpnlAnoPeriodo == null) {
			jpnlAnoPeriodo = new JPanel(new GridBagLayout());
			constraints = new GridBagConstraints();
	
			/* Define a alinhamento da label para o Frame */
			constraints.anchor = GridBagConstraints.WEST;
			// The year panel takes all the extra width and height (weight 1,1); the period panel
			// gets no weight.
			buildConstraints(constraints, 0, 0, 1, 1, 1, 1);
			constraints.insets = new Insets(5, 5, 5, 5);
			jpnlAnoPeriodo.add(getPnlAno(), constraints);
	
			/* Define a alinhamento da label para o Frame */
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			buildConstraints(constraints, 1, 0, 1, 1, 0, 0);
			constraints.insets = new Insets(5, 5, 5, 5);
			
			jpnlAnoPeriodo.add(getPnlPeriodo(), constraints);
			
			/*Seta border*/
			jpnlAnoPeriodo.setBorder(SwingUtils.getDefaultTitledBorder(""));
		}
		return jpnlAnoPeriodo;
		
	}
	
	
	/**
 	 * Instancia o painel de periodo, se já foi instanciado ele retorna o objeto já em memória.
 	 * @return retorna um painel para usar na Frame
 	 */
 	public PnlFramePeriodo getPnlFramePeriodo() {
 		if (pnlFrameTipoPeriodo == null) {
 			// Receives codigoSelect and codigoTipoPeriodo as they stand at creation time, which is
 			// 0 and 0 during construction; later changes go through the setters in the
 			// verificaAcao methods.
 			pnlFrameTipoPeriodo = new PnlFramePeriodo(this, codigoSelect,codigoTipoPeriodo, getPnlFrameAno());
 			ICompetencia competenciaParametro = super.getCompetenciaLiberada().getNumeroCompetencia() == 999999 ? super.getUltimaCompetenciaUtilizada() : super.getCompetenciaLiberada();
 			addParameter("dataInicioCompetencia", Util.formataDataAAAAMMDD(competenciaParametro.getInicioCompetencia()));
 			addParameter("dataFimCompetencia", Util.formataDataAAAAMMDD(competenciaParametro.getFinalCompetencia()));
 		}
 		return pnlFrameTipoPeriodo;
	}

}
