// Stand-in for the data provider's server (data.provider.example), which cannot be had: answers
// getOssUrlByDataId for the one data id it holds a movie list for, and serves that list.
package dataprovider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DataProviderServer {
    private final String dataId;
    private final File list;
    private final HttpServer server;

    /** Holds {@code list} (a JSON array of movies) for {@code dataId}; listens on a free loopback port. */
    public DataProviderServer(String dataId, File list) throws IOException {
        this.dataId = dataId;
        this.list = list;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Points the JVM's HTTP proxy setting at this server, so requests to the provider's host reach it. */
    public DataProviderServer proxyJvm() {
        System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // through a proxy the request target is absolute: http://host/path?query
        URI uri = exchange.getRequestURI();
        String listPath = "/oss/" + dataId + "/movies.json";
        if ("/data/getOssUrlByDataId".equals(uri.getPath())) {
            String id = null;
            for (String param : String.valueOf(uri.getQuery()).split("&")) {
                if (param.startsWith("dataId=")) {
                    id = param.substring("dataId=".length());
                }
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            send(exchange, HttpURLConnection.HTTP_OK, dataId.equals(id)
                    ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://" + host + listPath + "\"}"
                    : "{\"code\":10001,\"msg\":\"数据ID不存在\",\"data\":null}");
        } else if (listPath.equals(uri.getPath())) {
            send(exchange, HttpURLConnection.HTTP_OK, new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8));
        } else {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "");
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
