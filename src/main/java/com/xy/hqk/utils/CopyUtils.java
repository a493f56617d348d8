/*
 * Puts a string on the system clipboard as plain text so it can be pasted elsewhere.
 */
package com.xy.hqk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制粘贴Utils工具类
 */
public class CopyUtils {
    /**
     * 分享需要复制的文字
     * @param context : 上下文
     * @param copy: 需要复制的文字
     */
    public static void setCopy(Context context , String copy){
        //获取剪贴板对象
        ClipboardManager cm = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The fixed label only describes the clip; a paste returns the copy text itself.
        ClipData mClipData = ClipData.newPlainText( "Label" , copy);
        // 将ClipData对象，添加到剪贴板
        cm.setPrimaryClip(mClipData);
    }
}
