package br.gov.sc.tce.esfinge.model.tabelabasico.cache;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * <p><h3>Objetivo:</h3>
 * 	Guarda em memória os registros de uma tabela básica válidos na competência informada,
 * indexados pelo código, para que a importação não consulte o banco a cada linha.
 */
public class TabelaBasicaCacheBO {

	private HashMap mapa = new HashMap();

	public TabelaBasicaCacheBO(String sessionID, Class classTabelaBasica, int competencia)
		throws SfingeHibernateException, SfingeApplicationException {

		ICompetencia comp = new FrameworkCompetencia(competencia);
		// Only the records valid between the start and the end of the competência are loaded. An
		// empty list makes get return null for every code.
		List lista = new TabelaBasicaDAO(sessionID)
			.getAvailableValues(classTabelaBasica, comp.getInicioCompetencia(), comp.getFinalCompetencia());

		for (Iterator iter = lista.iterator(); iter.hasNext();) {
			TabelaBasica tabelaBasica = (TabelaBasica) iter.next();
			// If two records share a code, the later one in the list replaces the earlier.
			mapa.put(new Integer(tabelaBasica.getCodigo()), tabelaBasica);
		}
	}

	/**
	 * Retorna o registro do código informado, ou null se não houver registro válido na competência.
	 *
	 * @param codigo
	 * @return TabelaBasica
	 */
	public TabelaBasica get(int codigo) {
		return (TabelaBasica) mapa.get(new Integer(codigo));
	}
}
