/* Stand-in for xUtils 2.x (com.lidroid.xutils), not served by any registry: the members this app calls. */
package com.lidroid.xutils.http;

import okhttp3.Call;

public class HttpHandler<T> {
    private final Call call;

    public HttpHandler(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
