package br.gov.sc.tce.esfinge.model.tabelabasico.tipoParticipacaoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoParticipacaoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * DAO for licitacao participation types, using native SQL mapped onto the entity through the
 * {tipoPart} alias.
 */
public class TipoParticipacaoLicitacaoDAO extends TabelaBasicaDAO  {
	
	public TipoParticipacaoLicitacaoDAO(String SfingeSessionID) throws SfingeHibernateException {
		super(SfingeSessionID);
	}

	/**
	 * Método que retorna um array de TipoParticipacaoLicitacao, conforme a competencia ativa
	 * @param competenciaAtual
	 * @return List de TipoParticipacaoLicitacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoParticipacaoLicitacao(Competencia competenciaAtual) throws SfingeApplicationException, SfingeHibernateException {
		// Native SQL with Hibernate alias placeholders; {tipoPart.*} is expanded into the mapped
		// columns of TipoParticipacaoLicitacao.
		try {
			//Preenche a String com comandos SQL 
			StringBuffer strSql = new StringBuffer();
			strSql.append("Select {tipoPart.*} ");
			strSql.append("From TipoParticipacaoLicitacao {tipoPart} ");
			// The competence date is concatenated between quotes instead of bound, so it must
			// already be in a form the database accepts as a date literal.
			strSql.append(new StringBuffer("Where tipoPart.dataAtivacao <= '").append(competenciaAtual.getDataCompetencia()).append("' ").toString());
			strSql.append(new StringBuffer("and (tipoPart.dataDesativacao >= '").append(competenciaAtual.getDataCompetencia()).append("' ").toString());
			// This "or" is inside the parentheses, so a row with a null deactivation date is
			// included only when its activation date has been reached.
			strSql.append("or tipoPart.dataDesativacao is null) ");
			
			//Prepara a query            
			Query sqlQuery = super.getHibernateSession().createSQLQuery(strSql.toString(), "tipoPart", TipoParticipacaoLicitacao.class);            
			
			//Recupera os 'tipos de participação de licitação'
			return sqlQuery.list();          
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}   
	}
	
	/** 
	 * @param codigoTipoParticipacao
	 * @return TipoParticipacaoLicitacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoLicitacao getChaveUnica(int codigoTipoParticipacao) throws SfingeApplicationException, SfingeHibernateException{
		try {
			TipoParticipacaoLicitacao tipoParticipacaoLicitacao = null;
			// Returns null when the code is absent; more than one match raises a
			// HibernateException, which is rethrown as 1303.
			tipoParticipacaoLicitacao = 
				(TipoParticipacaoLicitacao) super.getHibernateSession().createCriteria(TipoParticipacaoLicitacao.class)
					.add( Expression.eq("codigoTipoParticipacao", new Integer(codigoTipoParticipacao)))
					.uniqueResult();
			
			return tipoParticipacaoLicitacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} 
	}	
}
