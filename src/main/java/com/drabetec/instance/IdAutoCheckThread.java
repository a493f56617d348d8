package com.drabetec.instance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.drabetec.bean.BitmapInfo;
import com.drabetec.bean.CheckOfRect;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.so.struct.OFRect;
import com.drabetec.util.BaseThread;
import com.drabetec.util.BmpUtil;
import com.drabetec.util.GrayBmpUtil;
import com.drabetec.util.gCount;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IdAutoCheckThread extends BaseThread {
	private IdAutoCheckInstance mCallback = null;
	private int mTotalSucCount;
	private boolean mIsPicQualified;
	private Bitmap mBmpCache = null; // 摄像头缓存
	private Bitmap mLastBmpCache = null; // 摄像头缓存
	private byte mNV21Cache[] = null; // 摄像头缓存
	private Camera.Size mPreviewSize = null;
	private YuvImage mYuvImg = null;
	private ByteArrayOutputStream mOutStream; // YUV转BMP
	private int mClarityScore;
	private List<BitmapInfo> mBitmapList = null;
	private GrayBmpUtil mGray = new GrayBmpUtil();

	public IdAutoCheckThread(final Context ctx, IdAutoCheckInstance callback){
		mCallback = callback;
		mBitmapList = new ArrayList<BitmapInfo>();
	}
	
	public void setmIsPicQualified(boolean mIsPicQualified) {
		this.mIsPicQualified = mIsPicQualified;
	}

	public boolean PutImgFrame(Camera.Size size, byte[] pReq) {
		boolean bRes = true;

		if ((mBmpCache == null) && (mNV21Cache == null)) {
			mNV21Cache = pReq;
			mPreviewSize = size;
		} else {
			gCount.IDEDropFrameCount();
			bRes = false;
		}
		
		return bRes;
	}
	
	public Bitmap getBmCache(){
		return mBmpCache;
	}
	
	public Bitmap getLastBmpCache(){
		return mLastBmpCache;
	}
	
	public boolean isPicQualified(){
		return mIsPicQualified;
	}
	
	public List<BitmapInfo> getmBitmapList(){
		return mBitmapList;
	}
	
	public void setBmpNull(){
		if(mBmpCache != null){
			if(!mBmpCache.isRecycled())
				mBmpCache.recycle();
			
			mBmpCache = null;
		}
	}
	
	long startTime = 0;
	public void run(){
		while (!IsExit()) {
			if ((mPreviewSize != null) && (mNV21Cache != null) && (mBmpCache == null)){
				try {
					mOutStream = new ByteArrayOutputStream();
					mYuvImg = new YuvImage(mNV21Cache, ImageFormat.NV21,mPreviewSize.width,mPreviewSize.height,null);
					mNV21Cache = null;

					mOutStream.reset();
					mYuvImg.compressToJpeg(new Rect(0, 0, mPreviewSize.width, mPreviewSize.height), 100,mOutStream);
					mBmpCache = BitmapFactory.decodeByteArray(mOutStream.toByteArray(), 0, mOutStream.size());

					mBmpCache = BmpUtil.getScaleBitmap(mBmpCache,640, false);
				} catch (Exception e) {
				} finally {
					try {
						if (mOutStream != null) {
							mOutStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

					mYuvImg = null;
				}
				
				if (mBmpCache == null){
					continue;
				}

				mGray.PutImg(mBmpCache);
				
				OFRect ofRect = new OFRect();
				
				boolean isQualified = false;
				if (InvokeSoLib.getInstance() != null) {
					int iReturn = InvokeSoLib.getInstance().getFacePosSyc(mGray.getGrayImg(),mGray.getGrayWidth(), mGray.getGrayHeight(),ofRect);
			    	
					if(iReturn == 0)
					{																				
						CheckOfRect checkOfRect = new CheckOfRect(mGray.getGrayWidth(), mGray.getGrayHeight());
						if ((ofRect.iTop < checkOfRect.getIdTop()) || (ofRect.iRight > checkOfRect.getIdRight())
								|| (ofRect.iLeft < checkOfRect.getIdleft())|| (ofRect.iBottom > checkOfRect.getIdBottom())) {
							isQualified = false;
							mClarityScore = 0;
						} else {
							isQualified = true;
							mClarityScore = InvokeSoLib.getInstance().getClarityScore(mGray.getGrayImg(),mGray.getGrayWidth(), mGray.getGrayHeight());
						}
					}
					else
					{	
						mClarityScore = 0;
					}

					mLastBmpCache = mBmpCache;
					mIsPicQualified = isQualified;
					
					if (!outComeSuccess(iReturn, isQualified)) {
						mBmpCache = null;
					}else {
						ThreadEnd();
					}
				}
			}
		}
	}

	public boolean outComeSuccess(int iReturn, boolean isQualified) {
		boolean isSuccess = true;
		
		if (iReturn < 0) {
			
		}else if ((iReturn == 0) && isQualified){
			++mTotalSucCount;

			if (mTotalSucCount == 1) {
				startTime = System.currentTimeMillis();
				if (mCallback != null) {
					mCallback.camerafocus();
				}
			}

			// 前两帧不存入列表
			if (mTotalSucCount >= 3) {
				mBitmapList.add(new BitmapInfo(mClarityScore, mBmpCache));
			}
			
			if(System.currentTimeMillis() - startTime >= 2000){
				if (mCallback != null) {
					mCallback.isFinish(true);
				}
				
				return isSuccess;
			}
		}else{
			mTotalSucCount = 0;
			clearBmpList(mBitmapList);
		}

		return false;
	}
	
	private void clearBmpList(List<BitmapInfo> lInfos){
		for (int i = 0; i < lInfos.size(); i++) {
			if ((lInfos.get(i).getBitmap() != null)
					&& !lInfos.get(i).getBitmap().isRecycled()) {
				lInfos.get(i).getBitmap().recycle();
				lInfos.get(i).setBitmap(null);
			}
		}

		lInfos.clear();
	}
	
}
