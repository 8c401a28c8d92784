/*
 * Holds one FonteRecurso row as a mutable bean tied to a Dotacao, with a budgeted valorOrcado, a
 * competencia value and four classification lookups. The competencia decides the shape of the
 * record. At 200701 or above, validate also requires a DetalhamentoDestinacaoRecurso and the table
 * row gains a fifth column for its formatted code. Below that value only four columns are produced
 * and the detalhamento is never read. validate throws SfingeValidateException with codes inherited
 * from IFonteRecurso, and the int identifier accessors share the long id field.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class FonteRecurso 
implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IFonteRecurso {

    /**
     * getIdentificador and setIdentificador also read and write this field, as an int.
     */
    private long id; 
    private double valorOrcado;
    private int competencia;
    private Dotacao dotacao;
    private IndicadorUso indicadorUso;
    private EspecificacaoFonteRecurso especificacaoFonteRecurso;
    private GrupoFontesRecursos grupoFontesRecursos;
    private DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso;
    
    public long idIndicadorUso;
    public long idGrupoFontesRecursos;
    public long idEspecificacaoFonteRecurso;
    
    private int identificadorUnidadeGestora;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getValorOrcado() {
        return valorOrcado;
    }

    public void setValorOrcado(double valorOrcado) {
        this.valorOrcado = valorOrcado;
    }

    public int getCompetencia() {
        return competencia;
    }

    public void setCompetencia(int competencia) {
        this.competencia = competencia;
    }

    public Dotacao getDotacao() {
        return dotacao;
    }

    public void setDotacao(Dotacao dotacao) {
        this.dotacao = dotacao;
    }

    public IndicadorUso getIndicadorUso() {
        return indicadorUso;
    }

    public void setIndicadorUso(IndicadorUso indicadorUso) {
        this.indicadorUso = indicadorUso;
    }

    public EspecificacaoFonteRecurso getEspecificacaoFonteRecurso() {
        return especificacaoFonteRecurso;
    }

    public void setEspecificacaoFonteRecurso(EspecificacaoFonteRecurso especificacaoFonteRecurso) {
        this.especificacaoFonteRecurso = especificacaoFonteRecurso;
    }

    public GrupoFontesRecursos getGrupoFontesRecursos() {
        return grupoFontesRecursos;
    }

    public void setGrupoFontesRecursos(GrupoFontesRecursos grupoFontesRecursos) {
        this.grupoFontesRecursos = grupoFontesRecursos;
    }

	/**
	 * Checks run in order and stop at the first failure. indicadorUso and grupoFontesRecursos are
	 * tested through getId() == 0 rather than for null, so both objects have to be set before this
	 * is called. especificacaoFonteRecurso, by contrast, is tested for null.
	 */
	public void validate() throws SfingeValidateException {
		if(indicadorUso.getId() == 0) {
			throw new SfingeValidateException(MSG_INDICADOR_USO_OBRIGATORIO);
		} 
		if(grupoFontesRecursos.getId() == 0) {
			throw new SfingeValidateException(MSG_GRUPO_FONTE_RECURSO_OBRIGATORIO);
		}
		if(especificacaoFonteRecurso == null) {
			throw new SfingeValidateException(MSG_ESPECIFICACAO_FONTE_RECURSO_OBRIGATORIO);
		}
		// This is an exact double comparison: only zero is rejected, so a negative value or a tiny
		// one such as 0.001 passes.
		if(valorOrcado == 0) {
			throw new SfingeValidateException(MSG_VALOR_ORCADO_OBRIGATORIO);
		}
		// The detalhamento is read only when competencia is 200701 or more, and it fails only on a
		// negative id, so an id of 0 passes. For example, competencia 200612 skips this check
		// whatever the detalhamento holds, while 200701 with id -1 throws.
		if (getCompetencia() >= 200701 && detalhamentoDestinacaoRecurso.getId() < 0) {
			throw new SfingeValidateException(IFonteRecurso.MSG_DETALHAMENTO_DESTINACAO_RECURSO_OBRIGATORIO);
		}
	}

	/**
	 * In the longer layout, key .4 is inserted before .3, so the valor column keeps key .3 and
	 * stays last in both layouts. The length must match what getValuesForTable returns for the
	 * same competencia.
	 */
	public String[] getColumnNamesForTable() {
	  if (getCompetencia() >= 200701){
            return new String[] { 
                    "FontedeRecursoTableModel.0", 
                    "FontedeRecursoTableModel.1", 
                    "FontedeRecursoTableModel.2",
                    "FontedeRecursoTableModel.4",
                    "FontedeRecursoTableModel.3"
            };
	  }
	  else{
	        return new String[] { 
	                "FontedeRecursoTableModel.0", 
	                "FontedeRecursoTableModel.1", 
	                "FontedeRecursoTableModel.2",
	                "FontedeRecursoTableModel.3"
	        };
	  }
	}

	/**
	 * Uses the same competencia threshold as getColumnNamesForTable, so both arrays have equal
	 * length. Every lookup is dereferenced without a null check, and in the five-column case the
	 * detalhamento is too. valorOrcado is formatted by Util.formataCurrency.
	 */
	public String[] getValuesForTable() {
	    if (getCompetencia() >= 200701){
                return new String[] { 
                                Integer.toString(getIndicadorUso().getCodigoIndicadorUso()),
                                Integer.toString(getGrupoFontesRecursos().getCodigoGrupoFontesRecursos()),
                                Integer.toString(getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso()),
                                getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado(),
                                Util.formataCurrency(getValorOrcado())
                };
	      }
	      else{
                return new String[] { 
                    Integer.toString(getIndicadorUso().getCodigoIndicadorUso()),
                    Integer.toString(getGrupoFontesRecursos().getCodigoGrupoFontesRecursos()),
                    Integer.toString(getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso()),
                    Util.formataCurrency(getValorOrcado())
                };
	      }
	}

	/**
	 * Keeps only the low 32 bits of id. setIdentificador widens an int back into the same field.
	 */
	public int getIdentificador() {
		return (int) id;
	}

	public void setIdentificador(int identificador) {
		this.id = identificador;
	}
        
	public String getIdentificadorAttributeName() {
		return "id";
	}

    public int getIdentificadorUnidadeGestora() {
        return identificadorUnidadeGestora;
    }

    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }

    /**
     * validate requires this only when competencia is 200701 or more; in that case it also
     * supplies the fourth table cell.
     */
    public DetalhamentoDestinacaoRecurso getDetalhamentoDestinacaoRecurso() {
        return detalhamentoDestinacaoRecurso;
    }

    public void setDetalhamentoDestinacaoRecurso(
            DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso) {
        this.detalhamentoDestinacaoRecurso = detalhamentoDestinacaoRecurso;
    }
}
