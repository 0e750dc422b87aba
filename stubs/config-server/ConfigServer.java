// Stand-in for the app's config server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers GET .../config?package=NAME with the JSON stored for NAME in a folder,
// and 404 for a package it has no JSON for.
// Run: java stubs/config-server/ConfigServer.java PORT FOLDER
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path folder = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/ serving " + folder);
    }

    static void answer(HttpExchange exchange, Path folder) throws IOException {
        String packageName = queryParameter(exchange.getRequestURI().getRawQuery(), "package");
        Path json = packageName == null ? null : folder.resolve(packageName + ".json");
        byte[] body;
        int status;
        if (json != null && json.getParent().equals(folder) && Files.isRegularFile(json)) {
            body = Files.readAllBytes(json);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            body = ("no config for " + packageName).getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String queryParameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
