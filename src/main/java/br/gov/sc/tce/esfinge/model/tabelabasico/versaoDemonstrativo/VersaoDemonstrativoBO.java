/*
 * Business operations for VersaoDemonstrativo records, each delegated to a single DAO that is
 * created lazily and tied to the session ID held by the superclass. verificarChaveUnica runs the
 * unique-key lookup and rejects an object whose version number and demonstrativo id pair is
 * already stored. getUltimaVersaoDemosntrativo passes a period to the DAO and gets back the
 * highest-numbered matching version, or null.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.versaoDemonstrativo;

import br.gov.sc.tce.esfinge.common.interfaces.IPeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.interfaces.IVersaoDemonstrativo;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.VersaoDemonstrativo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class VersaoDemonstrativoBO extends TabelaBasicaCompetenciaBO {

	private VersaoDemonstrativoDAO versaoDemonstrativoDAO = null; 
	
	public VersaoDemonstrativoBO(String sessionID, int identificadorUnidadeGestora) {
		// The session ID and unit identifier go to the superclass, and getInstanceDAO reads the
		// session ID back from there when it builds the DAO.
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	
	public VersaoDemonstrativoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		// The DAO is built on the first call only, and later calls reuse it, so it stays bound to
		// the session ID that was current at that first call.
		if (versaoDemonstrativoDAO==null) {
			versaoDemonstrativoDAO = new VersaoDemonstrativoDAO(super.getSessionID());
		}
		return versaoDemonstrativoDAO;
	}
	
	
    /**
     * Recupera um objeto <code>VersaoDemonstrativo</code> através de sua chave única
     */
	public VersaoDemonstrativo getChaveUnica(int numeroVersao, long idDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(numeroVersao, idDemonstrativo);
	}
	
    /**
     * Verifica se já existe um objeto <code>VersaoDemonstrativo</code> com a mesma chave única
     */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		// obj must be a VersaoDemonstrativo with a non-null demonstrativo, or the cast or the
		// getId chain throws before any lookup.
		VersaoDemonstrativo versaoDemonstrativo = (VersaoDemonstrativo)obj;
		
		// A null lookup result means the pair is free, and any stored row with the same pair
		// raises the uniqueness exception.
		if (getChaveUnica(versaoDemonstrativo.getNumeroVersao(), versaoDemonstrativo.getDemonstrativo().getId()) != null){
			throw new SfingeUniqueKeyException(IVersaoDemonstrativo.MSG_ERRO_UNICIDADE);
		}
	}
	
	public IVersaoDemonstrativo getUltimaVersaoDemosntrativo(IPeriodoDemonstrativo periodoDemonstrativo) throws SfingeHibernateException, SfingeApplicationException {
		return getInstanceDAO().getUltimaVersaoDemonstrativo(periodoDemonstrativo);
	}

}
