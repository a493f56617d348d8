/* Stand-in for the drabetec SDK's util.http.HttpConnectionManager (not in the tree): the HTTP client of its photo
 * uploads, over okhttp3. */
package com.drabetec.util.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConnectionManager {
    private static OkHttpClient mClient;

    public static synchronized OkHttpClient getHttpClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
        }
        return mClient;
    }
}
