/* Stand-in for Megvii MegLiveStill 3.6.6.1A (common.UrlConfig): the path of the licence-and-config request under the
 * host the app hands to LivenessSdk.start (the option "url_path" replaces it). */
package com.megvii.meglive_sdk.common;

public class UrlConfig {
    public static String urlPath = "sdk/v3/auth";
}
