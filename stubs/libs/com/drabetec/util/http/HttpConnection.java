/* Stand-in for the drabetec SDK's util.http.HttpConnection (not in the tree): a form POST to one address, over
 * okhttp3. */
package com.drabetec.util.http;

import org.apache.http.NameValuePair;

import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpConnection {
    private final OkHttpClient mClient;
    private String mUrl;
    private List<NameValuePair> mPairs;
    private FormBody mBody;
    private volatile Call mCall;

    public HttpConnection(OkHttpClient client) {
        mClient = client;
    }

    public void InitHttpUrl(String url) {
        mUrl = url;
    }

    public void setNameValuePairs(List<NameValuePair> pairs) {
        mPairs = pairs;
    }

    /** Builds the form from the pairs set: false when there are none. */
    public boolean setHttpEntity() {
        if (mPairs == null) return false;
        FormBody.Builder builder = new FormBody.Builder();
        for (NameValuePair pair : mPairs) {
            builder.add(pair.getName(), pair.getValue());
        }
        mBody = builder.build();
        return true;
    }

    /** Posts the form and returns the reply's text: null when the call fails. */
    public String PostandResponse() {
        try {
            mCall = mClient.newCall(new Request.Builder().url(mUrl).post(mBody).build());
            Response response = mCall.execute();
            try {
                return response.isSuccessful() ? response.body().string() : null;
            } finally {
                response.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Stops the call under way. */
    public void breakOff() {
        if (mCall != null) mCall.cancel();
    }
}
