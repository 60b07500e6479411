package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that answers the app's calls from state it keeps in memory. Each call is a form POST to its
 * path; each answer is JSON {code, result, message}. It also serves the placeholder pictures that
 * the store keeps (GET img/<name>.png). Not part of the app's code.
 *
 * Run alone: java -cp ... com.brabevel.stubserver.StubServer PORT (see README).
 */
public class StubServer {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 4000;
    public static final int WRONG_CODE = 4001;
    public static final int WRONG_PASSWORD = 4002;
    public static final int NAME_TAKEN = 4003;
    public static final int BAD_TOKEN = 4011;

    /** A call: its form fields in, the JSON answer out. */
    public interface Call {
        JSONObject handle(Map<String, String> params);
    }

    private final Map<String, Call> calls = new HashMap<>();
    private final Store store = new Store();
    private HttpServer http;

    public StubServer() {
        UserCalls.register(this, store);
        PayCalls.register(this, store);
        GroupCalls.register(this, store);
        DevilCalls.register(this, store);
        PkCalls.register(this, store);
        MineCalls.register(this, store);
        ExperienceCalls.register(this, store);
        ProductCalls.register(this, store);
        DeskmateCalls.register(this, store);
    }

    public Store store() {
        return store;
    }

    void register(String path, Call call) {
        calls.put(path, call);
    }

    /** The call registered at the path, for a later one to build on. */
    Call call(String path) {
        return calls.get(path);
    }

    /** Starts on the port (0 for any free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        store.baseUrl = "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("img/") && path.endsWith(".png")) {
            servePicture(exchange, path.substring("img/".length(), path.length() - ".png".length()));
            return;
        }
        Call call = calls.get(path);
        JSONObject answer;
        int status = 200;
        if (call == null) {
            status = 404;
            answer = fail(404, "no such call: " + path);
        } else {
            synchronized (store) {
                answer = call.handle(parseForm(readBody(exchange.getRequestBody())));
            }
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A placeholder picture that the store keeps: a small PNG all of its colour. */
    private void servePicture(HttpExchange exchange, String name) throws IOException {
        Integer rgb;
        synchronized (store) {
            rgb = store.pictures.get(name);
        }
        if (rgb == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static JSONObject ok(Object result) {
        JSONObject answer = new JSONObject();
        answer.put("code", OK);
        answer.put("result", result);
        answer.put("message", "");
        return answer;
    }

    static JSONObject fail(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        new StubServer().start(port);
        log("listening on 127.0.0.1:" + port);
    }
}
