/*
 * Panel for picking a year: a left-arrow button, a disabled text field holding the year and a
 * right-arrow button, all in one row. The constructor reduces a six-digit competência to its first
 * four digits and shows the result in the field. The buttons and the field are created lazily and
 * exposed through public getters, so callers attach their own listeners and change the year.
 * removeAll also passes each part to SwingUtils.removeAllListeners and empties it.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal;

import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlFrameAno extends JPanel {
	
    private JPanel pnlContent = null;
    private JPanel pnlAno = null;
    private JTextField jtxtAno = null;
    private JButton jbtnAvancar = null;
    private JButton jbtnVoltar= null;    
    private long competenciaAtual;
    
	public PnlFrameAno(long competenciaAtual) {		
		super();		
		// Six digits are read as year followed by month, so 202403 becomes 2024. A value of any
		// other length, such as 2024, is kept as passed.
		if (Long.toString(competenciaAtual).length() == 6){
			competenciaAtual = Long.parseLong(Long.toString(competenciaAtual).substring(0,4));
		}
		
		this.competenciaAtual = competenciaAtual;
		
		initialize();
		
	}

    private void initialize(){
        this.setLayout(new BorderLayout());
        this.add(getPnlContent(),BorderLayout.CENTER);
    }

    /**
     * Unlike the component getters, this builds a new panel on every call and overwrites
     * pnlContent, placing the year row with full weights so it fills all space.
     */
    private JPanel getPnlContent(){
        pnlContent = new JPanel(new GridBagLayout());

        GridBagConstraints gbC = new GridBagConstraints();

        gbC.fill = GridBagConstraints.BOTH;
        gbC.weightx = 100.0;
        gbC.weighty = 100.0;
        gbC.gridy = 0;
        gbC.gridx = 0;
        pnlContent.add(getPnlAno(),gbC);
        
        return pnlContent;
    }

    /**
     * Also rebuilt on each call; the lazily cached back button, field and forward button are added
     * to the new panel in grid columns 0, 1 and 2.
     */
    private JPanel getPnlAno(){
        pnlAno = new JPanel(new GridBagLayout());

        GridBagConstraints gbC = new GridBagConstraints();
        gbC.anchor = GridBagConstraints.WEST;
        gbC.insets = new Insets(0,5,0,5);
        gbC.gridy = 0;
        gbC.gridx = 0;
        pnlAno.add(getJbtnVoltar(),gbC);
                                      
        gbC.anchor = GridBagConstraints.WEST;
        gbC.insets = new Insets(5,5,5,5);
        gbC.gridy = 0;
        gbC.gridx = 1;
        pnlAno.add(getJtxtAno(),gbC);
        
        gbC.anchor = GridBagConstraints.WEST;
        gbC.insets = new Insets(0,5,0,5);
        gbC.gridy = 0;
        gbC.gridx = 2;
        pnlAno.add(getJbtnAvancar(),gbC);
        
        return pnlAno;
    }

    /**
     * Disabled, so the user cannot type in it even though it is marked editable; callers change
     * its text.
     */
    public JTextField getJtxtAno(){
        if (this.jtxtAno == null){
            this.jtxtAno = new JTextField();
           	this.jtxtAno.setEditable(true);
           	this.jtxtAno.setEnabled(false);
           	this.jtxtAno.setPreferredSize(new Dimension(60,20));
           	this.jtxtAno.setText(Long.toString(this.competenciaAtual));
        }
        return this.jtxtAno;
    }

    public JButton getJbtnVoltar(){
        if (this.jbtnVoltar == null){
            this.jbtnVoltar = new JButton(SwingUtils.loadImageIcon("arrowLeft.gif"));
            this.jbtnVoltar.setMargin(new Insets(2,2,2,2));
            this.jbtnVoltar.setEnabled(true);
        }
        return this.jbtnVoltar;
    }
    
    /**
     * Starts disabled, while the back button starts enabled.
     */
    public JButton getJbtnAvancar(){
        if (this.jbtnAvancar == null){
            this.jbtnAvancar = new JButton(SwingUtils.loadImageIcon("arrowRight.gif"));
            this.jbtnAvancar.setMargin(new Insets(2,2,2,2));
            this.jbtnAvancar.setEnabled(false);
        }
        return this.jbtnAvancar;
    }
    
    /**
     * getPnlContent and getPnlAno build new panels when called here, so the listener and child
     * removal for those two act on the newly built panels.
     */
    public void removeAll(){
        super.removeAll();
        SwingUtils.removeAllListeners(this);

        SwingUtils.removeAllListeners(this.getPnlContent());
        SwingUtils.removeAllListeners(this.getPnlAno());
        SwingUtils.removeAllListeners(this.getJtxtAno());
        SwingUtils.removeAllListeners(this.getJbtnAvancar());
        SwingUtils.removeAllListeners(this.getJbtnVoltar());
        
        this.getPnlContent().removeAll();
        this.getPnlAno().removeAll();
        this.getJtxtAno().removeAll();
        this.getJbtnAvancar().removeAll();
        this.getJbtnVoltar().removeAll();
        
	}
}
