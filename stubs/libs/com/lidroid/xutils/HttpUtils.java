/* Stand-in for xUtils 2.x (com.lidroid.xutils), not served by any registry: the members this app calls.
 * Requests go through okhttp3; the callbacks run on the main thread, as in xUtils. */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private OkHttpClient client = new OkHttpClient();

    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        client = client.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        client = client.newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        return send(method, url, new RequestParams(), callBack);
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        return enqueue(request(method, url, params), callBack, null);
    }

    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        return enqueue(new Request.Builder().url(url).build(), callBack, new File(target));
    }

    @SuppressWarnings("unchecked")
    private <T> HttpHandler<T> enqueue(Request request, final RequestCallBack<T> callBack, final File target) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + code));
                    return;
                }
                final Object result;
                if (target == null) {
                    result = response.body().string();
                } else {
                    FileOutputStream out = new FileOutputStream(target);
                    try {
                        out.write(response.body().bytes());
                    } finally {
                        out.close();
                    }
                    result = target;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(new ResponseInfo<T>((T) result, code));
                    }
                });
            }
        });
        return new HttpHandler<T>(call);
    }

    private static Request request(HttpRequest.HttpMethod method, String url, RequestParams params) {
        HttpUrl.Builder u = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> e : params.query.entrySet()) {
            u.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder b = new Request.Builder().url(u.build());
        for (Map.Entry<String, String> e : params.headers.entrySet()) {
            if (e.getValue() != null) b.header(e.getKey(), e.getValue());
        }
        if (method == HttpRequest.HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.body.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), e.getValue());
            }
            b.post(form.build());
        }
        return b.build();
    }
}
