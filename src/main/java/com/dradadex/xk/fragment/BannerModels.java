package com.dradadex.xk.fragment;

/** The items of the home banner, filled from the config's 首页轮播图 list. */
public final class BannerModels {
    private BannerModels() {
    }

    public static final class BannerItem {
        public String image;
        public String link;
        public String title;
        public String openMode;
    }
}
