/*
 * A serializable pair of start and end strings; FrameworkCompetencia fills both as MM/yyyy.
 */
package br.gov.sc.tce.esfinge.common.competencia;

import java.io.Serializable;

public interface Periodo extends Serializable{
	String getDataInicio();
	String getDataFim();
}
