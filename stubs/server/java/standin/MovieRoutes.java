package standin;

import static standin.Routes.*;

import java.util.*;

/**
 * 影视大全 (movie.txt): the film lists of movie.douban.com and the thirteen video sources (MacCMS
 * /api.php/provide/vod/), each answering the titles of the catalogue that name its host.
 */
final class MovieRoutes {
    static final String[] HOSTS = {"movie.douban.com", "cj.ffzyapi.com", "m3u8.tiankongapi.com", "moduzy.net", "aosikazy.com",
            "lovedan.net", "www.feisuzy.com", "api.ukuapi.com", "collect.wolongzy.cc", "ikunzyapi.com", "subocaiji.com",
            "api.xinlangapi.com", "suoniapi.com", "hhzyapi.com"};
    /** The sources' page size (a MacCMS site sets its own). */
    static final int VOD_PAGE = 3;

    private MovieRoutes() { }

    static StandIn register(StandIn s) {
        s.route("movie.douban.com", "/j/search_subjects", MovieRoutes::subjects);
        for (String h : HOSTS) if (!h.equals("movie.douban.com")) s.route(h, "/", MovieRoutes::vod);
        return s;
    }

    /** ?tag&page_limit&page_start (an offset): {"subjects":[{id,title,rate,cover,episodes_info}]} of that tag. */
    static StandIn.Response subjects(StandIn.Request r) throws Exception {
        List<Object> all = new ArrayList<>();
        for (String[] f : rows("movie.txt", "film")) {
            if (f[0].equals(r.param("tag"))) all.add(obj("id", tag(f[1], ""), "title", f[1], "rate", f[2],
                    "cover", img("movie/" + tag(f[1], "")), "episodes_info", f[3]));
        }
        return reply("subjects", slice(all, num(r.param("page_start"), 0), num(r.param("page_limit"), 20)));
    }

    /** …/provide/vod/?ac=detail&wd&pg: {"code":1,"page","pagecount","limit","total","list":[titles of this host containing wd]}. */
    static StandIn.Response vod(StandIn.Request r) throws Exception {
        if (!r.path().endsWith("/provide/vod/")) return StandIn.Response.of(404, "text/plain", "stand-in: no api " + r.path());
        String wd = r.query().getOrDefault("wd", "");
        List<Object> all = new ArrayList<>();
        for (String[] v : rows("movie.txt", "vod")) {
            boolean here = v[1].equals("*") || Arrays.stream(v[1].split(",")).anyMatch(r.host()::contains);
            if (here && v[2].contains(wd)) {
                StringJoiner play = new StringJoiner("#");
                int n = num(v[5], 1);
                for (int i = 1; i <= n; i++) play.add((n == 1 ? "正片" : "第" + i + "集") + "$https://files.example/vod/" + v[0] + "-" + i + ".m3u8");
                all.add(obj("vod_id", num(v[0], 0), "vod_name", v[2], "vod_pic", img("vod/" + v[0]), "vod_remarks", v[3],
                        "vod_pubdate", v[4], "vod_content", v[6], "vod_play_url", play.toString()));
            }
        }
        int pg = num(r.param("pg"), 1);
        return reply("code", 1, "msg", "数据列表", "page", pg, "pagecount", (all.size() + VOD_PAGE - 1) / VOD_PAGE,
                "limit", String.valueOf(VOD_PAGE), "total", all.size(), "list", page(all, pg, VOD_PAGE));
    }
}
