/*
 * Static helpers shared by the desktop UI for cursors, classpath images under IMAGE_HOME, default
 * buttons, screen geometry, listener removal and titled borders. Class objects are looked up by
 * name on first use and cached in the static fields at the bottom; a ClassNotFoundException is
 * rethrown as NoClassDefFoundError.
 */
package br.gov.sc.tce.esfinge.desktop.framework.utils;

import br.gov.sc.tce.esfinge.desktop.framework.config.UserConfig;

import com.jgoodies.plaf.FontSizeHints;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.net.URL;
import java.util.EventListener;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.TitledBorder;

public class SwingUtils {

	public static final String IMAGE_HOME="/br/gov/sc/tce/esfinge/desktop/images/";
	public static final int DEFAULT_FONT = 11;
	public static void setCursorWait(Component comp) {
		comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public static void setCursorNormal(Component comp) {
		comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * Resolves fileName under IMAGE_HOME on the classpath. A missing resource yields an empty
	 * ImageIcon rather than null, so callers can use the result without a check.
	 */
	public static ImageIcon loadImageIcon(String fileName){
		try{
			Class utilsClass=(swingUtilsClass==null)?(swingUtilsClass=Class.forName("br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils")):swingUtilsClass;	
			URL url=utilsClass.getResource(IMAGE_HOME + fileName);
			if(url==null) return new ImageIcon();
			return new ImageIcon(url);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Unlike loadImageIcon, a missing resource or a read failure prints a message and returns
	 * null, so callers must check the result.
	 */
	public static Image loadImage(String fileName){
		try{
			Class utilsClass=(swingUtilsClass==null)?(swingUtilsClass=Class.forName("br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils")):swingUtilsClass;	
			URL url=utilsClass.getResource(IMAGE_HOME + fileName);
			if(url==null) {
				System.out.println("NO IMAGE URL");
				return null;
			}
			return ImageIO.read(url);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} catch (IOException e) {
			System.out.println("ERROR READ IMAGE");
			e.printStackTrace();
			return null;
		}
	}


	public static JButton getDefaultJButton(){
		JButton button=new JButton();					
		button.setPreferredSize(new Dimension(95,25));
		button.setMargin(new Insets(2,2,2,2));
		
		return button;
	}
	
	/**
	 * Uses the same narrow margin as the default button but sets no preferred size, so the button
	 * sizes itself to its content.
	 */
	public static JButton getDefaultIconOnlyJButton(){
		
		JButton button=new JButton();

		button.setMargin(new Insets(2,2,2,2));
		return button;
	}
	
	public static Dimension getScreenSize(){
		Dimension dim=Toolkit.getDefaultToolkit().getScreenSize();
		// The height is reduced by 25 pixels, and the width stays the full screen width.
		dim.setSize(dim.getWidth(),dim.getHeight() - 25);		
		return dim;
		
	}
	
	public static void centerOnScreen(Window window){
		Dimension dimension = getScreenSize();
		int width=window.getSize().width;
		int height=window.getSize().height;

		// For example, a 1280 by 1024 screen gives 1280 by 999 here, so a 400 by 300 window is
		// placed at x 440, y 349. A window larger than the screen gets a negative position.
		int xPos = (dimension.width - width)/2;
		int yPos = (dimension.height - height)/2;
		window.setLocation( xPos, yPos);
		
		
	}
	
	/**
	 * Removes every mouse motion, mouse, key and component listener registered on comp. Other
	 * listener types, and listeners on child components, stay in place.
	 */
	public static void removeAllListeners(Component comp){
		EventListener[] l;


		try {
			l = comp.getListeners((mouseMotionListenerClass==null)?(mouseMotionListenerClass=Class.forName("java.awt.event.MouseMotionListener")):mouseMotionListenerClass);
			for (int i = 0; i < l.length; i++) {
				comp.removeMouseMotionListener((MouseMotionListener)l[i]);
			}

			l = comp.getListeners((mouseListenerClass==null)?(mouseListenerClass=Class.forName("java.awt.event.MouseListener")):mouseListenerClass);
			for (int i = 0; i < l.length; i++) {
				comp.removeMouseListener((MouseListener)l[i]);
			}

			l = comp.getListeners((keyListenerClass==null)?(keyListenerClass=Class.forName("java.awt.event.KeyListener")):keyListenerClass);
			for (int i = 0; i < l.length; i++) {
				comp.removeKeyListener((KeyListener)l[i]);
			}
			l = comp.getListeners((componentListenerClass==null)?(componentListenerClass=Class.forName("java.awt.event.ComponentListener")):componentListenerClass);
			for (int i = 0; i < l.length; i++) {
				comp.removeComponentListener((ComponentListener)l[i]);
			}
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

	}
	/**
	 * A shared border whose title font is overwritten on every getDefaultTitledBorder call. Only
	 * its font and title color are read, to seed the border that is returned.
	 */
	private static TitledBorder tb = BorderFactory.createTitledBorder("");
	public static TitledBorder getDefaultTitledBorder(String titulo) {

		// The size is one more than the configured FONT_SIZE, so "10" gives 11, or 12 when the
		// setting is absent. A non-numeric setting throws NumberFormatException.
		int fontSize = UserConfig.getValue("FONT_SIZE")==null?12:Integer.valueOf(UserConfig.getValue("FONT_SIZE")).intValue()+1;
		Font f = null;
		if (tb.getTitleFont() != null) f = new Font(tb.getTitleFont().getName(), tb.getTitleFont().getSize(), fontSize);
		else f = new Font("Dialog", 12, fontSize);
		tb.setTitleFont(f);
		// The title is a message key resolved through MessagesApplication, so a blank key gives an
		// untitled border.
		return BorderFactory.createTitledBorder(null, MessagesApplication.getString(titulo), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, f, tb.getTitleColor());

	}
	
	public static TitledBorder getDefaultBorder() {
		return SwingUtils.getDefaultTitledBorder("");
	
	}
	public static FontSizeHints getFontSize( int i )
	{
		// For example, 11 gives hints 11, 11, 12, 12.
		return new FontSizeHints( i, i, i + 1, i + 1 );
	}
	
	static Class swingUtilsClass=null;
	static Class mouseMotionListenerClass=null;
	static Class mouseListenerClass=null;
	static Class keyListenerClass=null;
	static Class componentListenerClass=null;
	
	
	
}
