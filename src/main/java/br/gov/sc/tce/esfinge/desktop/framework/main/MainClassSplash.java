/*
 * Shows a splash image, then runs MainClass.main reflectively with the same arguments and closes
 * the splash once that call returns. The image therefore stays up while the main window is built.
 * The two static fields cache Class objects, and FrmLogon's nested actions also read and fill
 * them.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JFrame;

public class MainClassSplash {
  static Class splashClassCache;
  static Class stringArrayClassCache;
  
  public static void main(String[] args) {
    JFrame splashFrame = null;

    // A leading slash makes the path absolute within the classpath

    Class splashClass = splashClassCache;
    if (splashClass == null) {
      try {
        splashClass = Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      splashClassCache = splashClass;
    }
    URL imageURL = splashClass.getResource("/br/gov/sc/tce/esfinge/desktop/images/splash.gif");
    // Without the image only a warning is printed, and startup continues with no splash.
    if (imageURL != null) {
      splashFrame = SplashWindow.splash(Toolkit.getDefaultToolkit().createImage(imageURL));
    }
    else
      System.err.println("Splash image not found");

    try {
      // MainClass is loaded by reflection only after the splash is shown
      Class mainClass   = Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClass");
      mainClass.getMethod("main", new Class[] {stringArrayClassCache != null ? stringArrayClassCache : (stringArrayClassCache = Class.forName("[Ljava.lang.String;"))}).invoke(null, new Object[] {args});
    } catch (Throwable e) {
      e.printStackTrace();
      System.err.flush();
      // Any failure, including one thrown inside MainClass.main, exits with status 10 before the
      // splash is disposed.
      System.exit(10);
    }
    if (splashFrame != null)
      splashFrame.dispose();
  }
}
