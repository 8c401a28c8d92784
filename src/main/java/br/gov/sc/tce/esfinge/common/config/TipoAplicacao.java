/*
 * Maps a management unit to one of the application-type codes declared in ITipoAplicacao. The unit
 * is kept from construction and read again on every getTipoAplicacao call, so later changes to its
 * type or entity show up in the next result. The unit's type code picks the result through a
 * switch, and when that yields 0 the sphere of the unit's entity decides between a common and a
 * state unit.
 */
package br.gov.sc.tce.esfinge.common.config;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;

/**
 * Classe responsavel pela configuracao do tipo de aplicacao
 */
public class TipoAplicacao implements ITipoAplicacao{

	private IUnidadeGestora unidadeGestora;
	
	public TipoAplicacao(IUnidadeGestora unidadeGestora){

		this.unidadeGestora = unidadeGestora;
		
	}
	// Método que retona o tipo da aplicação
	public int getTipoAplicacao() {
		
		int tipoAplicacao = 0;

		// Throws NullPointerException if the unit or its type is null.
		int codigoTipoUnidade = unidadeGestora.getTipoUnidade().getCodigoTipoUnidade();

		int tipoEsfera = 0;

		// Without an entity the sphere stays 0, which makes code 12 and every unlisted code end at
		// 0.
		if(unidadeGestora.getEnte() != null)	
			tipoEsfera = unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera();
		
		// Mapeia o codigo do tipo de unidade para o tipo de aplicacao
		switch(codigoTipoUnidade) {
		case 5:
			tipoAplicacao = TIPO_APLICACAO_EMPRESAS_INDEPENDENTE;
			break;

		case 6:
		case 7:
		case 8:
		case 9:
			tipoAplicacao = TIPO_APLICACAO_UNIDADES_REPRESENTANTES_DO_PODER_ORGAO;
			break;

		case 11:
			tipoAplicacao = TIPO_APLICACAO_CAMARA_MUNICIPAL;
			break;

		// A sphere other than 1 or 2 leaves 0 here, sending code 12 on to the sphere test below.
		case 12:
			if (tipoEsfera == 1)
				tipoAplicacao = TIPO_APLICACAO_CI_ESTADUAL;
			else if (tipoEsfera == 2)
				tipoAplicacao = TIPO_APLICACAO_CI_MUNICIPAL;
			break;

		case 13:
			tipoAplicacao = TIPO_APLICACAO_UG_ESTADUAL;
			break;

		case 14:
			tipoAplicacao = TIPO_APLICACAO_EMPRESAS_DEPENDENTE;
			break;

		case 15:
			tipoAplicacao = TIPO_APLICACAO_DEPARTAMENTAL;
			break;
			
		case 16:
			tipoAplicacao = TIPO_UNIDADE_UG_ESTADUAL_EXECUCAO_ORCAMENTARIA;
			break;
			
		case 17:
			tipoAplicacao = TIPO_UNIDADE_UG_ESTADUAL_ATOS_PESSOAL;
			break;
			
		case 18:
			tipoAplicacao = TIPO_UNIDADE_UG_ESTADUAL_ATOS_JURIDICOS;
			break;

		case 20:
			tipoAplicacao = TIPO_APLICACAO_CONSORCIO_PLANEJAMENTO;
			break;

		case 21:
			tipoAplicacao = TIPO_APLICACAO_CONSORCIO_EXECUCAO;
			break;

		// Codes 100 and 101 are returned as they are, not through a constant.
		case 100:
			tipoAplicacao = 100;
			break;

		case 101:
			tipoAplicacao = 101;
			break;

		default:
			tipoAplicacao = 0;
			break;
		}

		// Tipo nao mapeado: decide pela esfera do ente
		if(tipoAplicacao == 0){

			// No single code can equal all the codes joined by &&, so this test comes down to
			// tipoEsfera != 2, and the inner chain of != comes down to tipoEsfera == 1. Example:
			// code 3 with sphere 2 gives UG_COMUM (1), with sphere 1 gives UG_ESTADUAL (3), and
			// with no entity stays 0.
			if(codigoTipoUnidade == 12 &&
			   codigoTipoUnidade == 11 &&
			   codigoTipoUnidade == 7 &&
			   codigoTipoUnidade == 6 &&
			   codigoTipoUnidade == 9 &&
			   codigoTipoUnidade == 8 &&
			   codigoTipoUnidade == 20 ||
			   tipoEsfera != 2){
				if((codigoTipoUnidade != 12 ||
					codigoTipoUnidade != 11 ||
					codigoTipoUnidade != 7 ||
					codigoTipoUnidade != 6 ||
					codigoTipoUnidade != 9 ||
					codigoTipoUnidade != 8) &&
				   tipoEsfera == 1){
					tipoAplicacao = TIPO_APLICACAO_UG_ESTADUAL;
				}
			}
			else
				tipoAplicacao = TIPO_APLICACAO_UG_COMUM;
			
		}

		return tipoAplicacao;
	}
	
	
}
