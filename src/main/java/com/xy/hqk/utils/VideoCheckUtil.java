/*
 * Reads the isCheck flag from the private videocheck preferences and returns it as a string.
 */
package com.xy.hqk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class VideoCheckUtil {

    private String mVideoCheck;
    private Context context;

    public VideoCheckUtil(Context context){

        this.context = context;
    }

    public String CheckVideo() {

        SharedPreferences sharedPreferences = context.getSharedPreferences("videocheck", Context.MODE_PRIVATE);
        // Returns "0" when nothing has been stored under isCheck.
        String videoCheck = sharedPreferences.getString("isCheck", "0");
        return videoCheck;
    }
}
