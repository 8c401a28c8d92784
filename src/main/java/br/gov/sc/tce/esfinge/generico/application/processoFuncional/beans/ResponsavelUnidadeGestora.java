/*
 * Records one person's term as responsible for a unidade gestora: the Responsavel, the executing
 * UnidadeGestora, the cargo, whether the person is titular and the start and end dates. validate
 * resolves both links to numeric ids, checks the dates and throws SfingeValidateException with one
 * of the MSG_ codes at the first failure. The public id fields and verificaDataFim are shared
 * state. A caller may fill them in place of the linked objects or to demand an end date, and
 * validate writes the ids back.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;

public class ResponsavelUnidadeGestora implements Serializable, IValidator, IObjectIdentifier {

    private long id;

    private Date dataInicioResponsabilidade = null;

    private Date dataFimResponsabilidade = null;

    private boolean indicativoTitularidade;

    private String descricaoCargo = null;

    private int competencia;

    private Responsavel responsavel;

    private UnidadeGestora unidadeGestoraExecutora;

    private int identificadorUnidadeGestora;

    public static final long MSG_UNIDADE_GESTORA_OBIRGATORIO = 5906;

    public static final long MSG_RESPONSAVEL_OBRIGATORIO = 5907;

    public static final long MSG_DATA_INICIO_RESP_OBRIGATORIO = 5908;

    public static final long MSG_CADASTRADO_SUCESSO = 5909;

    public static final long MSG_ALTERADO_SUCESSO = 5910;

    public static final long MSG_EXCLUIDO_SUCESSO = 5911;

    public static final long MSG_UNICIDADE_REGISTRO = 5912;

    public static final long MSG_DATA_INVALIDA = 5913;

    public static final long MSG_INTEGRIDADE_PERIODO = 5914;

    public static final long MSG_DATA_FIM_RESP_OBRIGATORIO = 5915;

    public static final long MSG_DATA_FIM_RESP_MAIOR_COMPETENCIA_ATUAL = 51291;

    public static final long MSG_DATA_INICIO_RESP_MAIOR_COMPETENCIA_ATUAL = 51476;

    /**
     * Read and written by validate: it takes the Responsavel's id when that is non-zero, and
     * otherwise keeps whatever the caller set here.
     */
    public long idResponsavel;

    public long idUnidadeGestora;

    public String dtInicioResp;

    public String dtFimResp;

    /**
     * When true, validate rejects a missing end date.
     */
    public boolean verificaDataFim;

    public ResponsavelUnidadeGestora() {
    }

    /**
     * Sets only the term fields through the setters; links, ids and competencia keep their
     * defaults until set.
     */
    public ResponsavelUnidadeGestora(final Date dataInicioResponsabilidade, final Date dataFimResponsabilidade, final boolean indicativoTitularidade, final String descricaoCargo) {

        this.setDataInicioResponsabilidade(dataInicioResponsabilidade);
        this.setDataFimResponsabilidade(dataFimResponsabilidade);
        this.setIndicativoTitularidade(indicativoTitularidade);
        this.setDescricaoCargo(descricaoCargo);

    }

    public String getDescricaoCargo() {
        return descricaoCargo;
    }

    public void setDescricaoCargo(final String descricaoCargo) {
        this.descricaoCargo = descricaoCargo;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    /**
     * Primitive boolean, so it reads false until set; validate does not check it.
     */
    public boolean getIndicativoTitularidade() {
        return indicativoTitularidade;
    }

    public void setIndicativoTitularidade(final boolean indicativoTitularidade) {
        this.indicativoTitularidade = indicativoTitularidade;
    }

    public Responsavel getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(final Responsavel responsabilidade) {
        this.responsavel = responsabilidade;
    }

    public UnidadeGestora getUnidadeGestoraExecutora() {
        return unidadeGestoraExecutora;
    }

    public void setUnidadeGestoraExecutora(final UnidadeGestora unidadeGestora) {
        this.unidadeGestoraExecutora = unidadeGestora;
    }

    public int getCompetencia() {
        return competencia;
    }

    public void setCompetencia(final int competencia) {
        this.competencia = competencia;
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

    public void validate() throws SfingeValidateException {

        // A linked UnidadeGestora with a non-zero id wins over idUnidadeGestora. With the field at
        // 12 and the object's id at 7, the field becomes 7; with no object, 12 stays and passes.
        if (unidadeGestoraExecutora != null && unidadeGestoraExecutora.getId() != 0) {
            idUnidadeGestora = unidadeGestoraExecutora.getId();
        }

        // Reached with 0 only when neither the object nor the field supplied an id.
        if (idUnidadeGestora == 0) {
            throw new SfingeValidateException(ResponsavelUnidadeGestora.MSG_UNIDADE_GESTORA_OBIRGATORIO);
        }

        // Same resolution for the responsavel: a non-zero id on the object overwrites
        // idResponsavel.
        if (responsavel != null && responsavel.getId() != 0) {
            idResponsavel = responsavel.getId();
        }

        if (idResponsavel == 0) {
            throw new SfingeValidateException(ResponsavelUnidadeGestora.MSG_RESPONSAVEL_OBRIGATORIO);
        }

        if (dataInicioResponsabilidade == null) {
            throw new SfingeValidateException(ResponsavelUnidadeGestora.MSG_DATA_INICIO_RESP_OBRIGATORIO);
        } else {
            DateUtils.verificarData(dataInicioResponsabilidade, "Início Responsabilidade");
        }

        if (verificaDataFim) {
            if (this.getDataFimResponsabilidade() == null) {
                throw new SfingeValidateException(ResponsavelUnidadeGestora.MSG_DATA_FIM_RESP_OBRIGATORIO);
            }
        }

        // Runs whenever an end date is present, whether or not verificaDataFim is set.
        if (this.getDataFimResponsabilidade() != null) {

            // verificarData is called on the end date before the order comparison below.
            DateUtils.verificarData(this.getDataFimResponsabilidade(), "Fim Responsabilidade");

            // Date.compareTo works to the millisecond, so equal start and end pass and only a
            // start strictly after the end throws. Two times on the same day are ordered by the
            // hour.
            if (dataInicioResponsabilidade.compareTo(dataFimResponsabilidade) > 0) {
                throw new SfingeValidateException(ResponsavelUnidadeGestora.MSG_DATA_INVALIDA);
            }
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
