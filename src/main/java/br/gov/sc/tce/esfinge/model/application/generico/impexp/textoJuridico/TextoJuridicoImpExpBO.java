/*
 * Maps TextoJuridico records to and from the lines of an import/export text file, and hands each
 * record to TextoJuridicoBO for rule checks, unique-key checks and insertion. iniciar must run
 * first. It creates the TextoJuridicoBO that every delegating method uses, and it registers the
 * seven field layouts in the order gerarLinha writes them. On import, gerarBean turns a parsed
 * field map into a bean and resolves the two coded fields through lazily built lookup caches. On
 * export, getListaRegistro supplies the records and gerarLinha renders each one. Through
 * IRemConfigBO the class also serves the remittance flow.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.cache.TabelaBasicaCacheBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class TextoJuridicoImpExpBO extends ImpExpConfigBO implements IRemConfigBO{

	/**
	 * Lookup cache for text-type codes. It stays null until getTipoTextoJuridicoCacheBO first
	 * builds it, so read it through that getter rather than directly.
	 */
	private TabelaBasicaCacheBO tipoTextoJuridicoBO;
	
	/**
	 * Lookup cache for nature codes. It stays null until getTipoNaturezaCacheBO first builds it.
	 */
	private TabelaBasicaCacheBO tipoNaturezaBO;
	
	/**
	 * Intermediate file name that getNomeArquivoIntermediario hands to the remittance program.
	 */
	public static final String TEXTOJURIDICO = "TEXTOJURIDICO.TXT";	
	/**
	 * Field keys: iniciar registers each one and gerarBean reads the parsed map by the same
	 * string, so renaming a key here changes both uses together.
	 */
	private static final String CAMPO_TIPO_TEXTO_JURIDICO 			= "tipoTextoJuridico";
	private static final String CAMPO_NUMERO_TEXTO_JURIDICO 		= "numeroLegislacao";
	private static final String CAMPO_NATUREZA_TEXTO_JURIDICO 		= "naturezaTextoJuridico";
	private static final String CAMPO_DESCRICAO_EMENTA 				= "ementa";
	private static final String CAMPO_INDICATIVO_LEI_ORIGINAL 		= "leiOriginal";
	private static final String CAMPO_NUMERO_LEI_AUTORIZATIVA 		= "leiAutoriza";
	private static final String CAMPO_DATA_LEI_AUTORIZATIVA 		= "dataLeiAutorizativa";
	/**
	 * Created in iniciar; every delegating method dereferences it, so calling any of them before
	 * iniciar throws NullPointerException.
	 */
	private TextoJuridicoBO textoJuridicoBO;

	/**
	 * Resolved Class objects kept in static fields, so each Class.forName lookup happens once and
	 * all instances share the result.
	 */
	static Class tipoTextoJuridicoClass;
	static Class tipoNaturezaClass;

	public TextoJuridicoImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * Registers the field layouts in file order, and gerarLinha appends values in this same order,
	 * so reordering one means reordering the other. The declared sizes are 2, 16, 2, 255, 1, 16
	 * and 8, totalling 300; ImpExpConfig interprets the two trailing flags.
	 */
	public void iniciar(){
		textoJuridicoBO = new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO, 			 ImpExpConfig.TIPO_VALOR_INTEIRO,2, true, true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO, 		 ImpExpConfig.TIPO_CARACTER,16, true, true));
		super.add(new ImpExpConfig(CAMPO_NATUREZA_TEXTO_JURIDICO, 		 ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_EMENTA, 				 ImpExpConfig.TIPO_CARACTER, 255, true, false));
		super.add(new ImpExpConfig(CAMPO_INDICATIVO_LEI_ORIGINAL, 		 ImpExpConfig.TIPO_LOGICO, 1, true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_LEI_AUTORIZATIVA, 		 ImpExpConfig.TIPO_CARACTER, 16, false, false));
		super.add(new ImpExpConfig(CAMPO_DATA_LEI_AUTORIZATIVA, 		 ImpExpConfig.TIPO_VALOR_DATA,8,	 false, false));				
	}
		
	public void verificarRegraNegocioImp(Object bean, List lstErro){
		textoJuridicoBO.verificarRegraImportacao(bean, lstErro);
	}
	
	public void verificarChaveUnica(Object bean)
		throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException{
		
		textoJuridicoBO.verificarChaveUnica(bean);
	}
				
	public void incluir(Object bean)
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		textoJuridicoBO.insereImportacao(bean);				
	}
	
	public void finalizar() {
		
	}
	
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
		return textoJuridicoBO.getTextoJuridicoCompetencia(super.getCompetenciaLiberada());
	}
	
	public String gerarLinha(Object bean)
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
		
		// Anything other than a TextoJuridico fails here with ClassCastException, and both type
		// references must be set because their codes are read directly below.
		TextoJuridico textoJur = (TextoJuridico) bean;
		
		// Starts a new line in the superclass; the addCampo calls append to it and getLinha
		// returns it, so these steps must run in this sequence.
		super.criarLinha();		
		
		super.addCampo(textoJur.getTipoTextoJuridico().getCodigo());
		super.addCampo(textoJur.getNumeroLegislacao());
		super.addCampo(textoJur.getTipoNatureza().getCodigoNatureza());
		super.addCampo(textoJur.getEmenta());
		super.addCampo(textoJur.getLeiOriginal());
		super.addCampo(textoJur.getLeiAutoriza());
		super.addCampo(textoJur.getDataLeiAutorizativa());
				
		return super.getLinha();
	}

	/**
	 * Builds a bean from one parsed line. Plain values are copied as read, the competence comes
	 * from the released competence rather than from the file, and the two integer codes are
	 * replaced by their cached reference beans.
	 */
	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
		
		TextoJuridico textoJuridico = new TextoJuridico();	
		
		String 	numeroLegislacao	    	= super.getValorString(map, CAMPO_NUMERO_TEXTO_JURIDICO); 
		String 	ementa	    				= super.getValorString(map, CAMPO_DESCRICAO_EMENTA);
		boolean leiOriginal 				= super.getValorBoolean(map, CAMPO_INDICATIVO_LEI_ORIGINAL);
		String  leiAutoriza                 = super.getValorString(map, CAMPO_NUMERO_LEI_AUTORIZATIVA);
		Date	dataLeiAutorizativa  	    = super.getValorDate(map, CAMPO_DATA_LEI_AUTORIZATIVA);
		int 	tipoTextoJuridico	    	= super.getValorInt(map, CAMPO_TIPO_TEXTO_JURIDICO); 
		int 	naturezaTextoJuridico	    = super.getValorInt(map, CAMPO_NATUREZA_TEXTO_JURIDICO); 
		long 	competencia       	    	= super.getCompetenciaLiberada();
		
		// The date and both lookups are checked against lstErro, but none of their results is
		// tested here, so the setters below still run and may store a null type reference.
		super.verificarData(dataLeiAutorizativa, "Lei Autorizativa", lstErro);
		
		TipoTextoJuridico tipoTextoJuridicoBean = (TipoTextoJuridico)getTipoTextoJuridicoCacheBO().get(tipoTextoJuridico);
		TipoNatureza tipoNaturezaBean = (TipoNatureza)getTipoNaturezaCacheBO().get(naturezaTextoJuridico);
				
		// Each lookup gets its own message code, so the two kinds of missing reference are
		// reported separately.
		super.verificarBean(tipoTextoJuridicoBean,23101L, lstErro);
		super.verificarBean(tipoNaturezaBean,25901L, lstErro);	
		
		textoJuridico.setNumeroLegislacao(numeroLegislacao);
		textoJuridico.setEmenta(ementa);
		textoJuridico.setLeiOriginal(leiOriginal);
		textoJuridico.setLeiAutoriza(leiAutoriza);		
		textoJuridico.setCompetencia(competencia);
		textoJuridico.setDataLeiAutorizativa(dataLeiAutorizativa);
		textoJuridico.setTipoTextoJuridico(tipoTextoJuridicoBean);
		textoJuridico.setTipoNatureza(tipoNaturezaBean);

		return textoJuridico;
	}

	/**
	 * Builds the cache on the first call and reuses it afterwards; it is bound to the competence
	 * current at that moment, so a later change of released competence does not rebuild it.
	 */
	public TabelaBasicaCacheBO getTipoTextoJuridicoCacheBO()
		throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
		
		if(tipoTextoJuridicoBO == null){
			String sessionID 	= super.getSessionID();
			Class 	classe		= tipoTextoJuridicoClass;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoTextoJuridicoClass = classe;
			}
			tipoTextoJuridicoBO = new TabelaBasicaCacheBO(sessionID, classe, super.getCompetenciaLiberada());
		}	
		
		return tipoTextoJuridicoBO;
	}

	/**
	 * Follows the same lazy pattern as the text-type cache, using the shared static
	 * tipoNaturezaClass.
	 */
	public TabelaBasicaCacheBO getTipoNaturezaCacheBO()
		throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
		
		if(tipoNaturezaBO == null){
			String sessionID = super.getSessionID();
			Class 	classe		= tipoNaturezaClass;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoNaturezaClass = classe;
			}
			tipoNaturezaBO = new TabelaBasicaCacheBO(sessionID, classe, super.getCompetenciaLiberada());
		}
		
		return tipoNaturezaBO;
	}
	
	/**
	 * Obter o nome do arquivo intermediário<br>
	 * para o programa: Remessa
	 * 
	 * @return nome do arquivo
	 */	
	public String getNomeArquivoIntermediario() {
		return TEXTOJURIDICO;
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro)
		throws SfingeApplicationException, SfingeHibernateException {
		
		textoJuridicoBO.verificarRegraNegocioRem(bean, lstErro);
	}

	/**
	 * Forwards only the error list, unlike the overload above that also passes a single bean.
	 */
	public void verificarRegraNegocioRem(List lstErro)
		throws SfingeApplicationException, SfingeHibernateException {
		
		textoJuridicoBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Unlike the no-argument version, uses the competence passed in rather than the released one.
	 */
	public List getListaRegistro(int competencia)
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		return textoJuridicoBO.getTextoJuridicoCompetencia(competencia);	
	}	
}
