/* Stand-in for the drabetec SDK's util.CheckPermServer (not in the tree): asks for the permissions a check needs
 * (request code 0) and says when some are refused. */
package com.drabetec.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermServer {
    /** What the liveness check needs: the camera, the microphone (its sound prompts) and the storage. */
    public static final String[] PERMISSION_BODY = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Activity mActivity;
    private final DialogInterface.OnClickListener mExitListener;

    public CheckPermServer(Activity activity, DialogInterface.OnClickListener exitListener) {
        mActivity = activity;
        mExitListener = exitListener;
    }

    /** Asks for the permissions not granted yet: true when it had to ask, false when all are granted. */
    public boolean permissionSet(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return false;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
        return true;
    }

    public boolean hasAllPermissionGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Says that permissions are missing: leave (the listener given), or open the app's settings. */
    public void showMissingPermissionDialog() {
        new AlertDialog.Builder(mActivity).setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限。")
                .setNegativeButton("退出", mExitListener)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                        mActivity.startActivity(intent);
                    }
                }).setCancelable(false).show();
    }
}
