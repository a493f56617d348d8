/*
 * Lets the presenter post messages and obtain the hosting Activity.
 */
package com.fenvatia.cc.bank.card.controler;

import android.app.Activity;

public interface DemoView {
	
	public void updateProgress(int progress);
	
	public void setMessage(String msg);
	
	public Activity getActiviti();
	
}
