/*
 * Manages ArquivoTexto records for the management unit the BO was built with. It offers
 * unit-scoped queries, include, alter and delete operations that commit or roll back and then
 * close the Hibernate session, and import hooks. The import path converts the bean and inserts it,
 * checks for a duplicate key, and records an error when the named file is missing from the unit's
 * texts directory. The remaining import-interface methods do nothing or return null or false.
 */
package br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.io.File;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ArquivoTextoBO extends SfingeBusinessBO implements IImportacaoBO {

	private ArquivoTextoDAO instanceArquivoTextoDAO;

	public ArquivoTextoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * Builds the DAO on first use with the current session id and returns that same instance
	 * afterwards.
	 */
	public ArquivoTextoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		String sessionId = super.getSessionID();

		if (this.instanceArquivoTextoDAO == null)
			this.instanceArquivoTextoDAO = new ArquivoTextoDAO(sessionId);
		return this.instanceArquivoTextoDAO;
	}
	
	/**
	 * The query methods add the BO's own unit id, so callers never pass it.
	 */
	public List getListArquivoTexto(long idTextoJuridico) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getListArquivoTexto(idTextoJuridico, getIdentificadorUnidadeGestora());
	}
	
	public List getArquivoTextoCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getArquivoTextoCompetencia(competencia, getIdentificadorUnidadeGestora());
	}

	/**
	 * On HibernateException it rolls back. A unique-key violation becomes a business exception
	 * with MSG_UNICIDADE_REGISTRO, and any other error becomes 1304. The session is closed in
	 * finally on both paths.
	 */
	public ArquivoTexto incluiArquivoTexto(ArquivoTexto arquivoTexto) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException	{
		
		try {
			this.getInstanceDAO().incluiArquivoTexto(arquivoTexto, this.getIdentificadorUnidadeGestora());
			super.commit();
			return arquivoTexto;
		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(ArquivoTexto.MSG_UNICIDADE_REGISTRO);
			throw new SfingeApplicationException(1304);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Alter failures are mapped to 1310 without checking for a unique-key violation.
	 */
	public ArquivoTexto alteraArquivoTexto(ArquivoTexto arquivoTexto) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException	{
		
		try {
			this.getInstanceDAO().alteraArquivoTexto(arquivoTexto, this.getIdentificadorUnidadeGestora());
			super.commit();
			return arquivoTexto;
		} catch (HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(1310);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Delete failures are mapped to 1309; like the other two write methods, it closes the session
	 * in finally.
	 */
	public ArquivoTexto excluiArquivoTexto(ArquivoTexto arquivoTexto) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException	{
		
		try {
			this.getInstanceDAO().excluiArquivoTexto(arquivoTexto, this.getIdentificadorUnidadeGestora());
			super.commit();
			return arquivoTexto;
		} catch (HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(1309);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	public ArquivoTexto getChaveUnica(String nomeArquivo, long idTextoJuridico) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(nomeArquivo, idTextoJuridico, getIdentificadorUnidadeGestora());
	}
	
	/**
	 * This import insert commits but does not close the session, unlike incluiArquivoTexto.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			this.getInstanceDAO().incluiArquivoTexto((ArquivoTexto)obj, this.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException e1) {
				// A failed commit calls rollbackEsfingeTransaction and is wrapped as 1304. The
				// outer catch below then rechecks it for a unique-key error before rethrowing.
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304, e1);
			}
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(ArquivoTexto.MSG_UNICIDADE_REGISTRO);
			throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304, e);
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312, e);
		}		
	}
	
	/**
	 * Returns the long the DAO finds for the file name in this unit, and wraps any
	 * HibernateException as 1303.
	 */
	public long getArquivoTexto(String nomeArquivo) throws SfingeApplicationException, SfingeHibernateException {
		try {
			return this.getInstanceDAO().getArquivoTexto(nomeArquivo, this.getIdentificadorUnidadeGestora());	
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * findJDBC returning true means a matching record already exists, which is reported as
	 * SfingeUniqueKeyException.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		ArquivoTexto arquivotexto = (ArquivoTexto) obj;
		if (this.getInstanceDAO().findJDBC(arquivotexto, super.getIdentificadorUnidadeGestora()))
			throw new SfingeUniqueKeyException(ArquivoTexto.MSG_UNICIDADE_REGISTRO);				
	}

	/**
	 * Adds errors to lstErro instead of throwing. Application or Hibernate failures while building
	 * the path are also reported as a missing file, wrapping the cause.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		ArquivoTexto arquivoTexto = (ArquivoTexto) bean;
		
		try {
			verificarExistenciaArquivo(arquivoTexto);
		} catch (SfingeApplicationException e) {
			lstErro.add(new SfingeBusinessException(ArquivoTexto.MSG_ARQUIVO_INEXISTENTE, e));
		} catch (SfingeHibernateException e) {
			lstErro.add(new SfingeBusinessException(ArquivoTexto.MSG_ARQUIVO_INEXISTENTE, e));
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
	}
	
	private void verificarExistenciaArquivo(ArquivoTexto arquivoTexto) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// The path is the texts base for the unit's sigla, then Constants.SEP, then the bean's
		// file name. Base B and file a.txt give B, SEP, a.txt joined.
		String textosPath = Constants.getPathTextos(new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade());
		textosPath = new StringBuffer(String.valueOf(textosPath)).append(Constants.SEP).append(arquivoTexto.getNomeArquivo()).toString(); 
		File arquivo = new File(textosPath);
		if (!arquivo.exists())
			throw new SfingeBusinessException(ArquivoTexto.MSG_ARQUIVO_INEXISTENTE);
	}

	/**
	 * These import-interface methods have empty bodies or return null or false, so callers get no
	 * configuration, records or generated lines from this BO.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {}

	public void verificarRegraNegocioRem(List lstErro) {}

	public List getListaConfig() {
		return null;
	}

	public String getNomeArquivoIntermediario() {
		return null;
	}

	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return null;
	}

	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		return null;
	}

	public void iniciar() throws ImpExpException {}

	public boolean verificarRegraIndividual() {
		return false;
	}

	public void finalizar() throws ImpExpException {}
	
}
