package br.gov.sc.tce.esfinge.model.tabelabasico.elencoContaPadrao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElencoContaPadrao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class ElencoContaPadraoBO extends TabelaBasicaCompetenciaBO 
{
 
 /*
  * Instance da classe ElencoContaPadraoDAO vinculado ao ElencoContaPadrao
  */
 private ElencoContaPadraoDAO elencoContaPadraoDAO = null;
 
 /**
  * Construtor da classe ElencoContaPadraoBO
  *@param pSessionID
  *@param identificadorUnidadeGestora
  */
  public ElencoContaPadraoBO(String pSessionID, int identificadorUnidadeGestora)
 {
  // The value 2 is passed to the parent as its second argument; its meaning is defined in
  // TabelaBasicaCompetenciaBO.
  super(pSessionID,2, identificadorUnidadeGestora);
 }
 
 public ElencoContaPadraoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
 {
  // Lazily creates one DAO per BO and reuses it afterwards, so every call from this BO shares the
  // DAO built for this session ID.
  if (elencoContaPadraoDAO == null)
   elencoContaPadraoDAO = new ElencoContaPadraoDAO(super.getSessionID());
  return elencoContaPadraoDAO;
 }
 
 /**
  * Busca o ElencoContaPadrao pelo número sequencial.
  * 
  * @param pnumeroSequencial
  * @return ElencoContaPadrao
  * @throws SfingeApplicationException
  * @throws SfingeHibernateException
  */

 public ElencoContaPadrao getChaveUnica(int pnumeroSequencial) throws SfingeApplicationException,SfingeHibernateException{
  return getInstanceDAO().getChaveUnica(pnumeroSequencial);
 }
 
 /**
  * Verifica se já existe um ElencoContaPadrao com o mesmo número sequencial.
  * 
  * @param entidade
  * @throws SfingeApplicationException 
  * @throws SfingeHibernateException 
  * @throws SfingeUniqueKeyException 
  */
 public void verificarChaveUnica(Object entidade) throws SfingeApplicationException,SfingeHibernateException,SfingeUniqueKeyException{
  
  
  // The cast assumes the caller always passes an ElencoContaPadrao; any other type fails with
  // ClassCastException before the lookup.
  ElencoContaPadrao elencocontapadrao = (ElencoContaPadrao)entidade;
  
  // Any existing row with the same sequential number counts as a clash, with no check of whether
  // it is the entity itself, so this only suits inserts.
  if (getChaveUnica(elencocontapadrao.getNumeroSequencial())!=null)
   throw new SfingeUniqueKeyException(21700L);
  
 }

}
