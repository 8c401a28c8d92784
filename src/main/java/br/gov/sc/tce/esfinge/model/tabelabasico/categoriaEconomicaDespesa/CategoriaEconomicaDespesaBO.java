package br.gov.sc.tce.esfinge.model.tabelabasico.categoriaEconomicaDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CategoriaEconomicaDespesaBO extends TabelaBasicaCompetenciaBO {

  private CategoriaEconomicaDespesaDAO categoriaDAO = null;

  public CategoriaEconomicaDespesaBO(String sessionID,
      int identificadorUnidadeGestora) {
    // The 2 is passed to TabelaBasicaCompetenciaBO as is; its meaning is defined there, not here.
    super(sessionID, 2,
        identificadorUnidadeGestora);
  }

  /**
   * Retorna todos os registros da tabela CategoriaEconomicaDespesa de acordo
   * com a data de competencia passada
   * 
   * @param strDataCompetencia
   * @return Lista de CategoriaEconomicaDespesa
   */
  public List getCategoriaEconomica(String strDataCompetencia)
      throws SfingeApplicationException, SfingeHibernateException {
    List listCategoriaEconomica = getInstanceDAO().getCategoriaEconomica(
        strDataCompetencia);

    // Drops the code-nine rows from the list in place before it is returned;
    // getCategoriaEconomicaLC is the variant that keeps them.
    super.retirarCodigoNove(listCategoriaEconomica);

    // The session is closed only after the list is fully read, so callers get loaded objects
    // rather than an open iterator.
    super.closeHibernateSession();

    return listCategoriaEconomica;
  }

  /**
   * Retorna List de CategoriaEconomicaDespesa de acordo com a data de
   * competencia passada, sem retirar o codigo nove.
   */
  public List getCategoriaEconomicaLC(String strDataCompetencia)
      throws SfingeApplicationException, SfingeHibernateException {
    List listCategoriaEconomica = getInstanceDAO().getCategoriaEconomica(
        strDataCompetencia);
    // Same query as getCategoriaEconomica but without retirarCodigoNove, so code-nine rows stay in
    // the result.
    super.closeHibernateSession();
    return listCategoriaEconomica;
  }

  /**
   * Retorna todos os registros da tabela CategoriaEconomicaDespesa de acordo
   * com as competencias inicial e final passadas
   * 
   * @param competenciaInicial
   * @param competenciaFinal
   * @return Lista de CategoriaEconomicaDespesa
   */
  public List getCategoriaEconomicaPorCompetencia(String competenciaInicial,
      String competenciaFinal) throws SfingeApplicationException,
      SfingeHibernateException {
    List listCategoriaEconomica = getInstanceDAO()
        .getCategoriaEconomicaPorCompetencia(competenciaInicial, competenciaFinal);

    super.retirarCodigoNove(listCategoriaEconomica);

    super.closeHibernateSession();

    return listCategoriaEconomica;
  }

  /**
   * Retorna uma instancia de CategoriaEconomicaDespesaDAO
   * 
   * @return Instancia de CategoriaEconomicaDespesaDAO
   */
  public CategoriaEconomicaDespesaDAO getInstanceDAO()
      throws SfingeApplicationException, SfingeHibernateException {
    // The DAO is created once per BO and reused, so every call on this BO shares the DAO built
    // from the same session ID.
    if (this.categoriaDAO == null) {
      this.categoriaDAO = new CategoriaEconomicaDespesaDAO(super.getSessionID());
    }
    return this.categoriaDAO;
  }

  public CategoriaEconomicaDespesa getChaveUnica(int codigoCategoriaEconomica) throws SfingeApplicationException, SfingeHibernateException {

    return getInstanceDAO().getChaveUnica(codigoCategoriaEconomica);

  }

  /**
   * The argument must be a CategoriaEconomicaDespesa; any other type fails the cast with
   * ClassCastException.
   */
  public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
	  
    CategoriaEconomicaDespesa categoriaeconomicadespesa = (CategoriaEconomicaDespesa) obj;
    
    // Any existing row with the same code is a conflict, including a row for the object itself, so
    // this check only suits inserts.
    if (getChaveUnica(categoriaeconomicadespesa.getCodigoCategoriaEconomica()) != null) {
      throw new SfingeUniqueKeyException(21200L);
    }
    
  }

  /**
   * Retorna HashMap com todos os objetos de CategoriaEconomicaDespesa da base
   * de dados. Na verdade o HashMap retornado possui o par (codigo da
   * CategoriaEconomicaDespesa, CategoriaEconomicaDespesa) para todos os objetos
   * de CategoriaEconomicaDespesa
   * 
   * @return HashMap com todas as CategoriaEconomicaDespesa, ou null em caso de erro
   * 
   */
  public HashMap getCache() {
    // Keys are the Integer codes; if two rows share a code, the later one in the list replaces the
    // earlier.
    HashMap hashMap = new HashMap();
    List lista = new ArrayList();
    try {
      lista = getInstanceDAO().getCategoriaEconomicaDespesa();
      Iterator iter = lista.iterator();
      while (iter.hasNext()) {

        CategoriaEconomicaDespesa categoriaEconomicaDespesa = 
          (CategoriaEconomicaDespesa)iter.next();
        hashMap.put(new Integer(categoriaEconomicaDespesa.getCodigoCategoriaEconomica()), categoriaEconomicaDespesa);

      }

      return hashMap;
    } catch (Exception e) {
      // Any failure, including DAO errors, yields null rather than a partial map, so callers must
      // check for null.
      return null;
    }
  }

}
