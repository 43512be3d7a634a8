/*
 * Stands in for the bank's servers (and the sign-in tenant) that the app calls through Retrofit/OkHttp
 * and WebViews: a small HTTP server on this machine with real logic over in-memory state seeded from
 * stubs/backend/data.json. Each area of the API registers its routes (see Areas); responses are computed
 * from the state and the request, and writes change the state.
 */
package com.gardebex.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** The port that the app's environment setting (assets) points every host at. */
    public static final int DEFAULT_PORT = 18080;
    public static final Gson GSON = new Gson();

    /** A request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Matcher match;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String path, Matcher match, Map<String, String> query,
                Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.match = match;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            JsonElement element = JsonParser.parseString(text().isEmpty() ? "{}" : text());
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseQuery(text());
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String authorization = header("Authorization");
            return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        }
    }

    /** A response: status, content type, body and extra headers. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object value) {
            String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response json(Object value) {
            return json(200, value);
        }

        /** A refusal as the bank's services give it: errors, each with its code and message. */
        public static Response errors(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return json(status, body);
        }

        public static Response status(int status) {
            return new Response(status, "text/plain", new byte[0]);
        }

        public static Response redirect(String location) {
            Response response = new Response(302, "text/plain", new byte[0]);
            response.headers.put("Location", location);
            return response;
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** One area of the API: registers its routes on the server. */
    public interface Routes {
        void register(BackendStandIn server);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private static BackendStandIn running;

    /**
     * The language of the request being answered, "fr" or "en": its langueCible, else its Accept-Language. The texts
     * the bank writes are kept in both ({"fr": …, "en": …}) and answered in this one (BankState.text).
     */
    static String language = "fr";

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    /** The in-memory state, seeded from the data file; areas read and change it. */
    public final JsonObject state;
    /** Every request received, newest last ("METHOD path"), for the start runner's log. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    private BackendStandIn(int port, JsonObject state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        for (Routes area : Areas.ALL) {
            area.register(this);
        }
        server.start();
    }

    /**
     * Starts the stand-in on its default port (once per process) with fresh state from the data file.
     * Tests of another Robolectric sandbox (class loader) in the same JVM have their own copy of this
     * class: the server that holds the port is named in the system properties, and is stopped and
     * started again here when another copy holds it.
     */
    public static synchronized BackendStandIn start() throws IOException {
        Object holder = System.getProperties().get(BackendStandIn.class.getName());
        if (running != null && holder != running.server) running = null;
        if (running == null) {
            if (holder instanceof HttpServer) ((HttpServer) holder).stop(0);
            running = new BackendStandIn(Integer.getInteger("backend.port", DEFAULT_PORT), load());
            System.getProperties().put(BackendStandIn.class.getName(), running.server);
        } else {
            running.reset();
        }
        return running;
    }

    /** Puts the state back as the data file has it. */
    public synchronized void reset() throws IOException {
        JsonObject fresh = load();
        for (String key : new ArrayList<>(state.keySet())) state.remove(key);
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) state.add(e.getKey(), e.getValue());
        log.clear();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        synchronized (BackendStandIn.class) {
            if (running == this) running = null;
        }
    }

    /** Registers a handler for a method ("GET", "POST"…, or "*") and a path regex (groups reach the handler). */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private static JsonObject load() throws IOException {
        String file = System.getProperty("backend.data", "stubs/backend/data.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Response response = null;
        synchronized (this) {
            log.add(method + " " + path);
            String asked = parseQuery(exchange.getRequestURI().getRawQuery()).get("langueCible");
            if (asked == null) asked = exchange.getRequestHeaders().getFirst("Accept-Language");
            language = asked != null && asked.startsWith("en") ? "en" : "fr";
            try {
                boolean pathKnown = false;
                for (Route route : routes) {
                    Matcher matcher = route.pattern.matcher(path);
                    if (!matcher.matches()) continue;
                    pathKnown = true;
                    if (!route.method.equals("*") && !route.method.equalsIgnoreCase(method)) continue;
                    Request request = new Request(method, path, matcher,
                            parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
                    response = route.handler.handle(request);
                    break;
                }
                if (response == null) response = Response.status(pathKnown ? 405 : 404);
            } catch (Exception e) {
                JsonObject error = new JsonObject();
                error.addProperty("error", String.valueOf(e));
                response = Response.json(500, error);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean empty = response.body.length == 0;
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    /** Runs the stand-in on its own (java … BackendStandIn) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in on " + start().baseUrl());
        Thread.currentThread().join();
    }
}
