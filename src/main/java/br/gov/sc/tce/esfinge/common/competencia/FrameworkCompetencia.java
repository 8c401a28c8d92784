/*
 * Models a period whose number is stored as year * 100 + bimester index, such as 202403 for the
 * third bimester of 2024. The start and end dates, the display strings and the last-day ISO date
 * are all derived from that number, and getFinalCompetencia builds on getInicioCompetencia. The
 * value 999999 is a sentinel that several methods return or recognise unchanged. The managing-unit
 * accessors are inert, fixed at 0.
 */
package br.gov.sc.tce.esfinge.common.competencia;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FrameworkCompetencia implements ICompetencia, Serializable, IObjectIdentifier {

	private int identificador;
    /**
     * Encoded as yyyyBB; for example, 202403 has year 2024 and bimester 3.
     */
    private int numeroCompetencia;
    private String versao;
    
    public FrameworkCompetencia() {
		super();
	}

	public FrameworkCompetencia(int numeroCompetencia) {
        this.numeroCompetencia = numeroCompetencia;
    }

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public int getNumeroCompetencia() {
		return numeroCompetencia;
	}

	public void setNumeroCompetencia(int numeroCompetencia) {
		this.numeroCompetencia = numeroCompetencia;
	}
    
    public String getVersao() {
		return versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

	
	public String getCompetencia() {
		return FrameworkCompetencia.formatCompetencia(this.getNumeroCompetencia());
	}

	public Date getInicioCompetencia(){
		// Turns the bimester into its first month: 202403 gives month 3 * 2 - 1 = 5, parsed as 1
		// May 2024 at midnight. A parse failure is logged and yields null.
		int ano = this.getNumeroCompetencia()/100;
        int bimestre = this.getNumeroCompetencia()% 100;
        int mes = bimestre * 2 - 1;
        String competencia = new StringBuffer("01/").append(mes).append("/").append(ano).toString();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        try {
			return df.parse(competencia);
		} catch (ParseException e) {
			LogManager.logError(new StringBuffer("Error parasing competencia : ").append(this.getNumeroCompetencia()).toString());
			return null;
		} 
    }
    
    public Date getFinalCompetencia(){
    	// From the start date, adding two months and subtracting a day gives the period's last
    	// day. For 202403, 1 May becomes 1 July, then 30 June, set to 23:59:59.
    	Calendar cal = Calendar.getInstance();
    	Date dtIncio = this.getInicioCompetencia();
    	cal.setTime(dtIncio);
    	cal.add(Calendar.MONTH, 2);
    	cal.add(Calendar.DATE, -1);
    	cal.set(Calendar.HOUR_OF_DAY, 23);
    	cal.set(Calendar.MINUTE, 59);
    	cal.set(Calendar.SECOND, 59);
    	return cal.getTime();
    }
    
    public static boolean isAtual(long competencia, long competenciaAtual){
        if(competencia == competenciaAtual){
            return true;
        }
        return false;
    }
    
    public static String formatCompetencia(Date competencia) {
        SimpleDateFormat df = new SimpleDateFormat("MM/yyyy");
        String comp = df.format(competencia);
        return comp;

    }
    /**
     * Reads the number as yyyyMM, so its last two digits are taken as a bimester, then maps it to
     * the period's first month. For 202403, month 3 becomes 3 * 2 - 1 = 5, giving "05/2024". The
     * sentinel 999999 is returned as is, and any exception gives "00/0000".
     */
    public static String formatCompetencia(int competencia) {
    	int mes;
    	
        SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
        Calendar calendar = Calendar.getInstance();
        if(competencia == 999999) return "999999";
        try {
            calendar.setTime(df.parse(String.valueOf(competencia)));
            mes = calendar.get(Calendar.MONTH) + 1 ;
            mes = mes * 2;
            mes = mes - 1;
            
            System.out.println(mes);
            return new StringBuffer(String.valueOf(StringUtils.prepad(String.valueOf(mes), 2, '0'))).
            append("/").append(String.valueOf(calendar.get(Calendar.YEAR))).toString();
            
        } catch (Exception e) {
            LogManager.logError(new StringBuffer("--> Error parsing competenica : ").append(competencia).toString());
            return "00/0000";
        }
    }	

	public Periodo getPeriodo() {
    	// The strings are computed once, when the Periodo is built, as MM/yyyy. For 202403 they
    	// are "05/2024" and "06/2024", and later changes to the number do not update them.
    	return new Periodo(){
    		private String dataInicio;
    		private String dataFim;
    		{
	    		dataInicio = FrameworkCompetencia.formatCompetencia(getInicioCompetencia());
	    		dataFim = FrameworkCompetencia.formatCompetencia(getFinalCompetencia());   			
    		}
    		
    		public String getDataInicio() {
    			return dataInicio;
    		}

    		public String getDataFim() {
    			return dataFim;
    		}    		
    	};
    }    
    
    public String getDescricaoCompetencia(){
    	
        String retorno = null;
        // For 202403 the result is "Mai - Jun/2024". A bimester outside 1 to 6, including the 99
        // of the sentinel 999999, returns "999999".
        int ano = this.getNumeroCompetencia()/100;
        int bimestre = this.getNumeroCompetencia()% 100;

        switch (bimestre){
            case 1  : retorno = "Jan - Fev"; break;
            case 2  : retorno = "Mar - Abr"; break;
            case 3  : retorno = "Mai - Jun"; break;
            case 4  : retorno = "Jul - Ago"; break;
            case 5  : retorno = "Set - Out"; break;
            case 6  : retorno = "Nov - Dez"; break;
            default : return "999999";
        }
        return new StringBuffer(String.valueOf(retorno)).append("/").append(ano).toString();
    }	
    
 
	/**
	 * Names the property that holds the identifier.
	 */
	public String getIdentificadorAttributeName() {
		return "identificador";
	}

	
	/**
	 * Always 0, and the setter below discards its argument.
	 */
	public int getIdentificadorUnidadeGestora() {
		return 0;
	}

	
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
	}

	/**
	 * Needs a number of at least six digits, otherwise substring throws. It returns the period's
	 * last day as yyyy-MM-dd, for example 202402 gives "2024-04-30". Bimester 01 picks 29 February
	 * whenever the year is divisible by 4. Any other suffix, such as the 99 of 999999, returns an
	 * empty string.
	 */
	public String getDataCompetencia(){
		String strData = "";
		String numCompetencia = Long.toString(this.getNumeroCompetencia());
		long anoCompetencia = Long.parseLong(numCompetencia.substring(0,4));
		String bimestre = numCompetencia.substring(4,6);
		
		if ("01".equals(bimestre)){
			if ((anoCompetencia%4)==0){
				strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-02-29").toString();
			}else{
				strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-02-28").toString();
			}
		}else if("02".equals(bimestre)){
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-04-30").toString();
		}else if("03".equals(bimestre)){
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-06-30").toString();
		}else if("04".equals(bimestre)){
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-08-31").toString();
		}else if("05".equals(bimestre)){
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-10-31").toString();
		}else if("06".equals(bimestre)){
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append("-12-31").toString();
		}
		return strData;
	}
	
    public boolean isCompetenciaTravada(){
        return this.getNumeroCompetencia() == ICompetencia.NUMERO_COMPETENCIA_TRAVADA;
    }
    
    public int getAnoCompetencia(){
    	// Integer division drops the bimester: 202403 gives 2024.
    	return this.numeroCompetencia/100;
    }
    
    @Override
    public String toString(){
    	StringBuffer result = new StringBuffer("");
		result.append("FWc[").append("id=");
		result.append(identificador);
		result.append(",numc=");
		result.append(numeroCompetencia);
		result.append(",vs=");
		result.append(versao);
		result.append("]");
		return result.toString();    	
    }	
    
}
