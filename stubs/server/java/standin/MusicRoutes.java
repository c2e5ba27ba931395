package standin;

import static standin.Routes.*;

import java.util.*;

/**
 * The music hosts (music.txt): Kuwo's playlist, chart, search, song-list, lyric and song-URL APIs, the fy6b
 * search (NetEase) and the KuGou search (kugou.example, the config's 酷狗音乐接口). Audio is https://files.example/music/kwID.mp3.
 */
final class MusicRoutes {
    static final String[] HOSTS = {"wapi.kuwo.cn", "search.kuwo.cn", "mobilist.kuwo.cn", "kbangserver.kuwo.cn", "m.kuwo.cn",
            "antiserver.kuwo.cn", "img1.kuwo.cn", "img4.kuwo.cn", "music.fy6b.com", "kugou.example"};

    private MusicRoutes() { }

    static StandIn register(StandIn s) {
        return s.route("wapi.kuwo.cn", "/api/pc/", MusicRoutes::wapi)
                .route("search.kuwo.cn", "/r.s", r -> reply("abslist", page(search(r.param("all")).stream()
                        .map(MusicRoutes::upper).toList(), num(r.param("pn"), 0) + 1, num(r.param("rn"), 30))))
                .route("mobilist.kuwo.cn", "/list.s", r -> reply("data", obj("musiclist", songs(field("kwlist", r.param("id"), 4)))))
                .route("kbangserver.kuwo.cn", "/ksong.s", r -> reply("musiclist", songs(field("kwbang", r.param("id"), 2))))
                .route("m.kuwo.cn", "/newh5/singles/songinfoandlrc", MusicRoutes::lyric)
                .route("antiserver.kuwo.cn", "/anti.s", r -> {
                    String id = String.valueOf(r.param("rid")).replace("MUSIC_", "");
                    return song(id) == null ? reply("code", 404, "url", "") : reply("code", 200, "url", audio(id));
                })
                .route("img1.kuwo.cn", "/", Routes::picture)
                .route("img4.kuwo.cn", "/", Routes::picture)
                .route("music.fy6b.com", "/", r -> {
                    Map<String, String> f = form(r);
                    return StandIn.Response.json(json(page(search(f.get("keyword")).stream().map(x -> (Object) obj("name", x[1],
                            "artist", List.of(x[2]), "pic_url", img("music/kw" + x[0]), "url", audio(x[0]))).toList(),
                            num(f.get("page"), 1), num(f.get("limit"), 50))));
                })
                .route("kugou.example", "/search", r -> {
                    List<Object> l = search(r.param("msg")).stream().map(x -> (Object) obj("title", x[1], "singer", x[2],
                            "cover", img("music/kw" + x[0]), "music_url", audio(x[0]))).toList();
                    int n = num(r.param("n"), 0);
                    return n <= 0 ? reply("code", 200, "data", l) : n <= l.size() ? StandIn.Response.json(json(l.get(n - 1)))
                            : reply("code", 201, "msg", "没有第 " + n + " 首");
                });
    }

    static String audio(String id) { return "https://files.example/music/kw" + id + ".mp3"; }

    /** All songs: the kw rows and the numbered kwmany series; each {id, name, artist, lyric}. */
    static List<String[]> all() throws Exception {
        List<String[]> out = new ArrayList<>(rows("music.txt", "kw"));
        for (String[] m : rows("music.txt", "kwmany")) {
            for (int i = 0; i < num(m[3], 0); i++) out.add(new String[] {String.valueOf(num(m[0], 0) + i), m[1] + (i + 1), m[2], ""});
        }
        return out;
    }

    static String[] song(String id) throws Exception {
        for (String[] x : all()) if (x[0].equals(id)) return x;
        return null;
    }

    static List<String[]> search(String kw) throws Exception {
        String k = kw == null ? "" : kw.trim();
        return all().stream().filter(x -> !k.isEmpty() && (x[1].contains(k) || x[2].contains(k))).toList();
    }

    static Object upper(String[] x) {
        return obj("SONGNAME", x[1], "ARTIST", x[2], "MUSICRID", "MUSIC_" + x[0], "web_albumpic_short", "120/kw" + x[0] + ".jpg");
    }

    /** Column COL (the song ids) of the KIND row whose id is ID, or "". */
    static String field(String kind, String id, int col) throws Exception {
        for (String[] x : rows("music.txt", kind)) if (x[0].equals(id)) return x[col];
        return "";
    }

    static List<Object> songs(String ids) throws Exception {
        List<Object> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            String[] x = song(id);
            if (x != null) out.add(obj("id", x[0], "rid", x[0], "name", x[1], "artist", x[2], "img", img("music/kw" + x[0])));
        }
        return out;
    }

    /** All playlists: kwlist rows and the numbered kwlistmany series; each {id, name, tag, listencnt}. */
    static List<String[]> lists() throws Exception {
        List<String[]> out = new ArrayList<>(rows("music.txt", "kwlist"));
        for (String[] m : rows("music.txt", "kwlistmany")) {
            for (int i = 0; i < num(m[3], 0); i++) out.add(new String[] {String.valueOf(num(m[0], 0) + i), m[1] + (i + 1), m[2], String.valueOf(1000 * (i + 1))});
        }
        return out;
    }

    /** A playlist card; getTagPlayList gives the id as a number, getRcmPlayList as a string (as the app reads them). */
    static Object card(String[] l, boolean numId) {
        return obj("id", numId ? num(l[0], 0) : l[0], "name", l[1], "img", img("kwlist/" + l[0]), "pic", img("kwlist/" + l[0]), "listencnt", l[3]);   // a string: the app parses it as an int
    }

    /** bang/list: the charts; getRcmPlayList: all playlists; getTagList: the tags in data[1]; getTagPlayList: a tag's playlists, paged. */
    static StandIn.Response wapi(StandIn.Request r) throws Exception {
        String p = r.path();
        if (p.endsWith("/bang/list")) {
            List<Object> charts = rows("music.txt", "kwbang").stream().map(b -> (Object) obj("sourceid", b[0], "name", b[1], "pic2", img("kwbang/" + b[0]))).toList();
            return reply("child", List.of(obj("name", "官方榜", "child", charts)));
        }
        if (p.endsWith("/getRcmPlayList")) {
            return reply("data", obj("data", page(lists().stream().map(l -> card(l, false)).toList(), num(r.param("pn"), 1), num(r.param("rn"), 99))));
        }
        if (p.endsWith("/getTagList")) {
            List<Object> tags = rows("music.txt", "kwtag").stream().map(t -> (Object) obj("id", t[0], "name", t[1])).toList();
            return reply("data", List.of(obj("name", "热门", "data", List.of()), obj("name", "分类", "data", tags)));
        }
        if (p.endsWith("/getTagPlayList")) {
            List<Object> l = lists().stream().filter(x -> x[2].equals(r.param("id"))).map(x -> card(x, true)).toList();
            return reply("data", obj("total", l.size(), "data", page(l, num(r.param("pn"), 1), num(r.param("rn"), 30))));
        }
        return StandIn.Response.of(404, "text/plain", "stand-in: no kuwo api " + p);
    }

    /** The song's info and its lyric lines, one second apart. */
    static StandIn.Response lyric(StandIn.Request r) throws Exception {
        String[] x = song(String.valueOf(r.param("musicId")));
        if (x == null) return reply("status", 404, "data", null);
        List<Object> lines = new ArrayList<>();
        String[] ls = x.length > 3 && !x[3].isEmpty() ? x[3].split("/") : new String[0];
        for (int i = 0; i < ls.length; i++) lines.add(obj("lineLyric", ls[i], "time", String.valueOf(i)));
        return reply("status", 200, "data", obj("lrclist", lines, "songinfo", obj("id", x[0], "songName", x[1], "artist", x[2],
                "pic", img("music/kw" + x[0]))));
    }
}
