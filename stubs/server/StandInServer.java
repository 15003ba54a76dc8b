// Stand-in for the app's backend, which cannot be had: a small HTTP server answering the calls the app's ApiClient makes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every call is a POST of a JSON object to /path; every answer is {"code":0,"msg":"ok","data":{..}}
 * (HTTP 404 for an unknown path). Accounts, serial ids, today states, prayers, collections and
 * read/listen statistics live in memory; Bible versions, chapters, stories, watch items, daily
 * phrases, the chat list and the update check come from data.json beside this file. Reset codes
 * are printed to the log instead of mailed. Nobody is VIP unless stand-in/create_account says so.
 *
 * <p>The files data.json names by path (the watch videos, the update file) are served as small
 * placeholders and handed out as URLs on the port this server runs on.
 *
 * <p>Sign-in answers status/error_type 1 on success, 2 for a wrong password, 3 for an unknown
 * e-mail. Forgot password: error_type 1 = done, 2 = unknown e-mail, 3 = bad code, 4 = passwords
 * differ or are empty.
 *
 * <p>Run: java -cp target/classes:GSON_JAR server.StandInServer [port] (default 8787).
 */
public final class StandInServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    /** The paths of the files data.json names: the watch items' videos and the update's file. */
    private final java.util.Set<String> servedFiles = new java.util.HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextSerial = new AtomicInteger(1000);
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Integer> serialByUuid = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, Integer> todayStates = new HashMap<>();
    private final Map<Integer, JsonObject> collections = new LinkedHashMap<>();
    private final Map<String, JsonArray> prayedDays = new HashMap<>();
    private final AtomicInteger nextCollection = new AtomicInteger(1);
    private final AtomicInteger behaviorLogs = new AtomicInteger();
    private final Map<String, java.util.Set<Integer>> readStoryItems = new HashMap<>();

    static final class Account {
        final String email;
        String password;
        final String uuid = UUID.randomUUID().toString().replace("-", "");
        final int serialId;
        boolean vip;

        Account(String email, String password, int serialId) {
            this.email = email;
            this.password = password;
            this.serialId = serialId;
        }
    }

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = in != null ? JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    : JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                            java.nio.file.Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        data.getAsJsonArray("watch").forEach(item -> servedFiles.add(str(item.getAsJsonObject(), "video_url")));
        servedFiles.add(str(data.getAsJsonObject("update"), "file_url"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void start() {
        http.start();
        log("listening on http://127.0.0.1:" + port() + "/");
    }

    public void stop() {
        http.stop(0);
    }

    /** The reset code last "mailed" to this e-mail (the log line), or null; for tests. */
    public synchronized String resetCodeFor(String email) {
        return resetCodes.get(email.trim().toLowerCase());
    }

    /** How many entries of this collection type (1 read, 2 favourites, 3 listen) are stored; for tests. */
    public synchronized long collected(int type) {
        return collections.values().stream().filter(c -> integer(c, "type", -1) == type).count();
    }

    public static void main(String[] args) throws IOException {
        new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8787).start();
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.equals("audio/tone.wav")) {
            send(exchange, 200, "audio/wav", tone());
            return;
        }
        if (servedFiles.contains(path)) {
            send(exchange, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4", placeholder(path));
            return;
        }
        if (path.equals("chat/ask")) {
            streamAnswer(exchange);
            return;
        }
        JsonObject reply;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonElement result;
            synchronized (this) {
                result = answer(path, body);
            }
            reply = result == null ? envelope(404, "unknown endpoint " + path, null) : envelope(0, "ok", result);
        } catch (RuntimeException e) {
            reply = envelope(400, "bad request: " + e.getMessage(), null);
        }
        send(exchange, reply.get("code").getAsInt() == 404 ? 404 : 200, "application/json; charset=utf-8",
                reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A served file's URL on this server, whatever port it was started on. */
    private String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    /** 16 KiB standing in for a video or the update file (nothing here decodes or installs it). */
    private static byte[] placeholder(String path) {
        byte[] line = ("stand-in file " + path + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[16 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = line[i % line.length];
        }
        return bytes;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject body, String key, int fallback) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsInt();
    }

    private Account accountOf(JsonObject body) {
        int serial = integer(body, "user_serial_id", -1);
        for (Account a : accountsByEmail.values()) {
            if (a.serialId == serial) {
                return a;
            }
        }
        return null;
    }

    private String userKey(JsonObject body) {
        return integer(body, "user_serial_id", 0) + "/" + str(body, "device_id");
    }

    private JsonElement answer(String path, JsonObject body) {
        switch (path) {
            case "stand-in/create_account": {
                String email = str(body, "email").trim().toLowerCase();
                Account account = new Account(email, str(body, "password"), nextSerial.getAndIncrement());
                account.vip = body.has("vip") && body.get("vip").getAsBoolean();
                accountsByEmail.put(email, account);
                serialByUuid.put(account.uuid, account.serialId);
                return obj("uuid", account.uuid, "user_serial_id", account.serialId);
            }
            case "account/sign_in": {
                Account account = accountsByEmail.get(str(body, "email").trim().toLowerCase());
                int status = account == null ? 3 : account.password.equals(str(body, "password")) ? 1 : 2;
                JsonObject o = obj("task_id", UUID.randomUUID().toString(), "status", String.valueOf(status), "error_type", status);
                if (status == 1) {
                    o.addProperty("uuid", account.uuid);
                    o.addProperty("success", "true");
                }
                return o;
            }
            case "account/forgot_password":
                return forgotPassword(body);
            case "account/get_user_serial_id":
            case "user/serial_id": {
                String uuid = str(body, "uuid");
                Integer serial = uuid.isEmpty() ? null : serialByUuid.get(uuid);
                if (serial == null) {
                    // A device without an account gets its own serial id.
                    serial = nextSerial.getAndIncrement();
                    if (!uuid.isEmpty()) {
                        serialByUuid.put(uuid, serial);
                    }
                }
                return obj("user_serial_id", serial);
            }
            case "account/get_account_and_subscription_info": {
                Account account = accountOf(body);
                JsonObject profile = account == null ? new JsonObject() : obj("email", account.email, "uuid", account.uuid);
                return obj("user_profile", profile, "subscription", obj("is_vip", account != null && account.vip, "status", account != null && account.vip ? 1 : 0));
            }
            case "account/profile_logout":
                return obj("result", serialByUuid.containsKey(str(body, "uuid")) ? 1 : 0);
            case "user/info": {
                Account account = accountOf(body);
                String name = account == null ? "Guest" : account.email.replaceFirst("@.*", "");
                return obj("user_id", String.valueOf(integer(body, "user_serial_id", 0)), "user_name", name, "user_image", "");
            }
            case "app/check_update": {
                JsonObject update = data.getAsJsonObject("update");
                int latest = update.get("versioncode").getAsInt();
                JsonObject o = update.deepCopy();
                o.addProperty("file_url", url(str(update, "file_url")));
                if (integer(body, "versioncode", 0) >= latest) {
                    o.addProperty("updatetype", 0);
                }
                return o;
            }
            case "app/behavior_log":
                return obj("result", behaviorLogs.incrementAndGet());
            case "today/daily_phrases": {
                JsonArray phrases = data.getAsJsonArray("daily_phrases");
                String day = str(body, "day");
                int index = Math.floorMod(day.hashCode(), phrases.size());
                JsonObject phrase = phrases.get(index).getAsJsonObject().deepCopy();
                phrase.addProperty("day", day);
                phrase.addProperty("prayer_status", prayedDays.getOrDefault(userKey(body), new JsonArray()).contains(GSON.toJsonTree(day)));
                return phrase;
            }
            case "today/get_state": {
                Integer state = todayStates.get(userKey(body) + "/" + str(body, "day"));
                return state == null ? new JsonObject() : obj("state", state);
            }
            case "today/set_state":
                todayStates.put(userKey(body) + "/" + str(body, "day"), integer(body, "level", 0));
                return obj("result", 1);
            case "prayer/set_daily": {
                JsonArray days = prayedDays.computeIfAbsent(userKey(body), k -> new JsonArray());
                JsonElement day = GSON.toJsonTree(str(body, "prayer_day"));
                if (!days.contains(day)) {
                    days.add(day);
                }
                return obj("result", 1);
            }
            case "prayer/calendar":
                return prayerCalendar(prayedDays.getOrDefault(userKey(body), new JsonArray()));
            case "collection/set": {
                int id = nextCollection.getAndIncrement();
                JsonObject item = body.deepCopy();
                item.addProperty("collection_id", id);
                item.addProperty("mark_date", System.currentTimeMillis());
                collections.put(id, item);
                return obj("collection", id);
            }
            case "collection/cancel":
                return obj("result", collections.remove(integer(body, "collection_id", -1)) != null ? 1 : 0);
            case "collection/list": {
                int page = Math.max(1, integer(body, "page", 1));
                int size = Math.max(1, integer(body, "page_size", 10));
                JsonArray items = new JsonArray();
                // A type asks for one list (1 read history, 2 favourites, 3 listen history).
                int type = integer(body, "type", -1);
                collections.values().stream().filter(c -> type < 0 || integer(c, "type", -1) == type)
                        .skip((long) (page - 1) * size).limit(size).forEach(c -> items.add(withPhrase(c)));
                return obj("items", items);
            }
            case "profile/statistics":
                return obj("curr_streak", prayedDays.getOrDefault(userKey(body), new JsonArray()).size() > 0 ? 1 : 0,
                        "longest_streak", prayedDays.getOrDefault(userKey(body), new JsonArray()).size());
            case "bible/versions":
                return obj("list", data.get("versions"));
            case "bible/chapters":
                return obj("chapters", data.get("books"));
            case "bible/chapter_detail": {
                // Verses of the chapter with one-second timings and the generated tone as audio.
                String key = integer(body, "book_id", 1) + ":" + integer(body, "chapter", 1);
                JsonElement verses = data.getAsJsonObject("chapters").get(key);
                if (verses == null) {
                    return obj("lists", new JsonArray());
                }
                JsonArray lists = new JsonArray();
                int n = 0;
                for (JsonElement text : verses.getAsJsonArray()) {
                    n++;
                    lists.add(obj("verse_number", n, "text", text.getAsString(), "timing", obj("start", (double) n - 1, "end", (double) n)));
                }
                // The chapter's listen-list entry (type 3), if the player collected it.
                Integer collected = collections.entrySet().stream().filter(c -> integer(c.getValue(), "type", -1) == 3
                        && key.equals(integer(c.getValue(), "book_id", -1) + ":" + integer(c.getValue(), "chapter", -1)))
                        .map(Map.Entry::getKey).findFirst().orElse(null);
                return obj("lists", lists, "audio_url", "http://127.0.0.1:" + port() + "/audio/tone.wav", "audio_id", key.hashCode(),
                        "audio_collect_status", collected != null, "audio_collect_id", collected, "reads", new JsonArray());
            }
            case "story/list":
                return obj("stories", data.get("stories"));
            case "story/detail":
            case "story/plan_day_content": {
                // The detail without the day pages; the day content is the pages of one day.
                JsonObject plan = storyPlan(integer(body, "plan_id", 1));
                if (plan == null) {
                    return obj("result", 0);
                }
                if (path.endsWith("detail")) {
                    // A day counts as completed once one of its items was reported read (as the app marks it).
                    java.util.Set<Integer> read = readStoryItems.getOrDefault(userKey(body), java.util.Set.of());
                    for (JsonElement day : plan.getAsJsonArray("days")) {
                        day.getAsJsonObject().remove("pages");
                        boolean done = false;
                        for (JsonElement item : day.getAsJsonObject().getAsJsonArray("items")) {
                            done |= read.contains(item.getAsJsonObject().get("id").getAsInt());
                        }
                        day.getAsJsonObject().addProperty("completed", done);
                    }
                    return plan;
                }
                JsonArray items = new JsonArray();
                for (JsonElement day : plan.getAsJsonArray("days")) {
                    if (day.getAsJsonObject().get("index").getAsInt() == integer(body, "day_index", 0)) {
                        day.getAsJsonObject().getAsJsonArray("pages").forEach(page -> items.add(obj("items", page)));
                    }
                }
                return obj("items", items);
            }
            case "story/verse_complete":
                readStoryItems.computeIfAbsent(userKey(body), k -> new java.util.HashSet<>()).add(integer(body, "details_id", -1));
                return obj("result", 1);
            case "watch/list": {
                JsonArray all = data.getAsJsonArray("watch");
                int page = Math.max(1, integer(body, "page", 1));
                int size = Math.max(1, integer(body, "page_size", 10));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    JsonObject item = all.get(i).getAsJsonObject().deepCopy();
                    item.addProperty("video_url", url(str(item, "video_url")));
                    items.add(item);
                }
                return obj("lists", items);
            }
            case "chat/list":
                return obj("lists", data.get("chat_scenes"));
            default:
                return null;
        }
    }

    /** A collected daily phrase (source_id) listed with its reference and text (book, chapter, verses, text). */
    private JsonObject withPhrase(JsonObject collected) {
        JsonObject item = collected.deepCopy();
        for (JsonElement e : data.getAsJsonArray("daily_phrases")) {
            JsonObject phrase = e.getAsJsonObject();
            if (phrase.get("id").getAsInt() == integer(collected, "source_id", -1)) {
                item.add("name", phrase.get("book"));
                item.add("number", phrase.get("chapter"));
                item.add("suffix", phrase.get("verses"));
                item.add("text", phrase.get("scripture"));
            }
        }
        // The reader's own entries (no phrase) carry book, chapter and verse: the read list shows
        // the book name, chapter, verse and its text; the listen list the version sent (title) and the book (subtitle).
        if (!item.has("name") && collected.has("book_id")) {
            String book = "";
            for (JsonElement b : data.getAsJsonArray("books")) {
                if (b.getAsJsonObject().get("book_id").getAsInt() == integer(collected, "book_id", -1)) {
                    book = b.getAsJsonObject().get("book_name").getAsString();
                }
            }
            int chapter = integer(collected, "chapter", 1);
            item.addProperty("name", book);
            item.addProperty("number", chapter);
            item.add("title", collected.get("version_id"));
            item.addProperty("subtitle", book);
            JsonElement verses = data.getAsJsonObject("chapters").get(integer(collected, "book_id", -1) + ":" + chapter);
            int verse = integer(collected, "verses", 0);
            if (verses != null && verse > 0 && verse <= verses.getAsJsonArray().size()) {
                item.addProperty("suffix", String.valueOf(verse));
                item.add("text", verses.getAsJsonArray().get(verse - 1));
            }
        }
        return item;
    }

    private JsonObject storyPlan(int id) {
        for (JsonElement plan : data.getAsJsonArray("story_plans")) {
            if (plan.getAsJsonObject().get("id").getAsInt() == id) {
                return plan.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /**
     * The AI chat answer, streamed as the app reads it: one JSON object {"data": piece} a line,
     * a word at a time, each line flushed as it is written.
     */
    private void streamAnswer(HttpExchange exchange) throws IOException {
        String question;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            question = text.isBlank() ? "" : str(JsonParser.parseString(text).getAsJsonObject(), "question").trim();
        }
        String answer = "(stand-in reply) You asked: \"" + question + "\". Read Psalm 23 and John 14 and pray about it.";
        exchange.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (String piece : answer.split("(?<= )")) {
                out.write((obj("data", piece) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
    }

    /** Two seconds of a 440 Hz sine tone, 8 kHz mono 16-bit PCM in a WAV container. */
    private static byte[] tone() {
        int rate = 8000;
        int samples = rate * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    private JsonElement forgotPassword(JsonObject body) {
        String email = str(body, "email").trim().toLowerCase();
        Account account = accountsByEmail.get(email);
        if (account == null) {
            return obj("error_type", 2);
        }
        int step = integer(body, "step", 1);
        if (step == 1) {
            String code = String.format("%04d", random.nextInt(10_000));
            resetCodes.put(email, code);
            log("reset code for " + email + ": " + code);
            return obj("error_type", 1);
        }
        if (!str(body, "verify_code").equals(resetCodes.get(email))) {
            return obj("error_type", 3);
        }
        if (step == 2) {
            return obj("error_type", 1);
        }
        String password = str(body, "new_password");
        if (password.isEmpty() || !password.equals(str(body, "confirm_password"))) {
            return obj("error_type", 4);
        }
        account.password = password;
        resetCodes.remove(email);
        return obj("error_type", 1);
    }

    private static JsonElement prayerCalendar(JsonArray days) {
        Map<String, JsonArray> byMonth = new LinkedHashMap<>();
        // day_list holds each month's days as yyyyMMdd numbers, the form the app reads.
        for (JsonElement day : days) {
            String d = day.getAsString().replace("-", "");
            if (d.length() >= 8) {
                byMonth.computeIfAbsent(d.substring(0, 6), k -> new JsonArray()).add(Integer.parseInt(d.substring(0, 8)));
            }
        }
        JsonArray lists = new JsonArray();
        byMonth.forEach((month, list) -> {
            int longest = 0;
            int run = 0;
            int previous = -1;
            for (JsonElement e : list) {
                run = e.getAsInt() == previous + 1 ? run + 1 : 1;
                previous = e.getAsInt();
                longest = Math.max(longest, run);
            }
            lists.add(obj("month", Integer.parseInt(month), "total_count", list.size(), "longest_count", longest, "day_list", list));
        });
        return obj("lists", lists);
    }
}
