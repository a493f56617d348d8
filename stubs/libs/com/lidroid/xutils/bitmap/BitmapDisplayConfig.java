/* Stand-in for xUtils 2.x (com.lidroid.xutils), not served by any registry: the members this app calls. */
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
