/*
 * A Swing form panel that records who is responsible for a fiscal report. The user picks a
 * responsible person and a responsibility type with two list-selection buttons. The framework
 * delivers each pick to recieveObjectFromTable, which caches its id, name and code in fields and
 * shows it in a read-only text field. Building the panel first reads the released competence and
 * passes its start and end dates to the inherited framework as parameters.
 * getResponsabilidadeFiscal later combines the cached picks with period data from a parameter
 * table into a validated bean, and the include, alter, remove and cancel actions are turned off
 * when a loaded record's competence differs from the released one.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadResponsabilidadeFiscal extends PnlInner 
{
	private JPanel pnlResponsabilidadeFiscal	 		= null;
	private JPanel pnlCadastro 							= null;
	private JTextField jtxtResponsavel 					= null;
	private JTextField jtxtTipoResponsabilidade 		= null;
	private JButtonListSelection jbtnResponsavel		= null;
	private JButtonListSelection jbtnTipoResponsabilidade  = null;
	/**
	 * Number of the released competence, refreshed by obtemCompetencia; it is compared with a
	 * record's competence and copied into the bean built by getResponsabilidadeFiscal.
	 */
	private int numCompetencia							= 0;
	private int poderOrgao;
	public long numeroCompetencia;
	
	/**
	 * obtemCompetencia inspects this record; it is checked for locking only when it is non-null
	 * and has a nonzero id.
	 */
	public ResponsabilidadeFiscal responsabilidadeFiscal = null;
	
	private long idResponsabilidadeFiscal 				= 0;
	/**
	 * The last chosen responsible; deselectObjectFromTable resets these to 0 and null, which marks
	 * no selection.
	 */
	private long idResponsavel = 0;
	private long cpfResponsavel = 0;
	private String nomeResponsavel = null;
	
	/**
	 * The last chosen responsibility type, filled from the bean's id, code and description.
	 */
	private long idTipoResponsabilidade = 0;
	private int codigoTipoResponsabilidade = 0;
	private String descricaoTipoResponsabilidade = null;
	
	/**
	 * In edit mode, getJbtnResponsavel disables its button and formataResponsabilidadeFiscal
	 * records the loaded record's id.
	 */
	private boolean isAlteracao = false;
	private String strDataInicioCompetencia = null;
	private String strDataFimCompetencia	= null;
	/**
	 * Set to false by obtemCompetencia when the loaded record belongs to a competence other than
	 * the released one.
	 */
	private boolean isValidCompetencia		= false;
	
	/**
	 * isAlteracao must be set before initialize, because the layout built there calls
	 * getJbtnResponsavel, which reads the flag to disable the button.
	 */
	public PnlCadResponsabilidadeFiscal(FrmGeneric pFrmGeneric, boolean pIsAlteracao) 
	{
		super(pFrmGeneric);
		isAlteracao = pIsAlteracao;
		initialize();
	}

	private void initialize()
	{
		// Must run before the two addParameter calls, since the date strings stay null until it
		// fills them; note that "dataCompetencia" receives the end date, not the start.
		obtemCompetencia();
		super.addParameter("dataCompetencia"	  , getDataFimCompetencia());
		super.addParameter("dataInicioCompetencia", getDataInicioCompetencia());
		this.add(getPnlResponsabilidadeFiscal());
	}
	
	/**
	 * Repeats the competence read, so the lock check sees whatever record responsabilidadeFiscal
	 * holds at this point.
	 */
	public void postInitialize()
	{
		obtemCompetencia();
	}

	/**
	 * Action names for include, alter, remove, cancel and new, plus the edit flag, handed to the
	 * framework.
	 */
	public GenericPnlInit getPnlInnerInit()
	{
		return new GenericPnlInit(
				"INCLUIR_RESPONSABILIDADE_FISCAL",
				"ALTERAR_RESPONSABILIDADE_FISCAL",
				"EXCLUIR_RESPONSABILIDADE_FISCAL",
				"CANCELAR_RESPONSABILIDADE_FISCAL",
				"NOVO_RESPONSABILIDADE_FISCAL",
				isAlteracao);		
	}

	public void enableComponents(boolean enable) { }
	public void editableComponents(boolean editable)   { }
	/**
	 * Resets the id fields so that no earlier selection carries into the next record, then puts
	 * focus on the responsible button.
	 */
	public void clearFields() 
	{
		jtxtResponsavel.setText("");
		idResponsavel = 0;
		jtxtTipoResponsabilidade.setText("");
		// getComponent(0) requires the button to have at least one child component.
		jbtnResponsavel.getComponent(0).requestFocus();
		idResponsabilidadeFiscal = 0;		
		
		idTipoResponsabilidade = 0;		
	}
	
	/**
	 * The action string tells which list sent the selection, and each branch casts to the bean of
	 * that list, so another type arriving under that action throws ClassCastException.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String pAction)
	{		
		if(pAction.equals("LIST_RESPONSAVEL")) {
			getJtxtResponsavel().setText(((Responsavel)listTableObject).getNomeResponsavel());
			idResponsavel = ((Responsavel)listTableObject).getId();
			nomeResponsavel = ((Responsavel)listTableObject).getNomeResponsavel();
			cpfResponsavel = ((Responsavel)listTableObject).getNumeroCpf();
		}
		if (pAction.equals("LIST_TIPO_RESPONSABILIDADE")) {
			// Shown as "code - description"; for example, code 3 with description "Titular"
			// displays "3 - Titular".
			getJtxtTipoResponsabilidade().setText(
					new StringBuffer(String.valueOf(((TipoResponsabilidade) listTableObject).getCodigo())).append(" - ")
							.append(((TipoResponsabilidade) listTableObject).getDescricaoTipoResponsabilidade())
							.toString());
			idTipoResponsabilidade = ((TipoResponsabilidade) listTableObject).getId();
			codigoTipoResponsabilidade = ((TipoResponsabilidade) listTableObject).getCodigo();
			descricaoTipoResponsabilidade = ((TipoResponsabilidade) listTableObject).getDescricaoTipoResponsabilidade();
		}		
	}
	
	public void deselectObjectFromTable(String pAction)
	{
		if(pAction.equals("LIST_RESPONSAVEL")) {
			getJtxtResponsavel().setText("");
			idResponsavel = 0;
			nomeResponsavel = null;
			cpfResponsavel = 0;
		}
		if(pAction.equals("LIST_TIPO_RESPONSABILIDADE")) {
			getJtxtTipoResponsabilidade().setText("");
			idTipoResponsabilidade = 0;
			descricaoTipoResponsabilidade = null;
		}		
	}

	/**
	 * Built lazily on first call; later calls return the same panel holding pnlCadastro.
	 */
	private JPanel getPnlResponsabilidadeFiscal() 
	{
		if (pnlResponsabilidadeFiscal == null) {
			pnlResponsabilidadeFiscal = new JPanel();
			pnlResponsabilidadeFiscal.setLayout(new GridBagLayout());

			pnlResponsabilidadeFiscal.add(getPnlCadastro());
		}
		return pnlResponsabilidadeFiscal;
	}
	
	/**
	 * Three-column grid: labels in column 0, text fields in column 1 and buttons in column 2. One
	 * constraints object is reused, so the WEST anchor set first applies to every cell, and the
	 * 5-pixel side insets set for column 1 also apply to the buttons.
	 */
	private JPanel getPnlCadastro() 
	{
		if (pnlCadastro == null) 
		{
			JLabel jlblResponsavel = new JLabel(MessagesApplication.getString("ResponsabilidadeFiscal.1"));
			JLabel jlblTipoResponsabilidade = new JLabel(MessagesApplication.getString("ResponsabilidadeFiscal.2"));

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblResponsavel, gridBagConstraints);
		
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblTipoResponsabilidade, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(0,5,0,5);
			pnlCadastro.add(getJtxtResponsavel(), gridBagConstraints);		
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets = new Insets(0,5,0,5);
			pnlCadastro.add(getJtxtTipoResponsabilidade(), gridBagConstraints);
			
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.fill = GridBagConstraints.NONE;			
			pnlCadastro.add(getJbtnResponsavel(), gridBagConstraints);
			
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			pnlCadastro.add(getJbtnTipoResponsabilidade(), gridBagConstraints);
		}
		return pnlCadastro;
	}
	
	/**
	 * Disabled, so text reaches this field only through a selection or
	 * formataResponsabilidadeFiscal.
	 */
	public JTextField getJtxtResponsavel() 
	{
		if (jtxtResponsavel == null) {
			jtxtResponsavel = new JTextField();
			jtxtResponsavel.setPreferredSize(new Dimension(310, 20));
			jtxtResponsavel.setEnabled(false);
			jtxtResponsavel.setText("");
		}
		return jtxtResponsavel;
	}
	
	public JTextField getJtxtTipoResponsabilidade() 
	{
		if (jtxtTipoResponsabilidade == null) {
			jtxtTipoResponsabilidade = new JTextField();
			jtxtTipoResponsabilidade.setPreferredSize(new Dimension(310, 20));
			jtxtTipoResponsabilidade.setEnabled(false);
			jtxtTipoResponsabilidade.setText("");
		}
		return jtxtTipoResponsabilidade;
	}	

	/**
	 * The button kept is the second one, whose listener receives the action name
	 * "LIST_RESPONSAVEL" and an int array of three values.
	 */
	public JButtonListSelection getJbtnResponsavel() 
	{
		if (jbtnResponsavel == null) 
        {           
			 jbtnResponsavel = new JButtonListSelection(super.getListRequiredActionListener(),"Pesquisa Responsavel","LIST_RESPONSAVEL");
			 jbtnResponsavel = new JButtonListSelection(super.getListRequiredActionListener("LIST_RESPONSAVEL",
                      new int[]      {160, 250, 590}),"Pesquisa Responsavel","LIST_RESPONSAVEL");
        }		
		// Applied on every call, not only when the button is created.
		if (isAlteracao)
			jbtnResponsavel.setEnabled(false);
		return jbtnResponsavel;
	}
	
	/**
	 * As with the responsible button, the second construction is the one kept, here with a
	 * two-value int array.
	 */
	public JButtonListSelection getJbtnTipoResponsabilidade() 
	{
		if (jbtnTipoResponsabilidade == null) 
        {           
			 jbtnTipoResponsabilidade = new JButtonListSelection(super.getListRequiredActionListener(),"Pesquisa Tipo Responsabilidade","LIST_TIPO_RESPONSABILIDADE");
			 jbtnTipoResponsabilidade = new JButtonListSelection(super.getListRequiredActionListener("LIST_TIPO_RESPONSABILIDADE",
                     new int[]      {160, 840}),"Pesquisa Tipo Responsabilidade","LIST_TIPO_RESPONSABILIDADE");
        }		
		return jbtnTipoResponsabilidade;
	}
	
	/**
	 * Every call sets isValidCompetencia back to true, then lowers it only when a saved record
	 * belongs to another competence; for example, with released competence 5 and a record of
	 * competence 4, all four actions are disabled and the flag becomes false.
	 */
	public void obtemCompetencia() 
	{		
		numCompetencia	= super.getCompetenciaLiberada().getNumeroCompetencia();
		strDataInicioCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getInicioCompetencia());
		strDataFimCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());		
		
		isValidCompetencia = true;
		
		// An id of 0 marks a record not yet saved, so new records are never locked.
		if (responsabilidadeFiscal != null && responsabilidadeFiscal.getId() != 0) {			
			if (responsabilidadeFiscal.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia()) {
				super.setIncluirEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false); 
				super.setCancelarEnable(false);
				isValidCompetencia = false;
			}
		}		
	}		
		
	public void setIdResponsabilidadeFiscal(long pResponsabilidadeFiscal) {
		idResponsabilidadeFiscal = pResponsabilidadeFiscal;
	}	
	
	public void setIsAlteracao(boolean pIsAlteracao) {
		isAlteracao = pIsAlteracao;
	}	
	
	/**
	 * Fills only the two text fields; the cached ids and codes that getResponsabilidadeFiscal
	 * reads are left as they are.
	 */
	public void formataResponsabilidadeFiscal(ResponsabilidadeFiscal pResponsabilidadeFiscal) 
	{
		// A CPF of -1 is treated as having no responsible, so the field is cleared.
		if (pResponsabilidadeFiscal.getResponsavel().getNumeroCpf() != -1) {
			getJtxtResponsavel().setText(pResponsabilidadeFiscal.getResponsavel().getNomeResponsavel());
			jtxtResponsavel.select(0, 0);
		}
		else {
			getJtxtResponsavel().setText("");
		}
		
		// A null description leaves the type field blank instead of showing "code - null".
		if (pResponsabilidadeFiscal.getTipoResponsabilidade().getDescricaoTipoResponsabilidade() != null) {
			getJtxtTipoResponsabilidade().setText(
					new StringBuffer(String.valueOf(pResponsabilidadeFiscal.getTipoResponsabilidade().getCodigo())).append(" - ")
							.append(pResponsabilidadeFiscal.getTipoResponsabilidade().getDescricaoTipoResponsabilidade())
							.toString());
		}
		else {
			getJtxtTipoResponsabilidade().setText("");
		}		
		
		if (isAlteracao) {
			super.setAlterarEnable(false);
			idResponsabilidadeFiscal = pResponsabilidadeFiscal.getId();
		}
		// Compares against numCompetencia from the most recent obtemCompetencia call, so that call
		// must already have run.
		if (isAlteracao && numCompetencia != pResponsabilidadeFiscal.getCompetencia()) {
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
		}		
	}

	/**
	 * pParams must hold "tipoPeriodo1", "tipoRelatorio", and Integer values under "anoPeriodo1"
	 * and "numeroPeriodo1"; a missing Integer throws NullPointerException on intValue. validate
	 * throws SfingeValidateException when the assembled bean is rejected.
	 */
	public ResponsabilidadeFiscal getResponsabilidadeFiscal(Hashtable pParams) throws SfingeValidateException 
	{
		ResponsabilidadeFiscal retorno = new ResponsabilidadeFiscal();
		Responsavel responsavel = new Responsavel();
		TipoResponsabilidade tipoResponsabilidade = new TipoResponsabilidade();
		TipoPeriodo tipoPeriodo = new TipoPeriodo();
		PoderOrgao poderOrgao = new PoderOrgao();
		TipoRelatorioFiscal tipoRelatorioFiscal = new TipoRelatorioFiscal();
		
		tipoPeriodo = (TipoPeriodo) pParams.get("tipoPeriodo1");
		int anoPeriodo = ((Integer) pParams.get("anoPeriodo1")).intValue();
		int numeroPeriodo = ((Integer) pParams.get("numeroPeriodo1")).intValue();
		
		responsavel.setId(idResponsavel);
		responsavel.setNomeResponsavel(nomeResponsavel);
		responsavel.setNumeroCpf(cpfResponsavel);
		
		tipoResponsabilidade.setId(idTipoResponsabilidade);
		tipoResponsabilidade.setCodigo(codigoTipoResponsabilidade);
		tipoResponsabilidade.setDescricaoTipoResponsabilidade(descricaoTipoResponsabilidade);
		
		// Internal control systems use a fixed poder/órgão with identifier and code 1; otherwise
		// the logged-in one is used.
		if (isSystemControleInterno()) {
            poderOrgao.setIdentificador((1));
            poderOrgao.setCodigoPoderOrgao(1);
		}
        else
              poderOrgao = (PoderOrgao)super.getPoderOrgaoLogado();
		
        // If the action throws SfingeScreenException, the exception is swallowed and the pParams
        // read is skipped, so the report type stays the empty bean created above.
        try {        	
        	ListTableRetornoOK retorno2 = (ListTableRetornoOK) super.executeAction("LIST_TIPO_RELATORIO_FISCAL_GESTAO_FISCAL");
        	List lstRelatorioFiscal=(List) retorno2.getListResults(); 
			tipoRelatorioFiscal = (TipoRelatorioFiscal) pParams.get("tipoRelatorio");
		} catch (SfingeScreenException e1) {}
		
		retorno.setTipoPeriodo(tipoPeriodo);
		retorno.setAnoPeriodo(anoPeriodo);
		retorno.setNumeroPeriodo(numeroPeriodo);
		retorno.setPoderOrgao(poderOrgao);
		retorno.setTipoRelatorioFiscal(tipoRelatorioFiscal);		
		retorno.setCompetencia(numCompetencia);
		retorno.setResponsavel(responsavel);
		retorno.setTipoResponsabilidade(tipoResponsabilidade);
		
		// Runs after every setter, so validation sees the complete bean.
		retorno.validate();
		return retorno;
	}
	
	/**
	 * true enables both buttons and focuses the responsible one; false disables both.
	 */
	public void posicionaFocusInicial(boolean isNovo)
	{
		if (isNovo) {
			getJbtnResponsavel().setEnabled(true);
			getJbtnTipoResponsabilidade().setEnabled(true);
			getJbtnResponsavel().getComponent(0).requestFocus();			
		} else {
			getJbtnResponsavel().setEnabled(false);
			getJbtnTipoResponsabilidade().setEnabled(false);
		}
	}
		
	/**
	 * Only codes 2061 and 2062 move focus, to the responsible and type buttons respectively; any
	 * other code leaves focus unchanged.
	 */
	public void posicionaFocusPosErro(long codigoErro)
	{
		if (codigoErro == 2061) {
			getJbtnResponsavel().getComponent(0).requestFocus();
		}
		else if(codigoErro == 2062) {
			getJbtnTipoResponsabilidade().getComponent(0).requestFocus();
		}		
	}
	
	public String getDataInicioCompetencia() {
		return strDataInicioCompetencia;
	}
	public String getDataFimCompetencia() {
		return strDataFimCompetencia;
	}
	
	public boolean isValidCompetencia() {
		return isValidCompetencia;
	}
	
	/**
	 * Detaches listeners from the panel and from each child, then empties each one. The getters
	 * return the existing components, but they would build any component not yet created.
	 */
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);

		SwingUtils.removeAllListeners(getPnlResponsabilidadeFiscal());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJtxtResponsavel());
		SwingUtils.removeAllListeners(getJtxtTipoResponsabilidade());
		SwingUtils.removeAllListeners(getJbtnResponsavel());
		SwingUtils.removeAllListeners(getJbtnTipoResponsabilidade());
		
		getPnlResponsabilidadeFiscal().removeAll();
		getPnlCadastro().removeAll();
		getJtxtResponsavel().removeAll();
		getJtxtTipoResponsabilidade().removeAll();
		getJbtnResponsavel().removeAll();
		getJbtnTipoResponsabilidade().removeAll();		
	}	
}
