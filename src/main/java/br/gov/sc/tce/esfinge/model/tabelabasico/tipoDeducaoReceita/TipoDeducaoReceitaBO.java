package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDeducaoReceita;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDeducaoReceita;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TipoDeducaoReceitaBO extends TabelaBasicaCompetenciaBO {

    private TipoDeducaoReceitaDAO tipoDeducaoDAO;
    private UnidadeGestoraBO unidadeGestoraBO;

    public TipoDeducaoReceitaBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    /**
     * Método que retorna uma lista de Tipo de Deducões de Receita no intervalo de validade.
     * @param strDataCompetencia Data de competência.
     * @return lista de Tipo de Deducões de Receita.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTipoDeducaoReceita(String strDataCompetencia) throws SfingeApplicationException,
            SfingeHibernateException {

        // The sphere type is read through the management unit's entity; a null anywhere along this
        // chain throws NullPointerException.
        int tipoEsfera = this.getInstanceUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestoraTabelaBasica()).getEnte()
                .getTipoEsfera().getIdentificador();
        
        List list = this.getInstanceDAO().getTipoDeducaoReceita(strDataCompetencia);
        // With a competence date, code 90 is removed for sphere type 2; the undated variant below
        // removes it for sphere type 1 instead.
        if (tipoEsfera == 2) {
            //Remove o código 90 para esta esfera.
            Iterator  i = list.iterator();
            // Removing through the iterator avoids ConcurrentModificationException while filtering
            // the list in place.
            while (i.hasNext()) {
                TipoDeducaoReceita deducao = (TipoDeducaoReceita)i.next();
                if (deducao.getCodigo() == 90)
                    i.remove();
            }
        }

        // The session closes only on success; an exception above leaves it open.
        super.closeHibernateSession();
        return list;

    }

    /**
     * Método que retorna uma lista de Tipo de Deducões de Receita conforme o tipo da esfera.
     * Conforme o tipo da esfera, retira o Código 90.
     * @return lista de Tipo de Deducões de Receita.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTipoDeducaoReceita() throws SfingeApplicationException, SfingeHibernateException {

        int tipoEsfera = this.getInstanceUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestoraTabelaBasica()).getEnte()
                .getTipoEsfera().getIdentificador();

        // Every row is loaded regardless of activation dates; only the code 90 filter applies.
        List list = this.getInstanceDAO().getTipoDeducaoReceita();
        if (tipoEsfera == 1) {
            //Remove o código 90 para esta esfera.
            Iterator  i = list.iterator();
            while (i.hasNext()) {
                TipoDeducaoReceita deducao = (TipoDeducaoReceita)i.next();
                if (deducao.getCodigo() == 90)
                    i.remove();
            }
        }

        super.closeHibernateSession();
        return list;

    }

    
    /**
     * Recebe a referência do TipoDeducaoReceita através do seu getInstance
     * @return Objeto TipoDeducaoReceitaDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public TipoDeducaoReceitaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

        // Created once and reused, so both list methods and getChaveUnica run on the same DAO.
        if (this.tipoDeducaoDAO == null) {
            this.tipoDeducaoDAO = new TipoDeducaoReceitaDAO(super.getSessionID());
        }
        return this.tipoDeducaoDAO;
    }

    /**
     * Método que recebe a referência do TipoDeducaoReceita através da chave única
     * @param codigoTipoDeducaoReceita Código do Tipo de Deducao de Receita.
     * @return TipoDeducaoReceita.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public TipoDeducaoReceita getChaveUnica(int codigoTipoDeducaoReceita) throws SfingeApplicationException,
            SfingeHibernateException {
        return this.getInstanceDAO().getChaveUnica(codigoTipoDeducaoReceita);
    }

    /**
     * Método que Verifica a chave única.
     * @param obj Objeto do tipo TipoDeducaoReceita
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException Exceção de chave única
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        TipoDeducaoReceita tipoDeducao = (TipoDeducaoReceita) obj;

        // Matches on codigo alone, so any existing row with that code, even inactive, raises error
        // 51312.
        if (this.getChaveUnica(tipoDeducao.getCodigo()) != null)
            throw new SfingeUniqueKeyException(TipoDeducaoReceita.MSG_UNICIDADE_REGISTRO);

    }

    /**
     * Recebe a referência do UnidadeGestoraBO através do seu getInstance
     * @return Objeto UnidadeGestoraBO
     */
    public UnidadeGestoraBO getInstanceUnidadeGestoraBO() {
        if (this.unidadeGestoraBO == null) {
            this.unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
        }
        return this.unidadeGestoraBO;

    }

    /**
     * The tipoEsfera argument is not used; filtering depends on the unit given to the constructor.
     * Entries are keyed by the code as a string, e.g. code 90 under "90".
     */
    public HashMap getCache(int tipoEsfera) {
        HashMap hashMap = new HashMap();
        List lista = new ArrayList();
        TipoDeducaoReceita bean;
        Iterator iter; 
        
        try {
            lista = this.getTipoDeducaoReceita();
            iter = lista.iterator();
            while (iter.hasNext()) {
                bean = (TipoDeducaoReceita) iter.next();
                    String chave = String.valueOf(bean.getCodigo());
                    hashMap.put(chave, bean);
            }
            return hashMap;
       } catch (Exception e) {
           return null;
       }
    }
}
