package br.gov.sc.tce.esfinge.common.sp;

import br.gov.sc.tce.esfinge.util.number.NumberUtils;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoredProcedureConfigDefault extends AbstractStoredProcedureConfig {
	
	
	private static final String PREFIXO_SP = "? = ";
	
	//atributos	
	private String nomeStoredProcedure;
	/**
	 * Values and their java.sql.Types codes are kept in two parallel lists; every add method
	 * appends to both so indexes stay aligned.
	 */
	private List listaValores;
	private List listaTipo;

	/**
	 * Construtor.
	 * @param nome
	 */
	public StoredProcedureConfigDefault(String nome) {
		setNomeStoredProcedure(nome);
		listaValores = new ArrayList();
		listaTipo = new ArrayList();
	}
	
	/**
	 * Retornar valores de entrada.
	 * @return
	 */
	public Object[] getValoresEntrada() {
		return montarValoresEntrada();
	}

	/**
	 * Retornar valores de entrada concatenados(para gerar Document).
	 * @return
	 */
	public String getStringValoresEntrada() {
		// Renders each value by its SQL type: null as null, VARCHAR and DATE quoted, BIT as 1 or
		// 0, DOUBLE and FLOAT through NumberUtils, the rest as-is. Example: "ab", true, 5 becomes
		// 'ab',1,5.
		StringBuffer retorno = new StringBuffer();
		int i=0;
		for(i=0;i<listaValores.size();i++){
			try{			
				if(listaValores.get(i)==null){
					retorno.append("null,");
				}else if(((Integer)listaTipo.get(i)).intValue() == Types.VARCHAR || ((Integer)listaTipo.get(i)).intValue()==Types.DATE){
					if(((Integer)listaTipo.get(i)).intValue() == Types.VARCHAR && listaValores.get(i)==null){
						retorno.append(listaValores.get(i));
						retorno.append(",");
					}else{
						retorno.append("'");
						retorno.append(listaValores.get(i));
						retorno.append("',");
					}
				}else if(((Integer)listaTipo.get(i)).intValue() == Types.BIT){
					if(((Boolean)listaValores.get(i)).booleanValue()){
						retorno.append("1");
					}else{
						retorno.append("0");
					}
					retorno.append(",");
				}else if(((Integer)listaTipo.get(i)).intValue() == Types.DOUBLE || ((Integer)listaTipo.get(i)).intValue() == Types.FLOAT){
					retorno.append(NumberUtils.formatDoubleSemVirgula(listaValores.get(i).toString()));
					retorno.append(",");
				}else{
					retorno.append(listaValores.get(i));
					retorno.append(",");
				}
			}catch(RuntimeException ex){
				ex.printStackTrace();
				System.err.println("Erro ao processar o parâmetro: "+i);
				System.err.print(listaValores.toString());
				retorno.append(",");				
			}
		}
		// Drops the trailing comma; an empty parameter list yields an empty string.
		return retorno.toString().length()>=1 ? retorno.toString().substring(0,retorno.toString().length()-1) : retorno.toString();
	}
	
	/**
	 * Retornar valores de entrada concatenados(para gerar Document).
	 * @return
	 */
	public String getStringValoresEntrada(List listaValores, List listaTipo) {
		StringBuffer retorno = new StringBuffer();
		int i=0;
		for(i=0;i<listaValores.size();i++){
			try{			
				if(listaValores.get(i)==null){
					retorno.append("null,");
				}else if(((Integer)listaTipo.get(i)).intValue() == Types.VARCHAR || ((Integer)listaTipo.get(i)).intValue()==Types.DATE){
					if(((Integer)listaTipo.get(i)).intValue() == Types.VARCHAR && listaValores.get(i)==null){
						retorno.append(listaValores.get(i));
						retorno.append(",");
					}else{
						retorno.append("'");
						retorno.append(listaValores.get(i));
						retorno.append("',");
					}
				}else if(((Integer)listaTipo.get(i)).intValue() == Types.BIT){
					if(((Boolean)listaValores.get(i)).booleanValue()){
						retorno.append("1");
					}else{
						retorno.append("0");
					}
					retorno.append(",");
				}else if(((Integer)listaTipo.get(i)).intValue() == Types.DOUBLE || ((Integer)listaTipo.get(i)).intValue() == Types.FLOAT){
					retorno.append(NumberUtils.formatDoubleSemVirgula(listaValores.get(i).toString()));
					retorno.append(",");
				}else{
					retorno.append(listaValores.get(i));
					retorno.append(",");
				}
			}catch(RuntimeException ex){
				ex.printStackTrace();
				System.err.println("Erro ao processar o parâmetro: "+i);
				System.err.print(listaValores.toString());
				retorno.append(",");				
			}
		}
		return retorno.toString().length()>=1 ? retorno.toString().substring(0,retorno.toString().length()-1) : retorno.toString();
	}
		
	/**
	 * Retornar matriz 'Tipo' de cada atributo de entrada.
	 * @return
	 */
	public int[] getTipo() {
		return montarTipo();
	}

	/**
	 * Retornar query para acessar a stored procedure.
	 * @return
	 */
	public String getQueryStoredProcedure() {
		return montarNomeStoredProcedure();
	}
	
	/**
	 * Montar valores de entrada
	 * @return
	 */
	private Object[] montarValoresEntrada(){
		// One extra leading slot matches the "? = " return placeholder, so input i goes to index i
		// + 1.
		Object[] retorno = new Object[listaValores.size() + 1];
		retorno[0] = null; //Parâmetro vazio relativo ao retorno!
		for(int i = 0; i < retorno.length - 1; i++){
			retorno[(i + 1)] = listaValores.get(i);
		}
		return retorno;
	}
	
	/**
	 * Montar atributo tipo
	 * @return
	 */
	private int[] montarTipo(){
		// Index 0 is the INTEGER type of the return slot; input types follow shifted by one,
		// keeping this array aligned with getValoresEntrada.
		int[] retorno = new int[listaTipo.size() + 1];
		retorno[0] = Types.INTEGER; //Parâmetro vazio relativo ao retorno!
		for(int i = 0; i < retorno.length - 1; i++){
			Integer tipo = (Integer)listaTipo.get(i);
			retorno[(i + 1)] = tipo.intValue();
		}
		return retorno;
	}

	/* Getters and Setters
	 * ---------------------------------------------------- */
	/**
	 * @return o nome da procedure.
	 */
	public String getNomeStoredProcedure() {
		return nomeStoredProcedure;
	}
	
	/**
	 * @return o nome da procedure sem o prefixo.
	 */
	public String getNomeStoredProcedureSemPrefixo() {
		// Names shorter than six characters, and null, are returned unchanged.
		return nomeStoredProcedure!=null && nomeStoredProcedure.length()>=6 ? nomeStoredProcedure.substring(5) : nomeStoredProcedure;
	}
	
	/**
	 * @param procedure.
	 */
	private void setNomeStoredProcedure(String nomeStoredProcedure) {
		this.nomeStoredProcedure = nomeStoredProcedure;
	}
	
	

	/**
	 * Acrescentar um valor long.
	 * @param valor
	 */
	public void addLong(long valor){
		// Each add call appends one parameter in call order, which must match the procedure's
		// parameter order.
		listaValores.add(new Long(valor));
		listaTipo.add(new Integer(Types.BIGINT));
	}
	
	
	/**
	 * Acrescentar um valor int.
	 * @param valor
	 */
	public void addInteger(int valor){
		listaValores.add(new Integer(valor));
		listaTipo.add(new Integer(Types.INTEGER));
	}
	
	/**
	 * Acrescentar um valor byte.
	 * @param valor
	 */
	public void addByte(byte valor){
		listaValores.add(new Byte(valor));
		listaTipo.add(new Integer(Types.SMALLINT));
	}
	
	/**
	 * Acrescentar um valor Double.
	 * @param valor
	 */
	public void addDouble(double valor){
		listaValores.add(new Double(valor));
		listaTipo.add(new Integer(Types.DOUBLE));
	}
	
	/**
	 * Acrescentar um valor Float.
	 * @param valor
	 */
	public void addFloat(float valor){
		listaValores.add(new Float(valor));
		listaTipo.add(new Integer(Types.FLOAT));
	}
	
	/**
	 * Acrescentar um valor Boolean.
	 * @param valor
	 */
	public void addBoolean(boolean valor){
		listaValores.add(new Boolean(valor));
		listaTipo.add(new Integer(Types.BIT));
	}
	
	
	/**
	 * Acrescentar um valor Integer.
	 * @param valor
	 */
	public void addInteger(Integer valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.INTEGER));
	}
	
	/**
	 * Acrescentar um valor byte.
	 * @param valor
	 */
	public void addByte(Byte valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.SMALLINT));
	}
	
	/**
	 * Acrescentar um valor Double.
	 * @param valor
	 */
	public void addDouble(Double valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.DOUBLE));
	}
	
	/**
	 * Acrescentar um valor Float.
	 * @param valor
	 */
	public void addFloat(Float valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.FLOAT));
	}
	
	/**
	 * Acrescentar um valor Boolean.
	 * @param valor
	 */
	public void addBoolean(Boolean valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.BIT));
	}	
	
	/**
	 * Acrescentar um valor String.
	 * @param valor
	 */
	public void addString(String valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.VARCHAR));
	}

	/**
	 * Acrescentar um valor Date.
	 * @param valor
	 */
	public void addDate(Date valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.DATE));
	}

	/**
	 * Acrescentar um valor com horário.
	 * @param valor
	 */	
	public void addTimestamp(Timestamp valor){
		listaValores.add(valor);
		listaTipo.add(new Integer(Types.TIMESTAMP));
	}

	/**
	 * Retornar string.
	 */
	public String tosString(){
		// Gives the call text followed once more by the parameter placeholders.
		return new StringBuffer(montarNomeStoredProcedure()).append(montarParamentros()).toString();
	}
	
	/* Métodos privados
	 * _____________________________________________________ */
	/**
	 * Montar nome da stored procedure com o '?s' que representam os parâmetros.
	 * @return
	 */
	private String montarNomeStoredProcedure(){
		StringBuffer retorno = new StringBuffer();
		// Example: name "P" with two values gives "? = P (?,?)"; with none, "? = P ()".
		retorno.append(PREFIXO_SP).append(getNomeStoredProcedure()).append(" (").append(montarParamentros()).append(")");
		return retorno.toString();
	}
	
	/**
	 * Montar parâmentros.
	 * @return
	 */
	private String montarParamentros(){
		StringBuffer retorno = new StringBuffer();
		for(int i=0;i<listaValores.size();i++){
			retorno.append("?,");
		}
		// One placeholder per value, trailing comma dropped.
		return retorno.toString().length()>=1 ? retorno.toString().substring(0,retorno.toString().length()-1) : retorno.toString();
	}
	
}
