/* Stand-in for the drabetec SDK's util.ToastShow (not in the tree): one toast, replaced by the next. */
package com.drabetec.util;

import android.content.Context;
import android.widget.Toast;

public class ToastShow {
    private final Context mContext;
    private Toast mToast;

    public ToastShow(Context context) {
        mContext = context;
    }

    public void show(int resId) {
        cancel();
        mToast = Toast.makeText(mContext, resId, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void cancel() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
