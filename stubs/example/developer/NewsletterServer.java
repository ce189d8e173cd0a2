// Stand-in for the newsletter server behind MyServer.HTTP_URL (https://developer.example/...), which can't be
// had: a small HTTPS server on this machine's loopback that takes the form POST, prints and keeps the fields it
// received, and answers 200. The JVM's jdk.net.hosts.file setting points developer.example at it (see README).
package example.developer;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsletterServer {

	/** The fields of each POST received, in arrival order. */
	public final List<Map<String, String>> received = new CopyOnWriteArrayList<Map<String, String>>();
	private final HttpsServer mServer;

	public NewsletterServer(int port, String keyStoreFile, String password) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, password.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		mServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
		mServer.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> fields = new TreeMap<String, String>();
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
							URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
			received.add(fields);
			System.out.println("newsletter " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + fields);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		mServer.start();
	}

	public void stop() {
		mServer.stop(0);
	}

	/** java -cp target/classes example.developer.NewsletterServer target/server.p12 changeit */
	public static void main(String[] args) throws Exception {
		new NewsletterServer(443, args[0], args[1]);
		System.out.println("newsletter stand-in listening on 127.0.0.1:443");
	}
}
