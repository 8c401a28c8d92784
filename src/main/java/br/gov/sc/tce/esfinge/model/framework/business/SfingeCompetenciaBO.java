/*
 * Gives subclasses the released competence for the gestora unit passed to the constructor. It
 * delegates to a CompetenciaBO that is created on the first request and reused afterwards. That
 * object is held in its own field, separate from the one the base class builds in
 * getInstanceCompetencia, so the two are created independently.
 */
package br.gov.sc.tce.esfinge.model.framework.business;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;

public class SfingeCompetenciaBO extends SfingeBusinessBO {

    private CompetenciaBO instanceCompetenciaBO = null;

    public SfingeCompetenciaBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    protected ICompetencia getCompetenciaLiberado() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        return getInstanceCompetenciaBO().getCompetenciaLiberado();
    }

    private CompetenciaBO getInstanceCompetenciaBO() throws SfingeHibernateException {
        if (this.instanceCompetenciaBO == null) {
            // Creation errors propagate and leave the field null, so the next request tries again.
            this.instanceCompetenciaBO = new CompetenciaBO(this.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.instanceCompetenciaBO;
    }
}
