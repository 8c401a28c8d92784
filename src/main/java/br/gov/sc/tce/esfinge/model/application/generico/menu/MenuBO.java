/*
 * Decides, one boolean per menu entry, whether that entry is shown for the session's unidade
 * gestora. Each method combines attributes of the unit (esfera type, unit type code,
 * representative flag, application type) with competence-year checks inherited from
 * SfingeBusinessBO. The unit is read through the inherited getUnidadeGestora, a fresh
 * UnidadeGestoraDAO, or a lazily cached UnidadeGestoraBO. Some methods catch NullPointerException
 * or Exception and fall back to a fixed default, while others let failures propagate. The methods
 * are independent and need no call order; exibeMenuDesligamento reuses exibeMenu2011.
 */
package br.gov.sc.tce.esfinge.model.application.generico.menu;

import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;

public class MenuBO extends SfingeBusinessBO {

    /**
     * Created on the first getUnidadeGestoraBO call and reused for the rest of this object's life.
     */
    private UnidadeGestoraBO unidadeGestoraBO;

    public MenuBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * The rules are checked in order, so esfera identificador 1 wins over everything else.
     * Otherwise type code 101 or the representative flag gives true. Example: esfera identificador
     * 2 with code 101 gives true. Any NullPointerException in the getter chain leaves the default
     * false.
     */
    public boolean exibeMenuRelatorioGestaoFiscal() throws SfingeHibernateException, SfingeApplicationException {
        boolean retorno = false;
        try {
            IUnidadeGestora unidadeGestora = getUnidadeGestora();

            if (unidadeGestora != null) {
                // This compares getIdentificador of the esfera type, while most other methods here
                // compare getTipoEsfera.
                if (unidadeGestora.getEnte().getTipoEsfera().getIdentificador() == 1L) {
                    retorno = false;
                } else if (unidadeGestora.getTipoUnidade().getCodigoTipoUnidade() == 101) {
                    retorno = true;
                } else if (unidadeGestora.getTipoUnidade().getIndicativoRepresentantePoderOrgao()) {
                    retorno = true;
                }
            }
        } catch (NullPointerException e) {
            // já está setado retorno como falso por padrão
        }

        return retorno;
    }

    public boolean exibeMenuComponenteFiscal() throws SfingeHibernateException, SfingeApplicationException {
        boolean retorno = false;
        try {
            // Same rule as exibeMenuRelatorioGestaoFiscal, but the unit is reloaded by identifier
            // through a new DAO instead of the inherited getter.
            IUnidadeGestora unidadeGestora = getUnidadeGestoraDAO().get(super.getIdentificadorUnidadeGestora());

            if (unidadeGestora != null) {
                if (unidadeGestora.getEnte().getTipoEsfera().getIdentificador() == 1L) {
                    retorno = false;
                } else if (unidadeGestora.getTipoUnidade().getCodigoTipoUnidade() == 101) {
                    retorno = true;
                } else if (unidadeGestora.getTipoUnidade().getIndicativoRepresentantePoderOrgao()) {
                    retorno = true;
                }
            }
        } catch (NullPointerException e) {
            // já está setado retorno como falso por padrão
        }

        return retorno;
    }

    public boolean exibeMenuParaTipoEsferaNaoMunicipal() throws SfingeHibernateException, SfingeApplicationException {
        // Defaults to true; a NullPointerException while reading the unit keeps it true.
        boolean retorno = true;

        try {
            IUnidadeGestora unidadeGestora = getUnidadeGestoraDAO().get(super.getIdentificadorUnidadeGestora());

            if (unidadeGestora != null) {
                if (unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) {
                    retorno = false;
                }
            }
        } catch (NullPointerException e) {
            // já está setado retorno como verdadeiro por padrão
        }

        return retorno;
    }

    public boolean exibeMenuTransmissaoParaEmpresa() throws SfingeApplicationException, SfingeHibernateException {
        boolean retorno = true;
        IUnidadeGestora iUnidadeGestora = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
        TipoAplicacao tipoAplicacao = new TipoAplicacao(iUnidadeGestora);

        // Only application types 7 and 8 are restricted. For those, the entry is shown only when
        // getTipoEsfera is 1; every other type keeps true.
        switch (tipoAplicacao.getTipoAplicacao()) {
            case 7:
            case 8:
                retorno = (iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 1L );
                break;
        }

        return retorno;
    }

    public boolean exibeMenuExoneracao() throws SfingeApplicationException, SfingeHibernateException {
        boolean retorno = true;

        // Exoneração, demissão and dispensa share this rule: shown only while the inherited 2006
        // check is false.
        if (super.isMaiorIgual2006()) {
            retorno = false;
        }

        return retorno;
    }

    public boolean exibeMenuDemissao() throws SfingeApplicationException, SfingeHibernateException {
        boolean retorno = true;

        if (super.isMaiorIgual2006()) {
            retorno = false;
        }

        return retorno;
    }

    public boolean exibeMenuDispensa() throws SfingeApplicationException, SfingeHibernateException {
        boolean retorno = true;

        if (super.isMaiorIgual2006()) {
            retorno = false;
        }

        return retorno;
    }

    public boolean exibeMenuDesligamento() throws SfingeApplicationException, SfingeHibernateException {
        boolean retorno = true;

        // The two checks are independent, and either one hides the entry. So it is hidden in 2005
        // and again from 2011 on.
        if (super.is2005()) {
            retorno = false;
        }
        if (exibeMenu2011()) {
            retorno = false;
        }

        return retorno;
    }

    public boolean exibeMenuAplicacaoFinanceira() throws SfingeApplicationException, SfingeHibernateException {
        
    	// The 2005 check short-circuits first. After that, the entry is shown for esfera 1 from
    	// 2006 on, or for esfera 2 in the window from 2007 up to but not including 2008. Example:
    	// esfera 2 with isMaiorIgual2007 true and isMaiorIgual2008 false gives true; once 2008 is
    	// reached it gives false.
    	if (super.is2005()){
            return false;
        }        
         
        if ( (getCodigoTipoEsfera() == 1L && super.isMaiorIgual2006() ) || 
            (getCodigoTipoEsfera() == 2L && super.isMaiorIgual2007() && !super.isMaiorIgual2008() ) ){
                return true;
        }
        
        return false;
    }

    /*************************Movimento Contábil**********************************/
    public boolean exibeMenuContabil2007() throws SfingeApplicationException, SfingeHibernateException {
        IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

        // All three conditions must hold to hide the entry: esfera 2, type code other than 5, and
        // 2008 onward.
        if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
            (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) &&
            super.isMaiorIgual2008()) {
            return false;
        }
        return true;
    }

    public boolean exibeMenuContabil2010() throws SfingeApplicationException, SfingeHibernateException {
        IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

	// Starts from the exibeMenuContabil2007 rule. The second check can only clear the flag, never
	// set it back to true.
	boolean ret = true;
        if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
            (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) && 
            super.isMaiorIgual2008()) {
            ret = false;
        }

	// a partir de 2010 só é exibido para UG estadual modular
	if (!isUGEstadualModular() && isMaiorIgual2010()) {
		ret = false;
	}
        return ret;
    }

    public boolean exibeMenuLctoContabil() throws SfingeApplicationException, SfingeHibernateException {
        IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

        // Uses the same esfera and type condition as exibeMenuMovimentoContabilPU, but from 2010
        // on. The PU menu stops before 2010, so for these units the two menus hand over at that
        // boundary.
        if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
            (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) && super.isMaiorIgual2010()) {
            return true;
        }

        return false;
    }

    public boolean exibeMenuMovimentoContabilPU() throws SfingeApplicationException, SfingeHibernateException{
        IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

        if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
            (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) && super.isMaiorIgual2007() && !isMaiorIgual2010()) {
            return true;
        }

        return false;
    }

    /************************ UnidadeGestora **************************************/
    private UnidadeGestoraDAO getUnidadeGestoraDAO() throws SfingeHibernateException, SfingeApplicationException {
        // A new DAO is built on every call, unlike the cached BO below.
        return new UnidadeGestoraDAO(super.getSessionID());
    }

    private UnidadeGestoraBO getUnidadeGestoraBO(){
        if (unidadeGestoraBO == null) {
            this.unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
        }
        return this.unidadeGestoraBO;
    }

    public boolean exibeRestosAPagarAnteriores()
	throws SfingeApplicationException, SfingeHibernateException { 
		try { 
			// False unless the unit is estadual modular and in 2008 or later. Any exception is
			// printed and also gives false.
			if (!isUGEstadualModular() || !isMaiorIgual2008()) {
				return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} 
    }

    public boolean exibeRestosAPagar2010()
	throws SfingeApplicationException, SfingeHibernateException {
		try {
			// Gives false only for a unit that is not estadual modular from 2010 on. Any exception
			// is printed and gives true.
			if (isUGEstadualModular() || !isMaiorIgual2010()) {
				return true;
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
    }

    public boolean exibeResponsavel()
	throws SfingeApplicationException, SfingeHibernateException { 
		// From 2009 on, the result is true without loading the unit at all. Before 2009, only type
		// code 1 hides the entry.
		if (!isMaiorIgual2009()) {
			IUnidadeGestora unidadeGestora = getUnidadeGestora();
			if (unidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 1) {
				return true;
			}
			return false;
		}
		return true;
    }

    /** Conta Bancária 2009 */
    public boolean exibeContaBancaria2009(){
        // Exceptions from the lookup are printed and swallowed, so failure gives false and no
        // checked exception is declared.
        try {
            IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

            if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
                (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) && super.isMaiorIgual2009()){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
	
    public boolean exibeContaBancaria2010() {
    	boolean ret = false;
		try {
			IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

			if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
				(iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) && super.isMaiorIgual2009()){
				ret = true;
			}

			// Extends the 2009 rule: a unit that is not estadual modular loses the entry from 2010
			// on, even if the first check set it.
			if (!isUGEstadualModular() && isMaiorIgual2010()) {
				ret = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean exibeReceitaArrecadada() {
		try {
			IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

			// Hidden for esfera 2 from 2009 on. On an exception, execution falls through and
			// returns true.
			if ((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) &&
					isMaiorIgual2009()){
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
    }

    public boolean exibeMenuQuadroVagas() throws SfingeApplicationException, SfingeHibernateException {
        IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

        // Shown from 2011 on for every type code except 5 and 14.
        if ((iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 5) &&
            (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() != 14) &&
            super.isMaiorIgual2011()){                    
            return true;
        }

        return false;
    }


    public boolean exibeMenuInidoneidade() throws SfingeApplicationException, SfingeHibernateException {
        if (super.isMaiorIgual2011()) {
            return true;
        }
        return false;
    }
    
    public boolean exibeMenuApagarCompetenciasAnteriores() throws SfingeApplicationException, SfingeHibernateException {
        IUnidadeGestora iUnidadeGestora = getUnidadeGestora();

        // The OR means either esfera 2 or type code 5 qualifies, but only from 2011 on.
        if (((iUnidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) ||
            (iUnidadeGestora.getTipoUnidade().getCodigoTipoUnidade() == 5)) && super.isMaiorIgual2011()){
            return true;
        }

        return false;
    }
    
    public boolean exibePrestacaoContasRecursoAntecipado() {
        // Complements exibeMenuPrestacaoContasTCE at the 2014 boundary: this entry is shown before
        // 2014, that one from 2014 on.
        if (super.isMaiorIgual2014()) {
            return false;
        }
        return true;
    }
    
    public boolean exibeMenuPrestacaoContasTCE() throws SfingeApplicationException, SfingeHibernateException {        
        if (super.isMaiorIgual2014()) {
            return true;
        }
        return false;
    }

    /**
     * Thin public wrappers over the inherited year checks, used for example by
     * exibeMenuDesligamento.
     */
    public boolean exibeMenu2011() {
        return isMaiorIgual2011();
    }

    public boolean exibeMenu2012() {
        return isMaiorIgual2012();
    }

    public boolean exibeMenu2015() {
        return isMaiorIgual2015();
    }

    protected boolean isWebService2015() {
        // True only when all four hold: municipal esfera, 2015 onward, and the unit is neither
        // empresa nor empresa dependente.
        if (isEsferaMunicipal() && isMaiorIgual2015() && !isUGEmpresa() && !isUGEmpresaDependente()) {
            return true;
        }
        return false;
    }
    
}
