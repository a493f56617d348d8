/* Stand-in for xUtils 2.x (com.lidroid.xutils), not served by any registry: the members this app calls. */
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    MEMORY_CACHE, DISK_CACHE, URI
}
