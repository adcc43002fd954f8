/*
 * Stand-in for the ad network's config server, for tests and the example only: it is not the real
 * server. On plain JDK classes it listens on the loopback address at the port given at its start
 * and answers GET ?appid=&adtype=&countrycode=&timestamp= from the files in the folder given at its
 * start, one config section per file named <appid>-<adtype>-<countrycode>.json:
 * 200 with the section, 304 when the request's timestamp equals the section's, 404 when there is
 * no such file.
 *
 * Run: java -cp target/test-classes configserver.ConfigServer <port> <folder>
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServer {

	private static final Pattern TIMESTAMP = Pattern.compile("\"timestamp\"\\s*:\\s*\"([^\"]*)\"");

	private final HttpServer server;

	public ConfigServer(int port, final Path folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange, folder));
	}

	public int start() {
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static void answer(HttpExchange exchange, Path folder) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		Path file = folder.resolve(query.get("appid") + "-" + query.get("adtype") + "-" + query.get("countrycode") + ".json");
		byte[] body = new byte[0];
		int code = 404;
		if (Files.isRegularFile(file)) {
			body = Files.readAllBytes(file);
			Matcher m = TIMESTAMP.matcher(new String(body, StandardCharsets.UTF_8));
			code = m.find() && m.group(1).equals(query.get("timestamp")) ? 304 : 200;
		}
		if (code != 200) {
			exchange.sendResponseHeaders(code, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(code, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		int port = new ConfigServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
		System.out.println("config server stand-in on 127.0.0.1:" + port);
	}
}
