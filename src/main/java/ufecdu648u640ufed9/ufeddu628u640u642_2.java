package ufecdu648u640ufed9;

import app.download.HeaderTask;
import http.HttpRequest;

/**
 * A GET request under the names that its callers use: field ﻝبـق is the url, ﻝبـق(name, value)
 * adds a header, ﺯﺵتﻝ() makes the call and ﻝبـق(task) sends it.
 */
public class ufeddu628u640u642_2 extends HttpRequest {
    public String ﻝبـق;

    public ufeddu628u640u642_2 ﻝبـق(String name, String value) {
        addHeader(name, value);
        return this;
    }

    public ufeddu628u640u642_2 ﺯﺵتﻝ() {
        return this;
    }

    public void ﻝبـق(HeaderTask task) {
        url = ﻝبـق;
        build().enqueue(task);
    }
}
