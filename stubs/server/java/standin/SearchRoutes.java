package standin;

import static standin.Routes.*;

import java.util.*;

/**
 * The hosts of the search screens (search.txt): the retro-game site, a maccms-style video list and a
 * live-room list (vod.example), the huluxia app and post searches, the sticker search, the VXAT software search,
 * the adesk wallpaper search. Searches filter by the keyword, pages by the offset or page number.
 */
final class SearchRoutes {
    static final String[] HOSTS = {"www.yikm.net", "vod.example", "search.huluxia.com", "floor.huluxia.com",
            "www.dbbqb.com", "image.dbbqb.com", "www.vxat.com"};

    private SearchRoutes() { }

    static StandIn register(StandIn s) {
        return s.route("www.yikm.net", "/", SearchRoutes::yikm)
                .route("vod.example", "/xml", SearchRoutes::vod)
                .route("vod.example", "/live.json", r -> StandIn.Response.json(json(obj("zhubo", rows("search.txt", "live").stream()
                        .map(l -> (Object) obj("title", l[0], "img", img("live/" + l[1]), "address", "https://live.example/" + l[1] + ".m3u8")).toList()))))
                .route("search.huluxia.com", "/game/search/", r -> reply("status", 1, "gameapps", offset(r, "hlx", "start", 20,
                        x -> obj("apptitle", x[0], "appsize", x[1], "categoryname", x[2], "applogo", img("hlx/" + x[0].hashCode())))))
                .route("floor.huluxia.com", "/post/search/", r -> reply("status", 1, "posts", offset(r, "post", "start", 20,
                        x -> obj("title", x[0], "createTime", 1700000000000L + num(x[1], 0) * 86400000L))))
                .route("www.dbbqb.com", "/api/search/json", r -> StandIn.Response.json(json(offset(r, "bq", "start", 100,
                        x -> obj("path", "bq/" + x[1] + ".png", "width", 120, "height", 120)))))
                .route("image.dbbqb.com", "/", Routes::picture)
                .route("www.vxat.com", "/search.php", SearchRoutes::vxat)
                .route("so.picasso.adesk.com", "/v1/search/wallpaper/resource/", r -> reply("code", 0, "res", obj("wallpaper",
                        offset(r, "wall", "skip", 30, x -> obj("id", x[1], "img", img("wall/" + x[1]) + "?sign=" + tag(x[1], ""))))));
    }

    interface Row { Map<String, Object> of(String[] x); }

    /** Rows of KIND whose first field contains the keyword (keyword, w, q or the path's last part), from offset PARAM, SIZE of them. */
    static List<Object> offset(StandIn.Request r, String kind, String param, int size, Row row) throws Exception {
        String kw = keyword(r);
        List<Object> all = new ArrayList<>();
        for (String[] x : rows("search.txt", kind)) if (!kw.isEmpty() && x[0].contains(kw)) all.add(row.of(x));
        return slice(all, num(r.param(param), 0), size);
    }

    static String keyword(StandIn.Request r) {
        for (String k : new String[] {"keyword", "w", "q", "name"}) if (r.param(k) != null) return r.param(k).trim();
        return dec(r.path().substring(r.path().lastIndexOf('/') + 1)).trim();
    }

    /** /nes?page=OFFSET&tag&e: the games of that tag and e (yikm rows and yikmmany series), 30 from the offset (the search page is ToolSearchRoutes'). */
    static StandIn.Response yikm(StandIn.Request r) throws Exception {
        StringBuilder b = new StringBuilder("<div class=\"row\"><h2>所有游戏</h2>\n");
        List<String[]> games = new ArrayList<>(), all = new ArrayList<>(rows("search.txt", "yikm"));
        for (String[] m : rows("search.txt", "yikmmany")) {
            for (int i = 1; i <= num(m[4], 0); i++) all.add(new String[] {m[0], m[1], m[2] + i, m[3] + i});
        }
        for (String[] g : all) {
            if (g[0].equals(String.valueOf(r.param("tag"))) && g[1].equals(String.valueOf(r.param("e")))) games.add(g);
        }
        for (String[] g : slice(games, num(r.param("page"), 0), 30)) {
            b.append("<div class=\"col-md-3 col-xs-6\"><div class=\"card\"><img class=\"img img-raised\" src=\"").append(img("yikm/" + g[3]))
                    .append("\"><h4 class=\"card-caption\"><a href=\"https://www.yikm.net/play?id=").append(g[3]).append("\">").append(g[2])
                    .append("</a></h4><span class=\"label label-success label-line-height\">").append(g[1]).append("</span></div></div>\n");
        }
        return html("小霸王游戏", b.append("</div>").toString());
    }

    /** /xml?ac=videolist&t=&pg=: t empty gives the categories; t=ID the videos of ID, 3 a page. */
    static StandIn.Response vod(StandIn.Request r) throws Exception {
        String t = String.valueOf(r.param("t") == null ? "" : r.param("t"));
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><rss><list>");
        if (t.isEmpty()) {
            b.append("</list><class>");
            for (String[] c : rows("search.txt", "vodcat")) b.append("<ty id=\"").append(c[0]).append("\">").append(c[1]).append("</ty>");
            return StandIn.Response.of(200, "text/xml; charset=utf-8", b.append("</class></rss>").toString());
        }
        for (String[] v : page(rows("search.txt", "vod").stream().filter(v -> v[0].equals(t)).toList(), num(r.param("pg"), 1), 3)) {
            b.append("<video><name><![CDATA[").append(v[1]).append("]]></name><pic>").append(img("vod/" + v[2])).append("</pic><dl><dd flag=\"m3u8\"><![CDATA[第1集$https://live.example/vod/")
                    .append(v[2]).append(".m3u8]]></dd></dl></video>");
        }
        return StandIn.Response.of(200, "text/xml; charset=utf-8", b.append("</list></rss>").toString());
    }

    /** ?q=&page=N: the posts whose name holds q, 3 a page. */
    static StandIn.Response vxat(StandIn.Request r) throws Exception {
        StringBuilder b = new StringBuilder("<div data-async=\"append\">");
        List<String[]> hits = rows("search.txt", "vxat").stream().filter(x -> !keyword(r).isEmpty() && x[0].contains(keyword(r))).toList();
        for (String[] x : page(hits, num(r.param("page"), 1), 3)) {
            b.append("<article class=\"post\"><a href=\"https://www.vxat.com/").append(x[2]).append(".html\" title=\"").append(x[0])
                    .append("\"><img src=\"").append(img("vxat/" + x[2])).append("\"></a><span class=\"author\">").append(x[1])
                    .append("</span><span class=\"time\">").append(x[3]).append("</span></article>");
        }
        return html("搜索", b.append("</div><div class=\"pagination pagination-multi\"></div>").toString());
    }

}
