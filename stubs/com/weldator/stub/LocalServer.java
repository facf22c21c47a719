package com.weldator.stub;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stands in for the http servers the app fetches from and that cannot be reached from here: the
 * recommended-apps list (RecommendActivity's listUrl) and the icons and apks that list names.
 * A small HTTP server on 127.0.0.1. Point the JVM's proxy settings at it
 * (http.proxyHost=127.0.0.1, http.proxyPort=its port) and the code's own absolute URLs reach it
 * unchanged. It answers from the files it holds, keyed by the requested host and path:
 * http://HOST/PATH is ROOT/HOST/PATH, a path ending in "/" is that folder's index.json, the query is
 * not read. Anything else gets 404.
 * It also stands in for the quote servers of the panel's real-time line, answering from
 * ROOT/quotes.txt by the symbol asked for: http://hq.sinajs.cn/list=SYMBOL gets the index server's
 * line var hq_str_SYMBOL="fields"; and https://www.okcoin.com/api/ticker.do[?symbol=ltc_cny] gets
 * the ticker JSON (btc_cny when no symbol is given). The https ticker comes through the proxy as a
 * CONNECT tunnel, answered with the certificate in ROOT/quotes.p12 (password "changeit"); the
 * client trusts it through the JVM's trust store settings (javax.net.ssl.trustStore=that file,
 * trustStoreType PKCS12, https.proxyHost/https.proxyPort as for http).
 */
public class LocalServer implements Runnable {

	/** The files the server holds, relative to the project folder. */
	public static final File DATA = new File("stubs/data");

	private final File root;
	private final ServerSocket socket;

	/** Starts serving root on port (0: any free port). */
	public LocalServer(File root, int port) throws IOException {
		this.root = root;
		this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread thread = new Thread(this, "LocalServer");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	/**
	 * Points this JVM's proxy and trust store settings at the server, so that the code's own http
	 * and https URLs reach it.
	 */
	public void routeThisJvm() {
		for (String scheme : new String[] { "http", "https" }) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", String.valueOf(getPort()));
		}
		System.setProperty("javax.net.ssl.trustStore", new File(root, "quotes.p12").getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
	}

	public void stop() throws IOException {
		socket.close();
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				handle(client);
			} catch (Exception e) {
				// the server was stopped, or the client went away
			}
		}
	}

	/**
	 * Answers a CONNECT request (an https URL through the proxy): the tunnel is opened and the
	 * request inside it is read over TLS. Any other request is served as it is.
	 */
	void handle(Socket client) throws Exception {
		InputStream in = new BufferedInputStream(client.getInputStream());
		in.mark(8);
		byte[] start = new byte[8];
		int n = in.readNBytes(start, 0, 8);
		in.reset();
		if (n < 8 || !new String(start, "ISO-8859-1").equals("CONNECT ")) {
			serve(in, client.getOutputStream());
			return;
		}
		while (!readLine(in).isEmpty()) {
			// the CONNECT line and its headers
		}
		client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("ISO-8859-1"));
		client.getOutputStream().flush();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream file = Files.newInputStream(new File(root, "quotes.p12").toPath())) {
			keys.load(file, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "changeit".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		try (SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(client, "localhost", client.getPort(), true)) {
			ssl.setUseClientMode(false);
			serve(ssl.getInputStream(), ssl.getOutputStream());
		}
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}

	/** Reads one request ("GET http://host/path?query HTTP/1.1" through a proxy) and answers it. */
	void serve(InputStream in, OutputStream out) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
		String[] request = reader.readLine().split(" ");
		String host = "";
		for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
			if (line.toLowerCase().startsWith("host:")) {
				host = line.substring(5).trim().split(":")[0];
			}
		}
		URI uri = URI.create(request[1]);
		if (uri.getHost() != null) {
			host = uri.getHost();
		}
		byte[] body = "hq.sinajs.cn".equals(host) || "www.okcoin.com".equals(host)
				? quote(host, uri.getPath(), uri.getQuery()) : answer(host, uri.getPath());
		String status = body != null ? "200 OK" : "404 Not Found";
		if (body == null) {
			body = new byte[0];
		}
		out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length
				+ "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
		out.write(body);
		out.flush();
	}

	/** The bytes held for http://host/path, or null when there are none. */
	byte[] answer(String host, String path) throws IOException {
		File file = new File(new File(root, host), path.endsWith("/") ? path + "index.json" : path);
		return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
	}

	/** The quote for a symbol, from quotes.txt's "symbol=fields" lines, or null when none is held. */
	byte[] quote(String host, String path, String query) throws IOException {
		boolean ticker = "www.okcoin.com".equals(host);
		// For the index server the symbol is everything after the first '=' in the path. So
		// list=A,B is looked up as the single symbol "A,B", while the index server answers one
		// line per listed symbol.
		String symbol = ticker ? (query != null && query.startsWith("symbol=") ? query.substring(7) : "btc_cny")
				: path.substring(path.indexOf('=') + 1);
		List<String> lines = Files.readAllLines(new File(root, "quotes.txt").toPath(), java.nio.charset.StandardCharsets.UTF_8);
		for (String line : lines) {
			if (line.startsWith(symbol + "=")) {
				String fields = line.substring(symbol.length() + 1);
				// Last, buy and sell all carry the same held text, and the exchange ticker's high,
				// low and vol keys are absent.
				String text = ticker ? "{\"date\":\"" + System.currentTimeMillis() / 1000 + "\",\"ticker\":{\"last\":\""
						+ fields + "\",\"buy\":\"" + fields + "\",\"sell\":\"" + fields + "\"}}"
						: "var hq_str_" + symbol + "=\"" + fields + "\";\n";
				return text.getBytes(ticker ? "UTF-8" : "GBK");
			}
		}
		// A symbol that is not held gets a 404 here; the index server answers such a symbol with
		// an empty quoted string instead.
		return null;
	}

	/** Serves args[0] (default stubs/data) on port args[1] (default 8089) until stopped. */
	public static void main(String[] args) throws Exception {
		LocalServer server = new LocalServer(args.length > 0 ? new File(args[0]) : DATA,
				args.length > 1 ? Integer.parseInt(args[1]) : 8089);
		System.out.println("LocalServer on 127.0.0.1:" + server.getPort());
		Thread.currentThread().join();
	}
}
