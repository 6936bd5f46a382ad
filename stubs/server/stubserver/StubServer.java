/*
 * Stand-in server on 127.0.0.1 (see README). It replaces, for runs and tests:
 * - the update server, the blacklist server and the site: GET serves the files of a folder, with a
 *   Content-Length;
 * - the Aliyun OSS service, for the part that the SDK's putObject uses: the SDK reaches it as its
 *   HTTP proxy (http.proxyHost/http.proxyPort), and a PUT of http://BUCKET.ENDPOINT/OBJECT stores the
 *   body in the folder as oss/BUCKET/OBJECT and answers with the object's ETag, as OSS does.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.Executors;

public class StubServer {
	private static StubServer sInstance;

	private final HttpServer mServer;
	private volatile File mRoot;

	private StubServer(int port, File root) throws IOException {
		mRoot = root;
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		mServer.createContext("/", this::handle);
		mServer.setExecutor(Executors.newCachedThreadPool());
		mServer.start();
	}

	/** The one server of this JVM, on the port named by the system property stub.port. */
	public static synchronized StubServer get(File root) throws IOException {
		if (sInstance == null) {
			sInstance = new StubServer(Integer.getInteger("stub.port", 18090), root);
		}
		sInstance.mRoot = root;
		return sInstance;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String path = uri.getPath();
			if ("PUT".equals(exchange.getRequestMethod())) {
				// Virtual-host style: the bucket is the first label of the host.
				String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
				byte[] body = exchange.getRequestBody().readAllBytes();
				File file = new File(mRoot, "oss/" + host.substring(0, host.indexOf('.')) + path);
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), body);
				exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
				exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
				exchange.sendResponseHeaders(200, -1);
				return;
			}
			File file = new File(mRoot, path);
			if (!file.isFile() || !file.getCanonicalPath().startsWith(mRoot.getCanonicalPath())) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(body);
			}
		} finally {
			exchange.close();
		}
	}

	private static String md5Hex(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				sb.append(String.format("%02X", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
