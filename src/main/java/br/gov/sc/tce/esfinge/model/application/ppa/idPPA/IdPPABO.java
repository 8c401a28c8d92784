/*
 * Business layer for multi-year plans (PlanoPluriAnual), scoped to one session ID and one
 * management unit (unidade gestora). Each DAO or BO it needs is created lazily and then reused for
 * the life of this object. Insert, update and delete run the same four plan rules, call the DAO,
 * and then commit, rolling back on persistence errors. Deletion cascades to audiences, programs
 * and legal texts. The import hooks collect every rule violation into a caller's list instead of
 * stopping at the first, and they also check plan presence and audiences for the first bimestre of
 * the released competencia.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.idPPA;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaBO;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaBO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaDAO;
import br.gov.sc.tce.esfinge.model.application.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.ente.EnteDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * Implements IImportacaoBO, so an import process can run its rule, unique-key and insert hooks on
 * PlanoPluriAnual beans passed as plain Objects.
 */
public class IdPPABO extends SfingeBusinessBO implements IImportacaoBO
{
    /**
     * Cached DAO for the plan table itself, built by getInstanceDAO with this object's session ID.
     */
    private IdPPADAO instanceCadIdPPADAO;

    private TextoJuridicoDAO instanceTextoJuridicoDAO;

    private AcaoPPADAO instanceAcaoPPADAO;

    private TextoJuridicoBO instanceTextoJuridicoBO;

    private AudienciaDAO instanceAudienciaDAO;

    private LeiDiretrizesOrcamentariaDAO instanceLeiDiretrizesOrcamentariaDAO;

    private ProgramaDAO instanceProgramaDAO;

    private CompetenciaBO instanceCompetenciaBO;

    private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

    private EnteDAO instanceEnteDAO;

    /**
     * A separate ProgramaBO cache from instanceProgramaBO; getProgramaBO fills this one and
     * getInstanceProgramaBO fills the other, so the two can be different instances.
     */
    private ProgramaBO programaBO = null;

    private AudienciaBO instanceAudienciaBO;

    private ProgramaBO instanceProgramaBO;

    private UnidadeGestoraBO unidadeGestoraBO;

    /**
     * Static caches for the Class objects used as keys in countRelacionamentos, each filled the
     * first time that method runs and shared by every instance.
     */
    static Class audienciaClass;

    static Class programaClass;

    static Class textoJuridicoClass;

    /**
     * Only stores the session and unit identifiers; no DAO or BO is created until a getter first
     * asks for it.
     */
    public IdPPABO(String sessionID, int identificadorUnidadeGestora)
    {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Every getInstance... method follows this pattern: create on first call with the current
     * session ID (BOs also receive the unit ID), then return the same instance on later calls.
     */
    public AcaoPPADAO getInstanceAcaoPPADAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceAcaoPPADAO == null) {
            this.instanceAcaoPPADAO = new AcaoPPADAO(super.getSessionID());
        }
        return this.instanceAcaoPPADAO;
    }

    public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceTextoJuridicoDAO == null) {
            this.instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
        }
        return this.instanceTextoJuridicoDAO;
    }

    public TextoJuridicoBO getInstanceTextoJuridicoBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceTextoJuridicoBO == null) {
            this.instanceTextoJuridicoBO = new TextoJuridicoBO(super.getSessionID(), super
                    .getIdentificadorUnidadeGestora());
        }
        return this.instanceTextoJuridicoBO;
    }

    public IdPPADAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceCadIdPPADAO == null) {
            this.instanceCadIdPPADAO = new IdPPADAO(super.getSessionID());
        }
        return this.instanceCadIdPPADAO;
    }

    public LeiDiretrizesOrcamentariaDAO getInstanceLeiDiretrizesOrcamentariaDAO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (this.instanceLeiDiretrizesOrcamentariaDAO == null) {
            this.instanceLeiDiretrizesOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
        }
        return this.instanceLeiDiretrizesOrcamentariaDAO;
    }

    public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceCompetenciaBO == null) {
            this.instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super
                    .getIdentificadorUnidadeGestora());
        }
        return this.instanceCompetenciaBO;
    }

    public ProgramaDAO getInstanceProgramaDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceProgramaDAO == null) {
            this.instanceProgramaDAO = new ProgramaDAO(super.getSessionID());
        }
        return this.instanceProgramaDAO;
    }

    public ProgramaBO getInstanceProgramaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceProgramaBO == null) {
            this.instanceProgramaBO = new ProgramaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.instanceProgramaBO;
    }

    public AudienciaDAO getInstanceAudienciaDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceAudienciaDAO == null) {
            this.instanceAudienciaDAO = new AudienciaDAO(super.getSessionID());
        }
        return this.instanceAudienciaDAO;
    }

    public AudienciaBO getInstanceAudienciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceAudienciaBO == null) {
            this.instanceAudienciaBO = new AudienciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.instanceAudienciaBO;
    }

    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (this.instanceValidacaoMensagemDAO == null) {
            this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
        }
        return this.instanceValidacaoMensagemDAO;
    }

    public EnteDAO getInstanceEnteDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceEnteDAO == null) {
            this.instanceEnteDAO = new EnteDAO(super.getSessionID());
        }
        return this.instanceEnteDAO;
    }

    /**
     * Each simple query here reads through the plan DAO and then closes the Hibernate session
     * before returning, so the returned list must not need lazy loading afterwards.
     */
    public List getListPpaPorEnte(long idEnte) throws SfingeApplicationException, SfingeHibernateException {
        List lstPpa = getInstanceDAO().getListPpaPorEnte(idEnte, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPpa;
    }

    public List getLeis() throws SfingeApplicationException, SfingeHibernateException {
        List lstLeis = getInstanceDAO().getLeis(super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstLeis;
    }
    
    public List getLeisPPA(long numCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        List lstLeis = getInstanceDAO().getLeisPPA(super.getIdentificadorUnidadeGestora(),numCompetencia);
        super.closeHibernateSession();
        return lstLeis;
    }

    public List getEnte() throws SfingeApplicationException, SfingeHibernateException {
        List lstEnte = getInstanceDAO().getEnte();
        super.closeHibernateSession();
        return lstEnte;
    }

    public List getTipoEsfera(long idTipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
        List lstTipoEsfera = getInstanceDAO().getTipoEsfera(idTipoEsfera);
        super.closeHibernateSession();
        return lstTipoEsfera;
    }

    /**
     * Validates before any write, so a rule failure (SfingeBusinessException) leaves the database
     * untouched and passes straight to the caller. The session is closed in every case by the
     * finally block.
     */
    public PlanoPluriAnual incluirPPA(PlanoPluriAnual ppa, TextoJuridico txtJur) throws SfingeBusinessException,
            SfingeApplicationException, SfingeHibernateException {
        try {
            verificaEnteAnoInicioPPA(ppa);
            verificaAnoFimPPA(ppa);
            verificaDataEnvioLegislativo(ppa);
            verificaIndicadorLei(ppa);
            // The DAO's result replaces the argument, so the caller gets back the instance as
            // persisted.
            ppa = getInstanceDAO().incluirPPA(ppa, txtJur, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1304);

            else if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1206);
            else {
                throw new SfingeApplicationException(1304);
            }
        } finally {
            super.closeHibernateSession();
        }
        return ppa;
    }

    /**
     * When isComit is false, the caller owns the transaction and session: this method neither
     * commits, rolls back nor closes, so it can be nested, as removePrograma and excluirAudiencia
     * are called here with false.
     */
    public void removePPA(PlanoPluriAnual ppa, boolean isComit) throws SfingeHibernateException,
            SfingeApplicationException, SfingeBusinessException {

        List lstPrograma = null;
        List lstTextoJuridico = null;
        List lstAudiencia = null;

        try {

            // Dependents go first, audiences and then programs, each removed inside the same
            // transaction without its own commit.
            lstAudiencia = getInstanceAudienciaDAO().getListAudienciaPorPPA(ppa.getId(),
                    super.getIdentificadorUnidadeGestora());
            if (lstAudiencia != null) {
                for (int i = 0; i < lstAudiencia.size(); i++)
                    getInstanceAudienciaBO().excluirAudiencia((Audiencia) lstAudiencia.get(i), false);
            }

            lstPrograma = getInstanceProgramaDAO().getListProgramaPorPPA(ppa.getId(),
                    super.getIdentificadorUnidadeGestora());
            if (lstPrograma != null) {
                for (int i = 0; i < lstPrograma.size(); i++)
                    getInstanceProgramaBO().removePrograma((Programa) lstPrograma.get(i), false);
            }

            // Legal texts are unlinked from the plan and saved before the plan row is deleted.
            // They are deleted only afterwards, so no text still refers to the plan when its row
            // goes away.
            lstTextoJuridico = getInstanceTextoJuridicoDAO().getTxtJuridicoPorPPA(ppa.getId(),
                    super.getIdentificadorUnidadeGestora());
            if ( lstTextoJuridico != null )
            {
                for (int i = 0; i < lstTextoJuridico.size(); i++)
                {
                    ((TextoJuridico)lstTextoJuridico.get(i)).setIdentificadorPlanoPluriAnual(null);
                    getInstanceTextoJuridicoBO().alteraTextoJuridico( (TextoJuridico)lstTextoJuridico.get(i), false );
                }
            }
            
            // The texts list is kept from before this delete, so the second loop can still reach
            // the texts that were just unlinked.
            getInstanceDAO().removePPA(ppa.getId(), super.getIdentificadorUnidadeGestora());
            
            if ( lstTextoJuridico != null )
            {
                for (int i = 0; i < lstTextoJuridico.size(); i++)
                    getInstanceTextoJuridicoBO().excluirTextoJuridico((TextoJuridico) lstTextoJuridico.get(i), "", false);
            }

            if ( isComit )
            {
                super.commit();
            }
        } catch (HibernateException e) {
            if ( isComit )
            {
                super.rollback();
            }
            throw new SfingeApplicationException(1309);
        }
        catch ( SfingeApplicationException e1 )
        {
            if ( isComit )
            {
                super.rollback();
            }
            throw e1;
        }
        finally {
            if ( isComit )            
            {
                super.closeHibernateSession();
            }
        }
    }

    /**
     * idTextoJuridicoAnterior is the id of the legal text linked before the edit. When it differs
     * from the plan's current text, the link moves: the old text loses the plan id and the new one
     * gains it.
     */
    public void alteraPPA(PlanoPluriAnual ppa, long idTextoJuridicoAnterior) throws SfingeHibernateException,
            SfingeApplicationException, SfingeBusinessException {

        TextoJuridico textoAnterior = null;
        TextoJuridico textoAtual = null;
        List list = null;

        try {
            if (idTextoJuridicoAnterior != ppa.getTextoJuridico().getId() ) {
                list = getInstanceTextoJuridicoDAO().getTextoJuridico(idTextoJuridicoAnterior,
                        super.getIdentificadorUnidadeGestora());

                // A missing previous text aborts with 1310 before anything is saved.
                if (list.isEmpty())
                    throw new SfingeApplicationException(1310);

                textoAnterior = (TextoJuridico) list.get(0);
                textoAnterior.setIdentificadorPlanoPluriAnual(null);
                getInstanceTextoJuridicoDAO()
                        .alteraTextoJuridico(textoAnterior, super.getIdentificadorUnidadeGestora());

                textoAtual = ppa.getTextoJuridico();
                // Wrapped as a Long because the text's plan reference is an object type, where
                // null means unlinked.
                textoAtual.setIdentificadorPlanoPluriAnual(new Long(ppa.getId()));
                getInstanceTextoJuridicoDAO().alteraTextoJuridico(textoAtual, super.getIdentificadorUnidadeGestora());
            }

            // The rules run after the text swap, so a rule failure is raised after the text
            // updates were issued in this session.
            verificaEnteAnoInicioPPA(ppa);
            verificaAnoFimPPA(ppa);
            verificaDataEnvioLegislativo(ppa);
            verificaIndicadorLei(ppa);
            getInstanceDAO().alteraPPA(ppa, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1206);
            else
                throw new SfingeApplicationException(1310);
        } catch (SfingeApplicationException e1) {
            super.rollback();
            if (SfingeBusinessDAO.isUniqueError(e1))
                throw new SfingeBusinessException(1206);
            else
                throw e1;
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Builds a fresh AudienciaBO on every call and returns its DAO, unlike the cached
     * getInstanceAudienciaDAO.
     */
    private AudienciaDAO getAudienciaDAO() throws SfingeHibernateException, SfingeApplicationException {
        return new AudienciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora()).getInstanceDAO();
    }

    private LeiDiretrizesOrcamentariaBO getLeiDiretrizOrcamentariaBO() {
        return new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    }

    /**
     * Import-time validation: each check adds its failure to lstErro and the next check still
     * runs, so one bean can produce several errors. Nothing is thrown for rule failures.
     */
    public void verificarRegraImportacao(Object bean, List lstErro) {

        PlanoPluriAnual ppa = (PlanoPluriAnual) bean;

        try {
            verificaEnteAnoInicioPPA(ppa);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }

        try {
            verificaAnoFimPPA(ppa);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }

        try {
            verificaDataEnvioLegislativo(ppa);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }

        try {
            verificaIndicadorLei(ppa);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }

        // The 2002-2005 and 2004-2007 plans are exempt from the competencia checks
        if ((ppa.getAnoInicioPPA() == 2002 && ppa.getAnoFimPPA() == 2005)
                || (ppa.getAnoInicioPPA() == 2004 && ppa.getAnoFimPPA() == 2007)) {

        } else {
            // The competencia number is read as digits: the first four are the year and the fifth
            // and sixth are the bimestre. For example, 201001 gives year 2010 and bimestre "01".
            // So the plan must be declared in bimestre 01 of its own start year. A number shorter
            // than six digits makes substring throw StringIndexOutOfBoundsException, which is not
            // caught here.
            String strBimestre = Long.toString(ppa.getCompetencia()).substring(4, 6);
            long ano = Long.parseLong(String.valueOf(ppa.getCompetencia()).substring(0, 4));
            if (strBimestre.equals("01") == false) {
                lstErro.add(new SfingeBusinessException(1301));

            }
            if (ppa.getAnoInicioPPA() != ano) {
            	lstErro.add(new SfingeBusinessException(1885));
            }
        }

        if (ppa.getDataEnvioLegislativo() == null) {
            lstErro.add(new SfingeBusinessException(1204));
        } else {
            // Dates become yyyyMMdd numbers, so numeric order equals calendar order. The limit is
            // March 1 of the start year: start 2010 gives 20100301. A dispatch date of 20100215
            // passes, and 20100301 or later adds 1216.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            long dataEnvio = Long.parseLong(simpleDateFormat.format(ppa.getDataEnvioLegislativo()));
            // A missing return date becomes 0, so it never fails the 1217 limit check below. Its
            // absence is reported on its own as 1210.
            long dataDevolucao = ppa.getDataDevolucaoExecutivo() != null
                    ? Long.parseLong(simpleDateFormat.format(ppa.getDataDevolucaoExecutivo())) : 0L;
            String str = Long.toString(ppa.getCompetencia()).substring(4, 6);
            long dtfim = Long.parseLong(new StringBuffer(String.valueOf(String.valueOf(ppa.getAnoInicioPPA())))
                    .append("0301").toString());
            if (dataEnvio >= dtfim) {
                lstErro.add(new SfingeBusinessException(1216));
            }
            if (dataDevolucao >= dtfim) {
                lstErro.add(new SfingeBusinessException(1217));
            }

        }
        // Protocol number rules: longer than 50 characters adds 1207. Null or only whitespace adds
        // 1211. Both cannot fire for the same value.
        if (ppa.getNumeroProtocoloLegislativo() != null && ppa.getNumeroProtocoloLegislativo().length() > 50)
            lstErro.add(new SfingeBusinessException(1207));

        if (ppa.getNumeroProtocoloLegislativo() == null || ppa.getNumeroProtocoloLegislativo().trim().length() == 0)
            lstErro.add(new SfingeBusinessException(1211));

        if (ppa.getDataDevolucaoExecutivo() == null)
            lstErro.add(new SfingeBusinessException(1210));
    }
    
    /**
     * Throws 1217 when the return date falls on or after March 1 of the start year, with the same
     * yyyyMMdd comparison as the import check. It needs a non-null return date.
     */
    private void verificaDataDevolucaoExecutivoEntreAnoInicioPPA(PlanoPluriAnual ppa) throws SfingeBusinessException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        long dataDevolucao = Long.parseLong(simpleDateFormat.format(ppa.getDataDevolucaoExecutivo()));
        long dtfim = Long.parseLong(new StringBuffer(String.valueOf(String.valueOf(ppa.getAnoInicioPPA()))).append(
                "0301").toString());

        if (dataDevolucao >= dtfim) {
            throw new SfingeBusinessException(1217);
        }
    }

    /**
     * Throws 1216 when the dispatch date falls on or after March 1 of the start year. It needs a
     * non-null dispatch date.
     */
    private void verificaDataEnvioLegislativoEntreAnoInicioPPA(PlanoPluriAnual ppa) throws SfingeBusinessException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        long dataEnvio = Long.parseLong(simpleDateFormat.format(ppa.getDataEnvioLegislativo()));

        long dtfim = Long.parseLong(new StringBuffer(String.valueOf(String.valueOf(ppa.getAnoInicioPPA()))).append(
                "0301").toString());

        if (dataEnvio >= dtfim) {
            throw new SfingeBusinessException(1216);
        }
    }

    /**
     * Passes only if the entity's sphere type is 2 and (start − 2) is divisible by 4, or the type
     * is 1 and the start is divisible by 4. Examples: type 2 with 2010 passes ((2010 − 2) % 4 =
     * 0). Type 1 with 2012 passes. Type 1 with 2010, or any other type, throws 1201. It requires
     * ente and its tipoEsfera to be non-null.
     */
    private void verificaEnteAnoInicioPPA(PlanoPluriAnual ppa) throws SfingeBusinessException {
        if ((ppa.getEnte().getTipoEsfera().getTipoEsfera() != 2 || (ppa.getAnoInicioPPA() - 2) % 4 != 0)
                && (ppa.getEnte().getTipoEsfera().getTipoEsfera() != 1 || ppa.getAnoInicioPPA() % 4 != 0)) {
            throw new SfingeBusinessException(1201);
        }
    }

    /**
     * A plan spans exactly four years counting both ends: start 2010 requires end 2013, otherwise
     * 1883.
     */
    private void verificaAnoFimPPA(PlanoPluriAnual ppa) throws SfingeBusinessException {
        if (ppa.getAnoFimPPA() != ppa.getAnoInicioPPA() + 3) {
            throw new SfingeBusinessException(1883);
        }
    }

    /**
     * Skipped unless both dates are present. Equal dates are allowed, and only a dispatch date
     * strictly after the return date throws 1205.
     */
    private void verificaDataEnvioLegislativo(PlanoPluriAnual ppa) throws SfingeBusinessException {
        if (ppa.getDataEnvioLegislativo() != null && ppa.getDataDevolucaoExecutivo() != null) {
            if (ppa.getDataEnvioLegislativo().compareTo(ppa.getDataDevolucaoExecutivo()) > 0) {
                throw new SfingeBusinessException(1205);
            }
        }
    }

    /**
     * The linked legal text must be flagged as the original law, otherwise 1884. The plan must
     * carry a non-null TextoJuridico.
     */
    private void verificaIndicadorLei(PlanoPluriAnual ppa) throws SfingeBusinessException {
        if (ppa.getTextoJuridico().getLeiOriginal() == false) {
            throw new SfingeBusinessException(1884);
        }
    }
    
    /**
     * Runs only when the released competencia's year is a plan year for the unit. It looks for a
     * sphere-2 plan whose (start − 2) is divisible by 4 and, failing that, a sphere-1 plan whose
     * start is divisible by 4. The flag is named anoBissesto. If such a plan exists, or the list
     * last read is empty, and the competencia ends in "01", at least one plan must be registered
     * for that competencia, otherwise 28400.
     */
    public void verificaPPAPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        boolean anoBissesto = false;
        List lstPPA = null;
        List lstPPAEsfera = null;

        ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
        if (getinstanceUnidadeGestoraBO().isAnoPPA(competencia.getAnoCompetencia())) {
            lstPPAEsfera = getInstanceDAO().getListPpaPorEsferaEnte(2, super.getIdentificadorUnidadeGestora());
            if (lstPPAEsfera != null) {
                // The loop condition stops at the first matching plan, so the rest of the list is
                // not scanned.
                for (int i = 0; i < lstPPAEsfera.size() && anoBissesto == false; i++) {
                    if ((((PlanoPluriAnual) lstPPAEsfera.get(i)).getAnoInicioPPA() - 2) % 4 == 0) {
                        anoBissesto = true;
                    }
                }
            }

            if (!anoBissesto) {
                lstPPAEsfera = getInstanceDAO().getListPpaPorEsferaEnte(1, super.getIdentificadorUnidadeGestora());
                if (lstPPAEsfera != null) {
                    for (int i = 0; i < lstPPAEsfera.size() && anoBissesto == false; i++) {
                        if (((PlanoPluriAnual) lstPPAEsfera.get(i)).getAnoInicioPPA() % 4 == 0) {
                            anoBissesto = true;
                        }
                    }
                }
            }
            // lstPPAEsfera here is the sphere-1 list when that second query ran, and the sphere-2
            // list otherwise.
            if (anoBissesto || (lstPPAEsfera.size() == 0)) {
                long numCompetencia = competencia.getNumeroCompetencia();
                // Takes the last two digits of the competencia number. For 201001 that is "01".
                if (Long.toString(numCompetencia).substring(Long.toString(numCompetencia).length() - 2,
                        Long.toString(numCompetencia).length()).equals("01")) {
                    lstPPA = getInstanceDAO().getListPPAPorCompetencia(numCompetencia,
                            super.getIdentificadorUnidadeGestora());
                    if (lstPPA.size() < 1) {
                        throw new SfingeBusinessException(28400, 0);
                    }
                }
            }
        }
    }

    /**
     * Applies only in bimestre "01" and only when the unit's entity has sphere code 2. Then every
     * plan registered for that competencia needs at least one audience in the same competencia,
     * and the first plan without one throws 28401.
     */
    public void verificaAudienciaPPAPrimeiroBimestre() throws SfingeHibernateException, SfingeApplicationException,
            SfingeBusinessException {
        List lstPPA = null;
        List lstAudiencia = null;
        String bimestre;
        ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
        long numCompetencia = competencia.getNumeroCompetencia();
        bimestre = Long.toString(numCompetencia);
        bimestre = bimestre.substring(4, 6);
        if (bimestre.equals("01")) {
            if (getUnidadeGestora().getEnte().getTipoEsfera().getCodigo() == 2) {
                lstPPA = getInstanceDAO()
                        .getListPPAPorCompetencia(numCompetencia, super.getIdentificadorUnidadeGestora());
                if (lstPPA.size() > 0) {
                    for (int i = 0; i < lstPPA.size(); i++) {
                        lstAudiencia = getInstanceAudienciaDAO().getListAudienciaPorPPACompetencia(
                                ((PlanoPluriAnual) lstPPA.get(i)).getId(), numCompetencia,
                                super.getIdentificadorUnidadeGestora());
                        if (lstAudiencia.size() < 1) {
                            throw new SfingeBusinessException(28401, 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * The plan's unique key is its start year within the unit. This lookup and get below leave the
     * session open.
     */
    public PlanoPluriAnual getChaveUnica(long anoInicio) throws SfingeHibernateException, SfingeApplicationException {
        return getInstanceDAO().getChaveUnica(anoInicio, super.getIdentificadorUnidadeGestora());
    }

    public PlanoPluriAnual get(Long identificador) throws SfingeHibernateException, SfingeApplicationException {
        return getInstanceDAO().get(identificador);
    }

    /**
     * Import insert. The bean's text and entity are swapped for the stored ones when found, so the
     * rules run against database state. The four plan rules are then checked, and the plan is
     * inserted. This method neither commits nor closes the session.
     */
    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        try {
            Ente ente = null;
            TextoJuridico txt = null;

            // If no text is found, txt stays null and that null is what gets passed to the DAO
            // insert, while the bean keeps its own text for the rule checks.
            txt = getInstanceTextoJuridicoDAO().getTextoJuridico(((PlanoPluriAnual) obj).getTextoJuridico().getId(),
                    false, super.getIdentificadorUnidadeGestora());
            if (txt != null)
                ((PlanoPluriAnual) obj).setTextoJuridico(txt);

            ente = getInstanceEnteDAO().getEnte(((PlanoPluriAnual) obj).getEnte().getIdentificador());
            if (ente != null)
                ((PlanoPluriAnual) obj).setEnte(ente);

            verificaEnteAnoInicioPPA((PlanoPluriAnual) obj);
            verificaAnoFimPPA((PlanoPluriAnual) obj);
            verificaDataEnvioLegislativo((PlanoPluriAnual) obj);
            verificaIndicadorLei((PlanoPluriAnual) obj);
            getInstanceDAO().insereImportacao((PlanoPluriAnual) obj, txt, super.getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1206);
            else
                throw e;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304, e);
        } catch (ClassCastException e) {
            throw new SfingeBusinessException(1312, e);
        }

    }

    public ProgramaBO getProgramaBO() {
        if (programaBO == null)
            programaBO = new ProgramaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        return programaBO;
    }

    /**
     * Throws 1886 when the unit already has a plan with the same start year.
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        PlanoPluriAnual planoPluriAnual = (PlanoPluriAnual) obj;

        if (getChaveUnica(planoPluriAnual.getAnoInicioPPA()) != null)
            throw new SfingeUniqueKeyException(1886);

    }

    public PlanoPluriAnual getPlanoPluriAnual(int identificador) throws SfingeHibernateException,
            SfingeApplicationException {
        try {
            return getInstanceDAO().getPlanoPluriAnual(identificador, super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303);
        }
    }

    /**
     * Returns the first plan whose period covers the given LDO year, or null when none does.
     */
    public PlanoPluriAnual getPPAPeriodoAnoLDO(int anoLdo) throws SfingeHibernateException, SfingeApplicationException {
        List lstPPA = getInstanceDAO().isExistPPAPeriodoAnoLDO(anoLdo, super.getIdentificadorUnidadeGestora());
        if (lstPPA.size() > 0)
            return (PlanoPluriAnual) lstPPA.get(0);
        else
            return null;
    }

    /**
     * Errors from the lookup are printed and swallowed, so the caller gets null both for "no
     * current plan" and for a failed query. The session is closed afterwards in either case.
     */
    public PlanoPluriAnual getPPAVigente(int anoCompetencia) throws  SfingeApplicationException, SfingeHibernateException {
        PlanoPluriAnual ppa = null;
        try {
            ppa = getInstanceDAO().getPPAVigente(anoCompetencia, super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            e.printStackTrace();
        } catch (SfingeHibernateException e) {
            e.printStackTrace();
        } catch (SfingeApplicationException e) {
            e.printStackTrace();
        }
        super.closeHibernateSession();

        return ppa;
    }

    public PlanoPluriAnual getPPAPorIdentificador(int idPPA) throws  SfingeApplicationException, SfingeHibernateException {
        PlanoPluriAnual ppa = null;
        try {
            // An empty result makes get(0) throw IndexOutOfBoundsException, which these catch
            // clauses do not handle.
            ppa = (PlanoPluriAnual) getInstanceDAO().getListIdPPA(idPPA, super.getIdentificadorUnidadeGestora())
                    .get(0);
        } catch (SfingeHibernateException e) {
            e.printStackTrace();
        } catch (SfingeApplicationException e) {
            e.printStackTrace();
        }

        super.closeHibernateSession();
        return ppa;
    }

    /**
     * Empty: the bean-level removal hook has nothing to check, and plan removal rules run through
     * the list-only overload below.
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) {
    }

    /**
     * Runs both first-bimestre checks independently, so one failing does not hide the other. Each
     * failure is added to lstErro, and each check adds at most one error.
     */
    public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {

        try {
            verificaPPAPrimeiroBimestre();
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }

        try {

            verificaAudienciaPPAPrimeiroBimestre();
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }
    }

    /**
     * Builds the dependency counts shown before a plan is deleted, keyed by bean Class. Any LDO
     * referencing the plan blocks deletion outright with 1898, before any counting is done.
     */
    public Map countRelacionamentos(PlanoPluriAnual ppa) throws SfingeHibernateException, SfingeApplicationException,
            SfingeBusinessException {
        Map retorno = new HashMap();
        List lista = null;

        lista = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorPPA(ppa.getId(),
                getIdentificadorUnidadeGestora());
        if (lista.size() > 0) {
            throw new SfingeBusinessException(1898);
        }

        lista = getInstanceAudienciaDAO().getListAudienciaPorPPA(ppa.getId(),
                super.getIdentificadorUnidadeGestora());
        // The Class key is resolved by name once and then cached in the static field. A missing
        // class surfaces as NoClassDefFoundError rather than a checked exception.
        Class audienciaClasse = audienciaClass;
        if (audienciaClasse == null) {
            try {
                audienciaClasse = (Class.forName("br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            audienciaClass = audienciaClasse;
        }

        retorno.put(audienciaClasse, ExclusaoUtil.getTamanhoLista(lista));

        lista = getInstanceProgramaDAO().getListProgramaPorPPA(ppa.getId(),
                super.getIdentificadorUnidadeGestora());
        Class programaClasse = programaClass;
        if (programaClasse == null) {
            try {
                programaClasse = (Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            programaClass = programaClasse;
        }

        retorno.put(programaClasse, ExclusaoUtil.getTamanhoLista(lista));

        // Each program's own dependency counts are merged into the same map, so the result covers
        // the plan's indirect dependents as well.
        if (lista != null) {
            for (int i = 0; i < lista.size(); i++) {
                Map map = getInstanceProgramaBO().countRelacionamentos((Programa) lista.get(i));
                ExclusaoUtil.addMap(retorno, map);
            }
        }

        lista = getInstanceTextoJuridicoDAO().getTxtJuridicoPorPPA(ppa.getId(),
                super.getIdentificadorUnidadeGestora());
        Class textoJuridicoClasse = textoJuridicoClass;
        if (textoJuridicoClasse == null) {
            try {
                textoJuridicoClasse = (Class.forName("br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            textoJuridicoClass = textoJuridicoClasse;
        }

        retorno.put(textoJuridicoClasse, ExclusaoUtil.getTamanhoLista(lista));

        return retorno;
    }
    
    /**
     * Lazily created and cached like the other getters. The lowercase "instance" in its name
     * differs from the rest.
     */
    protected UnidadeGestoraBO getinstanceUnidadeGestoraBO() {
        if (unidadeGestoraBO == null) {
            unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return unidadeGestoraBO;
    }


}
