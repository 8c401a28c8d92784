/*
 * Turns the configuration list of an ExtratoFactoryBO into report rows for one management unit and
 * one competencia value. executa walks the entries in order. Entries with a table get a row count
 * and, when a column is set, a formatted sum; headings get a row with only the name. Rows pile up
 * in listaExtrato, and the DAO is created on first need and then reused.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans.RelatorioExtratoRemessa;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExtratoRemessaBO extends SfingeBusinessBO {

    //propriedades
    private List listaExtrato;

    // DAO
    private ExtratoRemessaDAO instanceExtratoRemessaDAO;

    public ExtratoRemessaBO(final String sessionID, final int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		this.listaExtrato = new ArrayList();
		this.instanceExtratoRemessaDAO = null;
	
    }

    /**
     * Método que ira montar a lista com o extrato de envio.
     * 
     * @category executa
     * @param extratoFactoryBO
     *            (ExtratoFactoryBO)
     * @param competencia
     *            (long)
     */
    public void executa(ExtratoFactoryBO extratoFactoryBO, long competencia) {
	List lista = extratoFactoryBO.getListaConfig();
	Iterator iter = lista.iterator();
	while (iter.hasNext()) {
	    ExtratoConfig extratoConfigBO = (ExtratoConfig) iter.next();
	    RelatorioExtratoRemessa extratoRemessa = null;
	    Integer qtd = null;
	    Double valorTotalizado = null;
	    boolean adicionar = false;
        // Groups thousands and always prints two decimals, e.g. 1234567.5 becomes 1,234,567.50
        // with an English default locale. Separators follow the default locale.
        DecimalFormat df = new DecimalFormat("###,###,###,##0.00");
	    try {
	    	if (extratoConfigBO.getNomeTabela() != null){
	    		// The DAO catches its own failures and returns null, so qtd and the total can be
	    		// null here without any exception.
	    		qtd = this.getInstanceExtratoRemessaDAO().retornaQuantidade(extratoConfigBO, super.getIdentificadorUnidadeGestora(), competencia);
	    		valorTotalizado = this.getInstanceExtratoRemessaDAO().retornaValorTotalizado(extratoConfigBO, super.getIdentificadorUnidadeGestora(), competencia);
	    		// A null total means no column is configured or the sum failed; the column label
	    		// is still passed through.
	    		if (valorTotalizado == null){
	    			extratoRemessa = new RelatorioExtratoRemessa(extratoConfigBO.getNome(), qtd, null, extratoConfigBO.getNomeCampoTotalizado());
	    		}
	    		else {
	    			extratoRemessa = new RelatorioExtratoRemessa(extratoConfigBO.getNome(), qtd, df.format(valorTotalizado), extratoConfigBO.getNomeCampoTotalizado());
	    		}
	    	}
	    	else {
	    		extratoRemessa = new RelatorioExtratoRemessa(extratoConfigBO.getNome(), null, null, null);
	    	}
		adicionar = true;
	    } catch (Exception e) {
		// Reached mainly when the DAO cannot be created. That entry's row is left out and the loop
		// goes on to the next entry.
		adicionar = false;
	    }
	    if (adicionar) {
		this.listaExtrato.add(extratoRemessa);
	    }
	}
    } 
    /**
     * Never cleared, so calling executa twice appends a second set of rows after the first.
     */
    public List getListaExtrato() {
	return this.listaExtrato;
    }

    //
    // Instancio do ExtratoRemessaDAO
    //
    private ExtratoRemessaDAO getInstanceExtratoRemessaDAO() throws SfingeHibernateException {
	if (this.instanceExtratoRemessaDAO == null) {
	    this.instanceExtratoRemessaDAO = new ExtratoRemessaDAO(super.getSessionID());
	}
	return this.instanceExtratoRemessaDAO;
    }
}
