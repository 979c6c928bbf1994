/*
 * Stand-in for the app's own backend (channel info, the service, ad and store configs, the store's
 * tracking reports): an HTTP server on 127.0.0.1 that keeps that data and serves it. Each config is
 * a JSON value kept under its name; an install's ad attribution is kept by device id; the store
 * reports it receives are kept in order.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The address the app uses unless the system property app.backend.url says otherwise. */
    public static final int DEFAULT_PORT = 8092;

    private final Map<String, JsonElement> configs = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> attributions = new ConcurrentHashMap<>();
    public final List<JsonObject> storeEvents = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(2));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0: any free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Keeps a config ("service", "ad" or "store") as the JSON given. */
    public void putConfig(String name, String json) {
        configs.put(name, JsonParser.parseString(json));
    }

    /** Records that the install with this device id came from an ad campaign (null: none known). */
    public void putAttribution(String deviceId, boolean fromHuaweiAds, String campaignId) {
        JsonObject info = new JsonObject();
        info.addProperty("isFromHuaweiAds", fromHuaweiAds);
        info.add("campaignId", campaignId == null ? JsonNull.INSTANCE : gson.toJsonTree(campaignId));
        attributions.put(deviceId, info);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/channel": {
                JsonObject info = attributions.get(query.getOrDefault("deviceId", ""));
                if (info == null) {
                    info = new JsonObject();
                    info.addProperty("isFromHuaweiAds", false);
                    info.add("campaignId", JsonNull.INSTANCE);
                }
                answer.add("data", info);
                break;
            }
            case "/api/config": {
                JsonElement config = configs.get(query.getOrDefault("name", ""));
                if (config == null) {
                    status = 404;
                }
                answer.add("data", config);
                break;
            }
            case "/api/store/event": {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                storeEvents.add(JsonParser.parseString(body).getAsJsonObject());
                break;
            }
            default:
                status = 404;
        }
        answer.addProperty("code", status == 200 ? 0 : status);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Serves on the port given (8092 by default) until stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend on " + server.url());
    }
}
