/* Stand-in for xUtils 2.x (com.lidroid.xutils), not served by any registry: the members this app calls. */
package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> headers = new LinkedHashMap<String, String>();
    public final Map<String, String> query = new LinkedHashMap<String, String>();
    public final Map<String, String> body = new LinkedHashMap<String, String>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addQueryStringParameter(String name, String value) {
        query.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        body.put(name, value);
    }
}
