/*
 * Stand-in for the app's REST backend (not available here): a small HTTP server on loopback,
 * serving the models and videos of data.json. It creates users, pages models per category and
 * videos, counts the updates it receives, takes reviews and serves placeholder images.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8089;
    static final int MODELS_PAGE = 10;
    static final int VIDEOS_PAGE = 3;

    private final HttpServer http;
    private final String base;
    private final Map<Integer, JsonObject> models = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    private final List<Integer> randomOrder = new ArrayList<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Integer> videoCounters = new LinkedHashMap<>();
    private final AtomicInteger userIds = new AtomicInteger();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("models")) {
            JsonObject m = e.getAsJsonObject();
            int id = m.get("id").getAsInt();
            m.addProperty("lien", base + "/images/model-" + id + ".png");
            models.put(id, m);
            randomOrder.add(id);
        }
        Collections.shuffle(randomOrder, new Random(42));
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            int id = v.get("id").getAsInt();
            v.addProperty("url", base + "/videos/video-" + id + ".mp4");
            v.addProperty("illustration", base + "/images/video-" + id + ".png");
            videos.put(id, v);
        }
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.start();
        System.out.println("Backend stand-in listening on " + server.base + "/api/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** A model's counter ("views", "shares", "downloads", "favorites", "nb_reviews", "total_notes"). */
    public synchronized int modelCounter(int id, String name) {
        return models.get(id).get(name).getAsInt();
    }

    public synchronized int videoCounter(int id, String type) {
        return videoCounters.getOrDefault(id + ":" + type, 0);
    }

    public synchronized String tokenOf(String userId) {
        return tokens.get(userId);
    }

    public int userCount() {
        return userIds.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholder(path.hashCode()));
                return;
            }
            JsonObject body = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange) : new JsonObject();
            JsonElement answer = route(path, body);
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer.isJsonPrimitive()) {
                send(exchange, 200, "text/plain", answer.getAsString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonElement route(String path, JsonObject body) {
        switch (path) {
            case "/api/users": {
                JsonObject user = ok();
                String userId = "user-" + userIds.incrementAndGet();
                user.addProperty("user_id", userId);
                tokens.put(userId, body.has("token") ? body.get("token").getAsString() : null);
                return user;
            }
            case "/api/users/token":
                tokens.put(body.has("user_id") ? body.get("user_id").getAsString() : "", body.get("token").getAsString());
                return ok();
            case "/api/models":
                return modelsPage(body);
            case "/api/models/update":
                return updateModel(body);
            case "/api/notes":
                JsonArray notes = new JsonArray();
                for (int id : randomOrder) {
                    notes.add(models.get(id));
                }
                return notes;
            case "/api/reviews":
                return review(body);
            case "/api/videos":
                return videosPage(body);
            case "/api/videos/update":
                String key = body.get("id").getAsInt() + ":" + body.get("type").getAsString();
                videoCounters.merge(key, 1, Integer::sum);
                return ok();
            default:
                if (path.startsWith("/api/videos/") && path.endsWith("/content")) {
                    int id = Integer.parseInt(path.substring("/api/videos/".length(), path.length() - "/content".length()));
                    if (!videos.containsKey(id)) {
                        return null;
                    }
                    byte[] video = ("video " + id + " " + videos.get(id).get("titre").getAsString()).getBytes(StandardCharsets.UTF_8);
                    return new Gson().toJsonTree(Base64.getEncoder().encodeToString(video));
                }
                return null;
        }
    }

    private JsonObject modelsPage(JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        String category = body.has("category") && !body.get("category").isJsonNull() ? body.get("category").getAsString() : "random";
        List<JsonObject> list = new ArrayList<>();
        if ("random".equals(category)) {
            for (int id : randomOrder) {
                list.add(models.get(id));
            }
        } else {
            list.addAll(models.values());
            Comparator<JsonObject> order;
            switch (category) {
                case "recent":
                    order = Comparator.comparing(m -> m.get("date_creation").getAsString());
                    break;
                case "note":
                    order = Comparator.comparingDouble(BackendServer::average);
                    break;
                case "popular":
                    order = Comparator.comparingInt(m -> m.get("views").getAsInt());
                    break;
                default:
                    return error("unknown category " + category);
            }
            list.sort(order.reversed());
        }
        JsonObject answer = ok();
        answer.add("modeles", slice(list, page, MODELS_PAGE));
        answer.addProperty("total", list.size());
        return answer;
    }

    private JsonObject videosPage(JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        JsonObject answer = ok();
        answer.add("videos", slice(new ArrayList<>(videos.values()), page, VIDEOS_PAGE));
        answer.addProperty("total", videos.size());
        return answer;
    }

    private JsonObject updateModel(JsonObject body) {
        JsonObject model = models.get(body.get("id").getAsInt());
        String type = body.get("type").getAsString();
        String column = "favories".equals(type) ? "favorites" : type;
        if (model == null || !model.has(column)) {
            return error("unknown model or counter");
        }
        model.addProperty(column, model.get(column).getAsInt() + 1);
        JsonObject answer = ok();
        answer.add("model", model);
        answer.addProperty("id", model.get("id").getAsInt());
        answer.addProperty("type", type);
        answer.addProperty("total", model.get(column).getAsInt());
        return answer;
    }

    private JsonObject review(JsonObject body) {
        JsonObject model = models.get(body.get("id").getAsInt());
        int note = body.get("note").getAsInt();
        if (model == null || note < 1 || note > 5) {
            throw new IllegalArgumentException("bad review");
        }
        model.addProperty("nb_reviews", model.get("nb_reviews").getAsInt() + 1);
        model.addProperty("total_notes", model.get("total_notes").getAsInt() + note);
        return model;
    }

    private static double average(JsonObject m) {
        int reviews = m.get("nb_reviews").getAsInt();
        return reviews == 0 ? 0 : m.get("total_notes").getAsDouble() / reviews;
    }

    private static JsonArray slice(List<JsonObject> list, int page, int size) {
        JsonArray array = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) {
            array.add(list.get(i));
        }
        return array;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "");
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        String text = out.toString(StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 16x16 PNG of one colour taken from the name, so each image shows as a plain block. */
    static byte[] placeholder(int seed) throws IOException {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int at = y * (1 + size * 3) + 1 + x * 3;
                raw[at] = (byte) (seed >> 16);
                raw[at + 1] = (byte) (seed >> 8);
                raw[at + 2] = (byte) seed;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[4096];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        byte[] idat = new byte[length];
        System.arraycopy(buffer, 0, idat, 0, length);
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        png.write(t);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        png.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
