/*
 * Builds a Swing form of eight label and text-field pairs and turns the trimmed field contents
 * into one encrypted string through geraChave. The constructor creates the labels first, then
 * initialize places each pair on its own GridBagLayout row, calling the text-field getters, which
 * create each field on first use. Once construction ends every field exists, and geraChave reads
 * the fields back through those same getters, joins the values with single spaces and passes the
 * result to a CryptoPhraseProcess built from CryptoKeyFactory.getCryptPhrase(). The last row's
 * label and field are stored in jblCompetenciaRet and jtxtCompetenciaRet but are reached through
 * the getJblCompetenciaProx and getJtxtCompetenciaProx accessors.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.util.crypto.CryptoKeyFactory;
import br.gov.sc.tce.esfinge.util.crypto.CryptoPhraseProcess;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JpanelRetorno extends JPanel{

	/**
	 * Labels are built eagerly in the constructor, and their getters never create one, so each
	 * must be assigned before initialize adds it.
	 */
	private JLabel jblCodUnidade = null;
	private JLabel jblTipoUnidade = null;
	private JLabel jblCodEnte = null;
	private JLabel jblCodPoderOrgao = null;
	private JLabel jblData = null;
	private JLabel jblSequencial = null;
	private JLabel jblCompetenciaAtual = null;
	private JLabel jblCompetenciaRet = null;

	/**
	 * Text fields start null and are created by their getter on first call; initialize makes that
	 * call for each one, so all are non-null after construction unless a setter later stores null.
	 */
	private JLengthTextField jtxtCodUnidade = null;;
	private JLengthTextField jtxtTipoUnidade = null;;
	private JLengthTextField jtxtCodEnte = null;;
	private JLengthTextField jtxtPoderOrgao = null;;
	private JLengthTextField jtxtData = null;;
	private JLengthTextField jtxtSequencial = null;
	private JLengthTextField jtxtCompetenciaAtual = null;
	private JLengthTextField jtxtCompetenciaRet = null;

	/**
	 * The labels must be assigned before initialize runs, because initialize hands the label
	 * fields straight to add, and Container.add throws NullPointerException for a null component.
	 */
	public JpanelRetorno() {

		jblCodUnidade  	= new JLabel("Código Unidade");
		jblTipoUnidade 	= new JLabel("Tipo Unidade");
		jblCodEnte 		= new JLabel("Código Ente");
		jblCodPoderOrgao= new JLabel("Código Poder Orgão");
		jblData 		= new JLabel("Data");
		jblSequencial 	= new JLabel("Sequencial");
		jblCompetenciaAtual = new JLabel("Competencia Atual");
		jblCompetenciaRet = new JLabel("Competencia de Retorno");
		
		// Sets only the panel's initial size; the rows inside are sized by GridBagLayout from each
		// component's preferred size.
		super.setSize(250, 300);
		this.initialize();
	}
	
	private void initialize(){
		
		super.setLayout(new GridBagLayout());
		
		
		// Each of the 16 constraints objects positions exactly one component; none is shared, so
		// changing one cell's settings cannot shift another.
		GridBagConstraints g,g2,g3,g4,g5,g6,g7,g8,g9,g10,g11,g12,g13,g14,g15,g16;
		g=   new GridBagConstraints();
		g2=  new GridBagConstraints();
		g3=  new GridBagConstraints();
		g4=  new GridBagConstraints();
		g5=  new GridBagConstraints();
		g6=  new GridBagConstraints();
		g7=  new GridBagConstraints();
		g8=  new GridBagConstraints();
		g9=  new GridBagConstraints();
		g10=  new GridBagConstraints();
		g11=  new GridBagConstraints();
		g12=  new GridBagConstraints();
		g13=  new GridBagConstraints();
		g14=  new GridBagConstraints();
		g15=  new GridBagConstraints();
		g16=  new GridBagConstraints();
		
		// Labels go in column 0 and text fields in column 1.
		g.gridx=0;
		g2.gridx=1;
		g3.gridx=0;   
		g4.gridx=1;   
		g5.gridx=0; 
		g6.gridx=1; 

		g7.gridx=0;
		g8.gridx=1;
		g9.gridx=0;
		g10.gridx=1;
		g11.gridx=0; 
		g12.gridx=1; 

		g13.gridx=0;
		g14.gridx=1;
		g15.gridx=0;
		g16.gridx=1;
		
		// Rows 0 to 7 hold one label and field pair each, in the same order as the add calls
		// below.
		g.gridy=0;    
		g2.gridy=0;     
		g3.gridy=1;   
		g4.gridy=1;  
		g5.gridy=2;   
		g6.gridy=2;   

		g7.gridy=3;
		g8.gridy=3;
		g9.gridy=4;   
		g10.gridy=4;  
		g11.gridy=5;   
		g12.gridy=5;   
		
		g13.gridy=6;
		g14.gridy=6;
		g15.gridy=7;   
		g16.gridy=7;  
		
		// Five-pixel insets on every side leave 10 pixels between neighbouring cells; anchor, fill
		// and weights keep their defaults (CENTER, NONE, 0), so the grid keeps its preferred size
		// and sits centred in the panel.
		g.insets  	= new Insets(5,5,5,5);  
		g2.insets 	= new Insets(5,5,5,5);    
		g3.insets 	= new Insets(5,5,5,5);  
		g4.insets 	= new Insets(5,5,5,5);    
		g5.insets 	= new Insets(5,5,5,5);     
		g6.insets 	= new Insets(5,5,5,5);    

		g7.insets 	= new Insets(5,5,5,5);      
		g8.insets 	= new Insets(5,5,5,5);         
		g9.insets 	= new Insets(5,5,5,5);      
		g10.insets 	= new Insets(5,5,5,5);     
		g11.insets 	= new Insets(5,5,5,5);       
		g12.insets 	= new Insets(5,5,5,5);   
		
		g13.insets 	= new Insets(5,5,5,5);      
		g14.insets 	= new Insets(5,5,5,5);         
		g15.insets 	= new Insets(5,5,5,5);      
		g16.insets 	= new Insets(5,5,5,5);     

		
		
		// These getter calls are the first for each text field, so this is where the fields are
		// created and sized; the panel keeps the components added here, and a later setter swaps
		// only the field, not what is displayed.
		super.add(this.getJblCodUnidade(), g);
		super.add(this.getJtxtCodUnidade(), g2);

		super.add(this.getJblTipoUnidade(),g3);
		super.add(this.getJtxtTipoUnidade(),g4);

		super.add(this.getJblCodEnte(),g5 );
		super.add(this.getJtxtCodEnte(),g6);

		super.add(this.getJblCodPoderOrgao(), g7);
		super.add(this.getJtxtPoderOrgao(), g8);

		super.add(this.getJblData(), g9);
		super.add(this.getJtxtData(), g10);

		super.add(this.getJblSequencial(),g11);
		super.add(this.getJtxtSequencial(),g12);

		super.add(this.getJblCompetenciaAtual(),g13);
		super.add(this.getJtxtCompetenciaAtual(),g14);

		// Row 7 goes through the Prox-named accessors, which read jblCompetenciaRet and
		// jtxtCompetenciaRet.
		super.add(this.getJblCompetenciaProx(),g15);
		super.add(this.getJtxtCompetenciaProx(),g16);
		

		
	}

	/**
	 * Label accessors only read or write the field; a label set after construction is not the one
	 * the panel shows.
	 */
	public JLabel getJblCodEnte() {
		return jblCodEnte;
	}


	public void setJblCodEnte(JLabel jblCodEnte) {
		this.jblCodEnte = jblCodEnte;
	}


	public JLabel getJblCodUnidade() {
		return jblCodUnidade;
	}


	public void setJblCodUnidade(JLabel jblCodUnidade) {
		this.jblCodUnidade = jblCodUnidade;
	}


	public JLabel getJblData() {
		return jblData;
	}


	public void setJblData(JLabel jblData) {
		this.jblData = jblData;
	}


	public JLabel getJblSequencial() {
		return jblSequencial;
	}


	public void setJblSequencial(JLabel jblSequencial) {
		this.jblSequencial = jblSequencial;
	}


	public JLabel getJblTipoUnidade() {
		return jblTipoUnidade;
	}


	public void setJblTipoUnidade(JLabel jblTipoUnidade) {
		this.jblTipoUnidade = jblTipoUnidade;
	}


	/**
	 * On first call creates the field with argument 6 and a 70x20 preferred size, then returns
	 * that same instance on every later call; if a setter has stored null, the next call builds a
	 * fresh field that is not in the panel.
	 */
	public JLengthTextField getJtxtCodEnte() {
		
		if(jtxtCodEnte==null)
		{
			jtxtCodEnte= new JLengthTextField(6);
			this.jtxtCodEnte.setPreferredSize(new Dimension(70,20));
		}
		return jtxtCodEnte;
	}


	public void setJtxtCodEnte(JLengthTextField jtxtCodEnte) {
		this.jtxtCodEnte = jtxtCodEnte;
	}


	public JLengthTextField getJtxtPoderOrgao() {
		
		if(jtxtPoderOrgao==null)
		{
			jtxtPoderOrgao= new JLengthTextField(5);
			this.jtxtPoderOrgao.setPreferredSize(new Dimension(70,20));
		}

		return jtxtPoderOrgao;
	}


	public JLabel getJblCodPoderOrgao() {
		return jblCodPoderOrgao;
	}


	public void setJblCodPoderOrgao(JLabel jblCodPoderOrgao) {
		this.jblCodPoderOrgao = jblCodPoderOrgao;
	}


	public void setJtxtPoderOrgao(JLengthTextField jtxtPoderOrgao) {
		this.jtxtPoderOrgao = jtxtPoderOrgao;
	}


	public JLengthTextField getJtxtCodUnidade() {
		
		if(jtxtCodUnidade==null)
		{
			// Created with argument 7; the preferred size stays 70x20 like every other field.
			jtxtCodUnidade= new JLengthTextField(7);
			this.jtxtCodUnidade.setPreferredSize(new Dimension(70,20));
		}

		return jtxtCodUnidade;
	}


	public void setJtxtCodUnidade(JLengthTextField jtxtCodUnidade) {
		this.jtxtCodUnidade = jtxtCodUnidade;
	}


	public JLengthTextField getJtxtData() {
		
		if(jtxtData==null)
		{
			// The largest argument here, 10, still gets the same 70x20 preferred size as the
			// others.
			jtxtData= new JLengthTextField(10);
			this.jtxtData.setPreferredSize(new Dimension(70,20));
		}

		return jtxtData;
	}


	public void setJtxtData(JLengthTextField jtxtData) {
		this.jtxtData = jtxtData;
	}


	public JLengthTextField getJtxtSequencial() {
		
		if(jtxtSequencial==null)
		{
			jtxtSequencial= new JLengthTextField(3);
			this.jtxtSequencial.setPreferredSize(new Dimension(70,20));
		}

		return jtxtSequencial;
	}


	public void setJtxtSequencial(JLengthTextField jtxtSequencial) {
		this.jtxtSequencial = jtxtSequencial;
	}


	public JLengthTextField getJtxtTipoUnidade() {
		
		if(jtxtTipoUnidade==null)
		{
			jtxtTipoUnidade= new JLengthTextField(5);
			this.jtxtTipoUnidade.setPreferredSize(new Dimension(70,20));
		}

		return jtxtTipoUnidade;
	}


	public void setJtxtTipoUnidade(JLengthTextField jtxtTipoUnidade) {
		this.jtxtTipoUnidade = jtxtTipoUnidade;
	}

	public JLabel getJblCompetenciaAtual() {
		return jblCompetenciaAtual;
	}

	public void setJblCompetenciaAtual(JLabel jblCompetenciaAtual) {
		this.jblCompetenciaAtual = jblCompetenciaAtual;
	}

	/**
	 * Despite the Prox name, this getter and setter pair reads and writes jblCompetenciaRet.
	 */
	public JLabel getJblCompetenciaProx() {
		return jblCompetenciaRet;
	}

	public void setJblCompetenciaProx(JLabel jblCompetenciaProx) {
		this.jblCompetenciaRet = jblCompetenciaProx;
	}

	public JLengthTextField getJtxtCompetenciaAtual() {
		
		if(jtxtCompetenciaAtual==null)
		{
			jtxtCompetenciaAtual= new JLengthTextField(6);
			this.jtxtCompetenciaAtual.setPreferredSize(new Dimension(70,20));
		}

		return jtxtCompetenciaAtual;
	}

	public void setJtxtCompetenciaAtual(JLengthTextField jtxtCompetenciaAtual) {
		this.jtxtCompetenciaAtual = jtxtCompetenciaAtual;
	}

	/**
	 * Reads and lazily creates jtxtCompetenciaRet, with the same argument 6 as the
	 * CompetenciaAtual field.
	 */
	public JLengthTextField getJtxtCompetenciaProx() {
		
		if(jtxtCompetenciaRet==null)
		{
			jtxtCompetenciaRet= new JLengthTextField(6);
			this.jtxtCompetenciaRet.setPreferredSize(new Dimension(70,20));
		}

		return jtxtCompetenciaRet;
	}

	public void setJtxtCompetenciaProx(JLengthTextField jtxtCompetenciaProx) {
		this.jtxtCompetenciaRet = jtxtCompetenciaProx;
	}

  /**
   * A new CryptoPhraseProcess is built on every call from the phrase CryptoKeyFactory supplies;
   * the panel keeps nothing from one call to the next.
   */
  public String geraChave(){
      
      
	CryptoPhraseProcess cry = new CryptoPhraseProcess(CryptoKeyFactory.getCryptPhrase());					

	// Values are read through the getters, so every field exists even if one was set to null; trim
	// drops only leading and trailing whitespace, and an empty field gives an empty string.
	String codUnidade = this.getJtxtCodUnidade().getText().trim();
	String tipoUnidade = this.getJtxtTipoUnidade().getText().trim();					
	String codEnte = this.getJtxtCodEnte().getText().trim();					
	String codPoderOrgao = this.getJtxtPoderOrgao().getText().trim();					
	String data = this.getJtxtData().getText().trim();					
	String sequencial = this.getJtxtSequencial().getText().trim();					

	String CompetenciaAtual = this.getJtxtCompetenciaAtual().getText().trim();					
	String CompetenciaProx = this.getJtxtCompetenciaProx().getText().trim();
	
	// The plain-text order differs from the on-screen order: codUnidade, both competencia values,
	// then tipoUnidade, codEnte, codPoderOrgao, data and sequencial. With those values 10, 1, 2,
	// 3, 4, 5, 6, 7 the input is "10 1 2 3 4 5 6 7"; an empty data field gives "10 1 2 3 4 5  7",
	// and a value holding an inner space adds one more space-separated piece.
	return cry.encrypt(codUnidade+" "+CompetenciaAtual+" "+CompetenciaProx+" "+tipoUnidade+" "+codEnte+" "+codPoderOrgao+" "+data+" "+sequencial);

  }
	
}
