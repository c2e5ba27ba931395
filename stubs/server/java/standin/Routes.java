package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The stand-in's routes. Answers are computed per request from the plain files in {@link #data(String)}:
 * the config server (line-a: bare encrypted text, line-b: the same wrapped in JSON), pictures (img.example),
 * downloads (files.example), the cloud drive (pan.txt), the game API (game.txt), api.example (api.txt) and
 * the QQ lookup (lookup.txt). The data files hold one row a line, "kind|field|field…".
 */
public final class Routes {
    /** Every host answered: the config lines, pictures, and the hosts the URLs in config.json point at. */
    public static final String[] HOSTS = java.util.stream.Stream.of(new String[] {"line-a.example", "line-b.example", "img.example", "web.example",
            "api.example", "pan.example.com", "data.lookup.example", "files.example", "game-a.example", "game-b.example",
            "image.woozooo.com"}, ToolsRoutes.HOSTS, MovieRoutes.HOSTS, ToolSearchRoutes.HOSTS, SearchRoutes.HOSTS, MusicRoutes.HOSTS).flatMap(Arrays::stream).toArray(String[]::new);
    /** AES key of the config, as app.util.CryptoUtils.decrypt reads it. */
    private static final byte[] CONFIG_KEY = "dradadex.config!".getBytes(StandardCharsets.UTF_8);

    private Routes() { }

    /** A stand-in on a free port with all routes, installed in this JVM (for tests). */
    public static StandIn start() throws Exception {
        return register(new StandIn(0, Paths.get("target/standin"), HOSTS)).install();
    }

    public static StandIn register(StandIn s) {
        return MusicRoutes.register(SearchRoutes.register(MovieRoutes.register(ToolsRoutes.register(ToolSearchRoutes.register(s))))).route("line-a.example", "/", r -> StandIn.Response.text(encryptedConfig()))
                .route("line-b.example", "/", r -> StandIn.Response.json(
                        "{\"fullMessage\":\"ok\",\"data\":{\"file\":{\"data\":\"" + encryptedConfig() + "\"}}}"))
                .route("img.example", "/", Routes::picture)
                .route("image.woozooo.com", "/", Routes::picture)   // the app prefixes drive-file icons with this host
                .route("files.example", "/", Routes::file)
                .route("web.example", "/", Routes::web)
                .route("pan.example.com", "/", Routes::pan)
                .route("game-a.example", "/api/", Routes::game)
                .route("game-b.example", "/api/", Routes::game)
                .route("api.example", "/", Routes::api)
                .route("data.lookup.example", "/api/query", Routes::qq);
    }

    /** A data file: stubs/server/data/NAME from the working dir, or from the dir in -Dstandin.data. */
    public static Path data(String name) {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data"), name);
    }

    /** config.json encrypted with AES/ECB/PKCS5Padding, then Base64 (no line breaks). */
    static String encryptedConfig() throws Exception {
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CONFIG_KEY, "AES"));
        return Base64.getEncoder().encodeToString(aes.doFinal(Files.readAllBytes(data("config.json"))));
    }

    /** A 64x64 PNG of one colour taken from the path's hash, for any path ending in .png or .jpg. */
    static StandIn.Response picture(StandIn.Request r) throws Exception {
        String path = r.path();
        if (!path.endsWith(".png") && !path.endsWith(".jpg")) {
            return StandIn.Response.of(404, "text/plain", "stand-in: not a picture: " + path);
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new StandIn.Response(200, "image/png", png.toByteArray());
    }
    // ---- helpers shared by the handlers ----

    /** The rows of data file NAME that start with "KIND|", split on "|" (KIND dropped). */
    public static List<String[]> rows(String name, String kind) throws Exception {
        List<String[]> out = new ArrayList<>();
        for (String l : Files.readAllLines(data(name))) {
            if (l.startsWith(kind + "|")) out.add(l.substring(kind.length() + 1).split("\\|", -1));
        }
        return out;
    }

    /** An ordered map from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** JSON text of maps, lists, strings, numbers, booleans. */
    static String json(Object o) {
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(json(String.valueOf(k)) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof List<?> l) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            l.forEach(v -> j.add(json(v)));
            return j.toString();
        }
        if (o instanceof String s) return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
        return String.valueOf(o);
    }

    /** A JSON object answer from key, value pairs. */
    static StandIn.Response reply(Object... kv) { return StandIn.Response.json(json(obj(kv))); }

    static StandIn.Response html(String title, String body) {
        return StandIn.Response.of(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body>\n" + body + "\n</body></html>");
    }

    /** Page PAGE (1-based) of SIZE items; empty past the end. */
    static <T> List<T> page(List<T> all, int page, int size) {
        return slice(all, (page - 1) * size, size);
    }

    /** Up to N items from offset FROM (a negative one counts as 0); empty past the end. */
    static <T> List<T> slice(List<T> all, int from, int n) {
        int start = Math.min(all.size(), Math.max(0, from));
        return all.subList(start, Math.min(all.size(), start + n));
    }

    static int num(String s, int otherwise) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return otherwise; }
    }

    /** The fields of a form-encoded body. */
    static Map<String, String> form(StandIn.Request r) {
        Map<String, String> m = new HashMap<>();
        for (String kv : r.bodyText().split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) m.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
        return m;
    }

    static String dec(String s) { return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static String img(String name) { return "https://img.example/" + name + ".png"; }

    /** A short hex tag of the joined texts (page keys, search signs). */
    static String tag(String a, String b) { return Integer.toHexString((a + b).hashCode()); }

    static <T> T pick(List<T> list, int seed) { return list.get(Math.floorMod(seed, list.size())); }

    // ---- downloads ----

    /** A few bytes for any path (64 KB, paced, under /slow/), typed by its extension (.apk, .mp4, .mp3). */
    static StandIn.Response file(StandIn.Request r) {
        String p = r.path(), type = switch (p.substring(p.lastIndexOf('.') + 1)) {
            case "apk" -> "application/vnd.android.package-archive";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            default -> "application/octet-stream";
        };
        String line = "stand-in file " + p + "\n";
        if (p.startsWith("/slow/")) {   // 64 KB on a slow line (about 3 s): a download to catch running
            return new StandIn.Response(200, type, line.repeat(65536 / line.length()).getBytes(StandardCharsets.UTF_8), 50);
        }
        return StandIn.Response.of(200, type, line);
    }

    /** web.example: .apk paths are downloads; any other path is a small page naming it (the config's links). */
    static StandIn.Response web(StandIn.Request r) {
        return r.path().endsWith(".apk") ? file(r) : html("工具箱", "<h3>工具箱</h3><p>页面 " + r.path() + "</p>");
    }

    // ---- cloud drive (pan.txt) ----

    /**
     * GET /FOLDER: the folder page (script fields, description, subfolders). GET /FILE: the file page.
     * POST /filemoreajax.php (lx fid uid pg rep t k up): {"zt","info","text":[files of folder fid, 3 a page]}.
     * POST /search/s.php (sign wd): {"zt","info","text":[files of the signed folder and its subfolders matching wd]}.
     */
    static StandIn.Response pan(StandIn.Request r) throws Exception {
        List<String[]> dirs = rows("pan.txt", "folder"), files = rows("pan.txt", "file");
        String p = r.path().substring(1);
        Map<String, String> f = form(r);
        if (p.equals("filemoreajax.php")) {
            int i = num(f.get("fid"), 0) - 1000;
            if (i < 0 || i >= dirs.size() || !tag(dirs.get(i)[0], f.get("t")).equals(f.get("k"))) {
                return reply("zt", 0, "info", "参数错误，请刷新页面", "text", List.of());
            }
            return reply("zt", 1, "info", "sucess", "text", page(driveFiles(files, dirs.get(i)[0], ""), num(f.get("pg"), 1), 3));
        }
        if (p.equals("search/s.php")) {
            for (String[] d : dirs) {
                if (tag("s", d[0]).equals(f.get("sign"))) {
                    return reply("zt", 1, "info", "sucess", "text", driveFiles(files, d[0] + "," + d[3], f.getOrDefault("wd", "")));
                }
            }
            return reply("zt", 0, "info", "搜索参数错误", "text", List.of());
        }
        for (int i = 0; i < dirs.size(); i++) if (dirs.get(i)[0].equals(p)) return folderPage(dirs, i);
        for (String[] x : files) {
            if (x[1].equals(p)) return html(x[2], "<h3>" + x[2] + "</h3><p>大小：" + x[3] + "　上传：" + x[4]
                    + "</p><a href=\"https://files.example/" + x[5] + ".apk\">普通下载</a>");
        }
        return StandIn.Response.of(404, "text/html; charset=utf-8", "来晚啦…文件取消分享了");
    }

    /** File rows of the folders in the comma list DIRS whose name contains WD. */
    static List<Object> driveFiles(List<String[]> files, String dirs, String wd) {
        List<Object> out = new ArrayList<>();
        for (String[] x : files) {
            if (Arrays.asList(dirs.split(",")).contains(x[0]) && x[2].contains(wd)) {
                out.add(obj("id", x[1], "name_all", x[2], "size", x[3], "time", x[4], "ico", x[5] + ".png", "icon", "apk"));
            }
        }
        return out;
    }

    /** fid = 1000 + row; t = now in seconds; k = tag(folder, t), checked by filemoreajax.php; sign = tag("s", folder). */
    static StandIn.Response folderPage(List<String[]> dirs, int i) {
        String[] d = dirs.get(i);
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        StringBuilder b = new StringBuilder("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>" + d[2] + "</div>\n");
        for (String[] s : dirs) {
            if (Arrays.asList(d[3].split(",")).contains(s[0])) {
                b.append("<div class=\"mbx mbxfolder\"><a href=\"").append(s[0]).append("\"><div class=\"fico\" style=\"background:url(")
                        .append(img("folder")).append(") no-repeat\"></div><div class=\"filename\">").append(s[1])
                        .append("<div class=\"filesize\"></div></div></a></div>\n");
            }
        }
        b.append("<script>\nvar pgs;\npgs =1;\nvar ibxk = '").append(t).append("';\nvar kibk = '").append(tag(d[0], t))
                .append("';\nfunction file(){\n  $.ajax({type:'post', url:'/filemoreajax.php', data:{'lx':1, 'fid':").append(1000 + i)
                .append(", 'uid':'1024', 'pg':pgs, 'rep':'0', 't':ibxk, 'k':kibk, 'up':1, 'vip':'0'}, dataType:'json'});\n}\n")
                .append("// 加载完后隐藏提示\nfunction s_post(){\n  $.ajax({type:'post', url:'/search/s.php', data:{'sign':'")
                .append(tag("s", d[0])).append("', 'wd':$('#wd').val()}, error:function(){ alert('搜索失败'); }});\n}\n</script>");
        return html(d[1], b.toString());
    }

    // ---- game API (game.txt), same on game-a and game-b ----

    /**
     * /api/categories: {"data":[{id,name,badge_count = games released today}]}.
     * /api/software/by-category/ID?page&limit: {"data":[games of ID, paged],"ads":[ads of ID on page 1]}.
     * /api/software/search-by-category/ID?page&limit&search: games of ID whose name contains search.
     * /api/software/ID: {"data":{one game}}.
     */
    static StandIn.Response game(StandIn.Request r) throws Exception {
        List<String[]> games = rows("game.txt", "game");
        String p = r.path(), id = p.substring(p.lastIndexOf('/') + 1);
        if (p.equals("/api/categories")) {
            List<Object> cats = new ArrayList<>();
            for (String[] c : rows("game.txt", "cat")) {
                long today = games.stream().filter(g -> g[1].equals(c[0]) && g[5].equals("0")).count();
                cats.add(obj("id", num(c[0], 0), "name", c[1], "badge_count", today));
            }
            return reply("code", 200, "data", cats);
        }
        if (p.startsWith("/api/software/by-category/") || p.startsWith("/api/software/search-by-category/")) {
            String q = r.query().getOrDefault("search", "");
            int pg = num(r.param("page"), 1);
            List<Object> list = new ArrayList<>(), ads = new ArrayList<>();
            for (String[] g : games) if (g[1].equals(id) && g[2].contains(q)) list.add(gameRow(g));
            for (String[] a : rows("game.txt", "ad")) {
                if (a[0].equals(id) && pg == 1 && !p.contains("search")) ads.add(obj("title", a[1], "description", a[2],
                        "icon", img(a[3]), "image", img(a[3] + "-banner"), "url", a[4], "open_type", a[5]));
            }
            return reply("code", 200, "data", page(list, pg, num(r.param("limit"), 20)), "ads", ads);
        }
        for (String[] g : games) if (p.equals("/api/software/" + g[0])) return reply("code", 200, "data", gameRow(g));
        return StandIn.Response.of(404, "application/json; charset=utf-8", json(obj("code", 404, "message", "没有这个游戏")));
    }

    /** release_date / createdAt = today minus the row's day count. */
    static Map<String, Object> gameRow(String[] g) {
        String day = LocalDate.now().minusDays(num(g[5], 0)) + " 10:00:00";
        List<Object> links = new ArrayList<>();
        for (String l : g[7].split(",")) {
            if (l.contains("=")) links.add(obj("name", l.split("=")[0], "url", "https://files.example/" + l.split("=")[1] + ".apk"));
        }
        return obj("softwareId", g[0], "name", g[2], "description", g[3], "icon", img(g[6]), "image", img(g[6] + "-cover"),
                "info_image", img(g[6] + "-info"), "size", g[4], "createdAt", day, "release_date", day, "downloadLinks", links, "is_ad", false);
    }

    // ---- api.example (api.txt) ----

    /**
     * /short-video (GET ?url= or POST url=): the video URL as plain text. /atlas?url: the link's pictures, one a line. /parse?line&url: a page playing a video.
     * /random-video: {"data":video}. /buyer-show: {"imgurl":picture}. /music/qq (msg) and /music/netease (gm):
     * {"data":[songs matching]}, with n=K {"data":song K}. /lishi/api.php?month&day: {"data":[events]}.
     * /zidian/api.php?word: one character {"data":{"blog":{…,voices}}}, more {"list":[words containing it]}.
     * /zyj/sc.php: a page of download links. /qq-bind?value: as data.lookup.example.
     */
    static StandIn.Response api(StandIn.Request r) throws Exception {
        Map<String, String> q = form(r);
        q.putAll(r.query());
        // The link (http://… or https://…) in the url value, read once decoded; "" when there is none.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("https?://\\S+").matcher(q.getOrDefault("url", ""));
        String in = link.find() ? link.group() : "", w = q.getOrDefault("word", "");
        int seed = in.isEmpty() ? ThreadLocalRandom.current().nextInt() : in.hashCode();   // random, or fixed per link
        String video = "https://files.example/video/" + pick(rows("api.txt", "video"), seed)[0] + ".mp4";
        List<Object> list = new ArrayList<>();
        boolean qq = r.path().endsWith("qq");
        return switch (r.path()) {
            case "/short-video" -> StandIn.Response.text(in.contains("http") ? video : "解析失败：没有找到分享链接");
            case "/parse" -> html("解析线路" + q.get("line"), in.contains("http")
                    ? "<video controls autoplay src=\"" + video + "\"></video>" : "<p>请在地址后面加上视频网址</p>");
            case "/atlas" -> StandIn.Response.text(in.contains("http") ? String.join("\n", rows("api.txt", "buyer").stream().map(b -> img("atlas/" + tag(in, "") + "-" + b[0])).toList()) : "解析失败：没有找到分享链接");
            case "/random-video" -> reply("code", 200, "data", video);
            case "/buyer-show" -> reply("code", 200, "imgurl", img("buyer/" + pick(rows("api.txt", "buyer"), seed)[0]));
            case "/music/qq", "/music/netease" -> {
                String kw = q.getOrDefault(qq ? "msg" : "gm", "");
                for (String[] s : rows("api.txt", "song")) {
                    if (s[0].contains(kw) || s[1].contains(kw)) list.add(obj(qq ? "song_title" : "title", s[0], qq ? "song_singer" : "singer", s[1],
                            "cover", img("music/" + s[2]), "music_url", "https://files.example/music/" + s[2] + ".mp3"));
                }
                int n = num(q.get("n"), 0);
                yield n <= 0 ? reply("code", 200, "data", list)
                        : n <= list.size() ? reply("code", 200, "data", list.get(n - 1)) : reply("code", 201, "msg", "没有第 " + n + " 首");
            }
            case "/lishi/api.php" -> {
                String md = num(q.get("month"), 0) + "-" + num(q.get("day"), 0);
                for (String[] h : rows("api.txt", "history")) {
                    if (h[0].equals(md)) list.add(obj("name", h[2], "time", h[1] + "年" + md.replace("-", "月") + "日",
                            "img", img("history/" + h[3]), "gk", h[4]));
                }
                yield reply("code", 200, "data", list);
            }
            case "/zidian/api.php" -> {
                if (w.codePointCount(0, w.length()) > 1) {
                    for (String[] c : rows("api.txt", "ci")) if (c[0].contains(w)) list.add(obj("词语", c[0], "拼音", c[1], "解释", c[2]));
                    yield reply("code", 200, "list", list);
                }
                Object blog = obj("字", w, "解释", "没有收录这个字");
                for (String[] x : rows("api.txt", "word")) {
                    if (x[0].equals(w)) blog = obj("字", w, "拼音", x[1], "部首", x[2], "笔画", x[3], "解释", x[4],
                            "voices", "https://files.example/voice/" + x[5] + ".mp3");
                }
                yield reply("code", 200, "data", obj("blog", blog));
            }
            case "/zyj/sc.php" -> {
                StringBuilder b = new StringBuilder("<h3>资源下载</h3>\n");
                for (String[] x : rows("pan.txt", "file")) {
                    b.append("<p><a href=\"https://files.example/").append(x[5]).append(".apk\">").append(x[2]).append("</a></p>\n");
                }
                yield html("资源下载", b.toString());
            }
            case "/qq-bind" -> qq(r);
            default -> StandIn.Response.of(404, "text/plain", "stand-in: no api " + r.path());
        };
    }

    /** ?value=QQ (lookup.txt): {"status","message","phone","phonediqu","lol","wb"}, all strings. */
    static StandIn.Response qq(StandIn.Request r) throws Exception {
        String v = String.valueOf(r.param("value")).trim();
        for (String[] x : rows("lookup.txt", "qq")) {
            if (x[0].equals(v)) return reply("status", "200", "message", "查询成功", "qq", v,
                    "phone", x[1], "phonediqu", x[2], "lol", x[3], "wb", x[4]);
        }
        return reply("status", "500", "message", "没有找到 QQ " + v + " 的绑定信息");
    }
}
