/*
 * Wraps one shared HttpUtils instance behind static helpers for GET, POST and resumable download.
 * The static block configures it once at class load, and every helper sends through it, so those
 * settings cover all requests; results arrive through the callback passed in.
 */
package com.xy.hqk.utils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class XutilsHttp extends HttpUtils {
    /**
     * Created eagerly so the static block can configure it; 350000 ms is 350 seconds for the cache
     * expiry and both timeouts.
     */
    private static XutilsHttp instance = new XutilsHttp();
    static{
        //设置http的缓存时间
        instance.configCurrentHttpCacheExpiry(350000);
        //设置连接的超时
        instance.configTimeout(350000);
        instance.configSoTimeout(350000);
    }

    public static XutilsHttp getInstance() {
        if(instance==null){
            instance = new XutilsHttp();
        }

        return instance;
    }
    //get
    public static void get(RequestParams params,
                           String url,
                           RequestCallBack<String> requestCallBack){
        instance.send(HttpRequest.HttpMethod.GET, url, params, requestCallBack);
    }
    public static void getWithoutParams(RequestParams params ,String url
            , RequestCallBack<String> requestCallBack){
        // Only the URL is sent here; the params argument is not passed on, so any query values
        // must already be in url.
        instance.send(HttpRequest.HttpMethod.GET, url, requestCallBack);
    }
    //post
    public static void post(RequestParams params ,String url
            , RequestCallBack<String> requestCallBack){
        instance.send(HttpRequest.HttpMethod.POST, url, params, requestCallBack);
    }
    //上传普通数据
    public static void uploadFile(RequestParams params ,String  url
            , RequestCallBack<String> requestCallBack){
        // The same call as post: whatever params holds goes out as the POST body.
        instance.send(HttpRequest.HttpMethod.POST, url, params, requestCallBack);
    }
    //下载文件，可断点续传
    public static HttpHandler downloadFile(String url,
                                           String target,
                                           boolean autoResume,
                                           boolean autoRename,
                                           RequestCallBack<File> callback) {
        HttpUtils http = getInstance();
        // autoResume and autoRename go straight to HttpUtils.download; the returned handler lets
        // the caller cancel the transfer.
        HttpHandler<File> handler = http.download(url,target, autoResume, autoRename,callback);
        return handler;
    }


}
