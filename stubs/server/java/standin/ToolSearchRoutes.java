package standin;

import static standin.Routes.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The look-up tools' hosts (toolsearch.txt): pinyin abbreviations (lab.magiconch.com), Google
 * translation, the iconfont icon search, the yikm retro-game search and the adesk avatars (a host ToolsRoutes lists).
 */
final class ToolSearchRoutes {
    static final String[] HOSTS = {"lab.magiconch.com", "translate.googleapis.com", "www.iconfont.cn", "www.yikm.net"};

    private ToolSearchRoutes() { }

    static StandIn register(StandIn s) {
        return s.route("lab.magiconch.com", "/api/nbnhhsh/guess", ToolSearchRoutes::guess)
                .route("translate.googleapis.com", "/translate_a/single", ToolSearchRoutes::translate)
                .route("www.iconfont.cn", "/api/icon/search.json", ToolSearchRoutes::icons)
                .route("www.yikm.net", "/search", ToolSearchRoutes::games)
                .route("service.picasso.adesk.com", "/v1/avatar/", ToolSearchRoutes::avatars);
    }

    /** POST text=a,b: [{"name":a,"trans":[meanings]}] for each known abbreviation (an unknown one has no "trans"). */
    static StandIn.Response guess(StandIn.Request r) throws Exception {
        List<Object> out = new ArrayList<>();
        for (String t : form(r).getOrDefault("text", "").split(",")) {
            Map<String, Object> m = obj("name", t.trim());
            for (String[] a : rows("toolsearch.txt", "abbr")) if (a[0].equalsIgnoreCase(t.trim())) m.put("trans", List.of(a[1].split(",")));
            out.add(m);
        }
        return StandIn.Response.json(json(out));
    }

    /** ?sl&tl&q: [[[translation, q]], null, source language]; a text not in the table comes back as it is. */
    static StandIn.Response translate(StandIn.Request r) throws Exception {
        String q = r.query().getOrDefault("q", ""), sl = r.query().getOrDefault("sl", "auto"), tl = r.query().getOrDefault("tl", "en");
        String out = q, found = sl;
        for (String[] t : rows("toolsearch.txt", "tr")) {
            for (int i = 0; i + 1 < t.length; i += 2) {
                if (!t[i + 1].equalsIgnoreCase(q) || !(sl.equals("auto") || sl.equals(t[i]))) continue;
                found = t[i];
                for (int j = 0; j + 1 < t.length; j += 2) if (t[j].equals(tl)) out = t[j + 1];
            }
        }
        return StandIn.Response.json(json(java.util.Arrays.asList(List.of(List.of(out, q)), null, found)));
    }

    /** POST q, page, pageSize: {"data":{"icons":[{id,name,show_svg}], "count"}} of the icons whose name contains q. */
    static StandIn.Response icons(StandIn.Request r) throws Exception {
        Map<String, String> f = form(r);
        List<Object> all = new ArrayList<>();
        List<String[]> icons = rows("toolsearch.txt", "icon");
        for (int i = 0; i < icons.size(); i++) {
            String[] x = icons.get(i);
            if (x[0].contains(f.getOrDefault("q", "\u0000"))) all.add(obj("id", 100 + i, "name", x[0], "show_svg",
                    "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1024 1024\"><circle cx=\"512\" cy=\"512\" r=\"400\" fill=\"" + x[1] + "\"/></svg>"));
        }
        return reply("code", 200, "data", obj("icons", page(all, num(f.get("page"), 1), num(f.get("pageSize"), 54)), "count", all.size()));
    }

    /** GET /search?name=: a page of game cards (cover, title linking to /play/<page>) whose name contains the text. */
    static StandIn.Response games(StandIn.Request r) throws Exception {
        String q = r.query().getOrDefault("name", "");
        StringBuilder b = new StringBuilder("<div class=\"row\">\n");
        for (String[] g : rows("toolsearch.txt", "game")) {
            if (!q.isEmpty() && g[0].contains(q)) b.append("<div class=\"col-md-3 col-xs-6\"><img class=\"img img-raised\" src=\"")
                    .append(img("game/" + g[1])).append("\"><h4 class=\"card-caption\"><a href=\"/play/").append(g[1]).append("\">")
                    .append(g[0]).append("</a></h4></div>\n");
        }
        return html("搜索 " + q, b.append("</div>").toString());
    }

    /** /v1/avatar/category: {"res":{"category":[{id,name}]}}; /v1/avatar/avatar?cid&limit&skip: {"res":{"avatar":[{id,thumb}]}}. */
    static StandIn.Response avatars(StandIn.Request r) throws Exception {
        List<Object> list = new ArrayList<>();
        if (r.path().endsWith("/category")) {
            for (String[] c : rows("toolsearch.txt", "avcat")) list.add(obj("id", c[0], "name", c[1]));
            return reply("code", 0, "res", obj("category", list));
        }
        for (String[] a : rows("toolsearch.txt", "av")) if (a[0].equals(r.param("cid"))) list.add(obj("id", a[1], "thumb", img("avatar/" + a[1])));
        int limit = Math.max(1, num(r.param("limit"), 30));
        return reply("code", 0, "res", obj("avatar", page(list, num(r.param("skip"), 0) / limit + 1, limit)));
    }
}
