/*
 * Builds a Swing panel for entering fiscal component values for one period: a read-only header
 * shows the year and period type, and a scrollable PnlFrameDemonstrativo below it lists the
 * statement's components. During construction, the panel uses the inherited executeAction to fetch
 * the statement composition and any fiscal components already stored for the period, then hands
 * both to the frame. Finding stored components sets isAlteracao. The action methods share state by
 * adding named parameters to the inherited parameter set and through the poderOrgao field, so
 * obtemComposicaoDemonstrativo must run before obtemComponenteFiscal. getLstComponenteFiscal later
 * reads the frame's rows back into ComponenteFiscal objects.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.common.tabelabasico.PeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKComponenteFiscal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class PnlCadComponenteFiscal extends PnlInner
{

	/**
	 * The frame holding the component rows; it is built once in getPnlFrameDemonstrativo during
	 * construction and later read by getLstComponenteFiscal, carregaTela and removeAll.
	 */
	private PnlFrameDemonstrativo	pnlFrameDemonstrativo	= null;

	private JPanel					pnlContent				= null;
	private JPanel					pnlTabela				= null;
	private JPanel					pnlComponenteFiscal		= null;
	private JPanel					pnlDados				= null;
	private JPanel					pnlComponente			= null;

	private JTextField				jtxtAno					= null;
	private JTextField				jtxtPeriodo				= null;

	private List					lstPeriodoDemonstrativo	= null;

	private List					lstComposicaoDemonstrativo	= null;

	private List					lstCompFiscal			= null;
	
	private List lstCompDemonstrativoAux = new ArrayList<>();

	private JScrollPane				jScrollPane				= null;

	private TipoPeriodo				tipoPeriodo				= null;

	/**
	 * Set by obtemComposicaoDemonstrativo or obtemPeriodoDemonstrativo from the logged-in
	 * power/organ code; it is null until one of them runs, and obtemComponenteFiscal and
	 * getLstComponenteFiscal read it.
	 */
	private PoderOrgao				poderOrgao				= null;

	private ComponenteFiscal		componenteFiscal;

	private PeriodoDemonstrativo	periodoDemonstrativo;
	
	private JButton buttonHelp = null;
	
	private boolean isAlteracao;

	/**
	 * True when the composition list fetched during construction has at least one entry, false
	 * when it is empty or its query failed.
	 */
	public boolean temComponentes;

	private int						varPoderOrgao;

	/**
	 * Competence as an integer, set by obtemCompetencia; it stays 0 until that runs and is copied
	 * into every ComponenteFiscal that getLstComponenteFiscal builds.
	 */
	private int						numCompetencia	= 0;
	private int						numPeriodo	= 0;
	private int						anoPeriodo	= 0;

	/**
	 * The period values are stored before initialize because building the component frame already
	 * reads anoPeriodo, numPeriodo and tipoPeriodo to query the server.
	 */
	public PnlCadComponenteFiscal(FrmGeneric frmGeneric, boolean isAlteracao, TipoPeriodo tipoPeriodo, int numPeriodo, int anoPeriodo)
	{
		super(frmGeneric);
		this.tipoPeriodo = tipoPeriodo;
		this.numPeriodo = numPeriodo;
		this.anoPeriodo = anoPeriodo;
		
		
		
		initialize();
	}

	private void initialize()
	{
		this.add(getPnlContent(), null);
	}
	
	private JPanel getPnlContent()
	{
		if (pnlContent == null)
		{
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabela(), BorderLayout.CENTER);
		}

		return pnlContent;

	}

	@SuppressWarnings("deprecation")
	private JPanel getPnlTabela()
	{
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlTabela == null)
		{
			pnlTabela = new JPanel();
			pnlTabela.setLayout(new GridBagLayout());

			// The header row gets weight 15 and the component area weight 85, so most extra height
			// goes to the scrollable list.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 100, 15);
			gbConstraints.fill = gbConstraints.BOTH;
			gbConstraints.anchor = gbConstraints.NORTH;
			pnlTabela.add(getPnlDados(), gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 85);
			gbConstraints.anchor = gbConstraints.NORTH;
			gbConstraints.fill = gbConstraints.BOTH;
			pnlTabela.add(getPnlComponenteFiscal(), gbConstraints);
		}

		return pnlTabela;
	}

	/**
	 * Sets grid position, span and weights on a shared constraints object but leaves fill and
	 * anchor unchanged, so callers set those themselves.
	 */
	private void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy)
	{
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	@Override
	public void postInitialize()
	{
		// Adds the start and end dates of the released competence as parameters. The text fields
		// are then filled from constructor values, so tipoPeriodo must not be null here.
		obtemCompetencia();
		super.setNovaEnable(false);
		this.getJtxtAno().setText(String.valueOf(anoPeriodo));
		this.getJtxtPeriodo().setText(tipoPeriodo.getDescricaoTipoPeriodo());
	}

	@Override
	public GenericPnlInit getPnlInnerInit()
	{
		// Passes the isAlteracao value set during construction, which is true only when stored
		// components were found for the period.
		return new GenericPnlInit("INCLUIR_COMPONENTE_FISCAL", "ALTERAR_COMPONENTE_FISCAL", "EXCLUIR_COMPONENTE_FISCAL", "CANCELAR_COMPONENTE_FISCAL", "NOVO_COMPONENTE_FISCAL", isAlteracao);
	}

	@Override
	public void enableComponents(boolean enable)
	{
	}

	@Override
	public void editableComponents(boolean editable)
	{
	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String command)
	{
	}

	@Override
	public void deselectObjectFromTable(String identifier)
	{
	}

	private JPanel getPnlDados()
	{
		if (pnlDados == null)
		{
			pnlDados = new JPanel();
			GridBagConstraints gbConstraints = new GridBagConstraints();
			pnlDados.setLayout(new GridBagLayout());
			pnlDados.setBorder(SwingUtils.getDefaultTitledBorder(""));

			gbConstraints.gridy = 0;
			gbConstraints.gridx = 0;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			// The label goes in column 0 and the field in column 1; the field has no left inset so
			// it sits right next to its label.
			pnlDados.add(new JLabel(MessagesApplication.getString("PnlFrameAno.0")), gbConstraints);

			gbConstraints.gridy = 0;
			gbConstraints.gridx = 1;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 0, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlDados.add(getJtxtAno(), gbConstraints);

			gbConstraints.gridy = 1;
			gbConstraints.gridx = 0;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlDados.add(new JLabel(MessagesApplication.getString("PnlFrameTipoPeriodo.0")), gbConstraints);

			gbConstraints.gridy = 1;
			gbConstraints.gridx = 1;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 0, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlDados.add(getJtxtPeriodo(), gbConstraints);

		}
		return pnlDados;
	}

	public JTextField getJtxtAno()
	{
		if (jtxtAno == null)
		{
			jtxtAno = new JTextField();
			// Disabled because the year comes from the constructor and is only displayed.
			jtxtAno.setEnabled(false);
			jtxtAno.setPreferredSize(new Dimension(110, 20));
		}
		return jtxtAno;
	}

	public JTextField getJtxtPeriodo()
	{
		if (jtxtPeriodo == null)
		{
			jtxtPeriodo = new JTextField();
			jtxtPeriodo.setEnabled(false);
			jtxtPeriodo.setPreferredSize(new Dimension(130, 20));
		}
		return jtxtPeriodo;
	}

	private JPanel getPnlComponenteFiscal()
	{

		if (pnlComponenteFiscal == null)
		{
			pnlComponenteFiscal = new JPanel();
			pnlComponenteFiscal.setLayout(new GridBagLayout());
			pnlComponenteFiscal.setBorder(SwingUtils.getDefaultTitledBorder("PnlCadComponenteFiscal.0"));
			
			GridBagConstraints gbConstraints = new GridBagConstraints();
			gbConstraints.fill = GridBagConstraints.BOTH;
			gbConstraints.anchor = GridBagConstraints.NORTH;
			buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);

			JPanel pane = getPnlFrameDemonstrativo();

			// Horizontal scrolling is off, so the frame is fitted to the viewport width and grows
			// only vertically.
			jScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane.getViewport().add(pane);

			pnlComponenteFiscal.add(jScrollPane, gbConstraints);

		}

		return pnlComponenteFiscal;
	}

	@SuppressWarnings("static-access")
	private JPanel getPnlFrameDemonstrativo()
	{

		GridBagConstraints gbConstraints = null;

		if (pnlComponente == null)
		{

			pnlComponente = new JPanel();

			gbConstraints = new GridBagConstraints();

			// These parameters are added before the two queries below, which send them with
			// executeAction.
			super.addParameter("anoPeriodo", anoPeriodo);
			super.addParameter("numPeriodo", numPeriodo);

			pnlComponente.setLayout(new GridBagLayout());

			
			// The competence string is the year, a literal 0 and the period number, so anoPeriodo
			// 1234 and numPeriodo 5 give "123405".
			String competencia = new StringBuffer(String.valueOf(anoPeriodo)).append("0").append(numPeriodo).toString();
			
			super.addParameter("competencia", competencia);

			// The composition must be fetched first because it sets poderOrgao, which
			// obtemComponenteFiscal dereferences.
			lstComposicaoDemonstrativo = (obtemComposicaoDemonstrativo());
			lstCompFiscal = obtemComponenteFiscal();

			
			// Either list is empty when its action throws SfingeScreenException. An empty
			// composition list only clears temComponentes;
			// the frame is still built.
			if (lstComposicaoDemonstrativo.size() <= 0)
			{
				temComponentes = false;
			}
			else
			{
				temComponentes = true;
			}
			if (lstCompFiscal.size() > 0)
			{
				// Stored components mark the panel as an edit, and the frame receives them
				// together with the composition.
				isAlteracao = true;
				pnlFrameDemonstrativo = new PnlFrameDemonstrativo(lstComposicaoDemonstrativo, lstCompFiscal, this);
			}
			else
			{
				// With no stored components, the frame is built from the composition alone.
				pnlFrameDemonstrativo = new PnlFrameDemonstrativo(lstComposicaoDemonstrativo, this);
			}

			gbConstraints.gridy = 5;
			gbConstraints.gridx = 0;
			gbConstraints.fill = gbConstraints.NONE;
			gbConstraints.anchor = gbConstraints.WEST;
			pnlComponente.add(pnlFrameDemonstrativo, gbConstraints);
		}
		return pnlComponente;
	}

	public void obtemCompetencia()
	{
		// Uses the same year, 0, period concatenation as getPnlFrameDemonstrativo, parsed to int:
		// 1234 and 5 give 123405. The two date parameters come from getCompetenciaLiberada.
		numCompetencia = Integer.parseInt(new StringBuffer(String.valueOf(anoPeriodo)).append("0").append(numPeriodo).toString());
		super.addParameter("dataInicioCompetencia", Util.formataDataAAAAMMDD(getCompetenciaLiberada().getInicioCompetencia()));
		super.addParameter("dataFimCompetencia", Util.formataDataAAAAMMDD(getCompetenciaLiberada().getFinalCompetencia()));
	}

	/**
	 * Adds the same period type, power/organ and sphere parameters as
	 * obtemComposicaoDemonstrativo, plus the competence, then runs LIST_PERIODO_DEMONSTRATIVO.
	 * Unlike the other queries, it returns null rather than an empty list when the action fails.
	 */
	public List obtemPeriodoDemonstrativo()
	{

		try
		{

			TipoPeriodo tipo = new TipoPeriodo();
			tipo.setIdentificador(6);
			super.addParameter("tipoPeriodo", tipo);
			verificaPoderOrgao();
			poderOrgao = new PoderOrgao();
			poderOrgao.setIdentificador(varPoderOrgao);
			super.addParameter("poderOrgao", poderOrgao);
			obtemEsferaEnte();
			obtemCompetencia();
			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_PERIODO_DEMONSTRATIVO");
			return (List) retorno.getListResults();
		}
		catch (SfingeScreenException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public void verificaPoderOrgao()
	{
		// Caches the logged-in power/organ code; callers wrap it in a new PoderOrgao because the
		// parameters expect that type.
		varPoderOrgao = super.getPoderOrgaoLogado().getCodigoPoderOrgao();
	}

	public JButton getButtonHelp()
	{
		
		if(buttonHelp == null)
		{
			buttonHelp = new JButton();
			buttonHelp.setText("Ajuda");
			// Only a click opens the help window; the other mouse events do nothing.
			buttonHelp.addMouseListener(new MouseListener(){
				public void mouseClicked(MouseEvent e)
				{
					
						HelpComponenteFiscal help = new HelpComponenteFiscal();
						help.show();
				}
				public void mouseEntered(MouseEvent e)
				{
				}
				public void mouseExited(MouseEvent e)
				{
				}
				public void mousePressed(MouseEvent e)
				{
				}
				public void mouseReleased(MouseEvent e)
				{
				}});
		}
		
		return buttonHelp; 
	}
	
	@SuppressWarnings("static-access")
	public List obtemComposicaoDemonstrativo()
	{

		try
		{

			TipoPeriodo tipo = new TipoPeriodo();
			tipo.setIdentificador(6);
			super.addParameter("tipoPeriodo", tipo);
			verificaPoderOrgao();
			poderOrgao = new PoderOrgao();
			poderOrgao.setIdentificador(varPoderOrgao);
			super.addParameter("poderOrgao", poderOrgao);
			obtemEsferaEnte();
			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_COMPOSICAO_DEMONSTRATIVO");
			return (List) retorno.getListResults();
		}
		catch (SfingeScreenException e)
		{
			e.printStackTrace();
			return new ArrayList();
		}
	}

	@SuppressWarnings("static-access")
	public List obtemComponenteFiscal()
	{

		try
		{
			super.addParameter("idPoderOrgao", poderOrgao.getIdentificador());



			super.addParameter("idTipoPeriodo", tipoPeriodo.getId());

			RetornoOKComponenteFiscal retorno = (RetornoOKComponenteFiscal) super.executeAction("LIST_COMPONENTE_FISCAL_POR_PERIODO");
			return retorno.getListComponenteFiscal();

		}
		catch (SfingeScreenException e)
		{
			e.printStackTrace();
			return new ArrayList();
		}

	}

	@SuppressWarnings("static-access")
	public void obtemEsferaEnte()
	{
		super.addParameter("tipoEsfera", super.getEnteLogado().getTipoEsfera());
	}
	public void clearFields()
	{
	}

	@SuppressWarnings("unchecked")
	public List getLstComponenteFiscal() throws SfingeValidateException, SfingeBusinessException
	{
		ComponenteFiscal componenteFiscal = null;
		List erros = new ArrayList();
		Componente componente = null;
		java.util.List list = new ArrayList();
		double vlInformado = 0;
		long idComponente = 0;
		int j = 0;
		for (j = 0; j < pnlFrameDemonstrativo.getPnlComponente().length; j++)
		{
			componenteFiscal = new ComponenteFiscal();
			componente = new Componente();
			try
			{
				// A non-numeric label text throws NumberFormatException, which the ParseException
				// catch below does not handle.
				int flag = Integer.parseInt(((JLabel) pnlFrameDemonstrativo.getPnlComponente(j).getComponent(3)).getText());
				idComponente = Long.parseLong(((JLabel) pnlFrameDemonstrativo.getPnlComponente(j).getComponent(2)).getText());
				
				
				if ((flag != 0) && (!((JNumberTextField) pnlFrameDemonstrativo.getPnlComponente(j).getComponent(1)).getText().equals("")))
				{
					double numAux = ((JNumberTextField) pnlFrameDemonstrativo.getPnlComponente(j).getComponent(1)).getNumber().doubleValue();
					
				}
				if (!((JNumberTextField) pnlFrameDemonstrativo.getPnlComponente(j).getComponent(1)).getText().equals(""))
				{
					vlInformado = ((JNumberTextField) pnlFrameDemonstrativo.getPnlComponente(j).getComponent(1)).getNumber().doubleValue();

					componente.setId(idComponente);

					componenteFiscal.setComponente(componente);
					componenteFiscal.setValorInformado(vlInformado);
					componenteFiscal.setPoderOrgao(poderOrgao);
					componenteFiscal.setTipoPeriodo(tipoPeriodo);
					componenteFiscal.setAnoPeriodo(anoPeriodo);
					componenteFiscal.setCompetencia(numCompetencia);
					componenteFiscal.setNumeroPeriodo(numPeriodo);
					componenteFiscal.setValorApurado(0.0d);
					
					// Validation runs before the object is added, so a rejected row never reaches
					// the returned list.
					componenteFiscal.validate();
					list.add(componenteFiscal);
				}

			}
			catch (ParseException e)
			{
				// A value the field cannot parse is printed and that row is left out, while later
				// rows are still processed.
				e.printStackTrace();
			}

		}
		if (erros.size() > 0)
		{
			throw new SfingeBusinessException(28310L, (String[]) erros.toArray(new String[erros.size()]));
		}
		// Holds only the filled, valid rows in row order; it is empty when no value was typed.
		return list;
	}
	
	public List getLstCompFiscal()
	{
		// Queries the server again on every call instead of returning the list fetched during
		// construction.
		return obtemComponenteFiscal();
	}

	public JScrollPane getScrollPane()
	{
		return this.jScrollPane;
	}
	
	public void carregaTela()
	{
		
		// Reloads the stored components and hands them to the existing frame, so the rows reflect
		// what the server now holds.
		List lstcomp = getLstCompFiscal();
		
		pnlFrameDemonstrativo.setLstCompFiscal(lstcomp);
	}

	
	public void removeAll()
	{
		// Besides clearing this panel, it strips listeners from this panel and from the frame and
		// empties the frame.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(pnlFrameDemonstrativo);
		pnlFrameDemonstrativo.removeAll();
	}
	





}
