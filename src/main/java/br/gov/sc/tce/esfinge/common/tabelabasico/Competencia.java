/*
 * Holds a reporting period number whose first four digits are the year and next two the bimester,
 * and turns it into date strings. getDataCompetencia and the private getDataInicioCompetencia give
 * the last and first day of the bimester as yyyy-mm-dd, and getPeriodo packs both into a Periodo.
 * The static helpers work on bimester strings instead: setPrimeiraSegundaOcorrencia flags in a
 * boolean array which of the bimester's two months were seen, and getMesAno reads that same array
 * to append the unflagged months to a message.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import java.io.Serializable;

/**

 * Entidade Competencia
 */
public class Competencia implements Serializable {

	// Constantes bimestre / mes de inicio
	public static final String	BIMESTRE_1						= "01";
	public static final String	BIMESTRE_2						= "02";
	public static final String	BIMESTRE_3						= "03";
	public static final String	BIMESTRE_4						= "04";
	public static final String	BIMESTRE_5						= "05";
	public static final String	BIMESTRE_6						= "06";
	
		
	public static final long	MSG_COMPETENCIA_INVALIDA						= 1301;	
	public static final long	MSG_COMPETENCIA_PRE_CONDICAO_SEXTO_BIMESTRE		= 1302;
	public static final long	MSG_COMPETENCIA_REGISTRO_FORA_DA_COMPETENCIA	= 1311;

	// Atributos
	private long				id;
	/**
	 * Expected as yyyyBB, for example 202403 for year 2024, bimester 03; the date methods split it
	 * by digit position.
	 */
	private long				numerocompetencia;
	private String				versao;
	

	public long getId() {
		return this.id;
	}

	public void setId(long idCompetencia) {
		this.id = idCompetencia;
	}

	public long getNumeroCompetencia() {
		return this.numerocompetencia;
	}

	public void setNumeroCompetencia(long numeroCompetencia) {
		this.numerocompetencia = numeroCompetencia;
	}

	public String getVersao() {
		return this.versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}


	/**
	 * Valida se uma competencia passada é a atual no momento ou não. 
	 * 
	 * @param competencia
	 * @param competenciaAtual
	 * @return true se as competências forem iguais
	 */
	public static boolean isAtual(long competencia, long competenciaAtual) {
		// Plain equality; neither value is checked for range or format.
		if (competencia == competenciaAtual)
			return true;
		else
			return false;
	}

	/**
	 * Método que retorna a data de fim de uma competência. 
	 * @return data no formato aaaa-mm-dd
	 */
	public String getDataCompetencia() {
		String strData = "";
		String numCompetencia = Long.toString(getNumeroCompetencia());
		// Fewer than six digits makes substring throw StringIndexOutOfBoundsException, and digits
		// past the sixth are ignored.
		long anoCompetencia = Long.parseLong(numCompetencia.substring(0, 4));
		String bimestre = numCompetencia.substring(4, 6);

		// A bimester other than 01 to 06 matches no branch, so the empty string is returned.
		// Example: 202401 gives 2024-02-29 because 2024 % 4 is 0, and 202301 gives 2023-02-28.
		if (BIMESTRE_1.equals(bimestre)) {
			// Bimestre1 - JAN/FEV
			if (anoCompetencia % 4 == 0)
				strData = new StringBuffer(String.valueOf(anoCompetencia))
						.append("-02-29").toString();
			else
				strData = new StringBuffer(String.valueOf(anoCompetencia))
						.append("-02-28").toString();
		} else if (BIMESTRE_2.equals(bimestre)) {
			// Bimestre2 - MAR/ABR
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-04-30").toString();
		} else if (BIMESTRE_3.equals(bimestre)) {
			// Bimestre3 - MAI/JUN
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-06-30").toString();
		} else if (BIMESTRE_4.equals(bimestre)) {
			// Bimestre4 - JUL/AGO
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-08-31").toString();
		} else if (BIMESTRE_5.equals(bimestre)) {
			// Bimestre5 - SET/OUT
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-10-31").toString();
		} else if (BIMESTRE_6.equals(bimestre)) {
			// Bimestre6 - NOV/DEZ
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-12-31").toString();
		}

		return strData;
	}
	
	
	
	public  Periodo getPeriodo(){
		// The instance initializer reads both dates once, when the Periodo is created, so a later
		// setNumeroCompetencia does not change a Periodo already returned.
		return new Periodo(){
			private String dataInicio;
			private String dataFim;
			
			{
				this.dataInicio = getDataInicioCompetencia();
				this.dataFim = getDataCompetencia();
			}
			
			public String getDataInicio() {
				return dataInicio;
			}
			public String getDataFim() {
				return dataFim;
			}						
		};
	}

	/**
	 * Uses the same digit split as getDataCompetencia but returns the first day of the bimester's
	 * first month; for example 202405 gives 2024-09-01. An unknown bimester gives the empty
	 * string.
	 */
	private String getDataInicioCompetencia() {
		String strData = "";
		String numCompetencia = Long.toString(getNumeroCompetencia());
		long anoCompetencia = Long.parseLong(numCompetencia.substring(0, 4));
		String bimestre = numCompetencia.substring(4, 6);

		if (BIMESTRE_1.equals(bimestre)) {
			// Bimestre1 - JAN
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-01-01").toString();
		} else if (BIMESTRE_2.equals(bimestre)) {
			// Bimestre2 - MAR
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-03-01").toString();
		} else if (BIMESTRE_3.equals(bimestre)) {
			// Bimestre3 - MAI
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-05-01").toString();
		} else if (BIMESTRE_4.equals(bimestre)) {
			// Bimestre4 - JUL
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-07-01").toString();
		} else if (BIMESTRE_5.equals(bimestre)) {
			// Bimestre5 - SET
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-09-01").toString();
		} else if (BIMESTRE_6.equals(bimestre)) {
			// Bimestre6 - NOV
			strData = new StringBuffer(String.valueOf(anoCompetencia)).append(
					"-11-01").toString();
		}

		return strData;
	}

	public int getAnoCompetencia() {
		// The cast binds before the division, so the long is narrowed to int first; 202403 / 100
		// gives 2024.
		return (int) this.numerocompetencia / 100;
	}
	
	
	/**
	 * Sets index 0 when mes is the bimester's first month and index 1 when it is the second; for
	 * example bimester 03 with mes 06 sets index 1. Flags are only set, never cleared, so one call
	 * per month accumulates them. A month outside the bimester, or an unknown bimester, changes
	 * nothing. The array needs at least two entries.
	 */
	public static void setPrimeiraSegundaOcorrencia(String bimestre,String mes, boolean[] primeiraSegundaOcorrencia){
		
		if(bimestre.equals(BIMESTRE_1)){
			//Bimestre 1 -  Janeiro e Fevereiro
			if(mes.equals("01")) 
				primeiraSegundaOcorrencia[0] = true;
			if(mes.equals("02")) 
				primeiraSegundaOcorrencia[1] = true; 
		}else if(bimestre.equals(BIMESTRE_2)){
			//Bimestre 2 - Março e Abril
			if(mes.equals("03"))
				primeiraSegundaOcorrencia[0] = true;
			if(mes.equals("04")) 
				primeiraSegundaOcorrencia[1] = true;
		}else if(bimestre.equals(BIMESTRE_3)){
			//Bimestre 3 - Maio e Junho
			if(mes.equals("05")) 
				primeiraSegundaOcorrencia[0] = true;
			if(mes.equals("06")) 
				primeiraSegundaOcorrencia[1] = true;
		}else if(bimestre.equals(BIMESTRE_4)){
			//Bimestre 4 - Julho e Agosto
			if(mes.equals("07")) 
				primeiraSegundaOcorrencia[0] = true;
			if(mes.equals("08")) 
				primeiraSegundaOcorrencia[1] = true;
		}else if(bimestre.equals(BIMESTRE_5)){
			//Bimestre 5 - Setembro e Outubro
			if(mes.equals("09")) 
				primeiraSegundaOcorrencia[0] = true;
			if(mes.equals("10")) 
				primeiraSegundaOcorrencia[1] = true;
		}else if(bimestre.equals(BIMESTRE_6)){
			//Bimestre 6 - Novembro e Dezembro
			if(mes.equals("11")) 
				primeiraSegundaOcorrencia[0] = true;
			if(mes.equals("12")) 
				primeiraSegundaOcorrencia[1] = true;			
		}
		
	}
	
	/**
	 * Appends each month of the bimester whose flag is false as MM / ano, with the first month
	 * followed by a comma separator. Example: bimester 02, ano 2024, empty mensagem and flags
	 * {false, true} give 03 / 2024 , while flags {false, false} give 03 / 2024 , 04 / 2024. Once a
	 * month is appended, a null mensagem becomes the text null through String.valueOf.
	 */
	public static String  getMesAno(String bimestre,String ano,String mensagem,boolean[] primeiraSegundaOcorrencia){
		if(bimestre.equals(BIMESTRE_1)){			
			//Bimestre 1 - Janeiro e Fevereiro
			if(!primeiraSegundaOcorrencia[0]) 
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("01 / ").append(ano).append(" , ").toString();						
			if(!primeiraSegundaOcorrencia[1])
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("02 / ").append(ano).toString();		
		}
		else if(bimestre.equals(BIMESTRE_2)){			
			//Bimestre 2 - Março e Abril
			if(!primeiraSegundaOcorrencia[0]) 
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("03 / ").append(ano).append(" , ").toString();						
			if(!primeiraSegundaOcorrencia[1])
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("04 / ").append(ano).toString();		
		}else if(bimestre.equals(BIMESTRE_3)){			
			//Bimestre 3 - Maio e Junho
			if(!primeiraSegundaOcorrencia[0]) 
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("05 / ").append(ano).append(" , ").toString();						
			if(!primeiraSegundaOcorrencia[1])
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("06 / ").append(ano).toString();					
		}else if(bimestre.equals(BIMESTRE_4)){				
			//Bimestre 4 - Julho e Agosto
			if(!primeiraSegundaOcorrencia[0]) 
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("07 / ").append(ano).append(" , ").toString();						
			if(!primeiraSegundaOcorrencia[1])
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("08 / ").append(ano).toString();			
		}else if(bimestre.equals(BIMESTRE_5)){			
			//Bimestre 5 - Setembro e Outubro
			if(!primeiraSegundaOcorrencia[0]) 
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("09 / ").append(ano).append(" , ").toString();						
			if(!primeiraSegundaOcorrencia[1])
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("10 / ").append(ano).toString();	
		}else if(bimestre.equals(BIMESTRE_6)){			
			//Bimestre 6 - Novembro e Dezembro
			if(!primeiraSegundaOcorrencia[0]) 
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("11 / ").append(ano).append(" , ").toString();						
			if(!primeiraSegundaOcorrencia[1])
				mensagem = new StringBuffer(String.valueOf(mensagem)).append("12 / ").append(ano).toString();			
		}
		// When both flags are true or the bimester is unknown, mensagem is returned as passed in,
		// null included.
		return mensagem;		
	}
	
	
}
