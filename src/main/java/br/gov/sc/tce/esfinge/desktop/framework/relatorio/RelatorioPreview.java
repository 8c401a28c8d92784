/*
 * Opens a report result in its own window. The constructor takes the JasperPrint from the result,
 * and init wraps it in a JRViewer inside a JFrame sized to the screen. The frame is then shown.
 */
package br.gov.sc.tce.esfinge.desktop.framework.relatorio;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

public class RelatorioPreview {
    private JasperPrint jPrint;
    private JFrame frame;

    public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio) {
        jPrint = retornoOKRelatrio.getJasperPrint();
		init();
		frame.show();
    }

    public void init() {
		try {
			JRViewer view = new JRViewer(jPrint);
			frame = new JFrame();
	    	frame.getContentPane().add(view);
	    	
	    	frame.setSize(SwingUtils.getScreenSize());
	    	// Closing disposes only this preview window, not the application.
	    	frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		} catch (JRException e) {
			e.printStackTrace();
		}
    }
}
