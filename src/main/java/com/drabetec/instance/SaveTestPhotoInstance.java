package com.drabetec.instance;

import android.content.Context;
import android.graphics.Bitmap;

import com.drabetec.util.BaseModuleInterface;
import com.drabetec.util.BmpUtil;
import com.drabetec.util.FileUtil;

import java.io.IOException;

public class SaveTestPhotoInstance implements BaseModuleInterface{
	public static SaveTestPhotoInstance mInstance = null;
	private boolean mInit = false;

	private String mDir = null;
	private Context mContext;

	private SaveTestPhotoInstance(Context ctx){
		mContext = ctx;
	}

	public static SaveTestPhotoInstance getInstance(){
		return mInstance;
	}

	public static BaseModuleInterface getInstance(Context ctx){
		if (mInstance == null){
			mInstance = new SaveTestPhotoInstance(ctx);
		}

		return mInstance;
	}


	@Override
	public boolean Init() {
		this.mInit = true;
		return true;
	}

	@Override
	public boolean IsInit() {
		return this.mInit;
	}

	@Override
	public boolean Release() {
		this.mInit = false;
		return true;
	}

	@Override
	public String getLastError() {
		return null;
	}
	
	/*
	 * 功能描述：获取存储路径
	 */
	public String getDir() {
		return mDir;
	}
	
	public boolean saveTestData(byte[] data, String strFileName) {
		try {
			FileUtil.byteArrayToFile(data, getDir() + strFileName);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return true;
	}

	public boolean saveTestBmpFile(Bitmap bmp, String strFileName) {
		BmpUtil.saveBmpFile(bmp, getDir() + strFileName);

		return true;
	}

}
