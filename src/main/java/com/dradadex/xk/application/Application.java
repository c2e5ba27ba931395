package com.dradadex.xk.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The app: opens the preferences that the screens share and gives pull-to-refresh its header and footer. */
public class Application extends android.app.Application {
    public static SharedPreferences preferences;
    /** Which cards of the tools page are folded; the tools page opens it. */
    public static SharedPreferences visibilityPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
