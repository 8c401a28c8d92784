/*
 * Business layer for FonteRecurso records scoped to a session ID and unidade gestora identifier,
 * which delegates reads and writes to DAOs and a CompetenciaBO that it creates lazily. Query
 * methods close the Hibernate session after reading. Write methods commit on success and turn a
 * HibernateException into a rollback plus a SfingeApplicationException code. Deletion and
 * countRelacionamentos first refuse any source that still has NotaLiberacao records. Import hooks
 * check the unique key and the year of each imported bean. The removal check reports an error when
 * the liberated competencia's month digits are 01, orçamentos exist and no matching fonte de
 * recurso is found.
 */
package br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso;

import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class FonteRecursoBO extends SfingeBusinessBO implements IImportacaoBO {

    /**
     * Created on first use by getInstanceDAO and then shared by every method of this instance.
     */
    private FonteRecursoDAO fonteRecursoDAO;

    /**
     * Used by both excluirFonteRecurso and countRelacionamentos to find NotaLiberacao records tied
     * to a source.
     */
    private NotaLiberacaoCreditoOrcamentarioDAO notaLiberacaoDAO;

    /**
     * Supplies the liberated competencia used by both verifica methods.
     */
    private CompetenciaBO instanceCompetenciaBO;

    private OrcamentoDAO instanceOrcamentoDAO;

    private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

    public FonteRecursoBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Built from this instance's session ID on the first call and returned unchanged afterwards;
     * the other getInstance methods follow the same pattern.
     */
    public FonteRecursoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.fonteRecursoDAO == null) {
            this.fonteRecursoDAO = new FonteRecursoDAO(this.getSessionID());
        }
        return this.fonteRecursoDAO;
    }

    public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceCompetenciaBO == null) {
            this.instanceCompetenciaBO = new CompetenciaBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());
        }
        return this.instanceCompetenciaBO;
    }

    public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceOrcamentoDAO == null) {
            this.instanceOrcamentoDAO = new OrcamentoDAO(this.getSessionID());
        }
        return this.instanceOrcamentoDAO;
    }

    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceValidacaoMensagemDAO == null) {
            this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(this.getSessionID());
        }
        return this.instanceValidacaoMensagemDAO;
    }

    public NotaLiberacaoCreditoOrcamentarioDAO getInstanceNotaLiberacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.notaLiberacaoDAO == null) {
            this.notaLiberacaoDAO = new NotaLiberacaoCreditoOrcamentarioDAO(this.getSessionID());
        }
        return this.notaLiberacaoDAO;
    }

    /**
     * Retorna uma lista de objetos IndicadorUso
     */
    public List getIndicadorUso() throws SfingeApplicationException, SfingeHibernateException {
        // The session is closed right after the query, and the list is returned as the DAO
        // produced it.
        final List list = getInstanceDAO().getIndicadorUso(this.getIdentificadorUnidadeGestora());
        this.closeHibernateSession();
        return list;
    }

    /**
     * Retorna uma lista de objetos GrupoFonteRecurso
     */
    public List getGrupoFonteRecurso() throws SfingeApplicationException, SfingeHibernateException {
        final List list = getInstanceDAO().getGrupoFonteRecurso(this.getIdentificadorUnidadeGestora());
        this.closeHibernateSession();
        return list;
    }

    /**
     * Retorna uma lista de objetos EspecificacaoFonteRecurso
     */
    public List getEspecificacaoFonteRecurso() throws SfingeApplicationException, SfingeHibernateException {
        final List list = getInstanceDAO().getEspecificacaoFonteRecurso(this.getIdentificadorUnidadeGestora());
        this.closeHibernateSession();
        return list;
    }

    /**
     * Inclui um objeto FonteRecurso
     */
    public FonteRecurso incluirFonteRecurso(FonteRecurso fonteRecurso) throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {

        // The catch below handles only HibernateException, so a duplicate reported by
        // verificarChaveUnica leaves without a rollback; the finally block still closes the
        // session.
        try {
        	verificarChaveUnica(fonteRecurso);
            fonteRecurso = getInstanceDAO().incluirFonteRecurso(fonteRecurso, this.getIdentificadorUnidadeGestora());
            super.commit();
            return fonteRecurso;
        } catch (final HibernateException e) {
            super.rollback();
            // Foreign-key errors and unclassified errors both become 1304, and only a
            // unique-constraint error becomes 2006.
            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1304L);
            } else if (super.isUniqueError(e)) {
                throw new SfingeApplicationException(2006L);
            } else {
                throw new SfingeApplicationException(1304L);
            }
        } finally {
            this.closeHibernateSession();
        }

    }

    /**
     * Altera um objeto FonteRecurso
     */
    public FonteRecurso alterarFonteRecurso(FonteRecurso fonteRecurso) throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {
        try {
            fonteRecurso = getInstanceDAO().alterarFonteRecurso(fonteRecurso, this.getIdentificadorUnidadeGestora());
            super.commit();
            return fonteRecurso;
        } catch (final HibernateException e) {
            super.rollback();
            // All three branches yield 1310, so the caller cannot tell which kind of database
            // error occurred.
            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1310L);
            } else if (super.isUniqueError(e)) {
                throw new SfingeApplicationException(1310L);
            } else {
                throw new SfingeApplicationException(1310L);
            }
        } finally {
            this.closeHibernateSession();
        }

    }

    /**
     * Remove um objeto FonteRecurso selecionado
     */
    public FonteRecurso excluirFonteRecurso(FonteRecurso fonteRecurso, boolean isCommit) throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {
        // With isCommit false the method neither commits, rolls back nor closes the session,
        // leaving the whole transaction to the caller.
        List lstNota = null;
        try {

            lstNota = getInstanceNotaLiberacaoDAO().getListaNotaLiberacao(fonteRecurso, this.getIdentificadorUnidadeGestora());
            // Any linked nota de liberação stops the deletion with 2219 before the DAO delete
            // runs; this exception is not a HibernateException, so it skips the rollback, though
            // the finally still closes the session when isCommit is true.
            if (lstNota.size() > 0) {
                throw new SfingeApplicationException(2219L);

            } else {
                getInstanceDAO().excluirFonteRecurso(fonteRecurso.getId(), this.getIdentificadorUnidadeGestora());
                if (isCommit) {
                    super.commit();
                }
                return fonteRecurso;
            }
        } catch (final HibernateException e) {
            if (isCommit) {
                super.rollback();
            }
            if (super.isForeignKeyError(e)) {
                throw new SfingeApplicationException(1309L);
            } else if (super.isUniqueError(e)) {
                throw new SfingeApplicationException(1309L);
            } else {
                throw new SfingeApplicationException(1309L);
            }
        } finally {
            if (isCommit) {
                this.closeHibernateSession();
            }
        }

    }

    /**
     * Retorna uma lista de objetos FonteRecurso
     */
    public List getListFonteRecurso(final long idDotacao) throws SfingeApplicationException, SfingeHibernateException {
        // The boolean argument is passed through to the DAO as is.
        final List list = getInstanceDAO().getListFonteRecurso(idDotacao, true, this.getIdentificadorUnidadeGestora());
        this.closeHibernateSession();
        return list;
    }

    public List getListFonteRecursoPorCompetencia(final long competencia) throws SfingeApplicationException, SfingeHibernateException {
        final List list = getInstanceDAO().getListFonteRecursoPorCompetencia(competencia, this.getIdentificadorUnidadeGestora());
        this.closeHibernateSession();
        return list;
    }

    /**
     * Retorna uma lista de objetos FonteRecurso
     */
    public List getFonteRecurso() throws SfingeApplicationException, SfingeHibernateException {
        final List list = getInstanceDAO().getFonteRecurso(this.getIdentificadorUnidadeGestora());
        this.closeHibernateSession();
        return list;
    }

    public void verificaDotacaoOrcamentaria() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        final ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
        // Compares the fifth and sixth digits of the competencia number, so 200701 gives "01" and
        // passes. A number with fewer than six digits throws StringIndexOutOfBoundsException.
        if (Long.toString(competencia.getNumeroCompetencia()).substring(4, 6).equals("01")) {
            final List lstOrcamento = getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(), this.getIdentificadorUnidadeGestora());
            // An error is raised only when orçamentos exist for the competencia and no fonte de
            // recurso exists for it; if there are no orçamentos the check passes.
            if (lstOrcamento.size() > 0) {
                final List lstFonteRecurso = getInstanceDAO().getListFonteRecursoPorCompetencia(competencia.getNumeroCompetencia(), this.getIdentificadorUnidadeGestora());
                if (lstFonteRecurso.size() == 0) {
                    throw new SfingeBusinessException(28305L, 0);
                }
            }
        }
    }

    public void verificaRecursoOrdinario() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        final ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
        if (Long.toString(competencia.getNumeroCompetencia()).substring(4, 6).equals("01")) {
            final List lstOrcamento = getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(), this.getIdentificadorUnidadeGestora());
            if (lstOrcamento.size() > 0) {
                // Same gate as verificaDotacaoOrcamentaria, but the lookup goes through
                // getListRecursoOrdinario with 0 as its first argument and the failure code is
                // 51303.
                final List listaFonteRecurso = getInstanceDAO().getListRecursoOrdinario(0L, competencia.getNumeroCompetencia(), this.getIdentificadorUnidadeGestora());
                if (listaFonteRecurso.size() == 0) {
                    throw new SfingeBusinessException(51303L, 0);
                }
            }
        }
    }

    public void verificarRegraImportacao(Object bean, List lstErro) {
        final FonteRecurso fonteRecurso = (FonteRecurso) bean;
        final Orcamento orcamento = fonteRecurso.getDotacao().getUnidadeOrcamentaria().getOrcamento();

        // The first four digits of the bean's competencia are compared with the orçamento year, so
        // competencia 200803 against an orçamento of 2007 adds error 1901. The error is collected,
        // not thrown, so later beans can still be checked.
        if (orcamento.getDataAno() != Integer.parseInt(String.valueOf(fonteRecurso.getCompetencia()).substring(0, 4))) {
            lstErro.add(new SfingeBusinessException(1901L));
        }
    }

    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        FonteRecurso objFonteRecurso = null;
        try {
            objFonteRecurso = (FonteRecurso) obj;
            // Unlike incluirFonteRecurso, this path does not call verificarChaveUnica first, so
            // duplicates are caught only through the unique-error test below.
            getInstanceDAO().incluirFonteRecurso(objFonteRecurso, this.getIdentificadorUnidadeGestora());

            // A commit failure rolls back the Esfinge transaction and is reported to the caller
            // with the same code 1304 used by incluirFonteRecurso.
            try {
                super.commit();
            } catch (final HibernateException e1) {
                super.rollbackEsfingeTransaction();
                throw new SfingeApplicationException(1304L);
            }
        } catch (final SfingeApplicationException e) {
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(2006L);
            } else {
                throw e;
            }
        } catch (final java.lang.ClassCastException e) {
            throw new SfingeBusinessException(1312L, e);
        }
    }

    /**
     * The key includes the detalhamento destinação code; verificarChaveUnica uses this overload
     * when isMaiorIgual2007() is true and the four-id overload below otherwise.
     */
    public FonteRecurso getChaveUnica(final long idEspecificacaoFonteRecurso, final long idGrupoFontesRecursos, final long idIndicadorUso, final long idDotacao,
            int idDetalhamentoDestinacaoRecurso) throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(idEspecificacaoFonteRecurso, idGrupoFontesRecursos, idIndicadorUso, idDotacao, idDetalhamentoDestinacaoRecurso, this.getIdentificadorUnidadeGestora());
    }

    public FonteRecurso getChaveUnica(final long idEspecificacaoFonteRecurso, final long idGrupoFontesRecursos, final long idIndicadorUso, final long idDotacao)
            throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(idEspecificacaoFonteRecurso, idGrupoFontesRecursos, idIndicadorUso, idDotacao, this.getIdentificadorUnidadeGestora());
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        FonteRecurso fonteRecurso = (FonteRecurso) obj;
        if (isMaiorIgual2007()) {
        	// A non-null result means a record with the same key already exists, so the new one is
        	// rejected with 2000. A null sub-object on the bean throws NullPointerException before
        	// any lookup.
        	if (getChaveUnica(fonteRecurso.getEspecificacaoFonteRecurso().getId(), fonteRecurso.getGrupoFontesRecursos().getId(), fonteRecurso.getIndicadorUso().getId(), fonteRecurso.getDotacao().getId(), fonteRecurso.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecurso()) != null) {
        			throw new SfingeUniqueKeyException(2000L);
        	}
        } else {
        	if (getChaveUnica(fonteRecurso.getEspecificacaoFonteRecurso().getId(), fonteRecurso.getGrupoFontesRecursos().getId(), fonteRecurso.getIndicadorUso().getId(), fonteRecurso.getDotacao().getId()) != null) {
        			throw new SfingeUniqueKeyException(2000L);
        	}
        }
        
    }




    /**
     * Per-object removal hook with an empty body.
     */
    public void verificarRegraNegocioRem(Object obj, List lstErro) {
    }
    
	/**
	 * verificaRecursoOrdinario runs only when isMaiorIgual2007() is true and isCIConsorcio() is
	 * false. Since the first SfingeBusinessException leaves the try, at most one error is added
	 * per call.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		try {
			verificaDotacaoOrcamentaria();
			if (isMaiorIgual2007() && !isCIConsorcio()) {
				verificaRecursoOrdinario();
			}
			
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
	}

	public Map countRelacionamentos(FonteRecurso fonteRecurso) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

		Map retorno = new HashMap();
		List lista = null;

		// Same guard as excluirFonteRecurso: any nota de liberação throws 2219, so the map entry
		// below is only written after an empty result.
		lista = getInstanceNotaLiberacaoDAO().getListaNotaLiberacao(fonteRecurso, this.getIdentificadorUnidadeGestora());
		if (lista.size() > 0) {
			throw new SfingeApplicationException(2219L);
		}
		// The count is stored under the FonteRecurso class as key, and the map holds this one
		// entry.
		retorno.put(FonteRecurso.class, ExclusaoUtil.getTamanhoLista(lista));

		return retorno;
	}

}
