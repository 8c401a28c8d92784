/*
 * Records one person's term as internal-control responsible: the Responsavel, the PoderOrgao and
 * Ente, the cargo, the act of designation and the start and end of the term. validate checks the
 * required links and dates in a fixed order and throws SfingeValidateException with one of the
 * MSG_ codes at the first problem found. DateUtils.verificarData is also applied to each date
 * present. Whether an end date is required depends on the ValidaDataFim flag, which must be set
 * before validate runs.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResponsavelControleInterno implements Serializable, IValidator, IObjectIdentifier {

    private long id;

    private int competencia;

    private Date dataInicioResponsabilidade = null;

    private Date dataFimResponsabilidade = null;

    private Date dataAtoDesignacao = null;

    private String descricaoCargo = null;

    private String numeroAtoDesignacao = null;

    private Ente ente = null;

    private Responsavel responsavel = null;

    private PoderOrgao poderOrgao = null;

    private int identificadorUnidadeGestora;

    public static final long MSG_CADASTRO_SUCESSO = 6100;

    public static final long MSG_ALTERADO_SUCESSO = 6101;

    public static final long MSG_EXCLUIDO_SUCESSO = 6102;

    public static final long MSG_UNICIDADE_REGISTRO = 6103;

    public static final long MSG_PODER_ORGAO_OBRIGATORIO = 6104;

    public static final long MSG_RESPONSAVEL_OBRIGATORIO = 6105;

    public static final long MSG_DATA_INICIO_OBRIGATORIO = 6106;

    public static final long MSG_DATA_FIM_OBRIGATORIO = 6107;

    public static final long MSG_DATA_INICIO_MAIOR = 6108;

    public static final long MSG_INTEGRIDADE_PERIODO = 6109;

    public static final long MSG_RESPONSAVEL_EXISTENTE_PERIODO = 6110;

    /**
     * When true, validate rejects a record with no end date. When false, a missing end date is
     * allowed and the order check is skipped.
     */
    public boolean ValidaDataFim;

    public boolean isValidaDataFim() {
        return ValidaDataFim;
    }

    public void setValidaDataFim(final boolean validaDataFim) {
        ValidaDataFim = validaDataFim;
    }

    public int getCompetencia() {
        return competencia;
    }

    public void setCompetencia(final int competencia) {
        this.competencia = competencia;
    }

    public Date getDataAtoDesignacao() {
        return dataAtoDesignacao;
    }

    public void setDataAtoDesignacao(final Date dataAtoDesignacao) {
        this.dataAtoDesignacao = dataAtoDesignacao;
    }

    public Date getDataFimResponsabilidade() {
        return dataFimResponsabilidade;
    }

    public void setDataFimResponsabilidade(final Date dataFimResponsabilidade) {
        this.dataFimResponsabilidade = dataFimResponsabilidade;
    }

    public Date getDataInicioResponsabilidade() {
        return dataInicioResponsabilidade;
    }

    public void setDataInicioResponsabilidade(final Date dataInicioResponsabilidade) {
        this.dataInicioResponsabilidade = dataInicioResponsabilidade;
    }

    public String getDescricaoCargo() {
        return descricaoCargo;
    }

    public void setDescricaoCargo(final String descricaoCargo) {
        this.descricaoCargo = descricaoCargo;
    }

    public Ente getEnte() {
        return ente;
    }

    public void setEnte(final Ente ente) {
        this.ente = ente;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getNumeroAtoDesignacao() {
        return numeroAtoDesignacao;
    }

    public void setNumeroAtoDesignacao(final String numeroAtoDesignacao) {
        this.numeroAtoDesignacao = numeroAtoDesignacao;
    }

    public PoderOrgao getPoderOrgao() {
        return poderOrgao;
    }

    public void setPoderOrgao(final PoderOrgao poderOrgao) {
        this.poderOrgao = poderOrgao;
    }

    public Responsavel getResponsavel() {
        return responsavel;
    }

    /**
     * Only stored. validate checks that it is non-null but does not validate the Responsavel
     * itself.
     */
    public void setResponsavel(final Responsavel responsabilidade) {
        this.responsavel = responsabilidade;
    }

    /**
     * Checks, in order: poder/orgao, responsavel, start date, end date when required, start
     * strictly before end, then the designation date. Nothing is changed on failure.
     */
    public void validate() throws SfingeValidateException {

        int dataInicio = 0;
        int dataFim = 0;

        // yyyyMMdd puts year, month and day in fixed width from largest to smallest, so the parsed
        // integers sort the same way as the calendar days. Time of day is dropped, and the default
        // time zone decides the day.
        final SimpleDateFormat formatadorData = new SimpleDateFormat("yyyyMMdd");

        if (this.getPoderOrgao() == null) {
            throw new SfingeValidateException(ResponsavelControleInterno.MSG_PODER_ORGAO_OBRIGATORIO);
        }

        if (this.getResponsavel() == null) {
            throw new SfingeValidateException(ResponsavelControleInterno.MSG_RESPONSAVEL_OBRIGATORIO);
        }

        if (this.getDataInicioResponsabilidade() == null) {
            throw new SfingeValidateException(ResponsavelControleInterno.MSG_DATA_INICIO_OBRIGATORIO);
        } else {
            // The start date reaches DateUtils.verificarData with a label only after the null
            // check, so that call never receives null.
            DateUtils.verificarData(this.getDataInicioResponsabilidade(), "Início Responsabilidade");
        }

        if (ValidaDataFim) {
            if (this.getDataFimResponsabilidade() == null) {
                throw new SfingeValidateException(ResponsavelControleInterno.MSG_DATA_FIM_OBRIGATORIO);
            }
        }

        // This runs whether or not ValidaDataFim is set, so any end date given is checked against
        // the start.
        if (this.getDataFimResponsabilidade() != null) {

            dataInicio = Integer.parseInt(formatadorData.format(this.getDataInicioResponsabilidade()));
            dataFim = Integer.parseInt(formatadorData.format(this.getDataFimResponsabilidade()));

            // Compares whole days: a start and end on the same day give equal numbers and are
            // rejected, while an end one day later gives a larger number and passes.
            if (dataInicio >= dataFim) {
                throw new SfingeValidateException(ResponsavelControleInterno.MSG_DATA_INICIO_MAIOR);
            } else {
                // The end date reaches verificarData only after the order check has passed.
                DateUtils.verificarData(this.getDataFimResponsabilidade(), "Fim Responsabilidade");
            }
        }

        // The designation date is optional; when present it gets the same date check.
        if (dataAtoDesignacao != null) {
            DateUtils.verificarData(dataAtoDesignacao, "Ato Designação");
        }

    }

    public int getIdentificador() {
        return (int) id;
    }

    public void setIdentificador(final int identificador) {
        this.id = identificador;
    }

    public String getIdentificadorAttributeName() {
        return "id";
    }

    public int getIdentificadorUnidadeGestora() {
        return identificadorUnidadeGestora;
    }

    public void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora) {
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }

}
