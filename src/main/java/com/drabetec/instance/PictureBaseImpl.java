package com.drabetec.instance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.drabetec.util.BmpUtil;
import com.drabetec.view.CameraView;

public class PictureBaseImpl implements Camera.PictureCallback, Camera.PreviewCallback {
	public static final String TAG = "PictureCallback";
	private CameraView  mCameraView = null;
	private Bitmap mCurFrame = null;
	private Matrix mMatrix = null;
	private boolean bChange = false;
	private AfterPictureCallBack mAfterCallBack;

	public PictureBaseImpl(CameraView  cameraView,AfterPictureCallBack callBack) {
		mCameraView = cameraView;
		mAfterCallBack = callBack;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		if (mCameraView == null)
			return;

		if (data == null)
			return;

		if (camera == null)
			return;

		if (camera.getParameters().getPictureFormat() != ImageFormat.JPEG)
			return;

		mCurFrame = BitmapFactory.decodeByteArray(data, 0, data.length);

		if (bChange || (mMatrix == null)) {
			mMatrix = new Matrix();
			if (mCameraView.getiDisplayOrientation() == 90) {
				if (mCurFrame.getWidth() <= mCurFrame.getHeight()) {
					if (mCameraView.getCurOpenCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT)
						mMatrix.postRotate(180);
					else
						mMatrix.postRotate(270);
				} else {
					if (mCameraView.getCurOpenCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT)
						mMatrix.postRotate(270);
					else
						mMatrix.postRotate(0);
				}
				
				int iMaxBitmapSize = 0;
				if (mCurFrame.getHeight() >= mCurFrame.getWidth())
					iMaxBitmapSize = mCurFrame.getHeight();
				else
					iMaxBitmapSize = mCurFrame.getWidth();

				int iMaxPhotoSize = 640;
				if (iMaxBitmapSize > iMaxPhotoSize) {
					float scale = (float) iMaxPhotoSize
							/ (float) (iMaxBitmapSize);
					mMatrix.postScale(scale, scale);
				}
			}
		}

		mCurFrame = BmpUtil.getBitmap(mCurFrame, mMatrix, false);
		if (mAfterCallBack != null) {
			mAfterCallBack.afterTakePicture();
		}
	}
	
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (data == null)
			return;

		if (IdAutoCheckInstance.getInstance() != null) {
			IdAutoCheckInstance.getInstance().PutImgFrame(camera.getParameters().getPreviewSize(), data);
		}
	}
	
	public Bitmap getCurFrame(){
		return mCurFrame;
	}
	
	public void clearBmp(){
		if(mCurFrame != null && !mCurFrame.isRecycled()){
			mCurFrame.recycle();
		}
		
		mCurFrame = null;
	}

}
