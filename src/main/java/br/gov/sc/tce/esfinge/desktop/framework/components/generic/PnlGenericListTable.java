/*
 * Pairs a disabled text field with a JButtonListSelection that receives the listener, tooltip key
 * and action command given to the constructor. setValue shortens text that is longer than the
 * field's length, and getValue returns the text as displayed, which may be the shortened form.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.listener.ListRequiredActionListener;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class PnlGenericListTable extends JPanel{
	
	private static final long serialVersionUID = 1648494654323291286L;
	
	private JButtonListSelection btnSituacaoProcesso;
	private JLengthTextField txtSituacaoProcesso;
	private ListRequiredActionListener action;
	private String tooltipSelectKey;
	private String actionCommand;
	
	public PnlGenericListTable(ListRequiredActionListener action, String tooltipSelectKey,  String actionCommand) {
		this.action = action;
		this.tooltipSelectKey = tooltipSelectKey;
		this.actionCommand = actionCommand;
		init();
	}

	private void init() {
		FlowLayout flowLayout = new FlowLayout();
		this.setLayout(flowLayout);
		flowLayout.setAlignment(FlowLayout.LEFT);
		this.setSize(300, 200);
		this.add(getTxtSituacaoProcesso());
		this.add(getBtnSituacaoProcesso());
	}
	
	/**
	 * Text longer than getLength keeps its first getLength - 3 characters plus "...", giving
	 * exactly getLength characters; with a length of 50, a 60-character value becomes 47
	 * characters plus "...". A null value throws NullPointerException.
	 */
	public void setValue(String value){
		if(value.length() > this.getLength()){
			this.getTxtSituacaoProcesso().setText(new StringBuffer(value.substring(0, this.getLength() - 3)).append("...").toString());
		}else{
			this.getTxtSituacaoProcesso().setText(value);
		}
	}
	
	public String getValue(){
		return this.getTxtSituacaoProcesso().getText();
	}
	
	public int getLength(){
		return this.getTxtSituacaoProcesso().getLength();
	}
	
	private JLengthTextField getTxtSituacaoProcesso() {
		if( this.txtSituacaoProcesso == null ) {
			this.txtSituacaoProcesso = new JLengthTextField( 50, true, new Dimension(310, 20) );
			// Disabled so the user cannot type in it; its text comes only from setValue.
			this.txtSituacaoProcesso.setEnabled(false);
		}
		return this.txtSituacaoProcesso;
	}

	private JButtonListSelection getBtnSituacaoProcesso() {
		if( this.btnSituacaoProcesso == null ) {
			this.btnSituacaoProcesso = new JButtonListSelection( this.action, this.tooltipSelectKey, this.actionCommand );
		}
		return this.btnSituacaoProcesso;
		}

	public void requestFocusBotao(){
		this.getBtnSituacaoProcesso().requestFocusBotao();
	}

}
