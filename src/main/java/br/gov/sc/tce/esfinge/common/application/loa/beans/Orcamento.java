/*
 * Holds one budget law's data for a managing unit and checks it in validate(), which throws
 * SfingeValidateException with a message constant at the first rule broken. Each date arrives
 * twice: as a Date field set by the caller and as the raw screen text in a public field. validate
 * compares the two to tell a blank date from one that failed to parse. The IObjectIdentifier
 * methods expose the long id as an int under the attribute name "id".
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Bean do orçamento (LOA) de uma unidade gestora.
 */
public class Orcamento implements Serializable, IValidator, IObjectIdentifier, IOrcamento {

	private long id;
	private int dataAno;
	private int competencia;
	private Date dataEnvioLegislativo;
	private Date dataDevolucaoExecutivo;
	private String numeroProtocoloLegislativo;
	private TextoJuridico textoJuridico;
	private double valorRclEstimada;
	private double valorRldEstimada;
	private int identificadorUnidadeGestora;

	/*
	 * Textos das datas como digitados na tela e esfera do ente; não são persistidos.
	 */
	public String dtEnvioPoder;
	public String dtDevol;
	/**
	 * Decides whether validate demands the estimated RCL and RLD values; only the value 1 does,
	 * and any other value skips both checks.
	 */
	public long esferaEnte;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getDataAno() {
		return dataAno;
	}

	public void setDataAno(int dataAno) {
		this.dataAno = dataAno;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public Date getDataEnvioLegislativo() {
		return dataEnvioLegislativo;
	}

	public void setDataEnvioLegislativo(Date dataEnvioLegislativo) {
		this.dataEnvioLegislativo = dataEnvioLegislativo;
	}

	public Date getDataDevolucaoExecutivo() {
		return dataDevolucaoExecutivo;
	}

	public void setDataDevolucaoExecutivo(Date dataDevolucaoExecutivo) {
		this.dataDevolucaoExecutivo = dataDevolucaoExecutivo;
	}

	public String getNumeroProtocoloLegislativo() {
		return numeroProtocoloLegislativo;
	}

	public void setNumeroProtocoloLegislativo(String numeroProtocoloLegislativo) {
		this.numeroProtocoloLegislativo = numeroProtocoloLegislativo;
	}

	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	public double getValorRclEstimada() {
		return valorRclEstimada;
	}

	public void setValorRclEstimada(double valorRclEstimada) {
		this.valorRclEstimada = valorRclEstimada;
	}

	public double getValorRldEstimada() {
		return valorRldEstimada;
	}

	public void setValorRldEstimada(double valorRldEstimada) {
		this.valorRldEstimada = valorRldEstimada;
	}

	/**
	 * Valida os campos obrigatórios do orçamento, parando no primeiro erro.
	 */
	public void validate() throws SfingeValidateException {
		// The checks run in a fixed order, so a missing law text is reported before a missing year
		// even when both are absent; 0 counts as a missing year or competencia.
		if (this.textoJuridico == null) {
			throw new SfingeValidateException(MSG_NUMERO_LEI_OBRIGATORIO);
		}
		if (this.dataAno == 0) {
			throw new SfingeValidateException(MSG_ANO_ORCAMENTO_OBRIGATORIO);
		}
		if (this.competencia == 0) {
			throw new SfingeValidateException(MSG_ANO_COMPETENCIA_OBRIGATORIO);
		}
		// Um texto de data digitado que não virou data é uma data inválida.
		if ((this.dtEnvioPoder != null && !this.dtEnvioPoder.trim().equals("") && this.dataEnvioLegislativo == null)
				|| (this.dtDevol != null && !this.dtDevol.trim().equals("") && this.dataDevolucaoExecutivo == null)) {
			throw new SfingeValidateException(MSG_DATA_INVALIDA);
		}
		// Takes the year from the first four digits of competencia, so 202312 gives 2023. This
		// runs only after competencia is known to be non-zero, but a value with fewer than four
		// digits makes substring throw StringIndexOutOfBoundsException instead of a validation
		// exception.
		int anoCompetencia = Integer.parseInt(String.valueOf(this.competencia).substring(0, 4));
		// Formats each date's year in the default time zone. Against competencia 202312, a send
		// date in 2024 gives 2024 > 2023 and fails, while any date in 2023 or earlier passes.
		SimpleDateFormat formataAno = new SimpleDateFormat("yyyy");
		if (this.dataEnvioLegislativo != null
				&& Integer.parseInt(formataAno.format(this.dataEnvioLegislativo)) > anoCompetencia) {
			throw new SfingeValidateException(MSG_DT_ENVIO_LEG_MAIOR_COMPETENCIA);
		}
		if (this.dataDevolucaoExecutivo != null
				&& Integer.parseInt(formataAno.format(this.dataDevolucaoExecutivo)) > anoCompetencia) {
			throw new SfingeValidateException(MSG_DT_DEVOL_EXEC_MAIOR_COMPETENCIA);
		}
		if (this.esferaEnte == 1) {
			// The doubles are compared with exact zero, so only 0.0 counts as missing; negative or
			// tiny values pass.
			if (this.valorRclEstimada == 0) {
				throw new SfingeValidateException(MSG_VALOR_RCL_OBRIGATORIO);
			}
			if (this.valorRldEstimada == 0) {
				throw new SfingeValidateException(MSG_VALOR_RLD_OBRIGATORIO);
			}
		}
	}

	public int getIdentificador() {
		// Narrowing cast: an id outside the int range comes back with only its low 32 bits.
		return (int) this.id;
	}

	public void setIdentificador(int identificador) {
		this.id = identificador;
	}

	public String getIdentificadorAttributeName() {
		return "id";
	}

	public int getIdentificadorUnidadeGestora() {
		return this.identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

}
