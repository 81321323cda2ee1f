/*
 * Stand-in for the app's API server, which can't be had: an HTTP server on a loopback port
 * (okhttp's MockWebServer) that answers every API path from JSON files in a folder, wrapped as the
 * app's BaseResponse with code 200, keeps what the app posts, takes uploads (the Qiniu form upload)
 * and accepts the websocket. A file <data>/<path>.json holds the "data" of that path's answer, and
 * <data>/<path>@<value>.json the answer for a request one of whose fields has that value (a uid or
 * an id), or <data>/<path>@<NAME>=<value>.json for the request's field NAME only (a tab), where
 * such a file exists (the first field that has one; a later field's value may narrow it, as <path>@<value>@<value2>.json
 * does); <file>+<other-path>.json (its '/' as '-') takes that file's place once the app has
 * sent a request to the other path (a note that a lottery was set on); a file whose object starts with its own "code" (or "status")
 * is sent as it is. A path with no file answers code 200 with no data. In a file (or served data),
 * ${backend} stands for this stand-in's base URL (pictures are named so, e.g. ${backend}jiequ/12.png)
 * and ${NAME} for the request's field NAME, so that an answer that carries back what the app posted
 * (a comment's content) carries the posted value; a ${NAME} that the request lacks stays as it is.
 * A picture path (.png, .jpg, .jpeg, .gif, .webp) answers the plain placeholder picture
 * <data>/picture.png; a .zip path answers the file <data>/<path> (a photo album template).
 * The signed-in user is one record, <data>/user/myinfo.json at first: a save (USER_SAVES) merges its
 * answer's fields into the record (a list is added to; a field whose ${NAME} the request lacks is
 * left out) and answers the record whole, and the user's own info (USER_READS, the file for no
 * particular value) answers its file's fields with the record's over them.
 * A move of notes (aids) to a folder, by collectMove (its folder) or folderAdd (the new folder, its
 * answer's id, counted on by one for each folder made before), is kept: a folder's notes
 * (collectArticleList) are its file's, a new folder's none,
 * less those moved to another folder and with those moved to it (as a folder's answer listed them),
 * and a new folder, or one edited by folderEdit, has the title and isPrivate that were posted. The
 * user's folder lists (userCollectArticle, myCollectNew, folderList) add the new folders and carry
 * those titles and isPrivate; a folder whose notes are known (asked, or new) counts them as they now
 * stand and, in a list that shows notes (content), shows them (as the list showed a note, where it did).
 * A folder deleted by folderDel leaves those lists, its notes going to the default folder (0).
 * A comment posted by publishComment on an article (not a reply) is kept, its answer carrying the picture that was sent
 * (pict_url, a JSON object, which a ${NAME} would put as a string; its uploaded key as a URL of this stand-in), its id
 * counted on by one for each kept before:
 * the article's comment list (articleComment, its first page) shows the kept ones first, newest first,
 * and counts them in countStr and count, and its articleInfo in comment_num.
 */
package com.lanridex.backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendStandIn {

    /** One request that the app sent: its path, its form or query fields and its raw body. */
    public static final class Posted {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final String body;

        Posted(String method, String path, Map<String, String> fields, String body) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.body = body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final File uploadDir;
    private final List<Posted> posted = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> overrides = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<String> USER_SAVES = Arrays.asList("/user/perfectInfo", "/extlink/updateSignature", "/user/uploadPic", "/user/phoneBinding");
    private static final List<String> USER_READS = Arrays.asList("/user/myinfo", "/user/autoLogin", "/users/getUserHomeData");
    private JsonObject user;
    private final Map<String, String> movedTo = new LinkedHashMap<>();
    private final Map<String, JsonElement> notes = new LinkedHashMap<>();
    private final Map<String, JsonObject> newFolders = new LinkedHashMap<>();
    private final Map<String, List<String>> held = new LinkedHashMap<>();
    private final Map<String, JsonObject> folderFields = new LinkedHashMap<>();
    private final Map<String, JsonElement> cards = new LinkedHashMap<>();
    private final List<String> deleted = new ArrayList<>();
    private final Map<String, List<JsonElement>> comments = new LinkedHashMap<>();

    public BackendStandIn(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public BackendStandIn start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String webSocketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    /** Serves the given data (JSON) for a path instead of its file, until changed again. */
    public void serve(String path, String dataJson) {
        overrides.put(normalize(path), dataJson);
    }

    /** Forgets what was served instead of the files and the requests kept so far. */
    public void reset() {
        overrides.clear();
        posted.clear();
        user = null;
        movedTo.clear();
        notes.clear();
        newFolders.clear();
        held.clear();
        folderFields.clear();
        cards.clear();
        deleted.clear();
        comments.clear();
    }

    /** Every request the app sent to a path, oldest first. */
    public List<Posted> requests(String path) {
        List<Posted> out = new ArrayList<>();
        synchronized (posted) {
            for (Posted p : posted) {
                if (p.path.equals(normalize(path))) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    public File uploadDir() {
        return uploadDir;
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        int q = p.indexOf('?');
        return q < 0 ? p : p.substring(0, q);
    }

    MockResponse answer(RecordedRequest request) {
        String path = normalize(request.getPath());
        if (path.equals("/ws") || "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    posted.add(new Posted("WS", "/ws", Collections.emptyMap(), text));
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                }
            });
        }
        String contentType = request.getHeader("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            return upload(request, contentType);
        }
        String body = request.getBody().readUtf8();
        Map<String, String> fields = new LinkedHashMap<>();
        String query = request.getRequestUrl() == null ? null : request.getRequestUrl().encodedQuery();
        parseForm(query, fields);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, fields);
        }
        posted.add(new Posted(request.getMethod(), path, fields, body));
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|zip)")) {
            boolean zip = path.endsWith(".zip");
            try {
                return new MockResponse().setHeader("Content-Type", zip ? "application/zip" : "image/png")
                        .setBody(new Buffer().write(Files.readAllBytes(new File(dataDir, zip ? path.substring(1) : "picture.png").toPath())));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
        String data = overrides.get(path);
        boolean forUser = data == null && (USER_SAVES.contains(path) || USER_READS.contains(path));
        boolean own = true;
        if (data == null) {
            File f = new File(dataDir, path.substring(1) + ".json");
            String stem = path.substring(1);
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String value = field.getValue();
                File forValue = new File(dataDir, stem + "@" + field.getKey() + "=" + value + ".json");
                if (!forValue.isFile()) {
                    forValue = new File(dataDir, stem + "@" + value + ".json");
                }
                if (!value.isEmpty() && value.indexOf('/') < 0 && forValue.isFile()) {
                    f = forValue;
                    forUser &= USER_SAVES.contains(path);
                    own = false;
                    stem = stem.substring(0, stem.lastIndexOf('/') + 1) + f.getName().replaceFirst("\\.json$", "");
                }
            }
            String base = f.getName().replaceFirst("\\.json$", "+");
            File[] later = f.getParentFile().listFiles((dir, name) -> name.startsWith(base) && name.endsWith(".json"));
            for (File l : later == null ? new File[0] : later) {
                if (!requests("/" + l.getName().substring(base.length(), l.getName().length() - 5).replace('-', '/')).isEmpty()) {
                    f = l;
                }
            }
            if (f.isFile()) {
                try {
                    data = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        }
        if (data != null) {
            data = fill(data, fields);
        }
        if (forUser) {
            data = user(path, data);
        }
        if (Arrays.asList("/collect/folderAdd", "/collect/collectMove", "/collect/folderEdit", "/collect/folderDel").contains(path)) {
            data = move(path, fields, data);
        } else if (path.equals("/collect/collectArticleList") && data != null) {
            data = folder(fields.get("folder"), data);
        } else if (own && data != null && Arrays.asList("/collect/userCollectArticle", "/collect/myCollectNew", "/collect/folderList").contains(path)) {
            data = folders(data);
        } else if (path.equals("/community/publishComment") && data != null && !fields.containsKey("commentId")) {
            data = comment(fields.get("articleId"), fields.get("pict_url"), data);
        } else if (data != null && (path.equals("/community/articleInfo") || path.equals("/community/articleComment") && fields.getOrDefault("pageNo", "1").equals("1"))) {
            data = withComments(fields.getOrDefault("articleId", fields.get("id")), data);
        }
        String json;
        if (data == null) {
            json = "{\"code\":200,\"msg\":\"\",\"data\":null}";
        } else if (data.startsWith("{") && data.matches("(?s)\\{\\s*\"(code|status)\"\\s*:.*")) {
            json = data;
        } else {
            json = "{\"code\":200,\"msg\":\"\",\"data\":" + data + "}";
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }

    /** The user record after a save's answer is merged into it, or a read's answer with the record over it. */
    private synchronized String user(String path, String data) {
        if (user == null) {
            try {
                user = new JsonParser().parse(fill(new String(Files.readAllBytes(new File(dataDir, "user/myinfo.json").toPath()),
                        StandardCharsets.UTF_8), Collections.emptyMap())).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        JsonObject answer = data == null ? new JsonObject() : new JsonParser().parse(data).getAsJsonObject();
        if (!USER_SAVES.contains(path)) {
            user.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            return answer.toString();
        }
        for (Map.Entry<String, JsonElement> e : answer.entrySet()) {
            if (e.getValue().toString().contains("${")) {
                continue;
            }
            if (e.getValue().isJsonArray() && user.has(e.getKey()) && user.get(e.getKey()).isJsonArray()) {
                user.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } else {
                user.add(e.getKey(), e.getValue());
            }
        }
        return user.toString();
    }

    /**
     * Keeps the folder that the posted notes (aids) went to, a new folder's answer by its own id, a new or edited folder's
     * title and isPrivate, and a deleted folder (its notes going to the default folder); answers the data, a new folder's with its id.
     */
    private synchronized String move(String path, Map<String, String> fields, String data) {
        String to = fields.get("folder");
        if (path.equals("/collect/folderDel")) {
            deleted.add(to);
            notesOf(to).forEach(n -> movedTo.put(n.getAsJsonObject().get("id").getAsString(), "0"));
            return data;
        }
        if (path.equals("/collect/folderAdd")) {
            JsonObject answer = new JsonParser().parse(data).getAsJsonObject();
            JsonObject folder = answer.getAsJsonObject("data");
            folder.addProperty("id", folder.get("id").getAsLong() + newFolders.size());
            to = folder.get("id").getAsString();
            newFolders.put(to, folder);
            data = answer.toString();
        }
        if (!path.equals("/collect/collectMove")) {
            JsonObject info = folderFields.computeIfAbsent(to, id -> new JsonObject());
            info.addProperty("title", fields.get("title"));
            info.addProperty("isPrivate", "1".equals(fields.get("isPrivate")));
        }
        for (String aid : fields.getOrDefault("aids", "").split(",")) {
            if (!aid.isEmpty()) {
                movedTo.put(aid, to);
            }
        }
        return data;
    }

    /** A folder's answer with the notes moved away left out and those moved to it added. */
    private synchronized String folder(String id, String data) {
        JsonObject detail = new JsonParser().parse(data).getAsJsonObject();
        List<String> ids = new ArrayList<>();
        for (JsonElement note : newFolders.containsKey(id) ? new JsonArray() : detail.getAsJsonArray("pageContent")) {
            String noteId = note.getAsJsonObject().get("id").getAsString();
            notes.put(noteId, note);
            ids.add(noteId);
        }
        held.put(id, ids);
        JsonArray list = notesOf(id);
        detail.add("pageContent", list);
        detail.addProperty("total", list.size());
        folderFields.getOrDefault(id, new JsonObject()).entrySet().forEach(e -> detail.add(e.getKey(), e.getValue()));
        return detail.toString();
    }

    /** A folder's notes as they now stand: its answer's (as last asked) less those moved away, with those moved to it. */
    private JsonArray notesOf(String id) {
        JsonArray list = new JsonArray();
        for (String noteId : held.getOrDefault(id, Collections.emptyList())) {
            if (movedTo.getOrDefault(noteId, id).equals(id)) {
                list.add(notes.get(noteId));
            }
        }
        movedTo.forEach((noteId, to) -> {
            if (to.equals(id) && notes.containsKey(noteId) && !list.contains(notes.get(noteId))) {
                list.add(notes.get(noteId));
            }
        });
        return list;
    }

    /**
     * The user's folder list with the new folders added and the posted titles and isPrivate over it; a folder whose
     * notes are known (asked, or new) has their count and, where the list shows notes, them (as the list showed a note).
     */
    private synchronized String folders(String data) {
        JsonObject page = new JsonParser().parse(data).getAsJsonObject();
        JsonArray list = page.getAsJsonArray("pageContent");
        boolean withContent = list.size() > 0 && list.get(0).getAsJsonObject().has("content");
        newFolders.values().forEach(f -> list.add(f.deepCopy()));
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            if (deleted.contains(it.next().getAsJsonObject().get("id").getAsString())) {
                it.remove();
            }
        }
        for (JsonElement e : list) {
            JsonObject folder = e.getAsJsonObject();
            String id = folder.get("id").getAsString();
            folderFields.getOrDefault(id, new JsonObject()).entrySet().forEach(f -> folder.add(f.getKey(), f.getValue()));
            (folder.has("content") ? folder.getAsJsonArray("content") : new JsonArray())
                    .forEach(c -> cards.put(c.getAsJsonObject().get("id").getAsString(), c));
            if (held.containsKey(id) || newFolders.containsKey(id)) {
                JsonArray content = new JsonArray();
                notesOf(id).forEach(n -> content.add(cards.getOrDefault(n.getAsJsonObject().get("id").getAsString(), n)));
                folder.addProperty("count", content.size());
                if (withContent) {
                    folder.add("content", content);
                }
            }
        }
        return page.toString();
    }

    /** Keeps a posted comment (with its picture, if one was sent) for its article, newest first, its answer's id counted on by one for each kept before. */
    private synchronized String comment(String article, String picture, String data) {
        JsonObject answer = new JsonParser().parse(data).getAsJsonObject();
        JsonObject comment = answer.getAsJsonObject("data");
        if (picture != null) { // the uploaded key, served from here as the storage's URL
            JsonObject pict = new JsonParser().parse(picture).getAsJsonObject();
            pict.addProperty("src", url() + pict.get("src").getAsString());
            comment.add("pict_url", pict);
        }
        comment.addProperty("id", comment.get("id").getAsLong() + comments.values().stream().mapToInt(List::size).sum());
        comments.computeIfAbsent(article, a -> new ArrayList<>()).add(0, comment);
        return answer.toString();
    }

    /** An article's info with its kept comments in comment_num, or its comment list with them first and counted. */
    private synchronized String withComments(String article, String data) {
        List<JsonElement> kept = comments.getOrDefault(article, Collections.emptyList());
        if (kept.isEmpty()) {
            return data;
        }
        JsonObject page = new JsonParser().parse(data).getAsJsonObject();
        if (page.has("comment_num")) {
            page.addProperty("comment_num", String.valueOf(page.get("comment_num").getAsInt() + kept.size()));
            return page.toString();
        }
        JsonArray list = new JsonArray();
        kept.forEach(list::add);
        list.addAll(page.getAsJsonArray("pageContent"));
        page.add("pageContent", list);
        page.addProperty("countStr", String.valueOf(page.get("countStr").getAsInt() + kept.size()));
        if (page.has("count")) {
            page.addProperty("count", page.get("count").getAsInt() + kept.size());
        }
        return page.toString();
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)}");

    /** The data with ${backend} as this stand-in's base URL and each ${NAME} as the request's field NAME. */
    private String fill(String data, Map<String, String> fields) {
        Matcher m = PLACEHOLDER.matcher(data);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value = m.group(1).equals("backend") ? url() : fields.get(m.group(1));
            if (value != null) {
                value = value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (Exception ignore) {
            }
        }
    }

    /** A multipart form upload: the file part is kept under uploadDir by its key; answers key and hash. */
    private MockResponse upload(RecordedRequest request, String contentType) {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] all = request.getBody().readByteArray();
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = null;
        String latin = new String(all, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = latin.indexOf(delimiter);
        while (pos >= 0) {
            int headerStart = pos + delimiter.length() + 2;
            int headerEnd = latin.indexOf("\r\n\r\n", headerStart);
            int next = latin.indexOf("\r\n" + delimiter, headerEnd < 0 ? headerStart : headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = latin.substring(headerStart, headerEnd);
            String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] value = new byte[next - headerEnd - 4];
            System.arraycopy(all, headerEnd + 4, value, 0, value.length);
            if (headers.contains("filename=")) {
                file = value;
            } else {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
        if (file == null) {
            return new MockResponse().setResponseCode(400).setBody("{\"error\":\"no file\"}");
        }
        String hash = sha1(file);
        String key = fields.containsKey("key") ? fields.get("key") : hash;
        try {
            File out = new File(uploadDir, key.replace('/', '_'));
            Files.write(out.toPath(), file);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        fields.put("file", key);
        posted.add(new Posted("POST", normalize(request.getPath()), fields, ""));
        return new MockResponse()
                .setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", hash)
                .setBody("{\"key\":\"" + key + "\",\"hash\":\"" + hash + "\"}");
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
