/* Stand-in for the drabetec SDK's util.http.HttpConnectionHelpManager (not in the tree): the HTTP client of its
 * helper thread's short calls, over okhttp3. */
package com.drabetec.util.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConnectionHelpManager {
    private static OkHttpClient mClient;

    public static synchronized OkHttpClient getHttpClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS).build();
        }
        return mClient;
    }
}
