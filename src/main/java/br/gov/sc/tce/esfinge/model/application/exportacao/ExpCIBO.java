/*
 * Runs the export for one competencia through the shared ExportacaoBO flow, with an
 * ImpExpFactoryCIBO built from the same session and unidade gestora. exportar stores the user and
 * then hands the factory and competencia to the base class. exportarVoltaCompetencia, the
 * IExpVoltaCompetencia entry point, reuses that same path with no extra steps.
 */
package br.gov.sc.tce.esfinge.model.application.exportacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.exportacao.core.ExportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.impexp.ImpExpFactoryCIBO;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IExpVoltaCompetencia;

import net.sf.hibernate.HibernateException;

public class ExpCIBO extends ExportacaoBO implements IExpVoltaCompetencia {

    /**
     * The base class keeps the session and unit id, and exportar reads them back to build the
     * factory.
     */
    public ExpCIBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public void exportar(String usuario, int competencia) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        //método para chamada do RMI.
        ImpExpFactoryBO fabrica = new ImpExpFactoryCIBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // Set before the base export starts, so the inherited usuario field holds this caller for
        // the whole run.
        this.usuario = usuario;
        // A HibernateException from the base export is reported to the caller as error 1303.
        try {
            super.exportar(fabrica, competencia);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    public void exportarVoltaCompetencia(String usuario, int competencia) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        //método para sua volta da competência. 
        exportar(usuario, competencia);
    }

}
