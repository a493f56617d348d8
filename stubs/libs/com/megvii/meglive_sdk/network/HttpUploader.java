/* Stand-in for Megvii MegLiveStill 3.6.6.1A (network.HttpUploader): posts the SDK's logs and result packages to the log
 * host, off the main thread; timeoutMs bounds each request. */
package com.megvii.meglive_sdk.network;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUploader {
    public static int timeoutMs = 2000;
    private static final HttpUploader INSTANCE = new HttpUploader();

    public static HttpUploader getInstance() {
        return INSTANCE;
    }

    public void upload(Context context, final String host, final byte[] body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(host).openConnection();
                    connection.setConnectTimeout(timeoutMs);
                    connection.setReadTimeout(timeoutMs);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "megvii-upload").start();
    }
}
