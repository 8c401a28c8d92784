/*
 * Business layer for the MotivoLicenca table. It lazily builds one DAO per instance, bound to the
 * session ID, and uses it to list every row, to look a row up by its code and to reject a code
 * that already exists. Listing closes the Hibernate session once the rows are read; the lookup and
 * the uniqueness check leave the session open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.motivoLicenca;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.MotivoLicenca;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class MotivoLicencaBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Created on the first call to getInstanceDAO and reused for the rest of this object's life.
	 */
	private MotivoLicencaDAO motivoLicencaDAO = null;
	
	public MotivoLicencaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}


	public List getMotivoLicenca() throws SfingeApplicationException, SfingeHibernateException {
		List list = this.getInstanceDAO().getMotivoLicenca();
		// The DAO has already copied every row into the list, so the session can be closed before
		// the list is returned.
		super.closeHibernateSession();
		return list;
	}
	
	public MotivoLicencaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.motivoLicencaDAO == null) {
			this.motivoLicencaDAO = new MotivoLicencaDAO(super.getSessionID());
		}
		return this.motivoLicencaDAO;
	}
	
	public MotivoLicenca getChaveUnica(int codigoMotivoLicenca) throws SfingeApplicationException, SfingeHibernateException {	
        return this.getInstanceDAO().getChaveUnica(codigoMotivoLicenca);        
    }
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException{		
		MotivoLicenca motivolicenca = (MotivoLicenca)obj;
		// A non-null match means the code is taken: if code 5 is already stored, error 23200 is
		// raised. A null result lets the caller go on.
		if(this.getChaveUnica(motivolicenca.getCodigoMotivoLicenca()) != null)
			throw new SfingeUniqueKeyException(23200L);
	}
}
