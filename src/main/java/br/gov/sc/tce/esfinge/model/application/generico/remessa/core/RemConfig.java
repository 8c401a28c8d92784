package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.util.file.zip.SfingeZipUtils;
import br.gov.sc.tce.esfinge.util.file.zip.exception.SfingeZipException;

import java.io.File;

/**
 * Classe responsável por criar o zip e criptografar o mesmo.
 * 
 */

public class RemConfig extends SfingeBusinessBO {

	/**
	 * Referência ao BO de CompetenciaBO
	 */
	private CompetenciaBO competenciaBO;

	/**
	 * Armazena o nome do arquivo zip.
	 */
	private String nomeArquivoZip;

	/**
	 * Armazena a competência.
	 */
	private int competencia;

	/**
	 * Armazena a sigla da unidade gestora.
	 */
	private String siglaUG;

	private ICompetencia iCompetencia;

	private boolean isTransmissao;

	public RemConfig(String xSessionID, int identificadorUnidadeGestora) {
		this(xSessionID, identificadorUnidadeGestora, false);
	}
	
	public RemConfig(String xSessionID, int identificadorUnidadeGestora, boolean isTransmissao) {
		// Carrega o metodo construtor
		super(xSessionID, identificadorUnidadeGestora);
		this.isTransmissao = isTransmissao;
		// The zip name is fixed here, at construction. isTransmissao must already be set, because
		// the competence lookup reads it.
		criarNomeZip();
	}

	/**
	 * Aqui será criado o zip do arquivo gerado.
	 * 
	 * @param dir
	 * @param dest
	 * @throws SfingeZipException
	 */
	public void criarZip(String dir, String dest) throws SfingeZipException {
		// dest is joined to the name with no separator, so it must end in one.
		SfingeZipUtils sfingeZipUtils = new SfingeZipUtils(dest + nomeArquivoZip);
		File file = new File(dir);

		sfingeZipUtils.createZip(file);
		file = null;
	}

	/**
	 * Aqui será criptografado o arquivo zip gerado.
	 * 
	 * @throws RuntimeException
	 */
	public void criptografar() throws RuntimeException {
		// Instanciando o objeto que vai criptografar
		RemCriptografiaBO remCriptografiaBO = new RemCriptografiaBO(
				getSiglaUnidade(), nomeArquivoZip);

		// Realizando a criptografia
		remCriptografiaBO.runTask();

		// Once encryption has run, the plain zip is removed from the remessa folder.
		File f = new File(Constants.getPathRemessaZip(getSiglaUnidade()),
				nomeArquivoZip);
		// Apagando o arquivo zip.
		f.delete();
	}

	public void gerarAssinaturaDigital() {

		// Any earlier signature file for this zip is removed before a new MD5 is computed.
		File f = new File(Constants.getPathRemessaZip(getSiglaUnidade())
				+ "\\" + getNomeArquivoZip() + ".eSfinge.md5");
		if (f.exists()) {
			f.delete();
		}

		GeracaoMD5 geracaoMD5 = new GeracaoMD5(getSiglaUnidade());

		// Realizando o calculo do MD5
		geracaoMD5.runTask();
	}

	public void criarNomeZip() {
		IUnidadeGestora unGestora;

		// Pesquisando o Código do TCE que sera usado no nome do zip.
		try {
			// If this lookup throws, the exception is propagated and the object is not constructed.
			// For example, unit code 42 and competence 7 give "42_7.zip".
			unGestora = this.getUnidadeGestoraBO().get(
					super.getIdentificadorUnidadeGestora());
			// Construíndo o nome do Zip.
			nomeArquivoZip = new StringBuffer().append(
					unGestora.getCodigoUnidade()).append("_")
					.append(getCompetenciaLiberada()).append(".zip")
					.toString();
		} catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	/**
	 * BO da Unidade Gestora
	 */
	protected UnidadeGestoraBO unidadeGestoraBO = null;

	/**
	 * Created on first use and reused for the rest of this instance's life.
	 */
	protected UnidadeGestoraBO getUnidadeGestoraBO() {
		if (unidadeGestoraBO == null)
			unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		return unidadeGestoraBO;
	}

	/**
	 * @return Retorna o nome do arquivo zip.
	 */
	public String getNomeArquivoZip() {
		return nomeArquivoZip;
	}

	private int getCompetenciaLiberada() {

		// The competence is resolved once per instance. If a lookup below throws, competenciaBO is
		// already set, so every later call returns the current field value (0 if the field was
		// never assigned).
		if (competenciaBO == null) {
			try {
				competenciaBO = new CompetenciaBO(super.getSessionID(),
						super.getIdentificadorUnidadeGestora());
				iCompetencia = competenciaBO.getCompetenciaLiberado();
				
				// In transmission mode for unit types 14 or 5, the unit's last used competence
				// replaces the released one.
				if (this.isTransmissao && this.isUnidadeGestoraTipoEmpresa()){
					iCompetencia = competenciaBO
							.getUltimaCompetenciaUsadaByUG(super
									.getIdentificadorUnidadeGestora());
					competencia = iCompetencia.getNumeroCompetencia();	
				} else {
					// A locked released competence also falls back to the unit's last used
					// competence.
					if (!iCompetencia.isCompetenciaTravada()) {
						competencia = competenciaBO.getCompetenciaLiberada();
					} else {
						iCompetencia = competenciaBO
								.getUltimaCompetenciaUsadaByUG(super
										.getIdentificadorUnidadeGestora());
						competencia = iCompetencia.getNumeroCompetencia();
					}
				}
			} catch (SfingeApplicationException e) {
				throw new RuntimeException(e);
			} catch (SfingeBusinessException e) {
				throw new RuntimeException(e);
			} catch (SfingeHibernateException e) {
				throw new RuntimeException(e);
			}
		}
		return competencia;
	}

	private boolean isUnidadeGestoraTipoEmpresa()
			throws SfingeApplicationException, SfingeHibernateException {
		IUnidadeGestora ug = this.getUnidadeGestoraBO().get(
				super.getIdentificadorUnidadeGestora());
		// Only type codes 14 and 5 count.
		if (ug.getTipoUnidade().getCodigoTipoUnidade() == 14 || ug.getTipoUnidade().getCodigoTipoUnidade() == 5)
			return true;

		return false;
	}

	/**
	 * @return A sigla da Unidade.
	 */
	private String getSiglaUnidade() {
		// Instanciando o BO que busca a UG.
		UnidadeGestoraBO unidade;
		// The result is null when the unit lookup throws one of the caught exceptions.
		String siglaUnidade = new String();

		// Buscando a sigla da unidade gestora.
		try {
			unidade = new UnidadeGestoraBO(super.getSessionID());
			siglaUnidade = unidade.get(super.getIdentificadorUnidadeGestora())
					.getSiglaUnidade();
		} catch (SfingeApplicationException e) {
			siglaUnidade = null;
		} catch (SfingeHibernateException e) {
			siglaUnidade = null;
		}

		return siglaUnidade;
	}
}
