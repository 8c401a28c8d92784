/*
 * Registers a numbered catalogue of .TXT file names in the inherited ImpExpFactoryBO registry,
 * each paired with a handler class, and picks one of two fixed catalogues from a MenuBO check. The
 * constructor first runs the parent setup, then calls initEstadual or initMunicipal. Each init
 * method resolves each handler class by name, caches it in a static field and registers it through
 * the inherited add, along with a period spec from addBimestre and an application spec from
 * addTipoAplicacao. The static Class fields are the only state the two paths share: whichever path
 * fills a field first, every later instance on either path reuses it.
 */
package br.gov.sc.tce.esfinge.model.application.impexp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.menu.MenuBO;

/**
 * The class adds no instance state and no public methods, so every use of the registered entries
 * goes through ImpExpFactoryBO.
 */
public class RemFactoryCIBO extends ImpExpFactoryBO {

	/**
	 * Both arguments go unchanged to the parent constructor and to MenuBO, so the branch choice
	 * and the registry refer to the same session and unit. The checked exceptions in the throws
	 * clause can only come from those two calls, because the init methods throw no checked
	 * exceptions. A handler class that cannot be found surfaces as NoClassDefFoundError instead.
	 */
	public RemFactoryCIBO(String sessionID, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		// The parent object is fully constructed before either init method runs, so every
		// super.add call below acts on an initialised ImpExpFactoryBO.
		super(sessionID, identificadorUnidadeGestora);
		
		//redirecionando de acordo com a Esfera da Entidade do Usr Logado
		if(new MenuBO(sessionID, identificadorUnidadeGestora).exibeMenuParaTipoEsferaNaoMunicipal()){
			// A true result selects the 34-entry catalogue.
			this.initEstadual();
		}else{
			// A false result selects the 32-entry catalogue.
			this.initMunicipal();
		}
	}
	
	/**
	 * Each static Class field caches one handler class resolved by name. A field starts null, is
	 * filled by the first init method that needs it and is never reset. After the first successful
	 * lookup, later instances skip Class.forName for that field.
	 */
	static Class textoJuridicoBOClass;
	
	static Class arquivoTextoBOClass;
	
	static Class publicidadeBOClass;
	
	static Class planoPluriAnualBOClass;
	
	static Class programaBOClass;
	
	static Class acaoPPABOClass;
	
	static Class metaFisicaAcaoBOClass;
	
	static Class metaFisicaRealizadaBOClass;
	
	static Class leiDiretrizesBOClass;
	
	static Class acaoLDOBOClass;
	
	static Class metaPrioridadeBOClass;
	
	static Class metaFiscalBOClass;
	
	static Class alienacaoBemBOClass;
	
	static Class aplicacaoAlienacaoBemBOClass;
	
	static Class renunciaReceitaBOClass;
	
	static Class compensacaoRenunciaBOClass;
	
	static Class passivoContingenteBOClass;
	
	/**
	 * This field and the two below it are filled only by initEstadual, because initMunicipal has
	 * no entry for these files.
	 */
	static Class inclusaoSocialBOClass;
	
	static Class patrimonioLiquidoBOClass;
	
	static Class percentualParticipacaoBOClass;
	
	static Class orcamentoBOClass;
	
	static Class projetoAtividadeBOClass;
	
	static Class unidadeOrcamentariaBOClass;
	
	static Class previsaoReceitaBOClass;
	
	static Class fonteRecursoBOClass;
	
	static Class audienciaBOClass;
	
	static Class alteracaoOrcamentariaBOClass;
	
	static Class fonteRecursoCreditoBOClass;
	
	/**
	 * Like notaAnulacaoBOClass below, this field is filled only by initEstadual. There both files
	 * are registered with the spec "6", the only entries in either catalogue without "5".
	 */
	static Class notaLiberacaoBOClass;
	
	static Class notaAnulacaoBOClass;
	
	static Class responsavelBOClass;
	
	static Class responsavelControleInternoBOClass;
	
	static Class responsavelUnidadeGestoraBOClass;	

	static Class dotacaoBOClass;
	
	/**
	 * This field and the two after it are filled only by initMunicipal, as its last three entries.
	 */
	static Class componenteFiscalBOClass;
	
	static Class publicidadeRelatorioFiscalBOClass;
	
	static Class responsabilidadeFiscalBOClass;
	
	/**
	 * Registers 34 entries numbered 1 to 34 in call order. Every block repeats the same two steps,
	 * resolve-if-null and then add. Adding a file therefore needs a new static field, a new block
	 * and a number that keeps the sequence free of gaps. Every entry passes the application spec
	 * "5,6" except entries 29 and 30, which pass "6".
	 */
	private void initEstadual(){
		
		// The null test skips the reflective lookup when an earlier construction, on either path,
		// already cached this class.
		if(textoJuridicoBOClass == null) {
			try {
				// The class is named by a fully qualified string. A renamed or moved handler is
				// therefore caught at runtime, on this line, and not by the compiler.
				textoJuridicoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.TextoJuridicoImpExpBO");
			} catch (ClassNotFoundException e) {
				// ClassNotFoundException is checked and the constructor does not declare it, so it
				// is rethrown as NoClassDefFoundError, an unchecked Error with the same message.
				// The assignment never happens in that case, so the field stays null and a later
				// construction tries the lookup again.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// The arguments are the entry's position, the file name and the cached handler class, then
		// the two specs. The one-argument addBimestre(true) is used for most entries. The
		// six-argument form appears only for METAFISICAREALIZADA.TXT and FONTERECURSO.TXT.
		super.add(1, "TEXTOJURIDICO.TXT", RemFactoryCIBO.textoJuridicoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(arquivoTextoBOClass == null) {
			try {
				arquivoTextoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.ArquivoTextoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(2, "ARQUIVOTEXTO.TXT", RemFactoryCIBO.arquivoTextoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(publicidadeBOClass == null) {
			try {
				publicidadeBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.PublicidadeImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(3, "PUBLICIDADE.TXT", RemFactoryCIBO.publicidadeBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(planoPluriAnualBOClass == null) {
			try {
				planoPluriAnualBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.PlanoPluriAnualImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// From entry 4 through entry 17, the numbers, file names, handlers and specs match
		// initMunicipal exactly. The two catalogues differ before this, at entries 1 to 3, whose
		// spec is "5,6" here and "5,6,20" there, and again after entry 17.
		super.add(4, "PLANOPLURIANUAL.TXT", RemFactoryCIBO.planoPluriAnualBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(programaBOClass == null) {
			try {
				programaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.ProgramaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(5, "PROGRAMA.TXT", RemFactoryCIBO.programaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(acaoPPABOClass == null) {
			try {
				acaoPPABOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.AcaoPPAImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(6, "ACAOPPA.TXT", RemFactoryCIBO.acaoPPABOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaFisicaAcaoBOClass == null) {
			try {
				metaFisicaAcaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaAcaoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(7, "METAFISICAACAO.TXT", RemFactoryCIBO.metaFisicaAcaoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaFisicaRealizadaBOClass == null) {
			try {
				metaFisicaRealizadaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaRealizadaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Unlike its neighbours, this entry uses the six-flag addBimestre with only the last flag
		// true, in both catalogues. Swapping the argument order would change which single flag is
		// on.
		super.add(8, "METAFISICAREALIZADA.TXT", RemFactoryCIBO.metaFisicaRealizadaBOClass, super.addBimestre(false, false, false, false, false, true), super.addTipoAplicacao("5,6"));
		
		if(leiDiretrizesBOClass == null) {
			try {
				leiDiretrizesBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.LeiDiretrizesOrcamentariaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(9, "LEIDIRETRIZESORCAMENTARIA.TXT", RemFactoryCIBO.leiDiretrizesBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(acaoLDOBOClass == null) {
			try {
				acaoLDOBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AcaoLDOImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(10, "ACAOLDO.TXT", RemFactoryCIBO.acaoLDOBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaPrioridadeBOClass == null) {
			try {
				metaPrioridadeBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaPrioridadeImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(11, "METAPRIORIDADE.TXT", RemFactoryCIBO.metaPrioridadeBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaFiscalBOClass == null) {
			try {
				metaFiscalBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaFiscalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(12, "METAFISCAL.TXT", RemFactoryCIBO.metaFiscalBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(alienacaoBemBOClass == null) {
			try {
				alienacaoBemBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AlienacaoBemImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(13, "ALIENACAOBEM.TXT", RemFactoryCIBO.alienacaoBemBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(aplicacaoAlienacaoBemBOClass == null) {
			try {
				aplicacaoAlienacaoBemBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AplicacaoAlienacaoBemImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(14, "APLICACAOALIENACAOBEM.TXT", RemFactoryCIBO.aplicacaoAlienacaoBemBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(renunciaReceitaBOClass == null) {
			try {
				renunciaReceitaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.RenunciaReceitaAumentoDespesaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(15, "RENUNCIARECEITAAUMENTODESPESA.TXT", RemFactoryCIBO.renunciaReceitaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(compensacaoRenunciaBOClass == null) {
			try {
				compensacaoRenunciaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.CompensacaoRenunciaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(16, "COMPENSACAORENUNCIA.TXT", RemFactoryCIBO.compensacaoRenunciaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(passivoContingenteBOClass == null) {
			try {
				passivoContingenteBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PassivoContingenteImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(17, "PASSIVOCONTINGENTE.TXT", RemFactoryCIBO.passivoContingenteBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(inclusaoSocialBOClass == null) {
			try {
				inclusaoSocialBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.InclusaoSocialImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Entries 18 to 20 (this one and the two below) exist only here. Because initMunicipal
		// omits them, every shared file after them sits lower there. The gap is three positions
		// through FONTERECURSOCREDITOADICIONAL.TXT and five positions from RESPONSAVEL.TXT onward.
		super.add(18, "INCLUSAOSOCIAL.TXT", RemFactoryCIBO.inclusaoSocialBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(patrimonioLiquidoBOClass == null) {
			try {
				patrimonioLiquidoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PatrimonioLiquidoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(19, "PATRIMONIOLIQUIDO.TXT", RemFactoryCIBO.patrimonioLiquidoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(percentualParticipacaoBOClass == null) {
			try {
				percentualParticipacaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PercentualParticipacaoPoderesImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(20, "PERCENTUALPARTICIPACAOPODERES.TXT", RemFactoryCIBO.percentualParticipacaoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));		
		
		if(orcamentoBOClass == null) {
			try {
				orcamentoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.OrcamentoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This is the same handler as initMunicipal's entry 18. Worked shift: 21 here, minus the
		// three entries 18 to 20 found only here, gives 18 there.
		super.add(21, "ORCAMENTO.TXT", RemFactoryCIBO.orcamentoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));		
	
		if(projetoAtividadeBOClass == null) {
			try {
				projetoAtividadeBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.ProjetoAtividadeImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(22, "PROJETOATIVIDADE.TXT", RemFactoryCIBO.projetoAtividadeBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));

		if(unidadeOrcamentariaBOClass == null) {
			try {
				unidadeOrcamentariaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.UnidadeOrcamentariaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(23, "UNIDADEORCAMENTARIA.TXT", RemFactoryCIBO.unidadeOrcamentariaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));

		if(previsaoReceitaBOClass == null) {
			try {
				previsaoReceitaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.PrevisaoReceitaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(24, "PREVISAORECEITA.TXT", RemFactoryCIBO.previsaoReceitaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(fonteRecursoBOClass == null) {
			try {
				fonteRecursoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.FonteRecursoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This uses the six-flag form with only the first flag true, the mirror image of entry 8.
		// initMunicipal registers FONTERECURSO.TXT with the same flags as its entry 22.
		super.add(25, "FONTERECURSO.TXT", RemFactoryCIBO.fonteRecursoBOClass, super.addBimestre(true, false, false, false, false, false), super.addTipoAplicacao("5,6"));
		
		if(audienciaBOClass == null) {
			try {
				audienciaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.generico.AudienciaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(26, "AUDIENCIA.TXT", RemFactoryCIBO.audienciaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(alteracaoOrcamentariaBOClass == null) {
			try {
				alteracaoOrcamentariaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.AlteracaoOrcamentariaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(27, "ALTERACAOORCAMENTARIA.TXT", RemFactoryCIBO.alteracaoOrcamentariaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(fonteRecursoCreditoBOClass == null) {
			try {
				fonteRecursoCreditoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.FonteRecursoCreditoAdicionalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(28, "FONTERECURSOCREDITOADICIONAL.TXT", RemFactoryCIBO.fonteRecursoCreditoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(notaLiberacaoBOClass == null) {
			try {
				notaLiberacaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.NotaLiberacaoCreditoOrcamentarioImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Entries 29 and 30 are absent from initMunicipal. That is why the gap between the paths
		// grows from three to five at the next entry: RESPONSAVEL.TXT is 31 here and 26 there.
		super.add(29, "NOTALIBERACAOCREDITOORCAMENTARIO.TXT", RemFactoryCIBO.notaLiberacaoBOClass, super.addBimestre(true), super.addTipoAplicacao("6"));
		
		if(notaAnulacaoBOClass == null) {
			try {
				notaAnulacaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.NotaAnulacaoLiberacaoCreditoOrcamentarioImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(30, "NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO.TXT", RemFactoryCIBO.notaAnulacaoBOClass, super.addBimestre(true), super.addTipoAplicacao("6"));
		
		if(responsavelBOClass == null) {
			try {
				responsavelBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(31, "RESPONSAVEL.TXT", RemFactoryCIBO.responsavelBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(responsavelControleInternoBOClass == null) {
			try {
				responsavelControleInternoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelControleInternoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(32, "RESPONSAVELCONTROLEINTERNO.TXT", RemFactoryCIBO.responsavelControleInternoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(responsavelUnidadeGestoraBOClass == null) {
			try {
				responsavelUnidadeGestoraBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelUnidadeGestoraImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(33, "RESPONSAVELUNIDADEGESTORA.TXT", RemFactoryCIBO.responsavelUnidadeGestoraBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));		
		
		if(dotacaoBOClass == null) {
			try {
				dotacaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.DotacaoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This is the last entry. The count of 34 equals the highest number only because the
		// numbers run without gaps or repeats.
		super.add(34, "DOTACAO.TXT", RemFactoryCIBO.dotacaoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));		
	}
	

	/**
	 * Registers 32 entries numbered 1 to 32. It reuses the same handlers as initEstadual except
	 * the five found only there (its entries 18 to 20, 29 and 30). It then appends three handlers
	 * from the gestaoFiscal package, so 34 - 5 + 3 = 32. The spec is "5,6,20" for entries 1 to 3
	 * and 18 to 29, and "5,6" for entries 4 to 17 and 30 to 32.
	 */
	private void initMunicipal(){
		
		// This is the same lazy lookup as in initEstadual. If an earlier construction already
		// filled the field, this block only registers the entry.
		if(textoJuridicoBOClass == null) {
			try {
				textoJuridicoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.TextoJuridicoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This entry shares its number, file name and handler with initEstadual's entry 1. Only
		// the spec string differs: "5,6,20" here against "5,6" there.
		super.add(1, "TEXTOJURIDICO.TXT", RemFactoryCIBO.textoJuridicoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(arquivoTextoBOClass == null) {
			try {
				arquivoTextoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.ArquivoTextoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(2, "ARQUIVOTEXTO.TXT", RemFactoryCIBO.arquivoTextoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(publicidadeBOClass == null) {
			try {
				publicidadeBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico.PublicidadeImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(3, "PUBLICIDADE.TXT", RemFactoryCIBO.publicidadeBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(planoPluriAnualBOClass == null) {
			try {
				planoPluriAnualBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.PlanoPluriAnualImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Entries 4 to 17 use "5,6", the same spec initEstadual gives them. In this method, only
		// entries 1 to 3 and 18 to 29 carry the longer "5,6,20".
		super.add(4, "PLANOPLURIANUAL.TXT", RemFactoryCIBO.planoPluriAnualBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(programaBOClass == null) {
			try {
				programaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.ProgramaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(5, "PROGRAMA.TXT", RemFactoryCIBO.programaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(acaoPPABOClass == null) {
			try {
				acaoPPABOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.AcaoPPAImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(6, "ACAOPPA.TXT", RemFactoryCIBO.acaoPPABOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaFisicaAcaoBOClass == null) {
			try {
				metaFisicaAcaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaAcaoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(7, "METAFISICAACAO.TXT", RemFactoryCIBO.metaFisicaAcaoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaFisicaRealizadaBOClass == null) {
			try {
				metaFisicaRealizadaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaRealizadaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This is identical to initEstadual's entry 8, including the six-flag addBimestre call
		// with only the last flag true.
		super.add(8, "METAFISICAREALIZADA.TXT", RemFactoryCIBO.metaFisicaRealizadaBOClass, super.addBimestre(false, false, false, false, false, true), super.addTipoAplicacao("5,6"));
		
		if(leiDiretrizesBOClass == null) {
			try {
				leiDiretrizesBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.LeiDiretrizesOrcamentariaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(9, "LEIDIRETRIZESORCAMENTARIA.TXT", RemFactoryCIBO.leiDiretrizesBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(acaoLDOBOClass == null) {
			try {
				acaoLDOBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AcaoLDOImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(10, "ACAOLDO.TXT", RemFactoryCIBO.acaoLDOBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaPrioridadeBOClass == null) {
			try {
				metaPrioridadeBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaPrioridadeImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(11, "METAPRIORIDADE.TXT", RemFactoryCIBO.metaPrioridadeBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(metaFiscalBOClass == null) {
			try {
				metaFiscalBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.MetaFiscalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(12, "METAFISCAL.TXT", RemFactoryCIBO.metaFiscalBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(alienacaoBemBOClass == null) {
			try {
				alienacaoBemBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AlienacaoBemImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(13, "ALIENACAOBEM.TXT", RemFactoryCIBO.alienacaoBemBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(aplicacaoAlienacaoBemBOClass == null) {
			try {
				aplicacaoAlienacaoBemBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.AplicacaoAlienacaoBemImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(14, "APLICACAOALIENACAOBEM.TXT", RemFactoryCIBO.aplicacaoAlienacaoBemBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(renunciaReceitaBOClass == null) {
			try {
				renunciaReceitaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.RenunciaReceitaAumentoDespesaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(15, "RENUNCIARECEITAAUMENTODESPESA.TXT", RemFactoryCIBO.renunciaReceitaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(compensacaoRenunciaBOClass == null) {
			try {
				compensacaoRenunciaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.CompensacaoRenunciaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(16, "COMPENSACAORENUNCIA.TXT", RemFactoryCIBO.compensacaoRenunciaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(passivoContingenteBOClass == null) {
			try {
				passivoContingenteBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.ldo.PassivoContingenteImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This is the last entry with the same number on both paths. initEstadual follows it with
		// three files this method skips, so the next block here is numbered 18.
		super.add(17, "PASSIVOCONTINGENTE.TXT", RemFactoryCIBO.passivoContingenteBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(orcamentoBOClass == null) {
			try {
				orcamentoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.OrcamentoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// ORCAMENTO.TXT is 18 here and 21 in initEstadual. From this entry through 25, every
		// shared file sits three positions lower than on the other path.
		super.add(18, "ORCAMENTO.TXT", RemFactoryCIBO.orcamentoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));		
	
		if(projetoAtividadeBOClass == null) {
			try {
				projetoAtividadeBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.ProjetoAtividadeImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(19, "PROJETOATIVIDADE.TXT", RemFactoryCIBO.projetoAtividadeBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));

		if(unidadeOrcamentariaBOClass == null) {
			try {
				unidadeOrcamentariaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.UnidadeOrcamentariaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(20, "UNIDADEORCAMENTARIA.TXT", RemFactoryCIBO.unidadeOrcamentariaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));

		if(previsaoReceitaBOClass == null) {
			try {
				previsaoReceitaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.PrevisaoReceitaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(21, "PREVISAORECEITA.TXT", RemFactoryCIBO.previsaoReceitaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(fonteRecursoBOClass == null) {
			try {
				fonteRecursoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.FonteRecursoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This uses the six-flag form with only the first flag true, like initEstadual's entry 25,
		// but it is numbered 22 here.
		super.add(22, "FONTERECURSO.TXT", RemFactoryCIBO.fonteRecursoBOClass, super.addBimestre(true, false, false, false, false, false), super.addTipoAplicacao("5,6,20"));
		
		if(audienciaBOClass == null) {
			try {
				audienciaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.generico.AudienciaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(23, "AUDIENCIA.TXT", RemFactoryCIBO.audienciaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(alteracaoOrcamentariaBOClass == null) {
			try {
				alteracaoOrcamentariaBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.AlteracaoOrcamentariaImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(24, "ALTERACAOORCAMENTARIA.TXT", RemFactoryCIBO.alteracaoOrcamentariaBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(fonteRecursoCreditoBOClass == null) {
			try {
				fonteRecursoCreditoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria.FonteRecursoCreditoAdicionalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// After this entry, initEstadual registers NOTALIBERACAOCREDITOORCAMENTARIO.TXT and
		// NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO.TXT. Both are absent here, so RESPONSAVEL.TXT
		// below is 26 rather than 31.
		super.add(25, "FONTERECURSOCREDITOADICIONAL.TXT", RemFactoryCIBO.fonteRecursoCreditoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(responsavelBOClass == null) {
			try {
				responsavelBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(26, "RESPONSAVEL.TXT", RemFactoryCIBO.responsavelBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(responsavelControleInternoBOClass == null) {
			try {
				responsavelControleInternoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelControleInternoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(27, "RESPONSAVELCONTROLEINTERNO.TXT", RemFactoryCIBO.responsavelControleInternoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		if(responsavelUnidadeGestoraBOClass == null) {
			try {
				responsavelUnidadeGestoraBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional.ResponsavelUnidadeGestoraImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(28, "RESPONSAVELUNIDADEGESTORA.TXT", RemFactoryCIBO.responsavelUnidadeGestoraBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));		
		
		if(dotacaoBOClass == null) {
			try {
				dotacaoBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.impexp.loa.DotacaoImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// DOTACAO.TXT closes the shared part as entry 29, against 34 in initEstadual. It is also
		// the last entry here with the spec "5,6,20".
		super.add(29, "DOTACAO.TXT", RemFactoryCIBO.dotacaoBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6,20"));
		
		// The three remaining blocks resolve classes that initEstadual never loads. Their static
		// fields therefore stay null until this method runs at least once.
		if(componenteFiscalBOClass == null){ 
			try {
				componenteFiscalBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal.ComponenteFiscalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Entries 30 to 32 return to the shorter "5,6" spec.
		super.add(30, "COMPONENTEFISCAL.TXT", RemFactoryCIBO.componenteFiscalBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
		
		if(publicidadeRelatorioFiscalBOClass == null){
			try {
				publicidadeRelatorioFiscalBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal.PublicidadeRelatorioFiscalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		super.add(31, "PUBLICIDADERELATORIOFISCAL.TXT", RemFactoryCIBO.publicidadeRelatorioFiscalBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));		
		
		if(responsabilidadeFiscalBOClass == null){
			try {
				responsabilidadeFiscalBOClass = Class.forName("br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal.ResponsabilidadeFiscalImpExpBO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// This is the last entry, so this catalogue ends at 32, two fewer than the one built by
		// initEstadual.
		super.add(32, "RESPONSABILIDADEFISCAL.TXT", RemFactoryCIBO.responsabilidadeFiscalBOClass, super.addBimestre(true), super.addTipoAplicacao("5,6"));
	}
}
