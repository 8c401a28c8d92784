/*
 * Typed, position-based reads of a stored procedure's results, one getter per Java type. Every
 * read may fail with SfingeHibernateException, which callers such as carregarSaida pass on.
 */
package br.gov.sc.tce.esfinge.common.sp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public interface IStoredProcedureDAO {

	public String getString(int posicao) throws SfingeHibernateException;
	public int getInt(int posicao)throws SfingeHibernateException;
	public Date getDate(int posicao)throws SfingeHibernateException;
	/**
	 * AbstractStoredProcedureConfig calls this with position 1 to fetch the procedure's return
	 * code.
	 */
	public long getLong(int posicao)throws SfingeHibernateException;
	public double getDouble(int posicao)throws SfingeHibernateException;
	public float getFloat(int posicao)throws SfingeHibernateException;
	public byte getByte(int posicao)throws SfingeHibernateException;
	public boolean getBoolean(int posicao)throws SfingeHibernateException;
	public BigDecimal getBigDecimal(int posicao)throws SfingeHibernateException;
	public Timestamp getTimestamp(int posicao)throws SfingeHibernateException;
	/**
	 * Untyped read for results that none of the typed getters fit.
	 */
	public Object getObject(int posicao)throws SfingeHibernateException;
	
}
