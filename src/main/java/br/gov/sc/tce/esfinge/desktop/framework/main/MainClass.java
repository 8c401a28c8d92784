/*
 * Entry point reached reflectively from MainClassSplash. It applies the look and feel, then builds
 * and shows the main window for the user name and session key passed as the first two arguments.
 * It keeps that window in the static appMain for other callers.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.desktop.framework.config.UserConfig;

import com.jgoodies.plaf.plastic.Plastic3DLookAndFeel;
import com.jgoodies.plaf.plastic.PlasticLookAndFeel;
import com.jgoodies.plaf.plastic.theme.DesertBluer;

import java.awt.Graphics;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalTheme;

public class MainClass {
	
	private String userName;
	private String sessionKey;
	
	public static AppMain appMain;
	
	public MainClass(){
	}
	
	public static void main(String[] args) {
		setLookAndFeel();
		// Executa a Janela Principal mandando o usuário e a sessionKey para ela
		MainClass main = new MainClass();
		// Fewer than two arguments throws ArrayIndexOutOfBoundsException here.
		main.userName = args[0];
		main.sessionKey = args[1];
		
		main.process();
	}
	
	private void process() {
		try 
		{
			MainClass.appMain = new AppMain(userName, sessionKey);
			appMain.initialize();
			MainClass.appMain.setVisible(true);
                        // o numero da competencia passa a ser 999999 quando o ano for 2016
                        int anoCompetencia = Integer.parseInt(String.valueOf(MainClass.appMain.competencia.getNumeroCompetencia()).substring(0,4));
                        // The year is the first four decimal digits of the competência number, so
                        // 201605 yields 2016 and is replaced. A number with fewer than four digits
                        // makes substring throw, which the XMLReaderException catch does not
                        // handle.
                        if(anoCompetencia == 2016){        
                            MainClass.appMain.competencia.setNumeroCompetencia(999999);
                        }
		}
		catch (XMLReaderException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Depends on process having set appMain; before that the static field is null.
	 */
	public static void update(Graphics g) {
		MainClass.appMain.paintComponents(g);
  }

	
	/**
	 * Same lookup as in FrmLogon, but with no font size and with DesertBluer and a
	 * Plastic3DLookAndFeel instance as defaults.
	 */
	public static void setLookAndFeel(){
		try {
			
			String themeClass = UserConfig.getValue("THEME_CLASS_NAME");
			String lookClass  = UserConfig.getValue("LOOK_CLASS_NAME");
			
			//theme
			if (themeClass != null && !themeClass.trim().equals("")){
				PlasticLookAndFeel.setCurrentTheme((MetalTheme) Class.forName(themeClass).newInstance());
			}else{
				PlasticLookAndFeel.setCurrentTheme(new DesertBluer());
			}
			
			//Look
			if (lookClass != null && !lookClass.trim().equals("")){
				UIManager.setLookAndFeel(lookClass);
			}else{
				UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
			}

			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
