package zenlabex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine (JDK's
 * built-in server) answering the routes the app calls under /api/, /api/v2/ ... /api/v5/ and /.
 * Its state lives in memory, seeded from data.json beside this file; every answer is computed from it.
 */
public class StubServer {

    /** One HTTP request as the routes see it. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        public String param(String name) {
            return params.get(name);
        }

        public String bearerToken() {
            String authorization = headers.get("authorization");
            return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        }

        public JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** An answer: status, content type and bytes. */
    public static class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            String text = value instanceof JsonElement ? value.toString() : new Gson().toJson(value);
            return new Response(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response html(String html) {
            return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        public static Response status(int status, String message) {
            return new Response(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route {
        Response handle(Request request) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String> log = new ArrayList<>();
    /** The server's state: the seed data, then what the app's requests changed. */
    public final JsonObject state;
    /** Path prefixes (no leading slash) a test makes fail: the status they answer, or 0 to drop the connection unanswered. */
    public final Map<String, Integer> failing = new ConcurrentHashMap<>();

    private StubServer(int port) throws Exception {
        try (InputStream seed = StubServer.class.getResourceAsStream("data.json")) {
            state = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        AppRoutes.register(this);
    }

    /** Adds the top-level entries of another seed file beside this one to the state. */
    public void seed(String fileName) throws IOException {
        try (InputStream seed = StubServer.class.getResourceAsStream(fileName)) {
            JsonObject more = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            more.entrySet().forEach(entry -> state.add(entry.getKey(), entry.getValue()));
        }
    }

    /** Starts a server on the given port of this machine (0: a free one). */
    public static StubServer start(int port) throws IOException {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The root URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers the path (no leading slash) with the route. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Answers the same route under each API version prefix given, e.g. "api/v2/". */
    public void route(String name, Route route, String... prefixes) {
        for (String prefix : prefixes) {
            route(prefix + name, route);
        }
    }

    /** The requests served so far, as "METHOD path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath().substring(1);
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        request.body = body.toByteArray();
        String contentType = request.headers.get("content-type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        synchronized (this) {
            log.add(request.method + " " + request.path);
        }
        Integer failure = failing.keySet().stream().filter(request.path::startsWith).findFirst().map(failing::get).orElse(null);
        if (failure != null && failure == 0) {
            exchange.close();
            return;
        }
        Response response;
        try {
            Route route = findRoute(request);
            response = failure != null ? Response.status(failure, "failing")
                    : route == null ? Response.status(404, "No route for " + request.path) : route.handle(request);
        } catch (Exception e) {
            response = Response.status(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** The route for the exact path, else the one for its longest registered prefix ending in '/'. */
    private Route findRoute(Request request) {
        Route route = routes.get(request.path);
        int slash = request.path.lastIndexOf('/');
        while (route == null && slash >= 0) {
            route = routes.get(request.path.substring(0, slash + 1));
            slash = request.path.lastIndexOf('/', slash - 1);
        }
        return route;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }
}
