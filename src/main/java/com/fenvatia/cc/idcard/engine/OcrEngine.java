/*
 * Wraps a NativeOcr instance and holds native handles as long values, forwarding recognition,
 * result retrieval, image saving, license and copy-check calls to it. Each recognition overload
 * flattens an Android Rect into an int array ordered left, top, right, bottom. Paths and text are
 * passed to native code as GBK bytes. closeOCR and freeImage zero the stored handles after the
 * native release, and several methods return early once finalize has cleared mOcr.
 */
package com.fenvatia.cc.idcard.engine;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import com.ym.idcard.reg.NativeOcr;
import com.fenvatia.android.other.StringUtil;

import java.io.UnsupportedEncodingException;

public class OcrEngine
{
	
	/**
	 * These are single-element arrays, so native calls can write a handle back through slot 0;
	 * closeOCR and freeImage pass them and then clear that slot.
	 */
	protected long m_ppEngine[] = null;
	protected long m_ppImage[] = null;
	protected long m_ppField[] = null;
	protected long m_pEngine = 0;
	protected long m_pImage  = 0;
	protected long m_pField  = 0;
	protected long m_pCurField = 0;
	protected NativeOcr mOcr = null;
	
	/**
	 * The handle arrays are allocated here, before any native call can receive them, and the
	 * handler goes to NativeOcr.
	 */
	public OcrEngine(Handler handler)
	{
		m_ppEngine = new long[1];
		m_ppImage = new long[1];
		mOcr = new NativeOcr(handler);
	}
	
	@Override
	public void finalize(){
		m_ppEngine = null;
		m_ppImage = null;
		m_ppField = null;
		mOcr = null;
		m_pEngine = 0;
		m_pImage  = 0;
		m_pField  = 0;
	}
	
	public void closeOCR(){
		// finalize nulls both of these fields, so a later call returns quietly instead of throwing
		// NullPointerException.
		if(m_ppEngine == null || mOcr == null) return;
		mOcr.closeOCR(m_ppEngine);
		// Both copies of the engine handle are zeroed so the closed state is consistent.
		m_ppEngine[0] = 0;
		m_pEngine = 0;
	}
	
	public void freeImage(){
		if(mOcr == null) return;
		// Passes the engine handle together with the image slot, then zeroes both copies of the
		// image handle.
		mOcr.freeImage(m_pEngine, m_ppImage);
		m_ppImage[0] = 0;
		m_pImage = 0;
	}
	
	/**
	 * Saves whatever image the given handle points to, while the overload below always uses
	 * m_pImage.
	 */
	public void saveImgJpg( long pImage,String path){
		if(mOcr == null) return;
		// the appended character is overwritten with a terminating zero byte for native code
		StringBuffer sb = new StringBuffer(path); 
		sb.append( '0' );
		byte[] buffer = null;
		try {
			buffer = sb.toString().getBytes("gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// For "a.jpg" the buffer holds 6 bytes: the five path bytes, then 0 at index 5.
		buffer[buffer.length-1] = 0;
		mOcr.SaveImage(pImage,buffer);
	}
	
	public void saveImgJpg( String path){
		if(mOcr == null) return;
		StringBuffer sb = new StringBuffer(path); 
		sb.append( '0' );
		byte[] buffer = null;
		try {
			buffer = sb.toString().getBytes("gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		buffer[buffer.length-1] = 0;
		mOcr.SaveImage(m_pImage,buffer);
	}
	
	/**
	 * Converts the log text and the path to GBK bytes, and returns the native result code
	 * unchanged.
	 */
	public int RecYuvImg(byte[] result, int width, int height, Rect rect, byte[] datapath,String logString,String path)
	{
		int []r =new int[4];
		r[0]= rect.left;
		r[1] = rect.top;
		r[2] = rect.right;
		r[3] = rect.bottom;
		byte[] buffer = StringUtil.convertUnicodeToGbk(logString);
		byte[] bufferI = StringUtil.convertUnicodeToGbk(path);
		
		int ret = mOcr.RecYuvImg(result,width, height, r,datapath,buffer,bufferI);
		return ret;
	}
	
	/**
	 * Uses the same corner order as the other overloads but sends no log text or path.
	 */
	public int RecYuvImg(byte[] result, int width, int height, Rect rect, byte[] datapath)
	{
		int []r =new int[4];
		r[0]= rect.left;
		r[1] = rect.top;
		r[2] = rect.right;
		r[3] = rect.bottom;
		
		int ret = mOcr.RecYuvImg(result,width, height, r,datapath);
		return ret;
	}

	public int RecYuvImg(byte[] result, int width, int height, Rect rect, byte[] datapath,int fun_mask)
	{
		int []r =new int[4];
		r[0]= rect.left;
		r[1] = rect.top;
		r[2] = rect.right;
		r[3] = rect.bottom;
		
		int ret = mOcr.RecYuvImg(result,width, height, r,datapath,fun_mask);
		return ret;
	}
	
	public int RecYuvImg(byte[] result, int width, int height, Rect rect, byte[] datapath,int fun_mask,int cutCardNum)
	{
		int []r =new int[4];
		r[0]= rect.left;
		r[1] = rect.top;
		r[2] = rect.right;
		r[3] = rect.bottom;
		
		return mOcr.RecYuvImg(result,width, height, r,datapath,fun_mask,cutCardNum);
	}
	
	/**
	 * Forwards endNumInterv as it is, along with the mask and cutCardNum.
	 */
	public int RecYuvImgNew(byte[] result, int width, int height, Rect rect, byte[] datapath,int fun_mask,int cutCardNum,int endNumInterv)
	{
		int []r =new int[4];
		r[0]= rect.left;
		r[1] = rect.top;
		r[2] = rect.right;
		r[3] = rect.bottom;
		
		int ret = mOcr.RecYuvImgNew(result,width, height, r,datapath,fun_mask,cutCardNum,endNumInterv);
		return ret;
	}
	
	public int RecYuvImg(byte[] result, int width, int height, Rect rect, byte[] datapath,int fun_mask,Context context)
	{
		int []r =new int[4];
		r[0]= rect.left;
		r[1] = rect.top;
		r[2] = rect.right;
		r[3] = rect.bottom;
		
		int ret = mOcr.RecYuvImg(result,width, height, r,datapath,fun_mask,context);
		return ret;
	}

	public String GetCardNum()
	{
		// The fixed 32-byte buffer is decoded with the platform default charset, and any unused
		// zero bytes remain in the string as NUL characters.
		byte[] CardNum = new byte[32];
		mOcr.GetCardNum(CardNum, CardNum.length);
		return new String(CardNum);
	}
	
	public long GetTrnImageThread(){
		long ret = mOcr.GetTrnImageThread();
		return ret;
	}
	
	public int GetCardNumRectThread(int recognizeMode [])
	{
		int ret = mOcr.GetCardNumRectThread(recognizeMode);
		return ret;
	}
	
	/**
	 * Passes the array's own length to native code as its capacity.
	 */
	public int GetCharInfoThread(int charsinfo[])
	{
		int ret = mOcr.GetCharInfoThread(charsinfo, charsinfo.length);
		return ret;
	}
	
	public int GetResult(byte result[])
	{
		int ret = mOcr.GetResult(result,result.length);
		return ret;
	}
	
	public int GetResultNew(byte result[])
	{
		int ret = mOcr.GetResultNew(result,result.length);
		return ret;
	}
	
	public int Interupt(int interrupt)
	{
		int ret = mOcr.Interupt(interrupt);
		return ret;
	}
	
	// 银行卡银行信息
	public int GetCardBinInfo( byte bankInfos[])
	{
		// Uses the stored engine handle, and logs the return code before handing it back.
		int ret = mOcr.GetCardBinInfo(m_pEngine,bankInfos,bankInfos.length);
		Log.d("tag", "--x-bin-------->>"+ret);
		return ret;
	}
	
	
	public long GetHeadInfo(int recognizeMode [])
	{
		long ret = mOcr.GetHeadInfo(recognizeMode);
		return ret;
	}
	
	public long DupImage( long m_pNewImage,int memory[]){
		// Returns -1 unchanged when mOcr has been cleared.
		long psrc = -1;
		if(mOcr != null){
			psrc = mOcr.DupImage(m_pNewImage, memory);
		}
		return psrc;
	}
	
	public String getLicense(){
		// Decodes the 1024-byte buffer as GBK; if decoding fails, the exception text is returned
		// in place of the license.
		byte buffer[] = new byte[1024];
		mOcr.LicenseStr(buffer);
		String license;
		try {
			license = new String(buffer,"gbk");
		} catch (UnsupportedEncodingException e) {
			license = e.toString();
			e.printStackTrace();
		}
		return license;
	}
	
	public void clearAll(int clean)
	{
		mOcr.ClearAll(clean);
	}
	
	public boolean isCopyId(long image){
		// The result is true only when the native check returns exactly 1; any other value, or a
		// cleared mOcr, gives false.
		boolean bisCopy = false;
		if(mOcr != null){
			int ret = mOcr.checkingCopyID(image);
			Log.d("tag", "<ret>"+ret);
			if(ret == 1){
				bisCopy = true;
			}
		}
		return bisCopy;
	}
	
}
