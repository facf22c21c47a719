package com.weldator.stub;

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

/**
 * Stands in for the http servers the app fetches from and that cannot be reached from here: the
 * recommended-apps list (RecommendActivity's listUrl) and the icons and apks that list names.
 * A small HTTP server on 127.0.0.1. Point the JVM's proxy settings at it
 * (http.proxyHost=127.0.0.1, http.proxyPort=its port) and the code's own absolute URLs reach it
 * unchanged. It answers from the files it holds, keyed by the requested host and path:
 * http://HOST/PATH is ROOT/HOST/PATH, a path ending in "/" is that folder's index.json, the query is
 * not read. Anything else gets 404.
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

	public void stop() throws IOException {
		socket.close();
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				serve(client.getInputStream(), client.getOutputStream());
			} catch (Exception e) {
				// the server was stopped, or the client went away
			}
		}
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
		byte[] body = answer(host, uri.getPath());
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

	/** Serves args[0] (default stubs/data) on port args[1] (default 8089) until stopped. */
	public static void main(String[] args) throws Exception {
		LocalServer server = new LocalServer(args.length > 0 ? new File(args[0]) : DATA,
				args.length > 1 ? Integer.parseInt(args[1]) : 8089);
		System.out.println("LocalServer on 127.0.0.1:" + server.getPort());
		Thread.currentThread().join();
	}
}
