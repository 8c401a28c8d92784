/*
 * Lists, as radio buttons, the reports of one named category from the Relatorios.xml resource,
 * keeping only those whose ANO list fits the caller's year and that are enabled for the
 * application type. Each shown button is paired by index with the CLASS attribute of its report's
 * first child element, and getBOClassRelatorioSelecionado returns the class for the selected
 * button. The widgets are built lazily on the first paint, and resetPanel drops them so the next
 * build reads a new category.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.util.XMLUtil;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p><b>Projeto</b>: Esfinge - Iniciativa DESK</p>
 * <p>
 * <p><b>Descrição:</b> Classe para apresentar os relatórios sobre uma determinada categoria na tela
 * </p>
 * <p>
 * <p><b>Conhecimentos necessários:</b> Conhecimento basico Swing
 * </p>
 * <p>
 * <p><b>Interfaces Utilizadas: </b>Não há interfaces
 * </p>
 * <p>
 * <p><b>Ambientes:</b> Qualidade, homologação e produção</p>
 * <p>
 */

public class PnlRelatorio extends JPanel {
	
	private JPanel jpnlDetalhe = null;  
	private JRadioButton[] jrdoRelatorio = null;
	private ButtonGroup buttonGroup = null;
	/**
	 * Parallel to jrdoRelatorio: boClass[i] holds the CLASS for button i.
	 */
	private String[] boClass = null;
	/**
	 * Matched against the trimmed NOME of each CATEGORIA, so it must not be null when the buttons
	 * are built.
	 */
	private String categoria = null;
	private PnlInner pnlChamador = null;
	
	int tipoAplicacao = 0;


	public PnlRelatorio(String categoria, int tipoAplicacao, PnlInner pnlChamador) {
		// Nothing is built yet; the widgets are created by initialize on the first paint.
		super();
		this.tipoAplicacao = tipoAplicacao;
		this.categoria = categoria;
		this.pnlChamador = pnlChamador;
	}
	

	protected void paintComponent(Graphics paramGraphics) {
		super.paintComponent(paramGraphics);
		
		// After the first paint getJpnlDetalhe returns the cached panel, so later paints add the
		// same panel again rather than rereading the XML.
		initialize();
	}
	
	public void resetPanel(String categoria) {
		this.categoria = categoria;

		// Clearing every cached field forces the next getJpnlDetalhe to rebuild buttons, classes
		// and group together for the new category.
		getJpnlDetalhe().removeAll();
		jpnlDetalhe = null;
		jrdoRelatorio = null;
		boClass = null;
		buttonGroup = null;
		
		// Paints at once so the new buttons are built, then refreshes the look of the whole
		// subtree.
		paintComponent(getGraphics());
		SwingUtilities.updateComponentTreeUI(this);
		
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new GridBagLayout());
		this.add(getJpnlDetalhe());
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

		for(int i = 0; i < getJrdoRelatorio().length; i++) {
			buttonGroup.add(getJrdoRelatorio()[i]);
			
			gridBagConstraints.gridy = i;
			jpnlDetalhe.add(getJrdoRelatorio()[i], gridBagConstraints);
		}
		
		if(getJrdoRelatorio().length > 0) {
			getJrdoRelatorio()[0].setSelected(true);
		}
		
		return jpnlDetalhe;
	}

	public JRadioButton[] getJrdoRelatorio() {
		if (jrdoRelatorio != null)
			return jrdoRelatorio;

		// Both arrays start empty and grow in step, so a missing category or unreadable XML leaves
		// both empty.
		jrdoRelatorio = new JRadioButton[0];
		boClass = new String[0];

		NodeList relatorio = getNodeListRelatorio();

		if(relatorio != null) {
			for(int i = 0; i < relatorio.getLength(); i++) {
				Node node = relatorio.item(i);

				if(node.getNodeType() == Node.ELEMENT_NODE) {
					if(verificaExibicaoRelatorio(node)) {
						NamedNodeMap atributos = node.getAttributes();

						jrdoRelatorio = redimensionaArray(jrdoRelatorio);
						jrdoRelatorio[jrdoRelatorio.length-1] = new JRadioButton(atributos.getNamedItem("DESCRICAO").getNodeValue());
					} else {
						// Hidden reports add nothing to either array.
						continue;
					}
						
					NodeList bo = node.getChildNodes();
					// Only the first element child is read; its CLASS attribute becomes the entry
					// for the button just added.
					for(int j = 0; j < bo.getLength(); j++) {
						Node nodeBO = bo.item(j);
						if(nodeBO.getNodeType() == Node.ELEMENT_NODE) {
							boClass = redimensionaArrayString(boClass);
							boClass[boClass.length-1] = nodeBO.getAttributes().getNamedItem("CLASS").getNodeValue();
							break;
						}
					}
				}
			}
		}

		return jrdoRelatorio;
	}

	private NodeList getNodeListRelatorio() {
		NodeList relatorio = null;

		try {
			String urlArqXML = "/br/gov/sc/tce/esfinge/desktop/application/config/Relatorios.xml";
			Document doc = XMLUtil.loadDocument(urlArqXML);

			NodeList noCategoria = doc.getElementsByTagName("CATEGORIA");

			for(int i = 0; i < noCategoria.getLength(); i++) {
				Node node = noCategoria.item(i);

				if(node.getNodeType() == Node.ELEMENT_NODE) {
					NamedNodeMap atributos = node.getAttributes();

					if(categoria.trim().equals(atributos.getNamedItem("NOME").getNodeValue().trim())) {
						// The child list includes text nodes, which is why callers test for
						// ELEMENT_NODE; the loop stops at the first category whose name matches.
						relatorio = node.getChildNodes();
						break;
					}
				}
			}
		} catch (XMLReaderException e) {
			//Trata erro
			e.printStackTrace();
		}

		return relatorio;
	}

	private int getIndiceRelatorioSelecionado() {
		for(int i = 0; i < getJrdoRelatorio().length; i++) {
			if(getJrdoRelatorio()[i].isSelected())
				return i;
		}
		
		// -1 when nothing is selected, such as when no report is shown, since otherwise the first
		// button is preselected.
		return -1;
	}

	public String getBOClassRelatorioSelecionado() {
		int i = getIndiceRelatorioSelecionado();
		if(i > -1)
		return boClass[i];
		
		return "";
	}
	
	public boolean verificaExibicaoRelatorio(Node node) {		
		NodeList tiposAplicacoes = node.getChildNodes();
		
		NamedNodeMap atributoRelatorio = node.getAttributes();
		
		// ANO is a comma list, e.g. "2005, 2006" becomes ["2005", "2006"] after trimming; a report
		// without ANO fails here with a NullPointerException.
		String ano[] = atributoRelatorio.getNamedItem("ANO").getNodeValue().split(",");
		
		List listaAno = new ArrayList();
		
		for(int i = 0; i < ano.length; i++) {
			listaAno.add(ano[i].trim());
		}
		
		// A 2005 caller needs "2005" in the list and a 2006-or-later caller needs "2006"; when
		// neither check is true the year does not filter.
		if(pnlChamador.is2005()) {
			if(!listaAno.contains("2005"))
				return false;
		} else 
			if(pnlChamador.isMaiorIgual2006()) {
				if(!listaAno.contains("2006"))
					return false;
			}
		
		// Same rule as for categories, applied to this report's own TIPOAPLICACAO children: the
		// first one with a matching CODIGO and a passing VALIDACAO shows it.
		if(tiposAplicacoes != null) {
			for(int j = 0; j < tiposAplicacoes.getLength(); j++) {							
				Node tipoAplicacao = tiposAplicacoes.item(j);
				
				if((tipoAplicacao.getNodeType() == Node.ELEMENT_NODE)
				   && (tipoAplicacao.getNodeName().trim().equalsIgnoreCase("TIPOAPLICACAO"))) {
					NamedNodeMap att = tipoAplicacao.getAttributes();
					int codigo = Integer.parseInt(att.getNamedItem("CODIGO").getNodeValue().trim());
					if(codigo == this.tipoAplicacao) {
						String funcao = att.getNamedItem("VALIDACAO").getNodeValue().trim();
						if(validaExibicaoRelatorio(funcao))
							return true;									
					}
				}
			}
			
			return false;
		} else {
			return false;
		}
	}
	
	private boolean validaExibicaoRelatorio(String funcao) {
		// Empty VALIDACAO shows the report; otherwise the caller runs the named action and its
		// RetornoOKRelatorio decides, while a SfingeScreenException hides it.
		if(funcao.equals("")) {
			return true;
		}
		
		try {
			RetornoOKRelatorio retorno = (RetornoOKRelatorio)pnlChamador.executeAction(funcao);
			return retorno.isExibeRelatorio();
		} catch (SfingeScreenException e) {
			return false;
		}
	}

	public static JRadioButton[] redimensionaArray(JRadioButton[] obj) {
		int length = Array.getLength(obj);
		JRadioButton[] retorno = new JRadioButton[length + 1];
		System.arraycopy(obj, 0, retorno, 0, length);
		return retorno;
	}
	
	public static String[] redimensionaArrayString(String[] obj) {
		int length = Array.getLength(obj);
		String[] retorno = new String[length + 1];
		System.arraycopy(obj, 0, retorno, 0, length);
		return retorno;
	}
	
	/**
	 * Clears listeners from this panel, its detail panel and each report button; getJrdoRelatorio
	 * builds the buttons first if they are not cached.
	 */
	public void removeAll() {
		super.removeAll();
		
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(jpnlDetalhe);
		jpnlDetalhe.removeAll();
		
		for(int i = 0; i < getJrdoRelatorio().length; i++){
			SwingUtils.removeAllListeners(jrdoRelatorio[i]);
			jrdoRelatorio[i].removeAll();
		}
	}
	
}
