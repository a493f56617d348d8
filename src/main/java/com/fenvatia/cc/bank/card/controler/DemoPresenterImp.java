/*
 * Runs a batch bank-card recognition over every file in the before directory on external storage
 * and appends the results to a timestamped text file. One shared presenter, made lazily by
 * getInstance, owns a Handler and the view given to setDemoView. startTest starts an AsyncTask
 * whose background loop passes each image path to OcrManager, reports progress to the view and
 * writes one record per result. The isRecorgnize flag is true from onPreExecute until
 * onPostExecute. The time and elapsedTime fields carry values from the loop into the file-writing
 * helpers.
 */
package com.fenvatia.cc.bank.card.controler;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import com.fenvatia.cc.bank.card.vo.BankCardInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DemoPresenterImp implements DemoPresenter {

	private DemoView demoView;

	private static DemoPresenter instance;
	private Handler mHandler;


	private boolean isRecorgnize;


	private int recordCount = 0;
	/**
	 * Twelve digits, two each for year, month, day, hour, minute and second. It names the result
	 * file, so batches started in different seconds write separate files.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss",
			Locale.getDefault());

	private String resultPath = Environment.getExternalStorageDirectory() + "/ymtest/bcr_bankcard/result/";
	private String time;

	String before = Environment.getExternalStorageDirectory() + "/ymtest/bcr_bankcard/before/";

	String crop = Environment.getExternalStorageDirectory() + "/ymtest/bcr_bankcard/crop/";

	private long elapsedTime = 0;
	private File beforefile = new File(before);

	/**
	 * Private, so instances come only from getInstance. The no-argument Handler binds to the
	 * calling thread's looper, so the first getInstance call must come from a thread that has one.
	 */
	private DemoPresenterImp() {

		if (!beforefile.exists()) {
			beforefile.mkdirs();
		}

		mHandler = new Handler();
	}

	public static DemoPresenter getInstance() {

		if (instance == null) {
			instance = new DemoPresenterImp();
		}

		return instance;
	}

	public void setDemoView(DemoView v) {

		demoView = v;

	}


	@Override
	public void startTest() {

		new AsyncTask<Void, String, String>() {

			protected void onPreExecute() {
				super.onPreExecute();
				File cropFile = new File(crop);
				if (!cropFile.exists()) {
					cropFile.mkdirs();
				}
				isRecorgnize = true;
			};

			protected String doInBackground(Void... arg0) {
				if (beforefile.exists()) {
					File files[] = beforefile.listFiles();
					// Set once per batch before any record is written; saveBizcardFieldList and
					// appendTime both build the file name from it.
					time = sdf.format(new Date());
					long totalST = System.currentTimeMillis();
					OcrManager mOcrMgr = new OcrManager(mHandler, demoView.getActiviti());
					for (int i = 0; i < files.length; i++) {
						int j = i;
						// Progress text is the 1-based index, "<>", then the file name, for
						// example "3<>card.jpg" for the third file.
						publishProgress((j + 1) + "<>" + files[j].getName());


						long startT = System.currentTimeMillis();
						BankCardInfo bankcardInfo = mOcrMgr.recognBC(files[j].getAbsolutePath(), "");

						// Kept in a field because saveBizcardFieldList reads it for this same
						// file's record.
						elapsedTime = System.currentTimeMillis() - startT;
						if (bankcardInfo != null) {
							// Statuses 7 through 13 end the whole batch at once, and the matching
							// text becomes the message shown by onPostExecute.
							if (bankcardInfo.getRecStatus() == 7) {
								return "引擎过期101";
							} else if (bankcardInfo.getRecStatus() == 8) {
								return "授权失败";
							} else if (bankcardInfo.getRecStatus() == 10) {
								return "识别次数超过";
							} else if (bankcardInfo.getRecStatus() == 9) {
								return "引擎初始化失败";
							}else if (bankcardInfo.getRecStatus() == 11) {
								return "引擎过期100";
							}else if (bankcardInfo.getRecStatus() == 12) {
								return "引擎初始化失败900";
							}else if (bankcardInfo.getRecStatus() == 13) {
								return "引擎初始化失败901";
							}

						}

						if (bankcardInfo != null) {
							saveBizcardFieldList(bankcardInfo, files[j].getName());
						}
					}
					mOcrMgr.closeEngine();
					// Reset so that numbering in the next batch's file starts again at 1.
					recordCount = 0;
					long totalT = System.currentTimeMillis() - totalST;
					appendTime(totalT);
					return "批量测试结束！";
				} else {
					return "找不到文件";
				}

			};

			protected void onProgressUpdate(String... values) {
				demoView.setMessage(values[0]);
			};

			protected void onPostExecute(String result) {
				isRecorgnize = false;
				if (result != null) {
					if (demoView != null) {
						demoView.setMessage(result);
					}
				}
			}

		}.execute();

	}



	/**
	 * Appends one record: a header with the running count and the source path, then either the
	 * failure text or the doJson output with the elapsed time, then a separator. Status 1 is
	 * OcrManager.RECOGN_OK.
	 */
	private void saveBizcardFieldList(BankCardInfo bizcard, String str) {

		recordCount++;
		File recordPath = new File(resultPath);

		if (!recordPath.exists()) {

			recordPath.mkdirs();
		}

		File recordFile = new File(resultPath + time + ".txt");

		if (!recordFile.exists()) {
			try {
				recordFile.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
		try {

			FileOutputStream fos = new FileOutputStream(recordFile, true);
			String BankCardFieldStr = String.valueOf(recordCount);
			fos.write(("***" + BankCardFieldStr + "Load image file :" + before + str + "\r\n")
					.getBytes());
			if (bizcard.getRecStatus() != 1) {
				fos.write("识别失败".getBytes());
			}else{
				try {
					String json = bizcard.doJson(bizcard, elapsedTime);
					fos.write(json.getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			fos.write("\r\r\n\n".getBytes());
			fos.flush();
			fos.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}


	
	/**
	 * Writes the batch total in milliseconds after the last record; any error while writing is
	 * ignored.
	 */
	private void appendTime(long totalT) {
		try {
			File recordFile = new File(resultPath + time + ".txt");
			FileOutputStream fos = new FileOutputStream(recordFile, true);
			fos.write(("TotalTime : " + totalT).getBytes());
			fos.write("\r\n\r\n".getBytes());
			fos.flush();
			fos.close();
		} catch (Exception e) {

		}

	}

	@Override
	public boolean isRecorgnize() {

		return isRecorgnize;
	}

}
