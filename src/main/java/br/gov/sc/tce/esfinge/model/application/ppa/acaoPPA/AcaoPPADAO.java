package br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

/**
 * Camada de persistencia do objeto "AcaoPPA".
 */
public class AcaoPPADAO extends SfingeBusinessDAO {
	
	/**
	 * Resolved lazily the first time any query method runs, then shared by every instance of this
	 * DAO. If the bean class is missing, ClassNotFoundException becomes NoClassDefFoundError. That
	 * is an Error, so the HibernateException handlers never catch it and it reaches the caller
	 * unwrapped.
	 */
	static Class acaoPPAClass;
	/**
	 * Cached the same way as acaoPPAClass. Only getAcaoPlanoPluriAnual resolves and reads it.
	 */
	static Class leiDiretrizesOrcamentariaClass;
	
    /**
     * Construtor da Classe
     * 
     * @param sfingeSessionID
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public AcaoPPADAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		// The session ID is passed to the base DAO, which supplies the Hibernate session used by
		// every method here.
		super(sfingeSessionID);
	}
   
    /**
	 * Metodo que obtem uma lista de ações do PPA relativas ao programa
	 * informado, presentes na lei original do PPA.
	 * 
	 * @param idPrograma - identificador do programa.
	 * 
	 * @return
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getListAcaoPorPrograma(final long idPrograma, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			// The braces let Hibernate expand {acao.*} into the mapped AcaoPPA columns. The alias
			// must equal the one given to createSQLQuery below.
			sql.append("SELECT {acao.*} FROM AcaoPPA {acao}, TextoJuridico texto ");
			sql.append("WHERE acao.identificadorPrograma = " + idPrograma);
			
			sql.append(" AND  acao.identificadorTextoJuridico = texto.identificador");
			// Only actions attached to the original law text are returned. Amendment texts are
			// left out here and returned by getListAcaoAlteracaoPPA.
			sql.append(" AND  texto.indicativoLeiOriginal = true");
			sql.append(" AND  texto.identificadorTipoTextoJuridico = 5"); // Somente PPA
			sql.append(" AND  texto.identificadorTipoNatureza = 1"); // Somente Projeto de Lei
			sql.append(" AND  acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
			// The unit filter is applied to both the action and the legal text, so a text from
			// another unit never matches even when the join key is equal.
			sql.append(" AND  texto.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			Session hibernateSession = super.getHibernateSession();

			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			// The "acao" alias must match the {acao.*} placeholder, or Hibernate cannot map the
			// result columns to AcaoPPA.
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			List lstAcao = sqlQuery.list();

			return lstAcao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Metodo que obtem uma lista de ações do PPA informado que não pertencem
	 * à lei original.
	 * 
	 * @param idPPA - identificador do plano pluri anual.
	 * 
	 * @return
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getListAcaoAlteracaoPPA(final long idPPA, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			Session hibernateSession = super.getHibernateSession();
			Class logClasse;
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			// Property names here are entity properties, not column names.
			List retorno = hibernateSession.createCriteria(acaoPPAClass)
			.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
			.createCriteria("textojuridico")
			.add(Expression.eq("identificadorPlanoPluriAnual", new Long(idPPA)))
			.add(Expression.eq("leiOriginal", new Boolean(false))).list();
			
			return retorno;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	

	/**
	 * Metodo que obtem uma lista de ações do PPA relativas ao texto jurídico informado
	 * e que pertencem a um projeto de lei do mesmo PPA.
	 * 
	 * @param identificador - identificador do texto jurídico.
	 * 
	 * @return
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getListAcaoTextoLegal(final long identificador, final int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {
		try {
			List lstAcaoPPA = null;
			StringBuffer sql = new StringBuffer();
			
			sql.append("SELECT {acao.*} FROM AcaoPPA acao ");
			sql.append(" WHERE acao.identificador IN (");
			sql.append(" SELECT a.identificador FROM AcaoPPA a, TextoJuridico t");
			sql.append(" WHERE a.identificadorTextoJuridico = t.identificador");
			sql.append(" AND   t.identificadorTipoTextoJuridico = 5"); // Somente PPA
			sql.append(" AND   t.identificadorTipoNatureza = 1"); // Somente Projeto de Lei
			// The subquery finds the PPA of the given text. It must return at most one row. If the
			// text belongs to another unit, it returns nothing and the whole result is empty.
			sql.append(" AND   t.identificadorPlanoPluriAnual = ");
			sql.append(" ( SELECT textoJuridico.identificadorPlanoPluriAnual ");
			sql.append(" FROM TextoJuridico textoJuridico WHERE textoJuridico.identificador = " + identificador);
			sql.append(" AND   textoJuridico.identificadorUnidadeGestora = " + identificadorUnidadeGestora + " ) ) ");
			// An action is returned only if it belongs to the given text and that text's PPA also
			// has a bill text of type 5.
			sql.append(" AND   acao.identificadorTextoJuridico = " + identificador);
			sql.append(" AND   acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
			
			System.out.println("SQL: " + sql.toString());

			Session hibernateSession = super.getHibernateSession();
			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			// The row alias "acao" must match {acao.*} in the SQL.
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			lstAcaoPPA = sqlQuery.list();
			
			return lstAcaoPPA;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}	

	/**
	 * Metodo que obtem uma lista de ações a partir da competencia.
	 * 
	 * @param competencia - competencia das ações.
	 * 
	 * @return
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getAcaoPPACompetencia(final long competencia, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {acao.*} FROM AcaoPPA acao ");
			// Matches the competencia column directly against the number passed in.
			sql.append("WHERE acao.competencia = " + competencia);
			sql.append(" AND  acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			
			Session hibernateSession = super.getHibernateSession();

			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			List lstAcao = sqlQuery.list();

			return lstAcao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Metodo que obtem uma lista de ações do PPA para os programas
	 * selecionados e que sejam das Publicações mais atuais.
	 * 
	 * @param idPrograma - identificador do programa.
	 * 
	 * @return
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getListAcaoMaiorPublicacao(final long idPrograma, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {			
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {acao.*} FROM AcaoPPA acao, TextoJuridico textojuridico, Publicidade publicidade, ");
			// This derived table holds, for each codigoAcao, the latest publication date among
			// that unit's texts. For example, if code 10 has texts published on D1 and D2 with D2
			// later, only D2 survives for code 10.
			sql.append("(Select  Max(dataPublicacao) As dataPublicacao, codigoAcao ");
			sql.append("From Publicidade publicidade, AcaoPPA ");
			sql.append("Where AcaoPPA.identificadorTextoJuridico = publicidade.identificadorTextoJuridico And");
			sql.append(" AcaoPPA.identificadorUnidadeGestora = " + identificadorUnidadeGestora  + " And");			
			sql.append(" publicidade.identificadorUnidadeGestora = " + identificadorUnidadeGestora);	
			sql.append(" group by codigoAcao) acaoTxt ");			
			sql.append("WHERE acao.identificadorPrograma = " + idPrograma + " And ");
			sql.append("acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora  + " And ");
			sql.append("acao.codigoAcao = acaoTxt.codigoAcao And ");
			sql.append("textojuridico.identificador = acao.IdentificadorTextoJuridico And ");
			sql.append("textojuridico.identificadorUnidadeGestora = " + identificadorUnidadeGestora + " And ");
			// Joining on the maximum date keeps only the action rows whose own text was published
			// on that latest date. If two texts of the same code share that date, both rows come
			// back.
			sql.append("publicidade.DataPublicacao = acaoTxt.dataPublicacao And ");
			sql.append("publicidade.IdentificadorTextoJuridico = TextoJuridico.Identificador And");
			sql.append(" publicidade.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			Session hibernateSession = super.getHibernateSession();

			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			List lstAcao = sqlQuery.list();

			return lstAcao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}	

    /**
     * Metodo que insere uma ação do PPA.
     * 
     * @param acaoPPA - objeto acao do PPA a ser inserido.
     * 
     * @return
     * @throws SfingeHibernateException 
     * @throws SfingeApplicationException - Sfinge Application exception (1304).
     */
    public AcaoPPA incluirAcaoPPA(final AcaoPPA acaoPPA, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {    	
        try {
    		// The text is read before saving, so the action must carry a TextoJuridico. Otherwise
    		// getIdentificadorPlanoPluriAnual throws NullPointerException.
    		TextoJuridico texto = acaoPPA.getTextojuridico();        	
            super.salvar(acaoPPA, identificadorUnidadeGestora);
            
            // Só atualiza o texto jurídico se houver PPA vinculado...
            if(texto.getIdentificadorPlanoPluriAnual() != null){
            	// Atualiza o Texto Juridico do PPA ... Inclusão da Ação   
            	super.getHibernateSession().saveOrUpdateCopy(texto);            	
            }
            
			return acaoPPA;            
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304L, e );
        }
    }
    
    /**
     * Metodo que insere uma ação do PPA na importação, sem tratar HibernateException.
     *
     * @param acaoPPA - objeto acao do PPA a ser inserido.
     * 
     * @throws SfingeApplicationException 
     */
    public void insereImportacao(final AcaoPPA acaoPPA, final int identificadorUnidadeGestora)
	throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Read before salvar. A missing text ends in NullPointerException after the action is
		// already saved.
		TextoJuridico texto = acaoPPA.getTextojuridico();
		super.salvar(acaoPPA, identificadorUnidadeGestora);

		// Só atualiza o texto jurídico se houver PPA vinculado...
		// Atualiza o Texto Juridico do PPA ... Inclusão da Ação
		if (texto.getIdentificadorPlanoPluriAnual() != null) {			
			super.getHibernateSession().saveOrUpdateCopy(texto);
		}
	}
    
    
	/**
	 * Metodo que altera uma ação do PPA.
	 * 
	 * @param acaoPPA - objeto acao do PPA.
	 * 
	 * @throws SfingeApplicationException - Sfinge Application exception (1310).
	 */
	public void alterarAcaoPPA(final AcaoPPA acaoPPA,final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			// Failures are mapped to code 1310, distinct from insert (1304) and delete (1309).
			super.update(acaoPPA, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}
	
	/**
	 * Metodo que obtem a ação do PPA mais recente de acordo com o código da ação,
	 * o texto jurídico e o programa.
	 * 
	 * @param codigoAcao - código da ação.
	 * @param idTextoJuridico - identificador do texto jurídico.
	 * @param idPrograma - identificador do programa.
	 * 
	 * @return lista com a ação encontrada ou null se não houver.
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getAcaoPPA(final long codigoAcao, final long idTextoJuridico, final long idPrograma, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			List lstAcao = null;
			StringBuffer strSql = new StringBuffer();
			strSql.append("select acao");
			strSql.append(" from AcaoPPA acao");
			// Picks the row with the highest id among those matching code, text, program and unit.
			// The highest id is taken as the most recent version.
			strSql.append(" where acao.id = (");
			strSql.append("select max(acaoAux.id)");
			strSql.append(" from AcaoPPA acaoAux");
			strSql.append(" where acaoAux.codigoAcao = " + codigoAcao);
			strSql.append(" and acaoAux.textojuridico.id = " + idTextoJuridico);
			strSql.append(" and acaoAux.programa.id = " + idPrograma);
			strSql.append(" and acaoAux.identificadorUnidadeGestora = " + identificadorUnidadeGestora + ")");
			strSql.append(" and acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			// The HQL runs through the session's iterate. Results are then copied into a list.
			Iterator it = super.getHibernateSession().iterate(strSql.toString()); 
			while (it.hasNext()) {
				// The list is created lazily, so no match returns null, not an empty list. Callers
				// must test for null.
				if (lstAcao == null) {
					lstAcao = new ArrayList();
				}
				lstAcao.add(it.next());
			}
			
			return lstAcao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	
	/**
	 * Método que retorna as ações do Plano Pluri Anual vinculado à LDO informada.
	 * 
	 * @param idLDO - id da LDO para obter a listagem de ações e programas do plano pluri anual.
	 * 
	 * @return Retorna uma lista de objetos AcaoPPA.
	 * @throws SfingeHibernateException 
	 * 
	 * @throws SfingeApplicationException - SFINGE Application Exception (1303).
	 */
	public List getAcaoPlanoPluriAnual(final long idLDO, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			// This initial list is replaced by the query result. It is never returned empty on its
			// own.
			List acaoPPA = new ArrayList(); 
			StringBuffer strSql = new StringBuffer();
						
			// Consulta para obter a LDO e, por ela, o PPA vinculado.
			Session ldoSession = super.getHibernateSession();
			Class ldoClasse;
			if (leiDiretrizesOrcamentariaClass == null) {
				try {
					ldoClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				ldoClasse = leiDiretrizesOrcamentariaClass;
			}
			leiDiretrizesOrcamentariaClass = ldoClasse;
			// The LDO must exist and have a tipoPlanoPluriAnual. Its id is concatenated into the
			// SQL below, so a missing LDO fails before the action query runs.
			LeiDiretrizesOrcamentaria ldo = (LeiDiretrizesOrcamentaria) ldoSession.createCriteria(leiDiretrizesOrcamentariaClass)
    		.add(Expression.eq("id", new Long(idLDO)))
    		.uniqueResult();
			
			// Consulta para obter o ultimo aditamento para a lista de ações-programas para um determinado PPA relacionado a LDO...
			strSql.append("select {acao.*} from AcaoPPA acao ");
			strSql.append("where acao.identificador in ( ");
			strSql.append("SELECT max(acaoAux.identificador)  FROM AcaoPPA acaoAux ");
			// Covers every text of the LDO's PPA, original or amendment.
			strSql.append("WHERE acaoAux.identificadorTextoJuridico IN (SELECT texto.identificador FROM TextoJuridico texto WHERE identificadorPlanoPluriAnual = " + ldo.getTipoPlanoPluriAnual().getId()+ ") ");
			// Keeps the highest identificador per (codigoacao, tipoAcao) pair, meaning the latest
			// version of each action across the PPA's texts.
			strSql.append("group by acaoAux.codigoacao, acaoAux.identificadorTipoAcao)");
			// This filter is applied after the latest version is chosen. If an action's latest
			// version has update type 3, the action disappears entirely; no older version is
			// returned in its place.
			strSql.append("and acao.identificadorTipoAtualizacao <> 3 ");
			strSql.append("and acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			// Results come sorted by action code.
			strSql.append(" order by acao.codigoAcao ");

			
			// Executa a consulta, retornando as ações mais atualizadas
			Session acaoSession = super.getHibernateSession();
			Class logClasse;
			String sqlText = strSql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			// The alias "acao" must match {acao.*}.
			Query sqlQuery = acaoSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			acaoPPA = sqlQuery.list();

						
			return acaoPPA;
		} catch (HibernateException e) {
			// The stack trace is printed before wrapping. No other method here does this.
			e.printStackTrace();
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/** 
	 * Método que retorna o objeto Acao do PPA de acordo com o seu identificador.
	 * 
	 * @param idAcaoPPA - id da ação do PPA.
	 * 
	 * @return Retorna um objeto AcaoPPA.
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException - SFINGE Application Exception (1303).
	 */
	public AcaoPPA getAcaoPPAPorId(final long idAcaoPPA, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT {acaoPPA.*} FROM AcaoPPA acaoPPA where Identificador = " + idAcaoPPA);
            // The alias "acaoPPA" passed below must match the {acaoPPA.*} placeholder.
            sql.append("and acaoPPA.IdentificadorUnidadeGestora = " + identificadorUnidadeGestora);
            Session hibernateSession = super.getHibernateSession();
			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acaoPPA", acaoPPAClass);
			// uniqueResult returns null when no row matches and throws HibernateException, mapped
			// to 1303, if more than one does.
			AcaoPPA acaoPPA = (AcaoPPA) sqlQuery.uniqueResult();

			
			return acaoPPA;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Metodo que exclui uma ação do PPA.
	 * 
	 * @param acao - objeto acao do PPA a ser excluido.
	 * 
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException - Sfinge Application exception (1309).
	 */
	public void excluirAcaoPPA(final AcaoPPA acao, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
            StringBuffer sql = new StringBuffer();
            // Only the id of the object passed in is used. The HQL selects that row within the
            // unit.
            sql.append("Select acao From AcaoPPA acao Where acao.id = " + acao.getId());
            sql.append(" and acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
			// delete(String) loads every object the query returns and deletes each one. If nothing
			// matches, nothing is deleted and no error is raised.
			getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}
  
    /**
     * Metodo que retorna a listagem de ação Palno Plurianual de acordo com o identificador do texto juridico
     * 
     * @param identificador - identificador do texto juridico para obter a listagem de ação PPA.
     * @return Retorna uma listagem de objetos AcaoPPA.
     * 
     * @throws SfingeApplicationException - SFINGE Application Exception (1303).
     * @throws SfingeHibernateException 
     */
    public List getListAcaoPPAPorTextoJuridico(final long identificador, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            StringBuffer sql = new StringBuffer();
			// Returns every version attached to the text, with no latest-version filtering.
			sql.append("SELECT {acaoPPA.*} FROM AcaoPPA {acaoPPA} ");
			sql.append(" WHERE acaoPPA.identificadorTextoJuridico  = " + identificador);
			sql.append(" AND   acaoPPA.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
            
			Session hibernateSession = super.getHibernateSession();

			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acaoPPA", acaoPPAClass);
			List rs = sqlQuery.list();

            return rs;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
    
    /**
     * Metodo que retorna uma listagem de ações por programa e competencia (Ano).
     * 
     * @param idPrograma - identificador do programa.
     * @param idCompetencia - identificador da competencia (Ano).
     * 
     * @return List - listagem de ações.     
     * @throws SfingeApplicationException - SFINGE Application Exception (1303)
     * @throws SfingeHibernateException 
     */
    public List getListAcaoPorProgramaeCompetencia(final long idPrograma, final long idCompetencia, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
        	StringBuffer sql = new StringBuffer();
			sql.append("SELECT {acao.*} FROM AcaoPPA acao ");
			// Column names are unqualified because AcaoPPA is the only table in the query.
			sql.append("WHERE identificadorPrograma = " + idPrograma);
			sql.append(" AND competencia = " + idCompetencia);
			sql.append(" AND identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			Session hibernateSession = super.getHibernateSession();
			List lstAcao = null;

			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			lstAcao = sqlQuery.list();

            return lstAcao;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }
    
    /**
     * Método que verifica se a ação informada consiste numa chave única de acordo com o código da ação, tipo da acao,
     * texto jurídico e tipo de atualização.
     * 
     * @param codigoAcao - código da ação.
     * @param idTextoJuridico
     * @param idTipoAcao
     * @param idTipoAtualizacao
     * 
     * @return AcaoPPA - objeto AcaoPPA já existente.
     * @throws SfingeApplicationException 
     * @throws SfingeHibernateException 
     */
    public AcaoPPA getChaveUnica(final long codigoAcao, final long idTextoJuridico, final long idTipoAcao, final long idTipoAtualizacao, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            AcaoPPA acao = null;
            Session hibernateSession = super.getHibernateSession();
            Class logClasse;
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			
            // uniqueResult throws HibernateException, reported as 1303, if more than one row
            // shares the five keys. It returns null if none does, meaning the key is free.
            acao = (AcaoPPA)hibernateSession.createCriteria(acaoPPAClass)
            .add(Expression.eq("codigoAcao", new Long(codigoAcao)))
            .add(Expression.eq("tipoAcao.id", new Long(idTipoAcao)))
            .add(Expression.eq("textojuridico.id", new Long(idTextoJuridico)))
            .add(Expression.eq("tipoAtualizacao.id", new Long(idTipoAtualizacao)))
            .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
    		.uniqueResult();

            
            return acao;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }   

	/**
	 * Returns, per action code of the program, the latest version whose update type is not the one
	 * with codigoTipoAtualizacao 3.
	 */
	public List listAcaoPPAMetaFisicaRealizada(final Programa programa, final int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("select {a.*} ");
        sql.append("from AcaoPPA a ");
        sql.append("where a.identificador in(");
        sql.append("select max(a.identificador) ");
        sql.append("from AcaoPPA a, TipoAtualizacao t ");
        sql.append("where a.identificadorPrograma = " + programa.getId() + " ");
		sql.append("and a.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
        sql.append("and t.codigoTipoAtualizacao = 3 ");
        // Unlike getAcaoPlanoPluriAnual, the type-3 rows are excluded before the maximum is taken.
        // An action whose newest row is type 3 still appears, through its previous version.
        sql.append("and a.identificadorTipoAtualizacao <> t.identificador ");
        // Grouping is by code only. Two action types sharing a code collapse into one row here.
        sql.append("group by a.codigoAcao) ");
        sql.append("and a.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

        
        Session hibernateSession = super.getHibernateSession();
		Class logClasse;
		String sqlText = sql.toString();
		if (acaoPPAClass == null) {
			try {
				logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		} else {
			logClasse = acaoPPAClass;
		}
		acaoPPAClass = logClasse;
		// The alias "a" must match {a.*}. The inner query reuses the name "a", but only the outer
		// one is the mapped alias.
		Query query = hibernateSession.createSQLQuery(sqlText, "a", acaoPPAClass);
		return query.list();
	}
    
    /**
     * Método que retorna uma lista de ação do Plano Pluri Anual por alteração de PPA
     * @param idPPA
     * @param codigoPrograma
     * @param identificadorUnidadeGestora
     * @return
     * @throws HibernateException
     * @throws SfingeHibernateException 
     */
	public List listAcaoPPAAlteracaoPPA(final int idPPA, final long codigoPrograma, final int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT {acaoPPA.*} FROM AcaoPPA acaoPPA");
        sql.append(" WHERE acaoPPA.identificador IN (");
        sql.append(" SELECT MAX(acao.identificador) FROM AcaoPPA acao, Programa pgm, TextoJuridico texto");
        sql.append(" WHERE acao.identificadorPrograma = pgm.identificador");
        sql.append(" AND   pgm.codigoPrograma = " + codigoPrograma);
        // This restricts on the program's update type, not the action's.
        sql.append(" AND   pgm.identificadortipoAtualizacao = 1");
        sql.append(" AND   acao.identificadorTextoJuridico = texto.identificador");
        sql.append(" AND   texto.identificadorPlanoPluriAnual = " + idPPA);
        sql.append(" AND   texto.identificadorTipoTextoJuridico = 5"); // Somente PPA
        sql.append(" AND   texto.identificadorTipoNatureza = 1"); // Somente Projeto de Lei
        sql.append(" AND   acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
        sql.append(" GROUP BY acao.codigoAcao, acao.identificadorTipoAcao )");
        sql.append(" AND   acaoPPA.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
        // Applied after MAX, so an action whose latest version has update type 3 is dropped, not
        // replaced by an older version.
        sql.append(" AND   acaoPPA.identificadorTipoAtualizacao <> 3");

        Session hibernateSession = super.getHibernateSession();
		Class logClasse;
		String sqlText = sql.toString();
		if (acaoPPAClass == null) {
			try {
				logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		} else {
			logClasse = acaoPPAClass;
		}
		acaoPPAClass = logClasse;
		Query query = hibernateSession.createSQLQuery(sqlText, "acaoPPA", acaoPPAClass);
        return query.list();
    }

    /**
     * Método que verifica se a ação já existe no ppa informado como parâmetro
     * @param acaoPPA
     * @param identificadorUnidadeGestora
     * @return
     * @throws HibernateException
     * @throws SfingeHibernateException 
     */
    public boolean verificaExistenciaAcaoPPA(final AcaoPPA acaoPPA, final int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        sql.append("select {acao.*} from AcaoPPA acao, TextoJuridico texto");
        sql.append(" where acao.identificadorTextoJuridico = texto.identificador ");
        sql.append(" and   acao.codigoAcao = " + acaoPPA.getCodigoAcao());
        // The action must carry a text and a tipoAcao. Their ids are read directly to build the
        // SQL.
        sql.append(" and   texto.identificadorPlanoPluriAnual = " + acaoPPA.getTextojuridico().getIdentificadorPlanoPluriAnual());
        sql.append(" and   texto.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
        
        sql.append(" and   acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
		// Any version in the same PPA with the same code and type counts, including versions from
		// other texts.
		sql.append(" and   acao.identificadorTipoAcao = " + acaoPPA.getTipoAcao().getIdentificador());

		Session hibernateSession = super.getHibernateSession();
		Class logClasse;
		String sqlText = sql.toString();
		if (acaoPPAClass == null) {
			try {
				logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		} else {
			logClasse = acaoPPAClass;
		}
		acaoPPAClass = logClasse;
		Query query = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
		List lstAcao = query.list();
        // Existence only: one or more matching rows returns true.
        if(lstAcao.size() > 0){
            return true;
        }
        return false;
    }
    
    /**
	 * Metodo que obtem uma lista de ações do PPA relativas ao programa
	 * informado.
	 * 
	 * @param idPrograma - identificador do programa.
	 * 
	 * @return
	 * @throws SfingeApplicationException - Sfinge Application Exception (1303).
	 */
	public List getAcaoPorPrograma(final long idPrograma, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {acao.*} FROM AcaoPPA {acao} ");
			sql.append("WHERE acao.identificadorPrograma = " + idPrograma);
			sql.append(" AND  acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

			Session hibernateSession = super.getHibernateSession();

			Class logClasse;
			String sqlText = sql.toString();
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "acao", acaoPPAClass);
			List lstAcao = sqlQuery.list();

			
			return lstAcao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Returns the latest version of the action within the PPA's bill texts. It returns null if
	 * there is none, or if that latest version has update type 3.
	 */
	public AcaoPPA getAcaoPPAMaisAtual(final long codigoAcao, final long tipoAcao, final int idPPA, final int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException, HibernateException {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {acaoPPA.*} FROM AcaoPPA acaoPPA");
		// The equality with a single MAX yields at most one row. That is why only element 0 is
		// read below.
		sql.append(" WHERE acaoPPA.identificador = (");
		sql.append(" SELECT MAX(acao.identificador) FROM AcaoPPA acao, TextoJuridico texto");
		sql.append(" WHERE acao.codigoAcao = " + codigoAcao);
		sql.append(" AND   acao.identificadorTipoAcao = " + tipoAcao);
		sql.append(" AND   acao.identificadorTextoJuridico = texto.identificador");
		sql.append(" AND   texto.identificadorPlanoPluriAnual = " + idPPA);
		sql.append(" AND   texto.identificadorTipoTextoJuridico = 5"); // Somente PPA
		sql.append(" AND   texto.identificadorTipoNatureza = 1"); // Somente Projeto de Lei		
		sql.append(" AND   acao.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
		sql.append(" AND   texto.identificadorUnidadeGestora = " + identificadorUnidadeGestora + ")");
		// Checked after the maximum is taken, so a latest version of type 3 gives null instead of
		// an earlier version.
		sql.append(" AND   acaoPPA.identificadorTipoAtualizacao <> 3");
		sql.append(" AND   acaoPPA.identificadorUnidadeGestora = " + identificadorUnidadeGestora);

		Session hibernateSession = super.getHibernateSession();
		Class logClasse;
		String sqlText = sql.toString();
		if (acaoPPAClass == null) {
			try {
				logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		} else {
			logClasse = acaoPPAClass;
		}
		acaoPPAClass = logClasse;
		Query query = hibernateSession.createSQLQuery(sqlText, "acaoPPA", acaoPPAClass);
		List lstAcao = query.list();

		// Zero rows is a normal outcome and maps to null.
		if (lstAcao.size() > 0)
			return (AcaoPPA) lstAcao.get(0);
		else
			return null;
	}

	
	/**
	 * Método que retorna o objeto Acao do PPA de criação de acordo com o Código da Ação.
	 * 
	 * @param codigoAcao - código da ação do PPA.
	 * @param idPrograma - identificado do programa do PPA.
	 * @return Retorna um objeto AcaoPPA.
	 * @throws SfingeApplicationException - SFINGE Application Exception (1303).
	 * @throws SfingeHibernateException 
	 */
	public AcaoPPA getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(final long codigoAcao, final long idPrograma, final long idTipoAcao, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			AcaoPPA acao = null;
			Session hibernateSession = super.getHibernateSession();        
			Class logClasse;
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			
			// uniqueResult throws HibernateException, reported as 1303, if more than one
			// update-type-1 row matches these keys.
			acao = (AcaoPPA)hibernateSession.createCriteria(acaoPPAClass)
			.add(Expression.eq("codigoAcao", new Long(codigoAcao)))
			.add(Expression.eq("tipoAtualizacao.id", new Long(1)))
			.add(Expression.eq("programa.id", new Long(idPrograma)))
			.add(Expression.eq("tipoAcao.id", new Long(idTipoAcao)))
			.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
			.uniqueResult();

			return acao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Método que retorna a última Acao do PPA de acordo com o Código da Ação e o programa.
	 * 
	 * @param codigoAcao - código da ação do PPA.
	 * @return Retorna um objeto AcaoPPA.
	 * @throws SfingeApplicationException - SFINGE Application Exception (1303).
	 * @throws SfingeHibernateException 
	 */
	public AcaoPPA getUltimaAcaoPPAPorCodigoEidPrograma(final long codigoAcao, final long idPrograma, final long idTipoAcao, final int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			AcaoPPA acao = null;
			Session hibernateSession = super.getHibernateSession();        
			Class logClasse;
			if (acaoPPAClass == null) {
				try {
					logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			} else {
				logClasse = acaoPPAClass;
			}
			acaoPPAClass = logClasse;
			
			acao = (AcaoPPA)hibernateSession.createCriteria(acaoPPAClass)
			.add(Expression.eq("codigoAcao", new Long(codigoAcao)))
			.add(Expression.eq("programa.id", new Long(idPrograma)))
			.add(Expression.eq("tipoAcao.id", new Long(idTipoAcao)))
			.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
			.addOrder( Order.desc("id") )
			.setMaxResults(1)
			.uniqueResult();

			return acao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Returns every version of the action for the given code, type, competencia number and unit,
	 * except rows with update type 1. HibernateException is not wrapped.
	 */
	public List getAcaoPPAPorCodigo(final long codigoAcao, final long idTipoAcao, final long competencia, final int identificadorUnidadeGestora) 
	throws SfingeApplicationException, HibernateException, SfingeHibernateException {		
		
		Session hibernateSession = super.getHibernateSession();        
		Class logClasse;
		if (acaoPPAClass == null) {
			try {
				logClasse = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		} else {
			logClasse = acaoPPAClass;
		}
		acaoPPAClass = logClasse;
		
		List list = hibernateSession.createCriteria(acaoPPAClass)
		.add(Expression.eq("codigoAcao", new Long(codigoAcao)))
		.add(Expression.eq("competencia.numeroCompetencia", new Long(competencia)))
		.add(Expression.eq("tipoAcao.id", new Long(idTipoAcao)))		
		.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
		.add(Expression.not(Expression.eq("tipoAtualizacao.id", new Long(1))))
		.list();
		
		// No match gives an empty list, not null.
		return list;
	}    
}
