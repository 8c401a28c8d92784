/*
 * Builds the "Extratos de Movimento" report, with one row per configured field of each non-basic
 * table. getRelatorio lists the tables from TabelaDAO and matches each name against a TABELA
 * element of an XML config resource through getBeanNodeListCampo. For every field element of the
 * match, it sums the values TabelaDAO returns for the period and adds a RelatorioExtratosMovimento
 * row holding the count, the formatted total and the MASKREL label. The XML document and the DAO
 * are each loaded once per instance and then reused. Any exception yields null, and the Hibernate
 * session is closed afterwards either way.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.util.XMLUtil;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.tabela.TabelaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioExtratosMovimento;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sf.jasperreports.engine.JasperPrint;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RelatorioExtratosMovimentoBO extends SfingeBusinessBO implements IGeradorRelatorio {


	private TabelaDAO tabelaDAO = null;
	/**
	 * Parsed configuration, cached by getDocXML after the first successful load.
	 */
	private Document docXML = null;

	public RelatorioExtratosMovimentoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public RetornoOKRelatorio geraRelatorio(long competencia){
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
	}

	public JasperPrint getRelatorio(long competencia) {
		try{
			List lstDetalhes = new  ArrayList();
			List lstTabelas = getTabelaDAO().getListTabelaNaoBasica();
			for(int i =0; i < lstTabelas.size(); i++){
				Tabela tabela = (Tabela)lstTabelas.get(i);
				// Tables with a null name are skipped. A name with no matching TABELA element
				// makes getBeanNodeListCampo return null, so that table is skipped too.
				if(tabela.getNome() != null){
					BeanNodeListCampo beanCampos = getBeanNodeListCampo(tabela.getNome().trim());
					if(beanCampos != null){
						for(int j = 0; j < beanCampos.getCampos().getLength(); j++){
							Node node = beanCampos.getCampos().item(j);
							// The child list also holds text nodes such as whitespace between
							// elements; only element nodes describe fields.
							if (node.getNodeType() == Node.ELEMENT_NODE) {
								String assunto = null;
								String valorTotalizado = null;
								String campoTotalizado = null;
								Long qtd = null;
								long qtdAux = 0;
								double valorTotalizadoAux = 0;
								NamedNodeMap atributos = node.getAttributes();
								// NOME, CREDITO, DEBITO and MASKREL must all be present. A missing
								// one throws NullPointerException, which the outer catch turns
								// into a null report.
								String campo = (atributos.getNamedItem("NOME").getNodeValue()).trim();
								String credito = (atributos.getNamedItem("CREDITO").getNodeValue()).trim();
								String debito = (atributos.getNamedItem("DEBITO").getNodeValue()).trim();
								Iterator itrDouble = getTabelaDAO().getListDouble(beanCampos.getBean(), campo, competencia);
								// Sums and counts every value for the field in the period. For
								// example, values 10.0, 2.5 and 7.5 give qtd 3 and a total of 20.0
								// before currency formatting, while no values give 0 and 0.
								while(itrDouble.hasNext()){
									valorTotalizadoAux = valorTotalizadoAux + ((Double)itrDouble.next()).doubleValue();
									qtdAux++;
								}
								assunto = tabela.getNome().trim();
								qtd = new Long(qtdAux);
								valorTotalizado = Util.formataCurrency(valorTotalizadoAux);
								campoTotalizado = ((atributos.getNamedItem("MASKREL").getNodeValue())).trim();
								// CREDITO is checked first, so a field flagged S in both
								// attributes gets only the credit suffix. The comparison ignores
								// case after trimming.
								if(credito.toUpperCase().equals("S")){
									assunto = assunto + " - A crédito";
								}else if(debito.toUpperCase().equals("S")){
									assunto = assunto + " - A débito";
								}
								lstDetalhes.add(new RelatorioExtratosMovimento(assunto,qtd,valorTotalizado,campoTotalizado));
							}
						}
					}
				}
			}
			java.util.HashMap parametrosRelatorio = new HashMap();
			String dataHora = Util.formataDataHora(new java.util.Date());
			parametrosRelatorio.put("tituloRelatorio","Extratos de Movimento");
			// Keeps the first ten characters of the formatted date-time, then the remainder minus
			// its last three characters.
			parametrosRelatorio.put("dataHoraAtual",(new StringBuffer(dataHora.substring(0, 10))).append(" -").append(dataHora.substring(10, dataHora.length() - 3)).toString());
			// A period of 201203 becomes "03/2012"; fewer than six digits throws, and the outer
			// catch returns null.
			parametrosRelatorio.put("competencia",(new StringBuffer(Long.toString(competencia).substring(4, 6))).append("/").append(Long.toString(competencia).substring(0, 4)).toString());
			InputStream is = null;
			// If logo.jpg can't be opened from the working directory, logo_image is passed as
			// null.
			try {
				is = new FileInputStream(new StringBuffer(System.getProperty("user.dir")).append("/logo.jpg").toString());
			} catch (Exception e) {
			}
			parametrosRelatorio.put("logo_image", is);

			RelatorioGenerator relatorio = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());

			return relatorio.gerarRelatorio("RelatorioExtratosMovimento", parametrosRelatorio, lstDetalhes);
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally{
			// Runs after both success and failure, once all queries are done; errors while closing
			// are ignored.
			try {
				super.closeHibernateSession();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns the first TABELA element whose trimmed NOME equals the table name ignoring case,
	 * paired with its BEAN attribute and its child nodes. It returns null when nothing matches or
	 * when loading or reading the XML fails.
	 */
	private BeanNodeListCampo getBeanNodeListCampo(String tabela){
		BeanNodeListCampo retorno = null;
		NodeList noTabela;
		try {
			noTabela = getDocXML().getElementsByTagName("TABELA");
			for(int i = 0; i < noTabela.getLength(); i++){
				Node node = noTabela.item(i);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					NamedNodeMap atributos = node.getAttributes();
					String tabelaXML = (atributos.getNamedItem("NOME").getNodeValue()).trim();

					if(tabela.equalsIgnoreCase(tabelaXML)){
						String bean = atributos.getNamedItem("BEAN").getNodeValue().trim();
						retorno = new BeanNodeListCampo(bean, node.getChildNodes());
						break;
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retorno;
	}


	public Document getDocXML() throws XMLReaderException{
		// A load failure throws and leaves docXML null, so the next call tries to load it again.
		String urlArqXML = "/br/gov/sc/tce/esfinge/model/application/config/TabelasExtratosMovimento.xml";
		if (docXML == null) {
			docXML = XMLUtil.loadDocument(urlArqXML);
		}
		return docXML;
	}

	public TabelaDAO getTabelaDAO() throws SfingeHibernateException,  SfingeApplicationException{
		if(tabelaDAO == null){
			tabelaDAO = new br.gov.sc.tce.esfinge.model.application.generico.importacao.tabela.TabelaDAO(super.getSessionID());
		}
		return tabelaDAO;
	}

	/**
	 * Pairs the bean name passed to getListDouble with the child nodes of its TABELA element.
	 */
	private class BeanNodeListCampo{
		private String bean = null;
		private NodeList campos = null;

		public BeanNodeListCampo(String bean, NodeList campos){
			this.bean = bean;
			this.campos = campos;
		}

		public String getBean() {
			return bean;
		}

		public NodeList getCampos() {
			return campos;
		}
	}
}
