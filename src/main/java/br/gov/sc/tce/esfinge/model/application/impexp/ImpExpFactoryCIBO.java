/*
 * Builds, per instance, the list of import/export file items offered to a management unit,
 * choosing between two fixed lists by asking the menu logic whether the unit's sphere is treated
 * as non-municipal. The constructor lets the superclass set up with the session and unit
 * identifier first, then builds a MenuBO from the same two values and calls init with one of two
 * comma-separated type strings. For each entry, init loads a handler class by its fully qualified
 * name into a static Class field shared by every instance, so the reflective lookup runs only
 * while that field is still null. It then passes super.add a numeric identifier, a fixed .TXT file
 * name, that class, the result of addBimestre and the result of addTipoAplicacao. A handler class
 * missing at runtime aborts construction with a NoClassDefFoundError.
 */
package br.gov.sc.tce.esfinge.model.application.impexp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.menu.MenuBO;

/**
 * Classe de exportação de dados para o Sistema Sfinge. 
 * 
 * 
 */
public class ImpExpFactoryCIBO extends ImpExpFactoryBO
{
    // Tipos de aplicação
    static final String ESTADUAL = "5,6";
    /**
     * MUNICIPAL holds the same codes as ESTADUAL plus 20. Both strings are passed whole to
     * addTipoAplicacao. init tells them apart only through equals against ESTADUAL, so if the two
     * were ever made equal, every instance would build the first list.
     */
    static final String MUNICIPAL = "5,6,20";
    
    // Identificadores dos itens de importação
    static final int TEXTOJURIDICO = 1;
    /**
     * Together with TEXTOJURIDICO above, each value is the first argument given to super.add for
     * one file. The first branch of init uses every value from 1 to 19 and from 21 to 30 exactly
     * once, so within that list no two files share a key.
     */
    static final int ARQUIVOTEXTO = 2;
    static final int PUBLICIDADE = 3;
    static final int PLANOPLURIANUAL = 4;
    static final int PROGRAMA = 5;
    static final int ACAOPPA = 6;
    static final int METAFISICAACAO = 7;
    static final int METAFISICAREALIZADA = 8;
    static final int LEIDIRETRIZESORCAMENTARIA = 9;
    static final int ACAOLDO = 10;
    static final int METAPRIORIDADE = 11;
    static final int METAFISCAL = 12;
    static final int ALIENACAOBEM = 13;
    static final int APLICACAOALIENACAOBEM = 14;
    static final int RENUNCIARECEITAAUMENTODESPESA = 15;
    static final int COMPENSACAORENUNCIA = 16;
    static final int PASSIVOCONTINGENTE = 17;
    /**
     * INCLUSAOSOCIAL (18) and the next constant, PATRIMONIOLIQUIDO (19), are added only by the
     * first branch of init. The municipal branch gives the numbers 18 and 19 to
     * ORCAMENTO_MUNICIPAL and PROJETOATIVIDADE_MUNICIPAL instead.
     */
    static final int INCLUSAOSOCIAL = 18;
    static final int PATRIMONIOLIQUIDO = 19;
    /**
     * This budget group starts at 21, leaving 20 unassigned in this set. These constants are used
     * only by the first branch; the municipal branch adds the same files under the _MUNICIPAL
     * values. For example, ORCAMENTO.TXT is keyed 21 there and 18 in the municipal list.
     */
    static final int ORCAMENTO = 21;
    static final int PROJETOATIVIDADE = 22;
    static final int UNIDADEORCAMENTARIA = 23;
    static final int PREVISAORECEITA = 24;
    static final int FONTERECURSO = 25;
    static final int AUDIENCIA = 26;
    static final int ALTERACAOORCAMENTARIA = 27;
    static final int FONTERECURSOCREDITOADICIONAL = 28;
    /**
     * NOTALIBERACAOCREDITOORCAMENTARIO (29) and the constant after it (30) close the first list
     * and have no municipal counterpart.
     */
    static final int NOTALIBERACAOCREDITOORCAMENTARIO = 29;
    static final int NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO = 30;
    /**
     * The three RESPONSAVEL constants repeat the values 26, 27 and 28 held by AUDIENCIA,
     * ALTERACAOORCAMENTARIA and FONTERECURSOCREDITOADICIONAL. init adds the RESPONSAVEL items only
     * in the municipal branch and those three only in the first branch, so each list still has
     * distinct keys. Keep that split if an entry moves between branches.
     */
    static final int RESPONSAVEL = 26;
    static final int RESPONSAVELCONTROLEINTERNO = 27;
    static final int RESPONSAVELUNIDADEGESTORA = 28;    
    /**
     * Values 34 to 36 are added only by the municipal branch, which leaves 29 to 33 unused in that
     * list.
     */
    static final int COMPONENTEFISCAL = 34;
    static final int PUBLICIDADERELATORIOFISCAL = 35;
    static final int RESPONSABILIDADEFISCAL = 36;    
    
    // Identificadores usados apenas na esfera municipal
    static final int ORCAMENTO_MUNICIPAL = 18;
    /**
     * Together with ORCAMENTO_MUNICIPAL above, these renumber the eight budget files as 18 to 25.
     * The municipal list, which omits INCLUSAOSOCIAL and PATRIMONIOLIQUIDO, therefore runs 1 to 28
     * without gaps, then 34 to 36. These numbers coincide with keys of other files in the first
     * list; for example, 21 is ORCAMENTO there but PREVISAORECEITA_MUNICIPAL here.
     */
    static final int PROJETOATIVIDADE_MUNICIPAL = 19;
    static final int UNIDADEORCAMENTARIA_MUNICIPAL = 20;
    static final int PREVISAORECEITA_MUNICIPAL = 21;
    static final int FONTERECURSO_MUNICIPAL = 22;
    static final int AUDIENCIA_MUNICIPAL = 23;
    static final int ALTERACAOORCAMENTARIA_MUNICIPAL = 24;
    /**
     * At 25 this is the last renumbered value, so RESPONSAVEL at 26 follows directly in the
     * municipal list.
     */
    static final int FONTERECURSOCREDITOADICIONAL_MUNICIPAL = 25;
    
    // CACHE de classes para acelerar o processo
    private static Class textoJuridicoImpExpBOClass = null;
    /**
     * Like the field above, each field holds the Class of one handler and starts null. It is set
     * the first time init reaches its entry. Being static, a value loaded by one instance is
     * reused by every later instance of either branch, and no code here resets it.
     */
    private static Class arquivoTextoImpExpBOClass = null;
    private static Class publicidadeImpExpBOClass = null;
    private static Class planoPluriAnualImpExpBOClass = null;
    private static Class programaImpExpBOClass = null;
    private static Class acaoPPAImpExpBOClass = null;
    private static Class metaFisicaAcaoImpExpBOClass = null;
    private static Class metaFisicaRealizadaImpExpBOClass = null;
    private static Class leiDiretrizesOrcamentariaImpExpBOClass = null;
    private static Class acaoLDOImpExpBOClass = null;
    private static Class metaPrioridadeImpExpBOClass = null;
    private static Class metaFiscalImpExpBOClass = null;
    private static Class alienacaoBemImpExpBOClass = null;
    private static Class aplicacaoAlienacaoBemImpExpBOClass = null;    
	private static Class renunciaReceitaAumentoDespesaImpExpBOClass = null;
    private static Class compensacaoRenunciaImpExpBOClass = null;
    private static Class passivoContingenteImpExpBOClass = null;
	/**
	 * This field and the patrimonioLiquido field below are filled only when the first branch runs,
	 * as are the two nota fields further down.
	 */
	private static Class inclusaoSocialImpExpBOClass = null;
    private static Class patrimonioLiquidoImpExpBOClass = null;
    /**
     * From orcamento to fonteRecursoCreditoAdicional, each field serves both branches. The class
     * name loaded is identical and only the item key differs, so whichever branch loads a field
     * first spares the other the lookup.
     */
    private static Class orcamentoImpExpBOClass = null;
    private static Class projetoAtividadeImpExpBOClass = null;
    private static Class unidadeOrcamentariaImpExpBOClass = null;
    private static Class previsaoReceitaImpExpBOClass = null;
    private static Class fonteRecursoImpExpBOClass = null;
    private static Class audienciaImpExpBOClass = null;
    private static Class alteracaoOrcamentariaImpExpBOClass = null;
    private static Class fonteRecursoCreditoAdicionalImpExpBOClass = null;
    private static Class notaLiberacaoCreditoOrcamentarioImpExpBOClass = null;
    private static Class notaAnulacaoLiberacaoCreditoOrcamentarioImpExpBOClass = null;
    /**
     * These three fields and the three fiscal ones after them are filled only by the municipal
     * branch.
     */
    private static Class responsavelImpExpBOClass = null;
    private static Class responsavelControleInternoImpExpBOClass = null;
    private static Class responsavelUnidadeGestoraImpExpBOClass = null;
    private static Class componenteFiscalImpExpBOClass = null;
    private static Class publicidadeRelatorioFiscalImpExpBOClass = null;
    private static Class responsabilidadeFiscalImpExpBOClass = null;
    
    /**
     * Construtor
     * @param sessionID
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public ImpExpFactoryCIBO(String sessionID, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException
	{
		// Java requires the superclass constructor to run first. Only afterwards does init add
		// items through super.add, so the item list is complete when this constructor returns.
		super(sessionID, identificadorUnidadeGestora);
		
		// A MenuBO for the same session and unit decides the branch. When
		// exibeMenuParaTipoEsferaNaoMunicipal returns true, init gets ESTADUAL and adds 29 items;
		// otherwise it gets MUNICIPAL and adds 31. An exception thrown here or by the superclass
		// constructor ends construction before init runs.
		MenuBO menuBO = new MenuBO(sessionID, identificadorUnidadeGestora);
		
		// Carrega a lista de itens de importação 
		if (menuBO.exibeMenuParaTipoEsferaNaoMunicipal())
			init(ImpExpFactoryCIBO.ESTADUAL);
        else
        	init(ImpExpFactoryCIBO.MUNICIPAL);
	}
    
    /**
     * Carrega a lista de itens de importação
     * @param tipoAplicacao
     */
    private void init(String tipoAplicacao)
    {
    	// Only a string equal to ESTADUAL selects the first list; any other value, not just
    	// MUNICIPAL, falls to the else branch. The constructor passes only the two constants.
    	if (tipoAplicacao.equals(ESTADUAL))
    	{	
	        // TEXTOJURIDICO.TXT
	        if (textoJuridicoImpExpBOClass == null) { 
	        // The lookup happens only while the static field is still null, and Class.forName also
	        // initializes the loaded class. A ClassNotFoundException is rethrown as
	        // NoClassDefFoundError with its message. That is an unchecked Error, so it leaves init
	        // and the constructor without a throws clause. Construction then stops at this entry,
	        // and the entries after it are never added.
	        try {
	        	// The handler is named by a string, so renaming or moving its class is not caught
	        	// at compile time. It surfaces here at runtime as the error above, and only once
	        	// this entry is reached.
	        	textoJuridicoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.TextoJuridicoImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // Key 1, the file name, the cached class, the single-flag addBimestre(true) form and
	        // the ESTADUAL type string. The municipal branch adds the same file and key but passes
	        // MUNICIPAL.
	        super.add(ImpExpFactoryCIBO.TEXTOJURIDICO, 
					  				   "TEXTOJURIDICO.TXT", 
					  				   textoJuridicoImpExpBOClass,
									   addBimestre(true),
					  				   addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ARQUIVOTEXTO.TXT
			if (arquivoTextoImpExpBOClass == null) { 
			// ArquivoTextoImpExpBO sits in the same textoJuridico package as the handler above.
			// The load-and-cache steps are identical.
			try {
				arquivoTextoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.ArquivoTextoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 2; the other arguments match the TEXTOJURIDICO entry.
			super.add(ImpExpFactoryCIBO.ARQUIVOTEXTO, 
		  			  				 "ARQUIVOTEXTO.TXT",
		  			  				 arquivoTextoImpExpBOClass,
									 addBimestre(true),
					  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//PUBLICIDADE.TXT
	        if (publicidadeImpExpBOClass == null) { 
	        try {
	        	publicidadeImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.PublicidadeImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // PUBLICIDADE is key 3. This and the two entries above are the only ones the municipal
	        // branch passes with MUNICIPAL while keeping the same key.
	        super.add(ImpExpFactoryCIBO.PUBLICIDADE, 
				 			   			 "PUBLICIDADE.TXT", 
				 			   			 publicidadeImpExpBOClass,
									     addBimestre(true),
  									     addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
	        //PLANOPLURIANUAL.TXT
			if (planoPluriAnualImpExpBOClass == null) { 
			try {
				// From here through PATRIMONIOLIQUIDO, the handlers come from the impexp.ppa and
				// impexp.ldo packages instead of generico.impexp.textoJuridico.
				planoPluriAnualImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.PlanoPluriAnualImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 4. The municipal branch passes the same key, flags and ESTADUAL type string for
			// this file.
			super.add(ImpExpFactoryCIBO.PLANOPLURIANUAL, 
			  			 				 "PLANOPLURIANUAL.TXT", 
			  			 				 planoPluriAnualImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//PROGRAMA.TXT
			if (programaImpExpBOClass == null) { 
			try {
				programaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.ProgramaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// PROGRAMA (5) follows the single-flag addBimestre(true) form, like most entries.
			super.add(ImpExpFactoryCIBO.PROGRAMA, 
			  			 				  "PROGRAMA.TXT", 
			  			 				  programaImpExpBOClass,
										  addBimestre(true),
					  					  addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ACAOPPA.TXT
 		 	if (acaoPPAImpExpBOClass == null) { 
			try {
				acaoPPAImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.AcaoPPAImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
 		 	super.add(ImpExpFactoryCIBO.ACAOPPA, 
 		 				  	     		 "ACAOPPA.TXT",
 		 				  	    		 acaoPPAImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAFISICAACAO.TXT
			if (metaFisicaAcaoImpExpBOClass == null) { 
			try {
				metaFisicaAcaoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaAcaoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// METAFISICAACAO is key 7, with the same arguments pattern as the PPA entries before
			// it.
			super.add(ImpExpFactoryCIBO.METAFISICAACAO, 
			  				    		 "METAFISICAACAO.TXT", 
			  				    		 metaFisicaAcaoImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAFISICAREALIZADA.TXT
			if (metaFisicaRealizadaImpExpBOClass == null) { 
			try {
				metaFisicaRealizadaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaRealizadaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Only this file passes the six-argument addBimestre form with the last flag true and
			// the first five false, instead of addBimestre(true). The municipal branch repeats the
			// same six flags.
			super.add(ImpExpFactoryCIBO.METAFISICAREALIZADA, 
			  				         "METAFISICAREALIZADA.TXT", 
			  				         metaFisicaRealizadaImpExpBOClass,
									 addBimestre(false, false, false, false, false, true),
					  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//LEIDIRETRIZESORCAMENTARIA.TXT
			if (leiDiretrizesOrcamentariaImpExpBOClass == null) { 
			try {
				leiDiretrizesOrcamentariaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.LeiDiretrizesOrcamentariaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// LEIDIRETRIZESORCAMENTARIA (9) opens the impexp.ldo handlers, which in this branch
			// cover keys 9 to 19.
			super.add(ImpExpFactoryCIBO.LEIDIRETRIZESORCAMENTARIA, 
						                 "LEIDIRETRIZESORCAMENTARIA.TXT", 
						                 leiDiretrizesOrcamentariaImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ACAOLDO.TXT
			if (acaoLDOImpExpBOClass == null) { 
			try {
				acaoLDOImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AcaoLDOImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.ACAOLDO, 
			  			 			  "ACAOLDO.TXT", 
			  			 			  acaoLDOImpExpBOClass,
									  addBimestre(true),
					  				  addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAPRIORIDADE.TXT
			if (metaPrioridadeImpExpBOClass == null) { 
			try {
				metaPrioridadeImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaPrioridadeImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// METAPRIORIDADE is key 11, with single-flag addBimestre and ESTADUAL like its
			// neighbours.
			super.add(ImpExpFactoryCIBO.METAPRIORIDADE, 
						                "METAPRIORIDADE.TXT", 
						                metaPrioridadeImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAFISCAL.TXT
			if (metaFiscalImpExpBOClass == null) { 
			try {
				metaFiscalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaFiscalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.METAFISCAL, 
			  			 				"METAFISCAL.TXT", 
			  			 				metaFiscalImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ALIENACAOBEM.TXT
			if (alienacaoBemImpExpBOClass == null) { 
			try {
				alienacaoBemImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AlienacaoBemImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.ALIENACAOBEM, 
			  			 				 "ALIENACAOBEM.TXT", 
			  			 				 alienacaoBemImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//APLICACAOALIENACAOBEM.TXT
			if (aplicacaoAlienacaoBemImpExpBOClass == null) { 
			try {
				aplicacaoAlienacaoBemImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AplicacaoAlienacaoBemImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.APLICACAOALIENACAOBEM, 
		                 		          "APLICACAOALIENACAOBEM.TXT", 
		                 		          aplicacaoAlienacaoBemImpExpBOClass,
										  addBimestre(true),
					  					  addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));			
			
			//RENUNCIARECEITAAUMENTODESPESA.TXT
			if (renunciaReceitaAumentoDespesaImpExpBOClass == null) { 
			try {
				renunciaReceitaAumentoDespesaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.RenunciaReceitaAumentoDespesaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 15. The handler name is the longest in the ldo group, but the entry follows the
			// same pattern as the others.
			super.add(ImpExpFactoryCIBO.RENUNCIARECEITAAUMENTODESPESA, 
		                 	    		    "RENUNCIARECEITAAUMENTODESPESA.TXT", 
		                 	    		    renunciaReceitaAumentoDespesaImpExpBOClass,
											addBimestre(true),
					  						addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));			
			
			//COMPENSACAORENUNCIA.TXT
			if (compensacaoRenunciaImpExpBOClass == null) { 
			try {
				compensacaoRenunciaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.CompensacaoRenunciaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.COMPENSACAORENUNCIA, 
		                 		         "COMPENSACAORENUNCIA.TXT", 
		                 		         compensacaoRenunciaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));			
			
			//PASSIVOCONTINGENTE.TXT
			if (passivoContingenteImpExpBOClass == null) { 
			try {
				passivoContingenteImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PassivoContingenteImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// PASSIVOCONTINGENTE (17) is the last ldo entry shared with the municipal branch. The
			// two entries after it exist only here.
			super.add(ImpExpFactoryCIBO.PASSIVOCONTINGENTE, 
		                 		         "PASSIVOCONTINGENTE.TXT", 
		                 		         passivoContingenteImpExpBOClass,
										 addBimestre(true),
						  			     addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));				

			//INCLUSAOSOCIAL.TXT
			if (inclusaoSocialImpExpBOClass == null) { 
			try {
				// The inclusaoSocial field is filled only on this path, so an instance that ran
				// only the municipal branch leaves it null.
				inclusaoSocialImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.InclusaoSocialImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// The type string is the literal "6", a single code, instead of the ESTADUAL list
			// "5,6". PATRIMONIOLIQUIDO and the two nota entries at the end of this branch pass the
			// same literal.
			super.add(ImpExpFactoryCIBO.INCLUSAOSOCIAL, 
		                 		         "INCLUSAOSOCIAL.TXT", 
		                 		         inclusaoSocialImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao("6"));		
			
			//PATRIMONIOLIQUIDO.TXT
			if (patrimonioLiquidoImpExpBOClass == null) { 
			try {
				patrimonioLiquidoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PatrimonioLiquidoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 19 with the literal "6". In the municipal list, 19 belongs to
			// PROJETOATIVIDADE_MUNICIPAL instead.
			super.add(ImpExpFactoryCIBO.PATRIMONIOLIQUIDO, 
		                 		         "PATRIMONIOLIQUIDO.TXT", 
		                 		         patrimonioLiquidoImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao("6"));	
			
			//ORCAMENTO.TXT
			if (orcamentoImpExpBOClass == null) { 
			try {
				// The five budget handlers from here come from impexp.loa. The municipal branch
				// loads the same names into the same static fields.
				orcamentoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.OrcamentoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 21. The municipal branch adds the same file and handler class under
			// ORCAMENTO_MUNICIPAL, which is 18.
			super.add(ImpExpFactoryCIBO.ORCAMENTO, 
		                 		         "ORCAMENTO.TXT", 
		                 		         orcamentoImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));	
			
			//PROJETOATIVIDADE.TXT
			if (projetoAtividadeImpExpBOClass == null) { 
			try {
				projetoAtividadeImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.ProjetoAtividadeImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// PROJETOATIVIDADE is key 22 here, and 19 in the municipal list.
			super.add(ImpExpFactoryCIBO.PROJETOATIVIDADE, 
		                 		         "PROJETOATIVIDADE.TXT", 
		                 		         projetoAtividadeImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//UNIDADEORCAMENTARIA.TXT
			if (unidadeOrcamentariaImpExpBOClass == null) { 
			try {
				unidadeOrcamentariaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.UnidadeOrcamentariaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.UNIDADEORCAMENTARIA, 
		                 		         "UNIDADEORCAMENTARIA.TXT", 
		                 		         unidadeOrcamentariaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));		
			
			//PREVISAORECEITA.TXT
			if (previsaoReceitaImpExpBOClass == null) { 
			try {
				previsaoReceitaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.PrevisaoReceitaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// addBimestre gets six flags with only the first true, the reverse of
			// METAFISICAREALIZADA. FONTERECURSO below and both municipal counterparts use the same
			// flags.
			super.add(ImpExpFactoryCIBO.PREVISAORECEITA, 
		                 		         "PREVISAORECEITA.TXT", 
		                 		         previsaoReceitaImpExpBOClass,
										 addBimestre(true, false, false, false, false, false),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//FONTERECURSO.TXT
			if (fonteRecursoImpExpBOClass == null) { 
			try {
				fonteRecursoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.FonteRecursoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 25, with the same first-flag-only addBimestre pattern as PREVISAORECEITA.
			super.add(ImpExpFactoryCIBO.FONTERECURSO, 
		                 		         "FONTERECURSO.TXT", 
		                 		         fonteRecursoImpExpBOClass,
										 addBimestre(true, false, false, false, false, false),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));	
			
			//AUDIENCIA.TXT
			if (audienciaImpExpBOClass == null) { 
			try {
				// AudienciaImpExpBO is under impexp.generico, unlike the generico.impexp packages
				// of the first three handlers. Both package orders appear in this file, so check
				// the exact path when moving a class.
				audienciaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.generico.AudienciaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 26. RESPONSAVEL shares this value but is not added in this branch, so no key
			// repeats.
			super.add(ImpExpFactoryCIBO.AUDIENCIA, 
		                 		         "AUDIENCIA.TXT", 
		                 		         audienciaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));	
			
			//ALTERACAOORCAMENTARIA.TXT
			if (alteracaoOrcamentariaImpExpBOClass == null) { 
			try {
				// The impexp.alteracaoOrcamentaria package supplies the last four handlers of this
				// branch. The first two are also used by the municipal branch.
				alteracaoOrcamentariaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.AlteracaoOrcamentariaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.ALTERACAOORCAMENTARIA, 
						                 "ALTERACAOORCAMENTARIA.TXT", 
						                 alteracaoOrcamentariaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));		
			
			//FONTERECURSOCREDITOADICIONAL.TXT
			if (fonteRecursoCreditoAdicionalImpExpBOClass == null) { 
			try {
				fonteRecursoCreditoAdicionalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.FonteRecursoCreditoAdicionalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 28, with ESTADUAL as the type string. The municipal branch adds this file as 25.
			super.add(ImpExpFactoryCIBO.FONTERECURSOCREDITOADICIONAL, 
						                 "FONTERECURSOCREDITOADICIONAL.TXT", 
						                 fonteRecursoCreditoAdicionalImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));	
			
			// NOTALIBERACAOCREDITOORCAMENTARIO.TXT
			if (notaLiberacaoCreditoOrcamentarioImpExpBOClass == null) { 
			try {
				notaLiberacaoCreditoOrcamentarioImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.NotaLiberacaoCreditoOrcamentarioImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 29 with the literal "6". This handler and the next one are loaded and added only
			// in this branch.
			super.add(ImpExpFactoryCIBO.NOTALIBERACAOCREDITOORCAMENTARIO, 
						                 "NOTALIBERACAOCREDITOORCAMENTARIO.TXT", 
						                 notaLiberacaoCreditoOrcamentarioImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao("6"));	
			
			// NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO.TXT
			if (notaAnulacaoLiberacaoCreditoOrcamentarioImpExpBOClass == null) { 
			try {
				notaAnulacaoLiberacaoCreditoOrcamentarioImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.NotaAnulacaoLiberacaoCreditoOrcamentarioImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 30 closes the first list. With this entry the branch has added 29 items, keyed 1
			// to 19 and 21 to 30.
			super.add(ImpExpFactoryCIBO.NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO, 
						                 "NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO.TXT", 
						                 notaAnulacaoLiberacaoCreditoOrcamentarioImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao("6"));	
    	}
    	else
    	{
		    // TEXTOJURIDICO.TXT
	        if (textoJuridicoImpExpBOClass == null) { 
	        // This is the same lookup as in the first branch. If an instance built with ESTADUAL
	        // already loaded this field, Class.forName is skipped here.
	        try {
	        	textoJuridicoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.TextoJuridicoImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // Same key 1 and file as the first branch, but the type string is MUNICIPAL.
	        super.add(ImpExpFactoryCIBO.TEXTOJURIDICO, 
					  				   "TEXTOJURIDICO.TXT", 
					  				   textoJuridicoImpExpBOClass,
									   addBimestre(true),
					  				   addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
			//ARQUIVOTEXTO.TXT
			if (arquivoTextoImpExpBOClass == null) { 
			try {
				arquivoTextoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.ArquivoTextoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 2, again with MUNICIPAL as the type string.
			super.add(ImpExpFactoryCIBO.ARQUIVOTEXTO, 
		  			  				 "ARQUIVOTEXTO.TXT",
		  			  				 arquivoTextoImpExpBOClass,
									 addBimestre(true),
					  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
			//PUBLICIDADE.TXT
	        if (publicidadeImpExpBOClass == null) { 
	        try {
	        	publicidadeImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.PublicidadeImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // PUBLICIDADE (3) is the last of the opening entries passed with MUNICIPAL. The PPA
	        // and ldo entries that follow pass ESTADUAL.
	        super.add(ImpExpFactoryCIBO.PUBLICIDADE, 
				 			   			 "PUBLICIDADE.TXT", 
				 			   			 publicidadeImpExpBOClass,
									     addBimestre(true),
  									     addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
	        //PLANOPLURIANUAL.TXT
			if (planoPluriAnualImpExpBOClass == null) { 
			try {
				planoPluriAnualImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.PlanoPluriAnualImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// From PLANOPLURIANUAL to PASSIVOCONTINGENTE, this branch passes the same keys,
			// addBimestre flags and ESTADUAL type string as the first branch.
			super.add(ImpExpFactoryCIBO.PLANOPLURIANUAL, 
			  			 				 "PLANOPLURIANUAL.TXT", 
			  			 				 planoPluriAnualImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//PROGRAMA.TXT
			if (programaImpExpBOClass == null) { 
			try {
				programaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.ProgramaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.PROGRAMA, 
			  			 				  "PROGRAMA.TXT", 
			  			 				  programaImpExpBOClass,
										  addBimestre(true),
					  					  addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ACAOPPA.TXT
 		 	if (acaoPPAImpExpBOClass == null) { 
			try {
				acaoPPAImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.AcaoPPAImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
 		 	super.add(ImpExpFactoryCIBO.ACAOPPA, 
 		 				  	     		 "ACAOPPA.TXT",
 		 				  	    		 acaoPPAImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAFISICAACAO.TXT
			if (metaFisicaAcaoImpExpBOClass == null) { 
			try {
				metaFisicaAcaoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaAcaoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.METAFISICAACAO, 
			  				    		 "METAFISICAACAO.TXT", 
			  				    		 metaFisicaAcaoImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAFISICAREALIZADA.TXT
			if (metaFisicaRealizadaImpExpBOClass == null) { 
			try {
				metaFisicaRealizadaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaRealizadaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// The six-flag addBimestre, with only the last flag true, matches the first branch's
			// METAFISICAREALIZADA entry.
			super.add(ImpExpFactoryCIBO.METAFISICAREALIZADA, 
			  				         "METAFISICAREALIZADA.TXT", 
			  				         metaFisicaRealizadaImpExpBOClass,
									 addBimestre(false, false, false, false, false, true),
					  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//LEIDIRETRIZESORCAMENTARIA.TXT
			if (leiDiretrizesOrcamentariaImpExpBOClass == null) { 
			try {
				leiDiretrizesOrcamentariaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.LeiDiretrizesOrcamentariaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 9 starts the ldo entries, which run to 17 in this branch.
			super.add(ImpExpFactoryCIBO.LEIDIRETRIZESORCAMENTARIA, 
						                 "LEIDIRETRIZESORCAMENTARIA.TXT", 
						                 leiDiretrizesOrcamentariaImpExpBOClass,
										 addBimestre(true),
					  					 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ACAOLDO.TXT
			if (acaoLDOImpExpBOClass == null) { 
			try {
				acaoLDOImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AcaoLDOImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.ACAOLDO, 
			  			 			  "ACAOLDO.TXT", 
			  			 			  acaoLDOImpExpBOClass,
									  addBimestre(true),
					  				  addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAPRIORIDADE.TXT
			if (metaPrioridadeImpExpBOClass == null) { 
			try {
				metaPrioridadeImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaPrioridadeImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.METAPRIORIDADE, 
						                "METAPRIORIDADE.TXT", 
						                metaPrioridadeImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//METAFISCAL.TXT
			if (metaFiscalImpExpBOClass == null) { 
			try {
				metaFiscalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaFiscalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.METAFISCAL, 
			  			 				"METAFISCAL.TXT", 
			  			 				metaFiscalImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//ALIENACAOBEM.TXT
			if (alienacaoBemImpExpBOClass == null) { 
			try {
				alienacaoBemImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AlienacaoBemImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.ALIENACAOBEM, 
			  			 				 "ALIENACAOBEM.TXT", 
			  			 				 alienacaoBemImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));
			
			//APLICACAOALIENACAOBEM.TXT
			if (aplicacaoAlienacaoBemImpExpBOClass == null) { 
			try {
				aplicacaoAlienacaoBemImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AplicacaoAlienacaoBemImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.APLICACAOALIENACAOBEM, 
		                 		          "APLICACAOALIENACAOBEM.TXT", 
		                 		          aplicacaoAlienacaoBemImpExpBOClass,
										  addBimestre(true),
					  					  addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));			
			
			//RENUNCIARECEITAAUMENTODESPESA.TXT
			if (renunciaReceitaAumentoDespesaImpExpBOClass == null) { 
			try {
				renunciaReceitaAumentoDespesaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.RenunciaReceitaAumentoDespesaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.RENUNCIARECEITAAUMENTODESPESA, 
		                 	    		    "RENUNCIARECEITAAUMENTODESPESA.TXT", 
		                 	    		    renunciaReceitaAumentoDespesaImpExpBOClass,
											addBimestre(true),
					  						addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));			
			
			//COMPENSACAORENUNCIA.TXT
			if (compensacaoRenunciaImpExpBOClass == null) { 
			try {
				compensacaoRenunciaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.CompensacaoRenunciaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.COMPENSACAORENUNCIA, 
		                 		         "COMPENSACAORENUNCIA.TXT", 
		                 		         compensacaoRenunciaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));			
			
			//PASSIVOCONTINGENTE.TXT
			if (passivoContingenteImpExpBOClass == null) { 
			try {
				passivoContingenteImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PassivoContingenteImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// PASSIVOCONTINGENTE (17) ends the shared keys. INCLUSAOSOCIAL and PATRIMONIOLIQUIDO
			// are not added here, so the next entry takes 18.
			super.add(ImpExpFactoryCIBO.PASSIVOCONTINGENTE, 
		                 		         "PASSIVOCONTINGENTE.TXT", 
		                 		         passivoContingenteImpExpBOClass,
										 addBimestre(true),
						  			     addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));				
			
			//ORCAMENTO.TXT
			if (orcamentoImpExpBOClass == null) { 
			// This is the same static field the first branch fills, so one handler class serves
			// key 21 there and key 18 here.
			try {
				orcamentoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.OrcamentoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// From here the keys come from the _MUNICIPAL constants, and the type string switches
			// to MUNICIPAL. ORCAMENTO.TXT is therefore 18 here and 21 in the first list.
			super.add(ImpExpFactoryCIBO.ORCAMENTO_MUNICIPAL, 
		                 		         "ORCAMENTO.TXT", 
		                 		         orcamentoImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));	
			
			//PROJETOATIVIDADE.TXT
			if (projetoAtividadeImpExpBOClass == null) { 
			try {
				projetoAtividadeImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.ProjetoAtividadeImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// PROJETOATIVIDADE_MUNICIPAL is 19, which is PATRIMONIOLIQUIDO's value in the first
			// list.
			super.add(ImpExpFactoryCIBO.PROJETOATIVIDADE_MUNICIPAL, 
		                 		         "PROJETOATIVIDADE.TXT", 
		                 		         projetoAtividadeImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
			//UNIDADEORCAMENTARIA.TXT
			if (unidadeOrcamentariaImpExpBOClass == null) { 
			try {
				unidadeOrcamentariaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.UnidadeOrcamentariaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.UNIDADEORCAMENTARIA_MUNICIPAL, 
		                 		         "UNIDADEORCAMENTARIA.TXT", 
		                 		         unidadeOrcamentariaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));		
			
			//PREVISAORECEITA.TXT
			if (previsaoReceitaImpExpBOClass == null) { 
			try {
				previsaoReceitaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.PrevisaoReceitaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 21, with the same first-flag-only addBimestre as the first branch's
			// PREVISAORECEITA entry.
			super.add(ImpExpFactoryCIBO.PREVISAORECEITA_MUNICIPAL, 
		                 		         "PREVISAORECEITA.TXT", 
		                 		         previsaoReceitaImpExpBOClass,
										 addBimestre(true, false, false, false, false, false),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
			//FONTERECURSO.TXT
			if (fonteRecursoImpExpBOClass == null) { 
			try {
				fonteRecursoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.FonteRecursoImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 22, with the same six flags as the entry above.
			super.add(ImpExpFactoryCIBO.FONTERECURSO_MUNICIPAL, 
		                 		         "FONTERECURSO.TXT", 
		                 		         fonteRecursoImpExpBOClass,
										 addBimestre(true, false, false, false, false, false),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));	
			
			//AUDIENCIA.TXT
			if (audienciaImpExpBOClass == null) { 
			try {
				audienciaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.generico.AudienciaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// AUDIENCIA is added as 23 here, which leaves 26 free for RESPONSAVEL in this list.
			super.add(ImpExpFactoryCIBO.AUDIENCIA_MUNICIPAL, 
		                 		         "AUDIENCIA.TXT", 
		                 		         audienciaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));	
			
			//ALTERACAOORCAMENTARIA.TXT
			if (alteracaoOrcamentariaImpExpBOClass == null) { 
			try {
				alteracaoOrcamentariaImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.AlteracaoOrcamentariaImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			super.add(ImpExpFactoryCIBO.ALTERACAOORCAMENTARIA_MUNICIPAL, 
						                 "ALTERACAOORCAMENTARIA.TXT", 
						                 alteracaoOrcamentariaImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));		
			
			//FONTERECURSOCREDITOADICIONAL.TXT
			if (fonteRecursoCreditoAdicionalImpExpBOClass == null) { 
			try {
				fonteRecursoCreditoAdicionalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.FonteRecursoCreditoAdicionalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 25 is the last renumbered entry. The next three keep the plain RESPONSAVEL
			// constants 26 to 28.
			super.add(ImpExpFactoryCIBO.FONTERECURSOCREDITOADICIONAL_MUNICIPAL, 
						                 "FONTERECURSOCREDITOADICIONAL.TXT", 
						                 fonteRecursoCreditoAdicionalImpExpBOClass,
										 addBimestre(true),
						  				 addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));	
			
		    //RESPONSAVEL.TXT
	        if (responsavelImpExpBOClass == null) { 
	        try {
	        	// The three responsavel handlers come from generico.impexp.processoFuncional and
	        	// are loaded only in this branch.
	        	responsavelImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // Key 26 with MUNICIPAL. AUDIENCIA's constant has the same value but is not used in
	        // this branch.
	        super.add(ImpExpFactoryCIBO.RESPONSAVEL, 
					  				   "RESPONSAVEL.TXT", 
					  				   responsavelImpExpBOClass,
									   addBimestre(true),
					  				   addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
		    //RESPONSAVELCONTROLEINTERNO.TXT
	        if (responsavelControleInternoImpExpBOClass == null) { 
	        try {
	        	responsavelControleInternoImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelControleInternoImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // Key 27, the value ALTERACAOORCAMENTARIA holds in the first list.
	        super.add(ImpExpFactoryCIBO.RESPONSAVELCONTROLEINTERNO, 
						  				   "RESPONSAVELCONTROLEINTERNO.TXT", 
						  				   responsavelControleInternoImpExpBOClass,
										   addBimestre(true),
						  				   addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));
			
			//RESPONSAVELUNIDADEGESTORA.TXT
	        if (responsavelUnidadeGestoraImpExpBOClass == null) { 
	        try {
	        	responsavelUnidadeGestoraImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelUnidadeGestoraImpExpBO");
	        } catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
	        // Key 28, the value FONTERECURSOCREDITOADICIONAL holds in the first list.
	        super.add(ImpExpFactoryCIBO.RESPONSAVELUNIDADEGESTORA, 
						  				   "RESPONSAVELUNIDADEGESTORA.TXT", 
						  				   responsavelUnidadeGestoraImpExpBOClass,
										   addBimestre(true),
						  				   addTipoAplicacao(ImpExpFactoryCIBO.MUNICIPAL));

			//COMPONENTEFISCAL.TXT
			if (componenteFiscalImpExpBOClass == null) { 
			try {
				// The three fiscal handlers come from generico.impexp.gestaoFiscal and, like the
				// responsavel ones, are loaded only here.
				componenteFiscalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal.ComponenteFiscalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 34. The fiscal entries pass ESTADUAL, not MUNICIPAL, as their type string.
			super.add(ImpExpFactoryCIBO.COMPONENTEFISCAL, 
			  			 				"COMPONENTEFISCAL.TXT", 
			  			 				componenteFiscalImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));

			// PUBLICIDADERELATORIOFISCAL.TXT
			if (publicidadeRelatorioFiscalImpExpBOClass == null) { 
			try {
				publicidadeRelatorioFiscalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal.PublicidadeRelatorioFiscalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 35, with single-flag addBimestre and ESTADUAL.
			super.add(ImpExpFactoryCIBO.PUBLICIDADERELATORIOFISCAL, 
			  			 				"PUBLICIDADERELATORIOFISCAL.TXT", 
			  			 				publicidadeRelatorioFiscalImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));

			//RESPONSABILIDADEFISCAL.TXT
			if (responsabilidadeFiscalImpExpBOClass == null) { 
			try {
				responsabilidadeFiscalImpExpBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal.ResponsabilidadeFiscalImpExpBO");
			} catch (ClassNotFoundException exception) { throw new NoClassDefFoundError(exception.getMessage()); }}
			// Key 36 ends the municipal list: 31 items in all, keyed 1 to 28 and 34 to 36.
			super.add(ImpExpFactoryCIBO.RESPONSABILIDADEFISCAL, 
			  			 				"RESPONSABILIDADEFISCAL.TXT", 
			  			 				responsabilidadeFiscalImpExpBOClass,
										addBimestre(true),
						  				addTipoAplicacao(ImpExpFactoryCIBO.ESTADUAL));		
    	}
    }
}
