package com.drabetec.instance;

import com.drabetec.util.BaseThread;
import com.drabetec.util.Check;
import com.drabetec.util.http.HttpConnection;
import com.drabetec.util.http.HttpConnectionHelpManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UploadHelperThread extends BaseThread {
	private HttpConnection mHttpUpConnection = null;

	/**
	 * 开启线程
	 */
	public void run() {
		if (mHttpUpConnection == null) {
			mHttpUpConnection = new HttpConnection(HttpConnectionHelpManager.getHttpClient());
		}

		while (!IsExit()) {
			// 不成功就更快再传
			if (getResult()) {
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				try {
					sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private boolean getResult() {
		boolean bRet = true;
		mHttpUpConnection.InitHttpUrl(SharedPrefCfgInstance.getInstance().getServHttpProjectUrl() + "/input");

		if (request()) {
			String strRet = mHttpUpConnection.PostandResponse();

			if (!Check.IsStringNULL(strRet)) {
			} else {
				bRet = false;
			}
		}

		return bRet;
	}

	private boolean request() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("a", URLEncoder.encode("a")));

        mHttpUpConnection.setNameValuePairs(nameValuePairs);
        return mHttpUpConnection.setHttpEntity();
	}
}
