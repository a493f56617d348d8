/*
 * Lets a holder report whether gestures are consumed or intercepted, and notifies a registered
 * Callback when either flag changes.
 */
package com.raltedex.lib.gesture.tag;

public interface TagHolder
{
	/**
	 * 设置回调
	 */
	public void setCallback(Callback callback);

	/**
	 * 获取手势消费标识
	 */
	public boolean isTagConsume();

	/**
	 * 获取手势拦截标识
	 */
	public boolean isTagIntercept();

	public interface Callback
	{
		/**
		 * 手势消费标识改变回调
		 */
		public void onTagConsumeChanged(boolean tagConsume);

		/**
		 * 手势拦截标识改变回调
		 */
		public void onTagInterceptChanged(boolean tagIntercept);
	}
}
