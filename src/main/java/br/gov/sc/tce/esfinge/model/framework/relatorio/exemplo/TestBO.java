/*
 * Fills a report from a fixed in-memory list of bean rows and shows the result in a Swing window.
 * `main` creates a `TestBO` and calls `test`. `test` asks `gerarRelatorio` for a filled
 * `JasperPrint`, wraps it in a `RetornoOKRelatorio` and passes that to `RelatorioPreview`. The
 * preview's constructor builds the frame in `init` and then shows it. The row list is static, so
 * it is filled once when the class loads and is shared by every instance.
 */
package br.gov.sc.tce.esfinge.model.framework.relatorio.exemplo;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

public class TestBO {
	/**
	 * Raw list of `TestDataBean` rows, handed unchanged to the generator as the report's data.
	 */
	private static List data = new ArrayList();
	
	static {		
		// Thirty rows are added, written so that rows with the same city value sit next to each
		// other.
		data.add(new TestDataBean("Berne", new Integer(9), "James Schneider", "277 Seventh Av."));
		data.add(new TestDataBean("Berne", new Integer(22), "Bill Ott", "250 - 20th Ave."));
		data.add(new TestDataBean("Boston", new Integer(23), "Julia Heiniger", "358 College Av."));
		data.add(new TestDataBean("Boston", new Integer(32), "Michael Ott", "339 College Av."));
		data.add(new TestDataBean("Chicago", new Integer(39), "Mary Karsen", "202 College Av."));
		data.add(new TestDataBean("Chicago", new Integer(35), "George Karsen", "412 College Av."));
		data.add(new TestDataBean("Chicago", new Integer(11), "Julia White", "412 Upland Pl."));
		data.add(new TestDataBean("Dallas", new Integer(47), "Janet Fuller", "445 Upland Pl."));
		data.add(new TestDataBean("Dallas", new Integer(43), "Susanne Smith", "2 Upland Pl."));
		data.add(new TestDataBean("Dallas", new Integer(40), "Susanne Miller", "440 - 20th Ave."));
		data.add(new TestDataBean("Dallas", new Integer(36), "John Steel", "276 Upland Pl."));
		data.add(new TestDataBean("Dallas", new Integer(37), "Michael Clancy", "19 Seventh Av."));
		data.add(new TestDataBean("Dallas", new Integer(19), "Susanne Heiniger", "86 - 20th Ave."));
		data.add(new TestDataBean("Dallas", new Integer(10), "Anne Fuller", "135 Upland Pl."));
		data.add(new TestDataBean("Dallas", new Integer(4), "Sylvia Ringer", "365 College Av."));
		data.add(new TestDataBean("Dallas", new Integer(0), "Laura Steel", "429 Seventh Av."));
		data.add(new TestDataBean("Lyon", new Integer(38), "Andrew Heiniger", "347 College Av."));
		data.add(new TestDataBean("Lyon", new Integer(28), "Susanne White", "74 - 20th Ave."));
		data.add(new TestDataBean("Lyon", new Integer(17), "Laura Ott", "443 Seventh Av."));
		data.add(new TestDataBean("Lyon", new Integer(2), "Anne Miller", "20 Upland Pl."));
		data.add(new TestDataBean("New York", new Integer(46), "Andrew May", "172 Seventh Av."));
		data.add(new TestDataBean("New York", new Integer(44), "Sylvia Ott", "361 College Av."));
		data.add(new TestDataBean("New York", new Integer(41), "Bill King", "546 College Av."));
		data.add(new TestDataBean("Oslo", new Integer(45), "Janet May", "396 Seventh Av."));
		data.add(new TestDataBean("Oslo", new Integer(42), "Robert Ott", "503 Seventh Av."));
		data.add(new TestDataBean("Paris", new Integer(25), "Sylvia Steel", "269 College Av."));
		data.add(new TestDataBean("Paris", new Integer(18), "Sylvia Fuller", "158 - 20th Ave."));
		data.add(new TestDataBean("Paris", new Integer(5), "Laura Miller", "294 Seventh Av."));
		data.add(new TestDataBean("San Francisco", new Integer(48), "Robert White", "549 Seventh Av."));
		data.add(new TestDataBean("San Francisco", new Integer(7), "James Peterson", "231 Upland Pl."));
		
	}
	
	/**
	 * Returns the filled print, or null when generation throws `RelatrioException`; the message is
	 * printed to standard out and the exception goes no further.
	 */
	public JasperPrint gerarRelatorio() {
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Se Vcs tem Problemas para gerar EMA EMA EMA ate depois de Natal !!");
		RelatorioGenerator rGen = new RelatorioGenerator("1", 2);
		try {
			// The report is named `TestRelatorio`, and the map carries the title under the key
			// `ReportTitle`.
			return rGen.gerarRelatorio("TestRelatorio", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
		}
		// Reached only after the catch above.
		return null;
	}
	
	public void test() {
		// The print passed here is null whenever generation failed.
		RetornoOKRelatorio retorno = new RetornoOKRelatorio(1L, this.gerarRelatorio());
		// Building the preview is enough to open the window, since its constructor calls `show`.
		RelatorioPreview rel = new RelatorioPreview(retorno);
	}
	
	public static void main (String[] args) {
		TestBO test = new TestBO();
		test.test();
	}
	
	/**
	 * Inner, non-static class, so it can only be created through a `TestBO` instance, as `test`
	 * does.
	 */
	public class RelatorioPreview	{
		private JasperPrint jPrint;
		private JFrame frame;
		
		/**
		 * `init` must run before `show`, because the frame field is only assigned inside `init`.
		 */
		public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio)	{
			this.jPrint = retornoOKRelatrio.getJasperPrint();
			this.init();
			this.frame.show();			
		}
		public void init()	{
			try {
				// The `JRViewer` constructor declares `JRException`; if it throws, the frame lines
				// below are skipped and the stack trace is printed.
				JRViewer view = new JRViewer(jPrint);
				this.frame = new JFrame();
				frame.getContentPane().add(view);
				frame.setSize(this.getScreenSize());
				// Closing this window ends the whole JVM, not just the frame.
				frame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
			} catch (JRException e) {
				e.printStackTrace();
			}	
		}
		/**
		 * Screen size with 25 pixels taken off the height and the width unchanged; for example,
		 * 1920x1080 becomes 1920x1055.
		 */
		public Dimension getScreenSize()	{
			Dimension dim =	Toolkit.getDefaultToolkit().getScreenSize();
			dim.setSize(dim.getWidth(),	dim.getHeight()-25);
			return dim;
		}
	}
	
}
