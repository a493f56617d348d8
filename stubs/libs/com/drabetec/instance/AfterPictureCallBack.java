/* Stand-in for the drabetec SDK's instance.AfterPictureCallBack (not in the tree): told when a picture is taken. */
package com.drabetec.instance;

public interface AfterPictureCallBack {
    void afterTakePicture();
}
