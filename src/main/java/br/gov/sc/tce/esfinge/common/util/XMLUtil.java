/*
 * Loads XML into DOM trees, finds elements and child text, creates empty documents and writes them
 * to files, and turns parser and transformer failures into XMLReaderException or XMLSaveException.
 * The one-argument loadDocument uses the Xerces DOMParser and tries the classpath before the file
 * system. The three-argument loadDocument and newDocument share criarDocumentBuilder, a
 * namespace-aware JAXP builder that validates only when an error handler is given and uses an XML
 * Schema only when one is named. Both loading paths turn off external general and parameter
 * entities.
 */
package br.gov.sc.tce.esfinge.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtil {

	private static final boolean NAMESPACE_AWARE = true;
	
	/**
	 * Class used to resolve file names as classpath resources; looked up on the first load and
	 * reused afterwards.
	 */
	static Class cachedClass;

    public static Document loadDocument(String fileName)
	throws XMLReaderException {

		Document doc = null;
		try {
			DOMParser parser = new DOMParser();

			// With validation and external DTD loading off, a DOCTYPE that points to an external
			// DTD is neither fetched nor checked.
			parser.setFeature("http://xml.org/sax/features/validation", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			InputStream is;

			Class c = XMLUtil.cachedClass;
			if (c == null) {
				try {
					c = Class.forName("br.gov.sc.tce.esfinge.common.util.XMLUtil");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				XMLUtil.cachedClass = c;
			}
			
			is = c.getResourceAsStream(fileName);
			
			if (is == null) {
				File f = new File(fileName);
				
				// When no resource matches, the parser takes the name as a system identifier, that
				// is, a file path or URI.
				parser.parse(fileName);   
			} else {
				parser.parse(new InputSource(is));
			}
			
			doc = parser.getDocument();
			if (doc == null)
				throw new XMLReaderException(fileName);
		}
		catch (SAXException e) {
			throw new XMLReaderException(fileName, e);
		}
		catch (IOException e) {
			throw new XMLReaderException(fileName, e);
		}
		return doc;
	}

	public static Node getDocumentNode(
		String nodeName,
		String attributeName,
		String attributeValue,
		Document document)
		throws XMLNodeRequestNotFound {

		Node nodeRequest = null;
		NodeList actionList =
			document.getDocumentElement().getElementsByTagName(nodeName);
		// Returns the first element with this tag anywhere under the root whose attribute equals
		// attributeValue, ignoring case; every element with the tag must carry the attribute.
		for (int i = 0; i < actionList.getLength(); i++) {
			String nValue =
				actionList
					.item(i)
					.getAttributes()
					.getNamedItem(attributeName)
					.getNodeValue();
			if (nValue.equalsIgnoreCase(attributeValue)) {
				nodeRequest = actionList.item(i);
				break;
			}
		}
		// nodeName "action", attributeName "name" and attributeValue "save" give "action : name :
		// save" after the exception's prefix.
		if (nodeRequest == null)
			throw new XMLNodeRequestNotFound(
				new StringBuffer(String.valueOf(nodeName)).
					append(" : ").
					append(attributeName).
					append(" : ").
					append(attributeValue).toString());
		return nodeRequest;
	}

	/**
	 * Checks only the node itself and its direct children. A matching child must have a first
	 * child, usually its text, whose value is returned. If the node itself matches, its own node
	 * value is returned, which DOM gives as null for an element.
	 */
	public static String getNodeValue(Node node, String nodeRequired) {
		if (node.getNodeName().equals(nodeRequired)) {
			return node.getNodeValue();
		}
		NodeList nList = node.getChildNodes();
		for (int i = 0; i < nList.getLength(); i++) {
			Node n = nList.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE
				|| n.getNodeType() == Node.CDATA_SECTION_NODE) {
				if (n.getNodeName().equals(nodeRequired)) {
					return n.getFirstChild().getNodeValue();
				}
			}
		}
		return null;
	}

	public static void saveDocument(Document doc, String nomeArquivo) throws XMLSaveException {

		Source source = new DOMSource(doc);

		File file = new File(nomeArquivo);

		Result result = new StreamResult(file);

		Transformer xformer;
		
		try {
			// A transformer with no stylesheet copies the DOM unchanged into the file.
			xformer = TransformerFactory.newInstance().newTransformer();
			xformer.transform(source, result);
		} catch (TransformerConfigurationException ex) {
			throw new XMLSaveException(nomeArquivo, ex);
		} catch (TransformerFactoryConfigurationError ex) {
			throw new XMLSaveException(nomeArquivo, ex);
		} catch (TransformerException ex) {
			throw new XMLSaveException(nomeArquivo, ex);
		}
	}
	
    public static Document newDocument()
    throws XMLReaderException {
    	try {
			DocumentBuilder db = criarDocumentBuilder();
	    	return db.newDocument();
		} catch (ParserConfigurationException e) {
			// No file is involved, so the message shows the file name as null.
			throw new XMLReaderException(null, e);
		}
    }
    
    public static Document loadDocument(String arquivoXml, String arquivoSchema, 
    									ErrorHandler errorHandler) 
    											throws XMLReaderException {
    	try {
	    	
	    	DocumentBuilder db = criarDocumentBuilder(arquivoSchema,errorHandler);
    			
	    	return db.parse(arquivoXml);
	    	
    	} catch (ParserConfigurationException e) {
    		throw new XMLReaderException(arquivoXml, e);
    	} catch (SAXException e) {
    		throw new XMLReaderException(arquivoXml, e);
    	} catch (IOException e) {
			throw new XMLReaderException(arquivoXml, e);
		}
    }
    
    private static DocumentBuilder criarDocumentBuilder(String arquivoSchema, ErrorHandler errorHandler) 
    																throws ParserConfigurationException {
    	
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    	dbf.setNamespaceAware(NAMESPACE_AWARE);
		// A non-null handler turns validation on; with no schema set, the builder validates
		// against the DTD.
		dbf.setValidating(errorHandler!=null);
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		setAtributoSchema(dbf, arquivoSchema);
		
    	DocumentBuilder db = dbf.newDocumentBuilder();
    	db.setErrorHandler(errorHandler);
    	
    	return db;
    }
    
    private  static DocumentBuilder criarDocumentBuilder() throws ParserConfigurationException {
    	return criarDocumentBuilder(null, null);
    }

    /**
     * Setting the language to W3C XML Schema and the source to arquivoSchema makes a validating
     * builder check documents against that schema instead of a DTD.
     */
    private static void setAtributoSchema(DocumentBuilderFactory dbf, String arquivoSchema) {
    	
    	if (arquivoSchema!= null) {
    		dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
    				"http://www.w3.org/2001/XMLSchema");
    		dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", arquivoSchema);
		
    	}
    	
    }
}
