/*
 * Contract for a component that shows error, warning and information messages, either from a code
 * and text pair or, for errors and warnings, from a model bean.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.Warning;

public interface IStatusDisplay {
	public void setErrorMessage(String errorCode, String errorTra);

	public void setErrorMessage(Erro error);

	public void setWarningMessage(String warningCode, String warningTra);

	public void setWarningMessage(Warning warning);

	public void setInformationMessage(String infoCode, String infoTra);
} // end of interface IStatusDisplay
