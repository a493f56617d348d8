/* Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry: the members this app calls. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }
}
