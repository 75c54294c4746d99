/*
 * Stand-in for the studio's web site, which can't be had here: it serves only the registration
 * page that the Register screen posts to. Run as `java stubs/RegisterServer.java PORT`; it listens
 * on localhost. A POST to /register.php with the form fields name and email appends them as one
 * line to registrations.txt in the working folder, prints that line and answers 200; a request
 * without both answers 400. Point the app at it with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class RegisterServer {
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/register.php", exchange -> {
			Map<String, String> form = new HashMap<>();
			if ("POST".equals(exchange.getRequestMethod())) {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				for (String pair : body.split("&")) {
					String[] field = pair.split("=", 2);
					if (field.length == 2) {
						form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
								URLDecoder.decode(field[1], StandardCharsets.UTF_8));
					}
				}
			}
			String name = form.get("name"), email = form.get("email");
			int status = 400;
			if (name != null && !name.isEmpty() && email != null && !email.isEmpty()) {
				String line = name + "\t" + email;
				Files.writeString(Path.of("registrations.txt"), line + "\n", StandardCharsets.UTF_8,
						StandardOpenOption.CREATE, StandardOpenOption.APPEND);
				System.out.println(line);
				status = 200;
			}
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		System.out.println("RegisterServer listening on localhost:" + args[0]);
	}
}
