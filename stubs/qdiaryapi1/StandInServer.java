/*
 * Stand-in for the app's REST server (the qdiaryapi1/* endpoints of retrofit/APIService.java).
 * It is not the real server: a small local HTTP server (JDK com.sun.net.httpserver + Gson) that does
 * the real work on its own in-memory store, so the app can run and be tested on this machine.
 * Every reply is HTTP 200 with a JSON body {"status":"true"|"false","message":...,"data":...}.
 * Official posts belong to ADMIN_EMAIL and are the app's default questions, from the file that also
 * builds its QuestionJournal.db (scripts/default_questions.txt): line n is post n, as question n of the
 * journal; later posts take the ids after them.
 * The "e-mail" with a forgot-password OTP is printed to this server's log.
 * Profile photos are served back by GET under PHOTO_PATH.
 */
package qdiaryapi1;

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
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandInServer {
    public static final String ADMIN_EMAIL = "admin@questionjournal.local";
    /** Photos are served at base URL + PHOTO_PATH + file; the app's strProfilePath() names this. */
    public static final String PHOTO_PATH = "qdiaryapi1/uploads/";
    /** Wrong e-mail or password; the app's R.string.check_email must read the same. */
    public static final String CHECK_EMAIL = "Please check your email and password";
    static final String QUESTIONS_FILE = "scripts/default_questions.txt";
    static final int PAGE_SIZE = 20;
    static final long OTP_MILLIS = 10 * 60 * 1000;

    static class User {
        String email, name = "", phone = "", bio = "", photo = "", password = "", token = "";
        boolean active = true;
    }

    static class Post {
        long id;
        String email, subject, text, time, isDefault, isAbuse = "0";
        Set<String> likes = new HashSet<>(), dislikes = new HashSet<>(), marks = new HashSet<>();
    }

    static class Comment {
        long id, postId;
        String email, text, time, replyEmail;
        Set<String> likes = new HashSet<>();
    }

    static class Upload {
        String fileName = "", type = "application/octet-stream";
        byte[] data;
    }

    private final HttpServer http;
    private final Map<String, User> users = new HashMap<>();
    private final TreeMap<Long, Post> posts = new TreeMap<>();
    private final TreeMap<Long, Comment> comments = new TreeMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, Upload> photos = new HashMap<>();
    private final List<String[]> abuseReports = new ArrayList<>();
    private final Random random = new Random();
    private long lastId;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/qdiaryapi1/", this::exchange);
        reset();
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Empties the store and seeds the official questions again. */
    public synchronized void reset() {
        users.clear();
        posts.clear();
        comments.clear();
        otps.clear();
        photos.clear();
        abuseReports.clear();
        lastId = 0;
        List<String> questions;
        try {
            questions = Files.readAllLines(Paths.get(QUESTIONS_FILE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        long time = System.currentTimeMillis() - questions.size() * 1000L;
        for (String q : questions) {
            if (q.trim().isEmpty()) continue;
            Post p = newPost(ADMIN_EMAIL, q.trim(), String.valueOf(time += 1000));
            p.isDefault = "1";
        }
    }

    /** Blocks or unblocks an account ("email not active"). */
    public synchronized void setActive(String email, boolean active) {
        users.get(email).active = active;
    }

    public static void main(String[] args) {
        String base = System.getenv("QJ_BASE_URL");
        int port = base == null || base.isEmpty() ? 8089 : URI.create(base).getPort();
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ (admin " + ADMIN_EMAIL + ")");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = readAll(ex.getRequestBody());
        if (ex.getRequestMethod().equals("GET") && path.startsWith("/" + PHOTO_PATH)) {
            Upload photo;
            synchronized (this) {
                photo = photos.get(path.substring(PHOTO_PATH.length() + 1));
            }
            if (photo == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", photo.type);
                send(ex, photo.data);
            }
            return;
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        Upload file = null;
        if (contentType.startsWith("multipart/")) {
            file = parseMultipart(in, contentType, body);
        } else if (in.length > 0) {
            JsonElement e = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        }
        JsonObject reply;
        synchronized (this) {
            reply = handle(path.substring("/qdiaryapi1/".length()), body, file, base);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] out) throws IOException {
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    /** Puts the text parts into fields and returns the (last) file part, if any. */
    private static Upload parseMultipart(byte[] in, String contentType, JsonObject fields) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) return null;
        Upload file = null;
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (fileName.find()) {
                file = new Upload();
                file.fileName = fileName.group(1);
                if (type.find()) file.type = type.group(1).trim();
                file.data = data.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                fields.addProperty(name.group(1),
                        new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    // ---- endpoints ----

    private JsonObject handle(String name, JsonObject b, Upload file, String base) {
        String email = str(b, "user_email").trim();
        User me = users.get(email);
        User auth = me != null && me.active && !me.token.isEmpty() && clean(str(b, "token")).equals(me.token) ? me : null;
        switch (name) {
            case "simple_login_check": {
                if (me == null || me.password.isEmpty() || !clean(str(b, "password")).equals(me.password))
                    return fail(CHECK_EMAIL);
                if (!me.active) return fail("email not active");
                me.token = clean(str(b, "token"));
                return ok("Login successfully", profile(me, base));
            }
            case "simple_login_Register": {
                if (email.isEmpty() || clean(str(b, "password")).isEmpty()) return fail("email and password required");
                if (me != null) return fail("email already registered");
                me = new User();
                me.email = email;
                me.name = email.split("@")[0];
                me.password = clean(str(b, "password"));
                me.token = clean(str(b, "token"));
                users.put(email, me);
                return ok("Registered successfully", profile(me, base));
            }
            case "google_login": {
                if (email.isEmpty()) return fail("email required");
                if (me == null) {
                    me = new User();
                    me.email = email;
                    me.name = str(b, "user_name");
                    users.put(email, me);
                }
                if (!me.active) return fail("email not active");
                me.token = clean(str(b, "token"));
                return ok("Login successfully", profile(me, base));
            }
            case "getUserProfile":
                return me == null ? fail("user not found") : ok("success", profile(me, base));
            case "updateUserProfile":
                if (auth == null) return fail("user not found");
                if (b.has("user_name")) me.name = str(b, "user_name");
                if (b.has("user_phone")) me.phone = str(b, "user_phone");
                if (b.has("user_bio")) me.bio = str(b, "user_bio");
                return ok("Profile updated", profile(me, base));
            case "updateUserProfilePhoto": {
                if (auth == null) return fail("user not found");
                if (file == null || file.data.length == 0) return fail("no photo");
                String ext = file.fileName.contains(".") ? file.fileName.substring(file.fileName.lastIndexOf('.')) : ".jpg";
                String photo = "u" + (++lastId) + ext.replaceAll("[^.A-Za-z0-9]", "");
                photos.remove(me.photo);
                photos.put(photo, file);
                me.photo = photo;
                return ok("Photo updated", profile(me, base));
            }
            case "removeUserProfilePhoto":
                if (auth == null) return fail("user not found");
                photos.remove(me.photo);
                me.photo = "";
                return ok("Photo removed", profile(me, base));
            case "getTotalPostCommetsUser": {
                JsonObject counts = new JsonObject();
                counts.addProperty("totalposts", String.valueOf(posts.values().stream().filter(p -> p.email.equals(email)).count()));
                counts.addProperty("totalcomments", String.valueOf(comments.values().stream().filter(c -> c.email.equals(email)).count()));
                return ok("success", counts);
            }
            case "forgetPassword": {
                if (me == null) return fail("user not found");
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(email, new String[]{otp, String.valueOf(System.currentTimeMillis() + OTP_MILLIS)});
                System.out.println("[mail] To: " + email + " | Your Question Journal OTP is " + otp + " (valid 10 minutes)");
                return ok("Email Otp sent", null);
            }
            case "verifyOtp":
                return otpValid(email, str(b, "otp")) ? ok("Otp verified Successfully", null) : fail("Otp expire or check user");
            case "resetPassword":
                if (me == null || !otpValid(email, str(b, "otp")) || clean(str(b, "password")).isEmpty())
                    return fail("Otp expire or check user");
                me.password = clean(str(b, "password"));
                otps.remove(email);
                return ok("Password to reset done", null);
            case "getAllPostsNew":
                return ok("success", array(page(feed(str(b, "filter_text"), email), b).stream().map(p -> post(p, email))));
            case "getUserPostsNew":
                return ok("success", array(page(newest(posts.values().stream().filter(p -> p.email.equals(email))), b)
                        .stream().map(p -> post(p, str(b, "login_user_email").trim()))));
            case "getPostsById":
            case "getDefaultPosts": {
                JsonArray list = new JsonArray();
                boolean byId = name.equals("getPostsById");
                long last = Math.max(0, num(str(b, "last_id")));
                for (Post p : posts.values())
                    if (byId ? String.valueOf(p.id).equals(str(b, "postid")) : p.isDefault.equals("1") && p.id > last)
                        list.add(post(p, email));
                return ok("success", list);
            }
            case "insert_posts": {
                if (auth == null) return fail("user not found");
                if (str(b, "text").trim().isEmpty()) return fail("You can't post an empty question");
                Post p = newPost(email, str(b, "text"), now());
                p.subject = str(b, "subject");
                return ok("Post added", post(p, email));
            }
            case "deletePostComments": {
                if (auth == null) return fail("user not found");
                long id = num(str(b, "postid"));
                boolean admin = email.equals(ADMIN_EMAIL);
                if (str(b, "type").equals("1")) {
                    Post p = posts.get(id);
                    if (p == null || !(admin || p.email.equals(email))) return fail("post not found");
                    posts.remove(id);
                    comments.values().removeIf(c -> c.postId == id);
                } else {
                    Comment c = comments.get(id);
                    if (c == null || !(admin || c.email.equals(email))) return fail("comment not found");
                    comments.remove(id);
                }
                return ok("Deleted", null);
            }
            case "insert_likes": {
                if (me == null) return fail("user not found");
                if (auth == null) return fail("Comment Not valid Token");
                boolean set = str(b, "like").equals("1");
                String type = str(b, "type");
                if (type.equals("2")) {
                    Comment c = comments.get(num(str(b, "postid")));
                    if (c == null) return fail("comment not found");
                    if (set) c.likes.add(email); else c.likes.remove(email);
                    return ok("success", comment(c, email));
                }
                Post p = posts.get(num(str(b, "postid")));
                if (p == null) return fail("post not found");
                Set<String> target = type.equals("3") ? p.dislikes : p.likes, other = type.equals("3") ? p.likes : p.dislikes;
                if (set) {
                    target.add(email);
                    other.remove(email);
                } else {
                    target.remove(email);
                }
                return ok("success", post(p, email));
            }
            case "insert_bookmark": {
                if (auth == null) return fail("user not found");
                Post p = posts.get(num(str(b, "postid")));
                if (p == null) return fail("Post not found");
                if (!p.marks.remove(email)) p.marks.add(email);
                return ok("success", post(p, email));
            }
            case "insert_abuselog": {
                if (auth == null) return fail("user not found");
                abuseReports.add(new String[]{str(b, "type"), str(b, "postid"), email, now()});
                Post p = posts.get(num(str(b, "postid")));
                if (str(b, "type").equals("1") && p != null) p.isAbuse = "1";
                return ok("Abuse reported", null);
            }
            case "getAllComments": {
                long postId = num(str(b, "postid"));
                return ok("success", array(page(newestComments(c -> c.postId == postId), b).stream().map(c -> comment(c, email))));
            }
            case "getUserComments":
                return ok("success", array(page(newestComments(c -> c.email.equals(email)), b).stream().map(c -> comment(c, ""))));
            case "insert_comments": {
                if (auth == null) return fail("user not found");
                Post p = posts.get(num(str(b, "qid")));
                if (p == null) return fail("post not found");
                Comment c = new Comment();
                c.id = ++lastId;
                c.postId = p.id;
                c.email = email;
                c.text = str(b, "text");
                c.replyEmail = str(b, "reply_email");
                c.time = now();
                comments.put(c.id, c);
                return ok("Comment added", comment(c, email));
            }
            default:
                return fail("unknown endpoint " + name);
        }
    }

    // ---- store helpers ----

    private Post newPost(String email, String text, String time) {
        Post p = new Post();
        p.id = ++lastId;
        p.email = email;
        p.subject = "";
        p.text = text;
        p.time = time;
        p.isDefault = "0";
        posts.put(p.id, p);
        return p;
    }

    private List<Comment> newestComments(Predicate<Comment> filter) {
        return comments.descendingMap().values().stream().filter(filter).collect(Collectors.toList());
    }

    private List<Comment> commentsOf(Post p) {
        return newestComments(c -> c.postId == p.id);
    }

    private List<Post> feed(String filter, String viewer) {
        switch (filter) {
            case "official":
                return newest(posts.values().stream().filter(p -> p.email.equals(ADMIN_EMAIL)));
            case "myquestion":
                return newest(posts.values().stream().filter(p -> p.email.equals(viewer)));
            case "popular":
                return ranked(p -> p.likes.size() + commentsOf(p).size());
            case "mostcommented":
                return ranked(p -> commentsOf(p).size());
            case "mostliked":
                return ranked(p -> p.likes.size());
            default:
                return newest(posts.values().stream());
        }
    }

    private static List<Post> newest(Stream<Post> s) {
        return s.sorted(Comparator.comparingLong((Post p) -> p.id).reversed()).collect(Collectors.toList());
    }

    private List<Post> ranked(ToIntFunction<Post> score) {
        return posts.values().stream().sorted(Comparator.comparingInt(score).reversed()
                .thenComparing(Comparator.comparingLong((Post p) -> p.id).reversed())).collect(Collectors.toList());
    }

    /** Page page_count (zero-based) of PAGE_SIZE items. */
    private static <T> List<T> page(List<T> all, JsonObject b) {
        int from = (int) Math.min(all.size(), Math.max(0, num(str(b, "page_count"))) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private boolean otpValid(String email, String otp) {
        String[] o = otps.get(email);
        return users.containsKey(email) && o != null && o[0].equals(otp.trim()) && System.currentTimeMillis() < Long.parseLong(o[1]);
    }

    // ---- JSON ----

    private JsonObject profile(User u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("user_email", u.email);
        o.addProperty("user_name", u.name);
        o.addProperty("user_phone", u.phone);
        o.addProperty("user_bio", u.bio);
        o.addProperty("photourl", u.photo.isEmpty() ? "" : base + PHOTO_PATH + u.photo);
        return o;
    }

    private JsonObject post(Post p, String viewer) {
        User u = users.get(p.email);
        List<Comment> cs = commentsOf(p);
        JsonObject o = new JsonObject();
        o.addProperty("user_email", p.email);
        o.addProperty("postid", String.valueOf(p.id));
        o.addProperty("subject", p.subject);
        o.addProperty("text", p.text);
        o.addProperty("timestamp", p.time);
        o.addProperty("photourl", "");
        o.addProperty("is_abuse", p.isAbuse);
        o.addProperty("user_name", u == null ? "" : u.name);
        o.addProperty("totalcomments", String.valueOf(cs.size()));
        o.addProperty("likes", String.valueOf(p.likes.size()));
        o.addProperty("isUserLiked", flag(p.likes, viewer));
        o.addProperty("isUsermarked", flag(p.marks, viewer));
        o.addProperty("userphotourl", u == null ? "" : u.photo);
        o.addProperty("commenttimestamp", cs.isEmpty() ? p.time : cs.get(0).time);
        User last = cs.isEmpty() ? null : users.get(cs.get(0).email);
        o.addProperty("lastCommentName", last == null ? "" : last.name);
        o.addProperty("dislikes", String.valueOf(p.dislikes.size()));
        o.addProperty("isDisUserLiked", flag(p.dislikes, viewer));
        o.addProperty("is_default", p.isDefault);
        return o;
    }

    private JsonObject comment(Comment c, String viewer) {
        User u = users.get(c.email);
        JsonObject o = new JsonObject();
        o.addProperty("commentid", String.valueOf(c.id));
        o.addProperty("qid", String.valueOf(c.postId));
        o.addProperty("user_email", c.email);
        o.addProperty("user_name", u == null ? "" : u.name);
        o.addProperty("userphotourl", u == null ? "" : u.photo);
        o.addProperty("text", c.text);
        o.addProperty("timestamp", c.time);
        o.addProperty("likes", String.valueOf(c.likes.size()));
        o.addProperty("isUserLiked", flag(c.likes, viewer));
        o.addProperty("reply_email", c.replyEmail);
        return o;
    }

    private static JsonArray array(Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String flag(Set<String> set, String viewer) {
        return !viewer.isEmpty() && set.contains(viewer) ? "1" : "0";
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = fail(message);
        o.addProperty("status", "true");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "false");
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Base64 from the app carries line breaks; compare without whitespace. */
    private static String clean(String s) {
        return s.replaceAll("\\s", "");
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }
}
