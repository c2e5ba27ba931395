package standin;

import static standin.Routes.*;

import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The hosts of the tools that fetch their data (tools.txt): hot search, daily news, IPTV channels, garbage sorting,
 * picture upload, QQ privileges, random article, the video site, the wallpaper APIs, the plain-text jokes, the
 * Kuaishou share links and the horoscope pages with their list of signs.
 */
final class ToolsRoutes {
    static final String[] HOSTS = {"api.mse.360.cn", "channels.example", "excerpt.rubaoo.com", "api3.toolnb.com",
            "pic.sogou.com", "api.kit9.cn", "www.dushu.com", "www.ikunyy.com", "service.picasso.adesk.com",
            "so.picasso.adesk.com", "service.videowp.adesk.com", "cloud.qqshabi.cn", "api.vvhan.com", "v.kuaishou.com",
            "www.kuaishou.com", "m.xzw.com"};

    private ToolsRoutes() { }

    static StandIn register(StandIn s) {
        return s.route("api.mse.360.cn", "/seaword/catrgory", ToolsRoutes::hot)
                .route("channels.example", "/tv/iptv4.txt", r -> StandIn.Response.text(String.join("\n",
                        rows("tools.txt", "tv").stream().map(t -> t[0] + ",https://live.example/" + t[1] + ".m3u8").toList())))
                .route("excerpt.rubaoo.com", "/toolman/getMiniNews", ToolsRoutes::news)
                .route("api3.toolnb.com", "/tools/lajifenlei.json", ToolsRoutes::rubbish)
                .route("pic.sogou.com", "/pic/upload_pic.jsp", ToolsRoutes::upload)
                .route("api.kit9.cn", "/api/qq_privilege/api.php", ToolsRoutes::qqPrivilege)
                .route("www.dushu.com", "/meiwen/random/", ToolsRoutes::article)
                .route("www.ikunyy.com", "/", ToolsRoutes::vod)
                .route("service.picasso.adesk.com", "/v1/vertical/category", r -> wallpapers(r, "wpcat", false))
                .route("so.picasso.adesk.com", "/v1/search/vertical/resource/", r -> wallpapers(r, "wpcat", true))
                .route("service.videowp.adesk.com", "/v1/aibizhi/category", r -> wallpapers(r, "vwcat", false))
                .route("cloud.qqshabi.cn", "/api/tiangou/api.php", r -> StandIn.Response.text(random("tiangou")))
                .route("api.vvhan.com", "/api/text/joke", r -> StandIn.Response.text(random("joke")))
                .route("v.kuaishou.com", "/", r -> StandIn.Response.of(302, "text/plain",
                        "https://www.kuaishou.com/short-video" + r.path()))
                .route("www.kuaishou.com", "/short-video/", r -> html("快手", "<video src=\"https://files.example/kuaishou/"
                        + r.path().substring(13) + ".mp4\"></video>"))
                .route("m.xzw.com", "/fortune/", ToolsRoutes::fortune)
                .route("m.xzw.com", "/static/", Routes::picture)
                .route("files.example", "/toolbox/raw/master/xingzuo", r -> StandIn.Response.json(json(rows("tools.txt", "xingzuo").stream()
                        .map(x -> (Object) obj("name", x[1], "img", "https://m.xzw.com/static/" + x[0] + ".png", "url", "https://m.xzw.com/fortune/" + x[0] + "/")).toList())));
    }

    /** /fortune/SIGN/: the sign's page for today; its stars and lucky number follow from the sign and the date. */
    static StandIn.Response fortune(StandIn.Request r) throws Exception {
        String sign = r.path().split("/")[2];
        for (String[] x : rows("tools.txt", "xingzuo")) {
            if (!x[0].equals(sign)) continue;
            LocalDate today = LocalDate.now();
            int luck = Math.floorMod((sign + today).hashCode(), 45);
            String stars = "★".repeat(luck % 5 + 1) + "☆".repeat(4 - luck % 5);
            return StandIn.Response.of(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"description\" content=\"" + x[1] + today.getMonthValue() + "月" + today.getDayOfMonth() + "日运势：综合运势"
                    + stars + "，幸运数字 " + (luck / 5 + 1) + "。\"><title>" + x[1] + "</title></head><body>\n<div class=\"top\"><em><img src=\"/static/"
                    + sign + ".png\"></em><h2>" + x[1] + "今日运势<i></i></h2><h3><i></i>" + x[2] + "<i></i></h3></div>\n</body></html>");
        }
        return StandIn.Response.of(404, "text/plain", "stand-in: no sign " + sign);
    }

    static String random(String kind) throws Exception {
        return pick(rows("tools.txt", kind), ThreadLocalRandom.current().nextInt())[0];
    }

    /** ?ptag=PLATFORM&n=N: {"data":[{text,heat,href}]} of that platform, at most n. */
    static StandIn.Response hot(StandIn.Request r) throws Exception {
        List<Object> list = new ArrayList<>();
        for (String[] h : rows("tools.txt", "hot")) {
            if (h[0].equals(r.param("ptag")) && list.size() < num(r.param("n"), 10)) {
                list.add(obj("text", h[1], "heat", h[2], "href", "https://web.example/s?wd=" + h[1]));
            }
        }
        return reply("errno", 0, "data", list);
    }

    /** Today's briefing: {"data":{head_image,image,news,date,weiyu}}. */
    static StandIn.Response news(StandIn.Request r) throws Exception {
        LocalDate day = LocalDate.now();
        List<Object> news = new ArrayList<>();
        for (String[] n : rows("tools.txt", "news")) news.add(n[0]);
        return reply("code", 200, "data", obj("head_image", img("news/head"), "image", img("news/" + day), "news", news,
                "date", day.toString(), "weiyu", pick(rows("tools.txt", "weiyu"), day.getDayOfYear())[0]));
    }

    /** POST input=WORD: {"data":[{title,type_name}]} of the things named in or naming WORD. */
    static StandIn.Response rubbish(StandIn.Request r) throws Exception {
        String in = form(r).getOrDefault("input", "").trim();
        List<Object> list = new ArrayList<>();
        for (String[] x : rows("tools.txt", "rubbish")) {
            if (!in.isEmpty() && (x[0].contains(in) || in.contains(x[0]))) {
                list.add(obj("title", x[0], "type_name", "<font color=\"" + x[2] + "\">" + x[1] + "</font>"));
            }
        }
        return reply("code", 1, "data", list);
    }

    /** A multipart upload: the picture's link, img.example/sogou/HASH-OF-THE-BYTES/FILENAME. */
    static StandIn.Response upload(StandIn.Request r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]+)\"").matcher(r.bodyText());
        return m.find() ? StandIn.Response.text("https://img.example/sogou/" + Integer.toHexString(Arrays.hashCode(r.body())) + "/" + m.group(1))
                : StandIn.Response.of(400, "text/plain; charset=utf-8", "没有收到图片");
    }

    /** ?qq=N: {"avatar","name","data":[{name,ExpireTime,smallIcon,levelIcon}]}; none: "data" is a message. */
    static StandIn.Response qqPrivilege(StandIn.Request r) throws Exception {
        String qq = String.valueOf(r.param("qq")).trim();
        List<Object> list = new ArrayList<>();
        String name = "";
        for (String[] x : rows("tools.txt", "qqvip")) {
            if (x[0].equals(qq)) {
                name = x[1];
                list.add(obj("name", x[2], "ExpireTime", x[3], "smallIcon", img("qqvip/" + x[2].hashCode()), "levelIcon", img("qqvip/lv" + x[4])));
            }
        }
        return list.isEmpty() ? reply("code", 201, "data", "该QQ未开通任何业务")
                : reply("code", 200, "avatar", img("qq/" + qq), "name", name, "data", list);
    }

    /** A random article page: centred h1 title, the author's span and div.text. */
    static StandIn.Response article(StandIn.Request r) throws Exception {
        String[] a = pick(rows("tools.txt", "article"), ThreadLocalRandom.current().nextInt());
        return html(a[0] + " - 美文", "<h1 style=\"text-align:center;\">" + a[0] + "</h1><p><span style=\"margin:0;padding:0;\">"
                + a[1] + "</span></p><div class=\"text\"><p>" + a[2].replace("/", "</p><p>") + "</p></div>");
    }

    /**
     * /vodsearch/-------------.html?wd=K: the films whose name contains K. /voddetail/ID.html: two lines of episodes
     * (plus the two trailing panels the app skips). /vodplay/ID-LINE-EP.html: a script with the stream URL.
     */
    static StandIn.Response vod(StandIn.Request r) throws Exception {
        List<String[]> films = rows("tools.txt", "movie");
        String p = r.path();
        if (p.startsWith("/vodsearch/")) {
            StringBuilder b = new StringBuilder("<ul class=\"stui-vodlist clearfix\">\n");
            for (String[] f : films) {
                if (f[1].contains(r.query().getOrDefault("wd", "\u0000"))) {
                    b.append("<li class=\"stui-vodlist__item\"><a class=\"stui-vodlist__thumb\" href=\"/voddetail/").append(f[0])
                            .append(".html\" title=\"").append(f[1]).append("\" data-original=\"").append(img("vod/" + f[0]))
                            .append("\"><span class=\"pic-text\">").append(f[2]).append("</span></a></li>\n");
                }
            }
            return html("搜索结果", b.append("</ul>").toString());
        }
        for (String[] f : films) {
            if (p.equals("/voddetail/" + f[0] + ".html")) {
                StringBuilder b = new StringBuilder("<h1>" + f[1] + "</h1>\n");
                for (int line = 1; line <= 2; line++) {
                    b.append("<div class=\"stui-pannel__head clearfix\"><h3 class=\"title\">线路").append(line)
                            .append("</h3></div>\n<ul class=\"stui-content__playlist clearfix\">");
                    for (int ep = 1; ep <= num(f[3], 1); ep++) {
                        b.append("<li><a href=\"/vodplay/").append(f[0]).append('-').append(line).append('-').append(ep)
                                .append(".html\">").append(num(f[3], 1) == 1 ? "正片" : "第" + ep + "集").append("</a></li>");
                    }
                    b.append("</ul>\n");
                }
                b.append("<div class=\"stui-pannel__head clearfix\"><h3 class=\"title\">剧情简介</h3></div>\n")
                        .append("<div class=\"stui-pannel__head clearfix\"><h3 class=\"title\">猜你喜欢</h3></div>");
                return html(f[1], b.toString());
            }
            if (p.startsWith("/vodplay/" + f[0] + "-")) {
                String ep = p.substring(9, p.length() - 5);
                return html(f[1], "<script type=\"text/javascript\">var player_aaaa={\"flag\":\"play\",\"url\":\"https:\\/\\/live.example\\/vod\\/"
                        + ep + ".m3u8\",\"link_next\":\"\"}</script>");
            }
        }
        return StandIn.Response.of(404, "text/html; charset=utf-8", "<h1>404</h1>");
    }

    /**
     * The category list ({"res":{"category":[…]}}), one category's items ({"res":{"vertical"|"videowp":[…]}}, paged by
     * limit and skip), or with search the items of the categories whose name or tags contain the keyword in the path.
     */
    static StandIn.Response wallpapers(StandIn.Request r, String kind, boolean search) throws Exception {
        List<String[]> cats = rows("tools.txt", kind);
        String p = r.path(), last = dec(p.substring(p.lastIndexOf('/') + 1));
        boolean video = kind.equals("vwcat");
        if (!search && (p.endsWith("/category"))) {
            List<Object> list = new ArrayList<>();
            for (String[] c : cats) list.add(obj("id", c[0], "name", c[1], "cover", img((video ? "vw/" : "wp/") + c[0] + "-cover")));
            return reply("code", 0, "res", obj("category", list));
        }
        String id = video ? last : p.replaceAll(".*/category/([^/]*)/vertical$", "$1");
        List<Object> items = new ArrayList<>();
        for (String[] c : cats) {
            if (search ? !last.isEmpty() && (c[1].contains(last) || Arrays.asList(c[3].split(",")).contains(last)) : c[0].equals(id)) {
                for (int i = 1; i <= num(c[2], 0); i++) {
                    String n = c[0] + "-" + i;
                    items.add(video ? obj("id", n, "name", c[1] + " " + i, "img", img("vw/" + n), "thumb_url", img("vw/" + n + "-thumb"),
                            "real_url", "https://files.example/videowp/" + n + ".mp4", "video", "https://files.example/videowp/" + n + ".mp4")
                            : obj("id", n, "img", img("wp/" + n), "thumb", img("wp/" + n + "-thumb"), "description", c[1] + "壁纸 " + i));
                }
            }
        }
        int limit = num(r.param("limit"), 30), skip = num(r.param("skip"), 0);
        List<Object> page = slice(items, skip, limit);
        return reply("code", 0, "res", obj(video ? "videowp" : "vertical", page));
    }
}
