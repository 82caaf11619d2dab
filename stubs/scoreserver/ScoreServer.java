// Stands in for the game's score server (GET /bilgi/wsp2.php?d=<device>&s=<game>&p=<points>): keeps in memory
// each device's total for each game, adds p and answers "OK:<total>|<rank>", rank 1 being the highest total.
// It listens on 127.0.0.1 at a free port; the app reaches it through the JVM's http.proxyHost and http.proxyPort.
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ScoreServer {
	private final HttpServer server;
	private final Map<String, Map<String, Long>> totals = new HashMap<>();

	public ScoreServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		boolean found = exchange.getRequestURI().getPath().equals("/bilgi/wsp2.php");
		byte[] reply = (found ? answer(query.get("d"), query.getOrDefault("s", ""), query.get("p")) : "Not found").getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(found ? 200 : 404, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	private synchronized String answer(String device, String game, String points) {
		if (device == null || device.isEmpty())
			return "ERROR: no device";
		long p;
		try {
			p = Long.parseLong(points);
		} catch (NumberFormatException e) {
			return "ERROR: points must be a whole number";
		}
		Map<String, Long> board = totals.computeIfAbsent(game, k -> new HashMap<>());
		long total = board.merge(device, p, Long::sum);
		return "OK:" + total + "|" + (1 + board.values().stream().filter(t -> t > total).count());
	}
}
