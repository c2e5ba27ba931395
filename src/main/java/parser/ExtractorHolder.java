package parser;

import org.jsoup.Jsoup;

import nodes.HtmlDocument;

public final class ExtractorHolder {

    public static HtmlDocument parse(String html) {
        return new HtmlDocument(Jsoup.parse(html));
    }
}
