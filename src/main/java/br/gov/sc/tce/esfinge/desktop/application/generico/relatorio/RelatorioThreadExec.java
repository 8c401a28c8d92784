/*
 * Runs a report request on whatever thread executes run. The constructor stores the
 * business-object class name, month, year and triggering event. run passes the first three as
 * parameters to the inherited FrmGeneric action, casts the result to RetornoOKRelatorio and opens
 * a RelatorioPreview for it. A static flag shared by all instances is set false at the start and
 * true at the end, and isFim exposes it for polling. The frame hooks do nothing, and loadPnlInner
 * supplies a panel whose methods do nothing.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.relatorio.RelatorioPreview;

import java.awt.event.ActionEvent;

/**
 * Classe que executará o relatório em uma thread  a parte
 * 
 *
 */
public class RelatorioThreadExec extends FrmGeneric implements Runnable{
	
	private FrmRelatorioPri frame; 
	private String boClass = null;
	private String competencia = null;
	private String ano = null;
	private ActionEvent event;
    /**
     * Being static, one flag covers every instance, so starting any run sets it back to false.
     */
    private static boolean fim;	
    
    
	public RelatorioThreadExec(String boClass,String competencia, String ano, ActionEvent event){
		this.boClass = boClass;
		this.competencia = competencia;
		this.ano = ano;
		this.event = event;		
	}//fim RelatorioThreadExec
	
	
	
	public void run(){
		fim = false;
		super.addParameter("boClass", this.boClass);
		super.addParameter("competencia", this.competencia);
		super.addParameter("ano", this.ano);
		try {
			// A result of another type throws ClassCastException, which the catch below prints
			// like any other Exception.
			RetornoOKRelatorio retorno = (RetornoOKRelatorio) super.executeAction(this.event);
		    new RelatorioPreview(retorno);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached after success and after any caught Exception, so pollers see completion either
		// way. An Error escapes before this line and leaves the flag false.
		fim = true;
	}//fim run	
	
	
	
	public void loadAdditionalButtons(){		
	}//fim loadAdditionalButtons
	
	
	
	protected PnlInner loadPnlInner(){
		return new PnlInner(this){						
			public void postInitialize(){				
			}//fim postInitialize
			
			public GenericPnlInit getPnlInnerInit(){
				return null;				
			}//fim getPnlInnerInit
			
			public void enableComponents(boolean arg0) {				
			}//fim enableComponents

			public void editableComponents(boolean arg0) {
			}//fim editableComponentes

			public void clearFields() {
			}//fim clearFields

			public void recieveObjectFromTable(IListTableObject arg0, String arg1) {	
				
			}//fim recieveObjectFromTable

			public void deselectObjectFromTable(String arg0) {
			}//fim deselectObjectFromTable
		};
	}//fim loadPnlInner
	
	
	public void postInitialize(){
		
	}//fim postInitialize
	

	public void actionPerformed(ActionEvent e) {
		
	}//fim actionPerformed

	
	
	/**
	 * @return Returns the fim.
	 */
	public static boolean isFim() {
		return fim;
	}
}//fim RelatorioThreadExec
