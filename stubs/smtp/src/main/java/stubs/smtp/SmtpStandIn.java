/*
 * Stand-in for the outside SMTP server that util/email/MailExample sends to (the court's mail host
 * is not reachable from here). A small SMTP server on this machine, built on the served package
 * com.github.davidmoten:subethasmtp: it accepts every message and writes each one, as received
 * (headers, body and attachments in MIME), to <folder>/<n>.eml, printing one line per message.
 *
 * Usage: java -cp "target/smtp-stand-in-1.0.jar:target/lib/*" stubs.smtp.SmtpStandIn [port [folder]]
 * Defaults: port 25, folder ./mails. Not part of the product.
 */
package stubs.smtp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.subethamail.smtp.helper.SimpleMessageListener;
import org.subethamail.smtp.server.SMTPServer;

public class SmtpStandIn {

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 25;
		final File folder = new File(args.length > 1 ? args[1] : "mails");
		folder.mkdirs();
		final AtomicInteger count = new AtomicInteger();

		SMTPServer server = SMTPServer.port(port).simpleMessageListener(new SimpleMessageListener() {
			public boolean accept(String from, String recipient) {
				return true;
			}

			public void deliver(String from, String recipient, InputStream data) throws IOException {
				File file = new File(folder, count.incrementAndGet() + ".eml");
				OutputStream out = new FileOutputStream(file);
				try {
					data.transferTo(out);
				} finally {
					out.close();
				}
				System.out.println("mensagem de " + from + " para " + recipient + " gravada em " + file.getPath());
			}
		}).build();
		server.start();
		System.out.println("SMTP stand-in na porta " + server.getPortAllocated() + ", mensagens em " + folder.getAbsolutePath());
	}
}
