/*
 * Manages additional-credit resource sources (FonteRecursoCreditoAdicional): it reads, inserts,
 * updates and deletes them through a FonteRecursoCreditoAdicionalDAO, and it commits, rolls back
 * and closes the Hibernate session here. Hibernate errors are turned into numeric
 * SfingeApplicationException or SfingeBusinessException codes. It also serves the import hooks
 * (insereImportacao, verificarChaveUnica) and the removal-time check verificarRegraNegocioRem.
 * That check compares, for each legal text, the summed source values with the summed budget
 * alterations, reading them through AlteracaoOrcamentariaDAO and TextoJuridicoDAO. The DAOs are
 * created lazily and cached on the instance, so every DAO of one BO is bound to the same session
 * ID.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Esta classe é a camada de negócio do componente FonteRecursoCreditoAdicional.
 * 
 * Conjunto de métodos para o componente.
 */
public class FonteRecursoCreditoAdicionalBO extends SfingeBusinessBO implements IImportacaoBO {

	/**
	 * Construtor do componente FonteRecursoCreditoAdicional.
	 */
	public FonteRecursoCreditoAdicionalBO(String sessionID, int identificadorUnidadeGestora) {
		// The session ID and management unit stored here are used by every DAO getter and query
		// below.
		super(sessionID, identificadorUnidadeGestora);
	}

    /**
     * This field and the other DAO fields stay null until their getter first runs; code in this
     * class reaches them only through those getters.
     */
    private FonteRecursoCreditoAdicionalDAO fonteRecursoCreditoAdicionalDAO = null;
    private AlteracaoOrcamentariaDAO alteracaoOrcamentariaDAO = null;
    private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

    private TextoJuridicoDAO instanceTextoJuridicoDAO;

	/**
	 * Delega ao DAO a responsabilidade pela persistência no componente FonteRecursoCreditoAdicional.
	 *
	 * @return  o valor da variável fonteRecursoCreditoAdicionalDAO.
	 */
	public FonteRecursoCreditoAdicionalDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Builds the DAO on first use only; later calls reuse the same instance, and with it the
		// same session ID.
		if (fonteRecursoCreditoAdicionalDAO == null){
			fonteRecursoCreditoAdicionalDAO = new FonteRecursoCreditoAdicionalDAO(super.getSessionID());
		}
		return fonteRecursoCreditoAdicionalDAO;	}

    /**
     * Delega ao DAO a responsabilidade pela persistência no componente AlteracaoOrcamentaria.
     *
     * @return  o valor da variável alteracaoOrcamentariaDAO.
     */
    public AlteracaoOrcamentariaDAO getInstanceAlteracaoOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (alteracaoOrcamentariaDAO == null){
            alteracaoOrcamentariaDAO = new AlteracaoOrcamentariaDAO(super.getSessionID());
        }
        return alteracaoOrcamentariaDAO;
    }

	/**
	 * Retorna a lista retornada pelo método getListFonteRecursoCreditoAdicional da classe FonteRecursoCreditoAdicionalDAO.
	 *
	 * @return Lista com os dados encontrados.
	 */
	public List getListFonteRecursoCreditoAdicional() throws SfingeApplicationException, SfingeHibernateException {
		// Queries for the current management unit only, then closes the Hibernate session before
		// returning the list.
		List lstFonte = getInstanceDAO().getListFonteRecursoCreditoAdicional(getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstFonte;
	}


    /**
     * Retorna a lista retornada pelo método getListFonteRecursoCreditoAdicionalPorCompetencia da classe FonteRecursoCreditoAdicionalDAO com a competencia informada
     *
     * @return Lista com os dados encontrados.
     */
    public List getListFonteRecursoCreditoAdicionalPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
        // Filters by the given competency and by the current management unit, then closes the
        // session just like the unfiltered list.
        List lstFonte = getInstanceDAO().getListFonteRecursoCreditoAdicionalPorCompetencia(competencia, getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstFonte;
    }


	/**
	 * Retorna o FonteRecursoCreditoAdicional retornado pelo método incluirFonteRecursoCreditoAdicional da classe FonteRecursoCreditoAdicionalDAO.
	 *
	 * @param fonteRecursoCreditoAdicional: Objeto FonteRecursoCreditoAdicional com os dados a serem persistidos.
     * @throws SfingeBusinessException 
	 * @return FonteRecursoCreditoAdicional com os dados persistidos.
	 */
	public FonteRecursoCreditoAdicional incluirFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
	    try{
	        // The DAO result replaces the argument, so the caller receives what the DAO returns
	        // after the insert.
	        fonteRecursoCreditoAdicional = getInstanceDAO().incluirFonteRecursoCreditoAdicional(fonteRecursoCreditoAdicional, getIdentificadorUnidadeGestora());
	        super.commit();
	    } catch(HibernateException e){
	        // Rollback happens before classifying the error. A foreign-key error and any
	        // unrecognised error both become application error 1304, and only a unique-key clash
	        // becomes business error 6203.
	        super.rollback();
	        if (super.isForeignKeyError(e)){ 
	            throw new SfingeApplicationException(1304L);
	        } else if(SfingeBusinessDAO.isUniqueError(e)){
                throw new SfingeBusinessException(6203L);
	        }else{
	            throw new SfingeApplicationException(1304L);
	        }
	    }finally{
	    	// Runs on success and on failure, so the session is always closed once the include
	    	// finishes.
	    	super.closeHibernateSession();
	    }
	    return fonteRecursoCreditoAdicional;
	}


	/**
	 * Retorna o FonteRecursoCreditoAdicional retornado pelo método alterarFonteRecursoCreditoAdicional da classe FonteRecursoCreditoAdicionalDAO.
	 *
	 * @param fonteRecursoCreditoAdicional: Objeto FonteRecursoCreditoAdicional com os dados a serem persistidos.
     * @throws SfingeBusinessException 
	 * @return FonteRecursoCreditoAdicional com os dados persistidos.
	 */
	public FonteRecursoCreditoAdicional alterarFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
	    try{
	        fonteRecursoCreditoAdicional = getInstanceDAO().alterarFonteRecursoCreditoAdicional(fonteRecursoCreditoAdicional, getIdentificadorUnidadeGestora());
	        super.commit();
	    } catch(HibernateException e){
	        // Same shape as the include, with code 1310 for foreign-key and unknown errors. Here a
	        // unique-key clash raises 6203 as an SfingeApplicationException rather than a business
	        // exception, so callers catching SfingeBusinessException will not see it.
	        super.rollback();
	        if (super.isForeignKeyError(e)){ 
	            throw new SfingeApplicationException(1310L);
	        } else if(super.isUniqueError(e)){
                throw new SfingeApplicationException(6203L);
            }else{
	            throw new SfingeApplicationException(1310L);
	        }
	    }finally{
	    	super.closeHibernateSession();
	    }
	    return fonteRecursoCreditoAdicional;
	}

	/**
	 * Executa a remoção na base de dados do objeto FonteRecursoCreditoAdicional pelo método excluirFonteRecursoCreditoAdicional da classe 
     * FonteRecursoCreditoAdicionalDAO.
	 *
	 * @param fonteRecursoCreditoAdicional: Objeto FonteRecursoCreditoAdicional a ser removido.
	 * @param isCommit: Indica se a transação deve ser confirmada e a sessão fechada.
     * @throws SfingeBusinessException 
	 */
	public void excluirFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional, boolean isCommit) 
        throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
	    try{
	        getInstanceDAO().excluirFonteRecursoCreditoAdicional(fonteRecursoCreditoAdicional, getIdentificadorUnidadeGestora());
	        // With isCommit false, nothing is committed, rolled back or closed here, so a caller
	        // can run several deletions in its own transaction and must then commit and close the
	        // session itself.
	        if(isCommit){
	            super.commit();
	        }
	    } catch(HibernateException e){
	        if(isCommit){
	            super.rollback();
	        }
	        // Any Hibernate failure becomes 1309 whatever isCommit is, and the rollback only
	        // happens when this method owns the transaction.
	        throw new SfingeApplicationException(1309L);
	    }finally{
	    	if(isCommit){
	    		closeHibernateSession();
	    	}
	    }
	}

    /**
     * Deletes by the legal text's id and the current unit, with the same isCommit ownership rules
     * as excluirFonteRecursoCreditoAdicional; a null textoJuridico throws NullPointerException
     * before the DAO is reached.
     */
    public void excluirFonteRecursoCreditoAdicionalTextoJuridico(TextoJuridico textoJuridico, boolean isCommit) 
            throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
            try{
                getInstanceDAO().excluirFonteRecursoCreditoAdicionalTextoJuridico(textoJuridico.getId(), getIdentificadorUnidadeGestora());
                if(isCommit){
                    super.commit();
                }
            } catch(HibernateException e){
                if(isCommit){
                    super.rollback();
                }
                throw new SfingeApplicationException(1309L);
            }finally{
                if(isCommit){
                    closeHibernateSession();
                }
            }
        }

    /*
     * Para cada Texto Juridico das alteracoes orcamentarias da competencia liberada, somar o valor da fonte de recursos
     * e comparar com a soma das alteracoes do mesmo Texto Juridico.
     */
    public void verificaFonteRecursoCreditoAdicional() throws SfingeHibernateException,
                                                              SfingeApplicationException, SfingeBusinessException {

        // Uses the released competency, while verificaFonteRecursoCreditoAdicionalAnulacao uses
        // the current one.
        ICompetencia competencia = this.getInstanceCompetencia().getCompetenciaLiberado();
        //consultar a interface getListAlteracaoOrcamentaria
        List lstTextoJuridico = this.getInstanceAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentaria(super.getIdentificadorUnidadeGestora(),competencia.getNumeroCompetencia());
        for(int i=0;i<lstTextoJuridico.size();i++){

            AlteracaoOrcamentaria alteracao = (AlteracaoOrcamentaria) lstTextoJuridico.get(i);

            // The first test reads the type's identificador and the second its id, so an
            // alteration qualifies when either value matches.
            if(alteracao.getTipoAlteracaoOrcamentaria().getIdentificador() == 2L

            || alteracao.getTipoAlteracaoOrcamentaria().getId()==1L){

                // Both totals cover every source and every alteration of the same legal text, with
                // no filter by type, and are recomputed on each pass of the loop.
                FonteRecursoCreditoAdicional fonte = obtemFonteRecursoAgrupadoTJ(alteracao.getTextoJuridico().getId());
                AlteracaoOrcamentaria alter = obtemAlteracaoAgrupadoTJ(alteracao.getTextoJuridico().getId());
                //verifica diferença entre fonte agrupado pelo TJ com alteração agrupado pelo TJ
                if(!Util.movimentoBalanceado(fonte.getValorRecurso(),alter.getValorAlteracao()))
                {
                    // Example: sources 1,000.00 against alterations 1,200.00 raises 28307 with the
                    // text type, legislation number and both formatted amounts. Because it throws,
                    // later legal texts are not checked.
                    if (fonte.getValorRecurso() < alter.getValorAlteracao()) {
                        //Se a Alteração Orçamentária ultrapassar o valor de recurso da Fonte para o Texto Jurídico, lança o erro 28307
                        throw new SfingeBusinessException(28307L,
                                new String[]{
                                ((AlteracaoOrcamentaria)lstTextoJuridico.get(i))
                                .getTextoJuridico()
                                .getTipoTextoJuridico()
                                .getDescricaoTipoTexto(),
                                ((AlteracaoOrcamentaria)lstTextoJuridico.get(i))
                                .getTextoJuridico()
                                .getNumeroLegislacao(),
                                Util.formataCurrency(fonte.getValorRecurso()),Util.formataCurrency(alter.getValorAlteracao())},
                                0
                        );
                    }
                    //Fonte maior que a alteração: aviso 51426, apenas para municípios a partir de 2010.
                    else if (isMaiorIgual2010() && isEsferaMunicipal()) {
                        // Example: sources 1,500.00 against alterations 1,200.00 raises 51426 only
                        // when isMaiorIgual2010() and isEsferaMunicipal() are both true; otherwise
                        // an excess of sources passes silently.
                        throw new SfingeBusinessException(51426L, 
                                new String[] {
                                "CON149",
                                ((AlteracaoOrcamentaria) lstTextoJuridico
                                .get(i)).getTextoJuridico().getTipoTextoJuridico().getDescricaoTipoTexto(),
                                ((AlteracaoOrcamentaria) lstTextoJuridico.get(i)).getTextoJuridico().getNumeroLegislacao(),
                                Util.formataCurrency(fonte.getValorRecurso()),
                                Util.formataCurrency(alter.getValorAlteracao()) },
                                1);
                    } 
                }
            }
        }
    }

    /*
     * Para cada Texto Jurídico da competência atual:
     *     Verificar se a soma das Alterações Orçamentárias do tipo 4 é igual à soma das Fontes de Recursos
     *     com Recurso de Crédito Adicional 3 ou 5 do respectivo Texto Jurídico.
     *     Caso contrário, adiciona o aviso 51355 à lista de erros.
     */
    public void verificaFonteRecursoCreditoAdicionalAnulacao(List lstErro) {
        // Errors are appended to lstErro instead of being thrown, so the caller receives all 51355
        // findings in one list.
        try{
            ICompetencia competencia = this.getInstanceCompetencia().getCompetenciaAtual();

            // Loads the legal texts of the current competency for the current unit; each one is
            // checked independently.
            List lstTextoJuridico = getInstanceTextoJuridicoDAO().getLstTextoJuridicoPorCompetencia(competencia.getNumeroCompetencia(),getIdentificadorUnidadeGestora());

            for(int i=0;i<lstTextoJuridico.size();i++){
                TextoJuridico texto = (TextoJuridico)lstTextoJuridico.get(i);
                List lstAlteracao = getInstanceAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentariaPeloTexto(texto.getId(), getIdentificadorUnidadeGestora());
                double somaAlteracao =0;
                double somaCreditoAdicional =0;
                for(int j=0;j<lstAlteracao.size();j++){
                    AlteracaoOrcamentaria alteracao = (AlteracaoOrcamentaria)lstAlteracao.get(j);
                    // Only alterations whose type id is 4 count toward the annulment total.
                    if(alteracao.getTipoAlteracaoOrcamentaria().getId() == 4L){
                         somaAlteracao = somaAlteracao + alteracao.getValorAlteracao();
                    }
                }

                List lstCreditoAdicional = getInstanceDAO().getFonteRecursoCreditoAdicionalTextoJuridico(texto.getId(), getIdentificadorUnidadeGestora());
                for(int j=0;j<lstCreditoAdicional.size();j++){
                    FonteRecursoCreditoAdicional fonte = (FonteRecursoCreditoAdicional)lstCreditoAdicional.get(j);
                    // Only sources whose credit resource id is 3 or 5 count toward the total
                    // matched against the annulments.
                    if(fonte.getRecursoCreditoAdicional().getId() == 3L || fonte.getRecursoCreditoAdicional().getId() == 5L ){
                         somaCreditoAdicional = somaCreditoAdicional + fonte.getValorRecurso();
                    }
                }

                // Example: type-4 alterations totalling 500 against sources 3/5 totalling 300 add
                // 51355 with the legislation number, then 300, then 500, so the credit total comes
                // before the alteration total.
                if(!Util.movimentoBalanceado(somaAlteracao, somaCreditoAdicional))
                    lstErro.add(new SfingeBusinessException(51355L,
                                                             new String[] {texto.getNumeroLegislacao(),
                                                                           Util.formataDouble(somaCreditoAdicional),
                                                                           Util.formataDouble(somaAlteracao)},1));
            }

        }catch(SfingeSuperException e){
            // An SfingeSuperException from the competency lookup or a DAO call stops the whole
            // loop. Only its error code is kept, and legal texts after the failing point go
            // unchecked.
            lstErro.add(new SfingeBusinessException(e.getErrorCode()));
        }

    }

    /**
     * Sums the values of all sources of the legal text into a new, otherwise empty bean that only
     * carries the total; an empty list gives 0.
     */
    private FonteRecursoCreditoAdicional obtemFonteRecursoAgrupadoTJ(long idTxtJur) throws SfingeHibernateException,
                                                                                                                    SfingeApplicationException {

        FonteRecursoCreditoAdicional fonte = new FonteRecursoCreditoAdicional();
        double somaValor=0;

        List lstFonte = this.getInstanceDAO().getFonteRecursoCreditoAdicionalTextoJuridico(idTxtJur, getIdentificadorUnidadeGestora());
        for(int i=0;i<lstFonte.size();i++){
             somaValor += ((FonteRecursoCreditoAdicional)lstFonte.get(i)).getValorRecurso();
        }
        fonte.setValorRecurso(somaValor);

        return fonte;
    }
    /**
     * Same summing as the source version, over every alteration of the legal text whatever its
     * type; the returned bean holds nothing but the total.
     */
    private AlteracaoOrcamentaria obtemAlteracaoAgrupadoTJ(long idTxtJur) throws SfingeHibernateException,
            SfingeApplicationException {

        AlteracaoOrcamentaria alteracao = new AlteracaoOrcamentaria();
        double somaValor=0;

        List lstAlter = this.getInstanceAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentariaTextoJuridico(idTxtJur, getIdentificadorUnidadeGestora());
        for(int i=0;i<lstAlter.size();i++){
            somaValor += ((AlteracaoOrcamentaria)lstAlter.get(i)).getValorAlteracao();
        }
        alteracao.setValorAlteracao(somaValor);
        return alteracao;
    }

    /* (não-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarRegraImportacao(java.lang.Object, java.util.List)
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {}

    /**
     * Lazily creates the message DAO on first call and reuses it afterwards, bound to this BO's
     * session ID.
     */
    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceValidacaoMensagemDAO == null){
            this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
        }
        return this.instanceValidacaoMensagemDAO;
    }

    /**
     * Lazily creates the legal text DAO used by the annulment check and reuses it afterwards.
     */
    public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException
    {
        if (instanceTextoJuridicoDAO == null){
            this.instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
        }
        return this.instanceTextoJuridicoDAO;
    }

	/* (não-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#insereImportacao(java.lang.Object)
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
	    try {
	    	// The cast throws ClassCastException when obj is not a FonteRecursoCreditoAdicional,
	    	// and that is reported as business error 1312.
	    	getInstanceDAO().incluirFonteRecursoCreditoAdicional((FonteRecursoCreditoAdicional) obj, getIdentificadorUnidadeGestora());
	    	try {
	            super.commit();
	        } catch (HibernateException eRollback) {            
	            // A failed commit rolls back the Esfinge transaction and raises 1304. That
	            // exception is caught by the outer handler below, so it also passes the
	            // unique-error test before being rethrown.
	            super.rollbackEsfingeTransaction();            
	            throw new SfingeApplicationException(1304L, eRollback);
	        } 
	    }catch (SfingeApplicationException e) { 
	        // Any SfingeApplicationException from the insert or commit that is classified as a
	        // unique-key error becomes business error 6203, the same code verificarChaveUnica
	        // uses. Unlike incluirFonteRecursoCreditoAdicional, this method never closes the
	        // session.
	        if(SfingeBusinessDAO.isUniqueError(e)){
                throw new SfingeBusinessException(6203L);
            }else{
                throw e;
            }
	    } catch (ClassCastException e){
	        throw new SfingeBusinessException(1312L, e);
	    }
	}

	/**
	 * Retorna o FonteRecursoCreditoAdicional correspondente à chave unica obtida através do método getChaveUnica da classe
	 * FonteRecursoCreditoAdicionalDAO.
	 *
	 * @param idTextoJuridico: O identificador do Texto Juridico.
	 * @param idRecursoCreditoAdicional: O identificador do Recurso do Credito Adicional.
	 * @return FonteRecursoCreditoAdicional
	 */
	public FonteRecursoCreditoAdicional getChaveUnica(long idTextoJuridico, long idRecursoCreditoAdicional) throws SfingeApplicationException, SfingeHibernateException{
	    try	{
	        // The unique key is the legal text id plus the credit resource id, scoped to the
	        // current unit; the session is left open, and a Hibernate error becomes 1303.
	        return getInstanceDAO().getChaveUnica(idTextoJuridico, idRecursoCreditoAdicional, getIdentificadorUnidadeGestora());
	    }catch(HibernateException e){
	        throw new SfingeApplicationException(1303L, e);
	    }
	}

	/* (não-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarChaveUnica(java.lang.Object)
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		// Expects a FonteRecursoCreditoAdicional whose legal text and credit resource are both
		// set, since their ids make up the key.
		FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional = (FonteRecursoCreditoAdicional) obj;
		// A null lookup means the key is free. Any existing row, even the bean's own, raises 6203.
		if (getChaveUnica(fonteRecursoCreditoAdicional.getTextoJuridico().getId(), fonteRecursoCreditoAdicional.getRecursoCreditoAdicional().getId()) != null){
			throw new SfingeUniqueKeyException(6203L);
		}
	}

	/**
	 * Per-bean removal checks are empty for this type; the checks run in the list-only overload
	 * below.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {

	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {

		try {
			// Only the first mismatch found by the limit check reaches lstErro, because that check
			// throws on it.
			verificaFonteRecursoCreditoAdicional();
		} catch (SfingeBusinessException e){
			lstErro.add(e);
		}

        // Runs after the limit check whether or not it reported a business error. A Hibernate or
        // application exception from the first check propagates and skips this one.
        verificaFonteRecursoCreditoAdicionalAnulacao(lstErro);
	}
}
