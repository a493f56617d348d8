package com.xy.hqk.utils;

//活体检测(静默活体)得到的人脸照片(JPEG)，由 PictureUploadActivity 存入，VideoResultActivity 取出上传。
public class SilentLivenessImageHolder {

    private static byte[] imageData;

    public static void setImageData(byte[] data) {
        imageData = data;
    }

    public static byte[] getImageData() {
        return imageData;
    }
}
