/*
 * Builds the application's top banner: a bevelled panel with three header images above a strip
 * showing the unit name, user name, competência and version, plus one extra image placed on the
 * main window's glass pane. Each setter stores its value and rewrites the matching label with a
 * localized prefix, so the labels stay current after construction. setCompetencia can replace the
 * given text with a description fetched through ActionController, and it can set the version as a
 * side effect, which is why the constructors call setVersao after it. The panel reads
 * MainClass.appMain, so the main window must exist before any constructor runs.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PnlNavagation extends JPanel {

	private JPanel pnlLogo = null;
	private JPanel pnlDetails = null;

	private String nomeUsuario;
	private String nomeUnidade;
	private String competencia;
	private String versao;
	/**
	 * Passed to the controller's competência lookups in setCompetencia; it is still 0 there unless
	 * the five-argument constructor assigned it first.
	 */
	private int identificadorUG;
	
	private JLabel lblNomeUnidade = new JLabel();
	private JLabel lblNomeUsuario = new JLabel();
	private JLabel lblCompetencia = new JLabel();
	private JLabel lblVersao = new JLabel();

	public PnlNavagation(String nomeUsuario, String nomeUnidade, String competencia) {
		super();
		this.setNomeUnidade(nomeUnidade);
		this.setNomeUsuario(nomeUsuario);
		this.setCompetencia(competencia);
		initialize();
	}

	public PnlNavagation(String nomeUsuario, String nomeUnidade, String competencia, String versao) {
		super();
		this.setNomeUnidade(nomeUnidade);
		this.setNomeUsuario(nomeUsuario);
		this.setCompetencia(competencia);
		this.setVersao(versao);
		
		initialize();
	}
	
	public PnlNavagation(String nomeUsuario, String nomeUnidade, String competencia, String versao, int identificadorUG) {
		super();
		// Assigned before setCompetencia because that method sends identificadorUG to the
		// controller lookups.
		this.identificadorUG = identificadorUG;
		this.setNomeUnidade(nomeUnidade);
		this.setNomeUsuario(nomeUsuario);
		this.setCompetencia(competencia);
		// setCompetencia may already have loaded the version from the controller
		this.setVersao(this.versao==null?versao:this.versao);
		initialize();
	}	

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {

		
		// The logo panel fills the centre, and getPnlLogo also builds the details strip, so
		// pnlLogo and pnlDetails are both non-null once this runs; removeAll relies on that.
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		this.add(getPnlLogo(), BorderLayout.CENTER);
		
		// The cast requires the main window's glass pane to be a JPanel; otherwise a
		// ClassCastException ends construction.
		JPanel glassPanel = (JPanel) MainClass.appMain.getGlassPane();
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
		
		// The glass-pane image is positioned by ImageDisplayPanel's glass-mode arithmetic, and
		// setVisible(true) below is what makes the glass pane paint it.
		glassPanel.add(new ImageDisplayPanel(this, "top_letras.gif", false, true), BorderLayout.WEST);
		
		MainClass.appMain.getGlassPane().setVisible(true);

		
	}

	/**
	 * This method initializes pnlLogo
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlLogo() {
		if (pnlLogo == null) {
			pnlLogo = new JPanel();
			pnlLogo.setLayout(new BorderLayout());

			// The left and right images keep their natural size, while the middle one is stretched
			// to fill the space between them.
			pnlLogo.add(new ImageDisplayPanel(this, "top_l.jpg", false, false), BorderLayout.WEST);
			pnlLogo.add(new ImageDisplayPanel(this, "top_m.gif", true, false), BorderLayout.CENTER);
			pnlLogo.add(new ImageDisplayPanel(this, "top_r.jpg", false, false), BorderLayout.EAST);
			pnlLogo.add(getPnlDetails(), BorderLayout.SOUTH);
		}
		return pnlLogo;
	}

	/**
	 * This method initializes pnlDetails
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlDetails() {
		if (pnlDetails == null) {

			// Places the user, competência and version labels in columns 0, 1 and 2 of one row,
			// each with 5-pixel horizontal insets, so they sit together as one group.
			JPanel pnlDireita = new JPanel();
			pnlDireita.setLayout(new GridBagLayout());
			pnlDireita.setBackground(new Color(147,231,252));
			GridBagConstraints gdc = new GridBagConstraints();
			
			gdc.gridx = 0;
			gdc.gridy = 0;
			gdc.insets = new Insets(0,5,0,5);
			pnlDireita.add(lblNomeUsuario, gdc);
			
			gdc.gridx = 1;
			pnlDireita.add(lblCompetencia, gdc);
			
			gdc.gridx = 2;
			pnlDireita.add(lblVersao, gdc);
			gdc.insets = new Insets(0,8,0,5);
			
			
			pnlDetails = new JPanel();
			pnlDetails.setBackground(new Color(147,231,252));
			pnlDetails.setLayout(new BorderLayout(0, 0));
			// The unit name is pinned to the left and the grouped labels to the right; the gap
			// between them shows the shared background colour.
			pnlDetails.add(lblNomeUnidade, BorderLayout.WEST);
			pnlDetails.add(pnlDireita, BorderLayout.EAST);

		}
		return pnlDetails;
	}

	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
		lblNomeUnidade.setText(MessagesFramework.getString("FRAMEWORK_NOME_UNIDADE")+" : "+nomeUnidade);
	}

	public void setNomeUsuario(String nomeUsuario) {
		this.nomeUsuario = nomeUsuario;
		lblNomeUsuario.setText(MessagesFramework.getString("FRAMEWORK_NOME_USUARIO")+" : "+nomeUsuario);
	}

	/**
	 * Chooses the text shown for the competência. The value "999999" triggers a lookup of the last
	 * used competência for identificadorUG. Otherwise characters 10 to 13 are parsed as a year:
	 * 2016 triggers a lookup of the released competência, and any other year keeps the given text.
	 * Both lookups append " - Bloqueada" and take the version from the returned competência. A
	 * null argument throws NullPointerException, and a string other than "999999" that is shorter
	 * than 14 characters throws StringIndexOutOfBoundsException.
	 */
	public void setCompetencia(String competencia) {
		if(competencia.equals("999999")){
			ActionController.controller = ActionController.getController();
			try {
				ActionController.controller.initialize();
				
			} catch (Exception e) {
			}
			// The description here is built from getCompetenciaLiberada, while the version comes
			// from the returned competência object.
			RetornoCompetencia retornoCompetencia = (RetornoCompetencia)ActionController.controller.getUltimaCompetenciaUtilizada(identificadorUG);
			FrameworkCompetencia frameworkCompetencia = new FrameworkCompetencia();
			frameworkCompetencia.setNumeroCompetencia(retornoCompetencia.getCompetenciaLiberada());
			
			this.competencia =frameworkCompetencia.getDescricaoCompetencia()+" - Bloqueada";
			versao = retornoCompetencia.getCompetencia().getVersao();
			setVersao(retornoCompetencia.getCompetencia().getVersao());
		
		
		}else{
		  // Example: a 14-character string whose last four characters are 2016 gives
		  // anoCompetencia 2016; non-digits at indices 10 to 13 throw NumberFormatException.
		  int anoCompetencia = Integer.parseInt(String.valueOf(competencia).substring(10, 14));
		  
		  if(anoCompetencia==2016){
				ActionController.controller = ActionController.getController();
				try {
					ActionController.controller.initialize();
					
				} catch (Exception e) {
				}
				RetornoCompetencia retornoCompetencia = (RetornoCompetencia)ActionController.controller.getCompetenciaLiberado(identificadorUG);
				FrameworkCompetencia frameworkCompetencia = new FrameworkCompetencia();
				frameworkCompetencia.setNumeroCompetencia(retornoCompetencia.getCompetencia().getNumeroCompetencia());
				
				this.competencia =frameworkCompetencia.getDescricaoCompetencia()+" - Bloqueada";
				versao = retornoCompetencia.getCompetencia().getVersao();
				setVersao(retornoCompetencia.getCompetencia().getVersao());
			
		  
		  }else{	
		     this.competencia = competencia;
		  }
		}
		// Uses this.competencia, so the label shows the looked-up description whenever one of the
		// lookups ran.
		lblCompetencia.setText(MessagesFramework.getString("FRAMEWORK_COMPETENCIA")+" : "+this.competencia);
	}

	private void setVersao(String versao) {
		this.versao = versao;
		// Appends the version of the running JVM, taken from the java.version system property,
		// after the given version.
		lblVersao.setText(MessagesFramework.getString("FRAMEWORK_VERSAO")+" : "+versao+" (JVM "+System.getProperty("java.version")+")");
	}

	@Override
	public void removeAll() {
		// Listeners are stripped before the children are removed; pnlLogo and pnlDetails exist
		// once initialize has run.
		SwingUtils.removeAllListeners(this);
		pnlLogo.removeAll();
		pnlDetails.removeAll();
		super.removeAll();
	}

	/**
	 * Paints one image, loaded by name through SwingUtils, in one of three modes: glass (offset
	 * and resized), stretched to a fixed width, or natural size.
	 */
	static class ImageDisplayPanel extends JComponent {
		Image image;
		boolean stretch;
		boolean isGlass;
		final PnlNavagation pnlNavagation;

		public ImageDisplayPanel(PnlNavagation navagation, String name, boolean stretch, boolean isGlass) {
			super();
			this.pnlNavagation = navagation;
			this.stretch = stretch;
			this.isGlass = isGlass;
			loadImage(name);
		}

		public void paint(Graphics g) {
			super.paint(g);

			int x = 0;
			int y = 0;

			if (isGlass) {

				// Example: on a screen 1920 pixels wide, width becomes 1920-300=1620 and
				// widthIncrementacao is 1% of that, 16. The image is drawn 16 pixels right and 15
				// pixels down, and the component is sized to the image plus 16 by plus 25.
				Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
				int width = (int)dim.getWidth();
				width = width-200-100;
				int widthIncrementacao = (width*1)/100;

				this.setSize(image.getWidth(this) + widthIncrementacao, image.getHeight(this) + 25);

				g.drawImage(image, x + widthIncrementacao, y + 15, this);

			} else if (stretch) {
				// Stretch mode draws the image 2000 pixels wide at its own height; whatever lies
				// outside the component's bounds is clipped.
				g.drawImage(image, x, y, 2000, image.getHeight(this), this);
			}
			else
				g.drawImage(image, x, y, this);
		}

		public void update(Graphics g) {
			paint(g);
		}

		private void loadImage(String fileName) {
   		  image = SwingUtils.loadImage(fileName);
		}

		public Dimension getPreferredSize() {
			// The preferred size is the image's natural size in every mode, so layout reserves
			// only that much space.
			return new Dimension(image.getWidth(this), image.getHeight(this));
		}
	}

}
