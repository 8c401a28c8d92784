/*
 * Returns a unit to an earlier competência. It builds an exporter (ExpCIBO) and a deleter
 * (ApagarCompetenciaBO) bound to this session and unit, and hands both to
 * ChaveRetornoBO.retornoCompetencia, which drives the export and the removal. The unit's
 * application type picks the overload: type 9 uses the one without the key, any other type passes
 * the key. A HibernateException from the lookup or from the return becomes
 * SfingeHibernateException.
 */
package br.gov.sc.tce.esfinge.model.application.voltaCompetencia;

import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.exportacao.ExpCIBO;
import br.gov.sc.tce.esfinge.model.application.generico.apagarCompetencia.ApagarCompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.retorno.ChaveRetornoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IApagarVoltaCompetencia;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IExpVoltaCompetencia;

import net.sf.hibernate.HibernateException;

/**
 * BO para exportar, apagar e atualizar o retorno de competencia.
 *
 */
public class VoltaCompetenciaExpBO extends SfingeBusinessBO {

    /**
     * Construtor Completo.
     *
     * @param sessionID
     * @param identificadorUG
     */
    public VoltaCompetenciaExpBO(
        String sessionID,
        int identificadorUG) {
        // The unit identifier is required here, because exportar reads it to build every
        // collaborator and to look up the unit's application type.
        super(sessionID, identificadorUG);
    }

    /**
     * Exporta a competencia para ser retornada e apaga a da base local.
     *
     * @param chave
     * @throws SfingeBusinessException
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public void exportar(
        String chave,
        String competenciaAtual,
        String competenciaRetorno,
        String nomeUsuario)
        throws SfingeBusinessException,
        SfingeHibernateException,
        SfingeApplicationException {
        //instancia objets para serem referenciados pela interface
        IExpVoltaCompetencia exportacaoVoltaCompetencia = new ExpCIBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // Both collaborators and the ChaveRetornoBO get this BO's session ID and unit identifier,
        // so export and deletion act on the same unit.
        IApagarVoltaCompetencia apagarCompetenciaBO =
            new ApagarCompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        ChaveRetornoBO chaveRetornoBO = new ChaveRetornoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // The type check does a fresh UnidadeGestoraBO lookup on every call; for type 9 the chave
        // argument is never used, and for any other type it is passed on.
        try {
            // A aplicacao departamental (9) volta sem chave, como no FRAMEWORK_RETORNO_COMPETENCIA
            if (new TipoAplicacao(new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora())).getTipoAplicacao() == 9) {
                chaveRetornoBO.retornoCompetencia(competenciaAtual, competenciaRetorno, exportacaoVoltaCompetencia, apagarCompetenciaBO, nomeUsuario);
            } else {
            chaveRetornoBO.retornoCompetencia(chave, competenciaAtual, competenciaRetorno, exportacaoVoltaCompetencia,
                apagarCompetenciaBO, nomeUsuario);
            }
        } catch (HibernateException he) {
            // Only HibernateException is translated; Sfinge exceptions from the lookup or from the
            // return propagate as thrown.
            throw new SfingeHibernateException(1307L);
        }
    }
}
