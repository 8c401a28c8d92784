/*
 * Builds a titled panel of radio buttons, one per CATEGORIA element of the Relatorios.xml resource
 * that has at least one report enabled for the current application type. The constructor stores
 * the type and the calling PnlInner and then lays out the panel, which reads the XML and may run
 * per-report validation actions through the caller. getCategoriaSelecionada returns the text of
 * the selected button, which is the category's NOME attribute.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.util.XMLUtil;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Array;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PnlCategoriaRelatorio extends JPanel {
	
	private JPanel jpnlDetalhe = null;
	
	private JRadioButton[] jrdoCategoria = null;
	
	private ButtonGroup buttonGroup = null;
	
	private PnlInner pnlChamador = null;
	
	/**
	 * Compared with each TIPOAPLICACAO element's CODIGO attribute to decide which categories
	 * appear.
	 */
	private int tipoAplicacao = 0;
	
	/**
	 * Construtor
	 */
	public PnlCategoriaRelatorio(int tipoAplicacao, PnlInner pnlChamador) {
		super();
		// Both fields are set before initialize because building the buttons reads tipoAplicacao
		// and may call pnlChamador.
		this.tipoAplicacao = tipoAplicacao;
		this.pnlChamador = pnlChamador;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new GridBagLayout());
		this.setBorder(SwingUtils.getDefaultTitledBorder("PnlCategoriaRelatorio.1"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0,0,0,0);
		// Nonzero weights give the detail panel the spare space, and the NORTHWEST anchor keeps
		// the buttons at the top left.
		gridBagConstraints.weightx = 50;
		gridBagConstraints.weighty = 50;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		this.add(getJpnlDetalhe(), gridBagConstraints);
	}

	/**
	 * This method initializes jpnlDetalhe
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpnlDetalhe() {
		if (jpnlDetalhe != null)
			return jpnlDetalhe;
		
		jpnlDetalhe = new JPanel(new GridBagLayout());
		
		buttonGroup = new ButtonGroup();
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5,5,5,5);
		gridBagConstraints.gridx = 0;

		for(int i = 0; i < getJrdoCategoria().length; i++) {
			buttonGroup.add(getJrdoCategoria()[i]);
			
			gridBagConstraints.gridy = i;
			jpnlDetalhe.add(getJrdoCategoria()[i], gridBagConstraints);
		}
		
		// The first category starts selected, so getCategoriaSelecionada returns a name whenever
		// any category exists.
		if(getJrdoCategoria().length > 0) {
			getJrdoCategoria()[0].setSelected(true);
		}
		
		return jpnlDetalhe;
	}

	public JRadioButton[] getJrdoCategoria() {
		if (jrdoCategoria != null)
			return jrdoCategoria;
		
		// Starts empty and grows by one slot per shown category; e.g. five CATEGORIA elements of
		// which two pass give lengths 0, 1, 2, and an unreadable XML leaves it empty.
		jrdoCategoria = new JRadioButton[0];
		
		NodeList categoria = getNodeListCategoria();
		
		if(categoria != null) {
			for(int i = 0; i < categoria.getLength(); i++) {
				Node node = categoria.item(i);
				
				if(node.getNodeType() == Node.ELEMENT_NODE) {					
					if(verificaExibicaoCategoria(node)) {
						NamedNodeMap atributos = node.getAttributes();
						
						jrdoCategoria = redimensionaArray(jrdoCategoria);
						// The label is the NOME attribute, the same attribute PnlRelatorio
						// compares its category against.
						jrdoCategoria[jrdoCategoria.length-1] = new JRadioButton(atributos.getNamedItem("NOME").getNodeValue());
					}					
				}
			}
		}
		
		return jrdoCategoria;
	}
	
	private NodeList getNodeListCategoria() {
		NodeList categoria = null;
		
		try {
			String urlArqXML = "/br/gov/sc/tce/esfinge/desktop/application/config/Relatorios.xml";
			Document doc = XMLUtil.loadDocument(urlArqXML);

			// A load failure is printed and yields null, which getJrdoCategoria treats as no
			// categories.
			categoria = doc.getElementsByTagName("CATEGORIA");
		} catch (XMLReaderException e) {
			//Trata erro
			e.printStackTrace();
		}
		
		return categoria;
	}

	public String getCategoriaSelecionada() {
		for(int i = 0; i < getJrdoCategoria().length; i++) {
			if(getJrdoCategoria()[i].isSelected())
				return getJrdoCategoria()[i].getText();
		}
		
		return "";
	}
	
	/**
	 * A category is shown as soon as one of its child elements has a TIPOAPLICACAO child whose
	 * CODIGO equals tipoAplicacao and whose VALIDACAO passes; text nodes are skipped and the
	 * search stops at the first match.
	 */
	public boolean verificaExibicaoCategoria(Node node) {		
		NodeList relatorios = node.getChildNodes();
		
		if(relatorios != null) {
			for(int i = 0; i < relatorios.getLength(); i++) {
				Node relatorio = relatorios.item(i);
				if(relatorio.getNodeType() == Node.ELEMENT_NODE) {					
										
					NodeList tiposAplicacoes = relatorio.getChildNodes();
					
					if(tiposAplicacoes != null) {
						for(int j = 0; j < tiposAplicacoes.getLength(); j++) {							
							Node tipoAplicacao = tiposAplicacoes.item(j);
							
							if((tipoAplicacao.getNodeType() == Node.ELEMENT_NODE)
							   && (tipoAplicacao.getNodeName().trim().equalsIgnoreCase("TIPOAPLICACAO"))) {
								NamedNodeMap atributo = tipoAplicacao.getAttributes();
								// CODIGO must be an integer after trimming, otherwise parseInt
								// throws NumberFormatException out of the panel construction.
								int codigo = Integer.parseInt(atributo.getNamedItem("CODIGO").getNodeValue().trim());
								if(codigo == this.tipoAplicacao) {
									String funcao = atributo.getNamedItem("VALIDACAO").getNodeValue().trim();
									if(validaExibicaoRelatorio(funcao))
										return true;									
								}
							}
						}
					}
				}
			}
		} else {
			return false;
		}
		
		return false;
	}
	
	private boolean validaExibicaoRelatorio(String funcao) {
		// An empty VALIDACAO means the entry needs no check and is shown.
		if(funcao.equals("")) {
			return true;
		}
		
		try {
			// Otherwise the value names an action run by the calling panel, whose result must be a
			// RetornoOKRelatorio; a SfingeScreenException from it hides the entry.
			RetornoOKRelatorio retorno = (RetornoOKRelatorio)pnlChamador.executeAction(funcao);
			return retorno.isExibeRelatorio();
		} catch (SfingeScreenException e) {
			return false;
		}
	}
	
	/**
	 * Returns a copy one slot longer whose new last slot is null for the caller to fill; e.g.
	 * length 2 becomes 3.
	 */
	public static JRadioButton[] redimensionaArray(JRadioButton[] obj) {
		int length = Array.getLength(obj);
		JRadioButton[] retorno = new JRadioButton[length + 1];
		System.arraycopy(obj, 0, retorno, 0, length);
		return retorno;
	}
	
	
	/**
	 * Besides removing children, strips listeners from this panel, the detail panel and every
	 * category button.
	 */
	public void removeAll() {
		super.removeAll();
		
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(jpnlDetalhe);
		jpnlDetalhe.removeAll();
		
		for(int i = 0; i < getJrdoCategoria().length; i++){
			SwingUtils.removeAllListeners(jrdoCategoria[i]);
			jrdoCategoria[i].removeAll();
		}
	}
}
