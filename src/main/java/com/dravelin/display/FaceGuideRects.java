/*
 * Computes a face guide rectangle from a layout measured on a 480-pixel-wide base. The constructor
 * reads the default display width to set xRatio, then initRect2 checks for an on-screen navigation
 * bar, records its height if one is present, and fills scaledRect in screen pixels, raising its d
 * value by four sevenths of that height. getGuideRect lazily builds a second value in base units
 * by converting the same bar offset back through xRatio, so it relies on the constructor having
 * set both fields.
 */
package com.dravelin.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.dravelin.facedetectv1small.FaceDetect;

public class FaceGuideRects {
	private static final String TAG = FaceGuideRects.class.getSimpleName();
	private FaceDetect.b scaledRect;
	private FaceDetect.b guideRect;
	private int screenWidth;
	private float xRatio;
	
	private int navigationBarHeight;
	
	public FaceGuideRects(Context context){
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(metrics);
		this.screenWidth = metrics.widthPixels;
		// Example: a 1080-pixel-wide display gives 1080 / 480 = 2.25.
		this.xRatio = ((float)screenWidth) / 480;
		Log.d(TAG, "widthPixels = " + metrics.widthPixels + " , xRatio = " + xRatio);
		
		initRect2(context);
	}
	
	public static int getNavigationBarHeight(Context context) {
		int result = 0;
		Resources res = context.getResources();
		int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
		// Reads the platform's navigation_bar_height dimension in pixels; it is only called when
		// hasNavigationBar returns true.
		result = res.getDimensionPixelSize(resourceId);
		Log.d(TAG, "getNavigationBarHeight , height = " + result);
		return result;
	}
	
	 @SuppressLint("NewApi")
	public static boolean hasNavigationBar(Context context) {
	        boolean hasNavigationBar;
	            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
	            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
	            // A bar is assumed only when the device has neither a permanent menu key nor a
	            // hardware back key.
	            hasNavigationBar = !hasMenuKey && !hasBackKey;
	        return hasNavigationBar;
	    }

	private void initRect2(Context context){
		boolean hasBar = hasNavigationBar(context);
		 Log.d(TAG, "initRect() , hasNavigationBar = " + hasBar);
		if(hasBar){
			// Without a bar, navigationBarHeight keeps its default of 0, so the offsets below
			// subtract nothing.
			navigationBarHeight = getNavigationBarHeight(context);
		}
		Log.d(TAG, "navigationBarHeight = " + navigationBarHeight);
		this.scaledRect = new FaceDetect.b();
		
		// Guide rect is laid out on a 480-wide base, scaled to the screen width
		scaledRect.a = (int)(51 * xRatio);
		scaledRect.b = (int)(85 * xRatio );
		scaledRect.c = (int)(424 * xRatio);
		// Example with xRatio 2.25 and a 126-pixel bar: 493 * 2.25 = 1109.25 truncates to 1109,
		// and 4 * 126 / 7 = 72 in integer math, giving 1037.
		scaledRect.d = (int)(493 * xRatio)- 4*navigationBarHeight/7;
	}
	
	public FaceDetect.b getGuideRect(){
		// Built once and cached, so later calls return the same object.
		if(this.guideRect == null){
		 		this.guideRect = new FaceDetect.b();
		 		this.guideRect. a = 51;
		 		this.guideRect. b = 85;
		 		this.guideRect. c = 424;
		 		// Converts the pixel offset back to base units: with the numbers above, 72 / 2.25
		 		// = 32, so d becomes 461.
		 		int bottom = (int)(4*navigationBarHeight/7 / xRatio);
		 		Log.d(TAG, "getGuidRect,bottom = " + bottom);
		 		this.guideRect. d = 493-bottom; 
		}
		return this.guideRect;
	}
	
}
