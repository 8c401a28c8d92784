/*
 * Stand-in for the court's FTP server that the transmission sends packages to (the court's server is
 * not reachable from here). A small FTP server on this machine, built on the served package
 * org.apache.ftpserver:ftpserver-core: one user, whose home is the receiving folder; every file sent
 * (the package zip, its .md5 and the empty .fim marker) lands there as received.
 *
 * Usage: java -cp "target/ftp-stand-in-1.0.jar:target/lib/*" stubs.ftp.FtpStandIn [port [folder [user [password]]]]
 * Defaults: port 21 (the port FTPCliente always uses), folder ./recebidos, user esfinge, password esfinge
 * (the values of install/config/transmissaoConfig.properties). Not part of the product.
 */
package stubs.ftp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FtpStandIn {

	/** Starts the server on the given port, receiving into folder; stop it with {@link FtpServer#stop()}. */
	public static FtpServer start(int port, File folder, String user, String password) throws FtpException {
		folder.mkdirs();
		FtpServerFactory serverFactory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setPort(port);
		serverFactory.addListener("default", listener.createListener());

		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser u = new BaseUser();
		u.setName(user);
		u.setPassword(password);
		u.setHomeDirectory(folder.getAbsolutePath());
		List<Authority> authorities = new ArrayList<Authority>();
		authorities.add(new WritePermission());
		u.setAuthorities(authorities);
		users.save(u);
		serverFactory.setUserManager(users);

		FtpServer server = serverFactory.createServer();
		server.start();
		return server;
	}

	public static void main(String[] args) throws FtpException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 21;
		File folder = new File(args.length > 1 ? args[1] : "recebidos");
		String user = args.length > 2 ? args[2] : "esfinge";
		String password = args.length > 3 ? args[3] : "esfinge";
		start(port, folder, user, password);
		System.out.println("FTP stand-in on port " + port + ", receiving into " + folder.getAbsolutePath());
	}
}
