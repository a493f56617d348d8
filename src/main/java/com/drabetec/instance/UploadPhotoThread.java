/*
 * Runs on its own thread after a capture: when the liveness check passed, it takes each best face
 * frame from the native library as NV21 data, turns it into a rotated, downscaled bitmap and hands
 * the encoded bytes back under the same index. It then gives the library the selfie JPEG, fetches
 * the combined data buffer, Base64-encodes it and posts it to the handler with what 1. Upload
 * helpers build a form post to the project servlet, retry an empty reply until the third attempt,
 * parse the JSON verdict into the shared CollectInfoInstance, and report through the handler
 * unless breakOff has set the force-break flag.
 */
package com.drabetec.instance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.so.struct.NV21PhotoBufParam;
import com.drabetec.so.struct.OFDataParam;
import com.drabetec.util.Base64ImgUtil;
import com.drabetec.util.BaseThread;
import com.drabetec.util.BmpUtil;
import com.drabetec.util.Check;
import com.drabetec.util.http.HttpConnection;
import com.drabetec.util.http.HttpConnectionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最优照片处理及上传线程。
 */
public class UploadPhotoThread extends BaseThread {
    private Handler mHandler = null;
    /**
     * Attempt counter for the best-photo upload; run resets it to 1, and each empty reply raises
     * it until the third one is reported as a timeout.
     */
    private int iTryCount;
    private HttpConnection mHttpUpConnection = null;
    private CollectInfoInstance mInfoInstance;
    /**
     * Set by breakOff once the connection has been interrupted; while it is true, _sendFinishMsg
     * posts nothing to the handler.
     */
    private boolean bForceBreak;
    // 做底库
    private Bitmap mBMPTemp = null;
    /**
     * Like mBMPTemp, mYuvImg and mOutStream are per-frame scratch objects; the finally block of
     * the frame conversion closes or clears them after each frame.
     */
    private YuvImage mYuvImg = null;
    private ByteArrayOutputStream mOutStream;

    /**
     * The liveness result, name, ID number, selfie and ID image all come from infoInstance;
     * handler receives the result messages, so it must not be null once run reaches the liveness
     * branch.
     */
    public UploadPhotoThread(CollectInfoInstance infoInstance, Handler handler) {
        this.mInfoInstance = infoInstance;
        this.mHandler = handler;
        this.bForceBreak = false;
    }

    @Override
    public void run() {
        // With no info instance the thread ends at once and sends nothing.
        if (mInfoInstance != null) {
            if (mHttpUpConnection == null)
                mHttpUpConnection = new HttpConnection(HttpConnectionManager.getHttpClient());
            // Reset here so the upload path gets three fresh attempts on each run.
            iTryCount = 1;

            // 活体检测成功时处理现场照
            if (mInfoInstance.isBodySuccess()) {
                int iTotalCount = 0;
                if (InvokeSoLib.getInstance() != null) {
                    // If the native library is not available, the count stays 0 and no frames are
                    // converted.
                    iTotalCount = InvokeSoLib.getInstance().getOFPhotoNum();
                    Log.i("LWH2", "最优人脸照片数量:" + iTotalCount);
                }

                for (int i = 0; i < iTotalCount; i++) {
                    NV21PhotoBufParam outImgParam = new NV21PhotoBufParam();
                    // The boolean result is ignored, so a frame that fails to convert is skipped
                    // and the loop goes on with the next index.
                    _getBestPhotoFromBottom(outImgParam, i);
                }
                String strDataPhoto = null;

                // 将自拍照片传给SO
                if (mInfoInstance != null && InvokeSoLib.getInstance() != null)
                    InvokeSoLib.getInstance().setSelfPhotoJpgBuffer(mInfoInstance.getSelBuffer());

                // 获取总图像
                OFDataParam outParam = new OFDataParam();
                // The combined buffer is read only after every frame and the selfie have been
                // handed to the library; if reading it fails, strDataPhoto stays null and is still
                // sent.
                strDataPhoto = _getBestPhotoFromBottom(outParam);

                Log.e("aa", "strDataPhoto-------------------" + strDataPhoto);

                // 通知处理总图像数据
                Message message = new Message();
                // what 1 marks the combined-data message; obj is the Base64 string or null.
                message.what = 1;
                message.obj = strDataPhoto;
                mHandler.sendMessage(message);

                // 获取身份证图片
                if (mInfoInstance.getFrontId() != null)
                    Base64ImgUtil.GetImageStr(mInfoInstance.getFrontId());
            }
        }
    }

    //中断HTTP请求
    public void breakOff() {
        // Without a connection there is no request to cancel, so the flag stays false and results
        // are still reported.
        if (mHttpUpConnection != null) {
            mHttpUpConnection.breakOff();
            bForceBreak = true;
        }
    }

    /**
     * 上传照片、身份证，返回false表示需要重试
     *
     * @param strDataPhoto 人脸照片
     * @param strIDPhoto   身份证照片
     */
    private boolean _GetBestPhotoResult(String strDataPhoto, String strIDPhoto) {
        mHttpUpConnection.InitHttpUrl(SharedPrefCfgInstance.getInstance().getServHttpProjectUrl() + "/servlet/ReceiveBestPhotoServlet");
        Log.i("LWH2", "开始上传");
        // If the form entity cannot be built, no request is sent and the method returns true, so
        // the caller does not retry.
        if (_SetOneBestPhoto(mInfoInstance.getName(), mInfoInstance.getIdcard(), mInfoInstance.isBodySuccess(), strDataPhoto, strIDPhoto)) {
            String result = mHttpUpConnection.PostandResponse();
            // On an empty reply, attempts 1 and 2 raise the counter and return false; with
            // iTryCount at 3 the compare code becomes -5 and an empty message with that code is
            // sent.
            if (Check.IsStringNULL(result)) {
                // 第三次仍无响应则通知超时
                if (iTryCount == 3) {
                    mInfoInstance.setiCompareSucess(-5);
                    _sendFinishMsg(true);
                    Log.i("LWH2", "ReceiveBestPhotoServlet超时");
                    return true;
                }

                iTryCount++;
                return false;
            }

            // A parsable reply sends a message carrying the server code and info text; unparsable
            // JSON is reported as code -15 with no payload.
            if (_ParseCompareResult(result)) {
                Log.i("LWH2", "上传成功");
                Message msg = new Message();
                msg.what = mInfoInstance.getiCompareSucess();
                msg.obj = mInfoInstance.getStrCompareResult();
                _sendFinishMsg(false);
            } else {
                Log.i("LWH2", "上传失败");
                mInfoInstance.setiCompareSucess(-15);
                _sendFinishMsg(true);
            }
        }
        return true;
    }

    /**
     * 发送消息
     */
    private void _sendFinishMsg(boolean bEmptyMsg) {
        // Handler messages use the compare code as what, so the receiver tells outcomes such as -5
        // and -15 apart by that value.
        if (bForceBreak == false && mInfoInstance != null) {
            if (bEmptyMsg) {
                mHandler.sendEmptyMessage(mInfoInstance.getiCompareSucess());
            } else {
                Message msg = mHandler.obtainMessage();
                msg.what = mInfoInstance.getiCompareSucess();
                msg.obj = mInfoInstance.getStrCompareResult();
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 获取底库照片数据
     */
    private boolean _getBestPhotoFromBottom(NV21PhotoBufParam outParam, int iIndex) {
        try {
            if (InvokeSoLib.getInstance() != null)
                InvokeSoLib.getInstance().getPhotoNV21Buffer(iIndex, outParam);
            Log.i("LWH2", "照片size:" + outParam.FeatureBuf.length);

            if (outParam.FeatureBuf != null) {
                mOutStream = new ByteArrayOutputStream();
                // FeatureBuf holds NV21 data of iWidth by iHeight; it is compressed to JPEG at
                // quality 100 and decoded to a Bitmap so that a Matrix can be applied.
                mYuvImg = new YuvImage(outParam.FeatureBuf, ImageFormat.NV21, outParam.iWidth, outParam.iHeight, null);
                mOutStream.reset();
                mYuvImg.compressToJpeg(new Rect(0, 0, outParam.iWidth, outParam.iHeight), 100, mOutStream);
                mBMPTemp = BitmapFactory.decodeByteArray(mOutStream.toByteArray(), 0, mOutStream.size());
                Matrix matrix = new Matrix();
                // Rotation is set first, and the scaling after it uses the height measured before
                // rotation.
                matrix.postRotate(-90);

                // 高度超过240时按比例缩小
                if (mBMPTemp.getHeight() > 240) {
                    // Example: a 640 by 480 frame gives sx = 240/480 = 0.5; rotated by -90 it
                    // becomes 480 by 640, and after scaling it comes out 240 wide by 320 tall.
                    // Frames 240 high or less are only rotated.
                    float sx = 240.0F / (float) (mBMPTemp.getHeight());
                    matrix.postScale(sx, sx); //长和宽放大缩小的比例
                }

                // 旋转并缩放生成最优照片
                mBMPTemp = Bitmap.createBitmap(mBMPTemp, 0, 0, mBMPTemp.getWidth(), mBMPTemp.getHeight(), matrix, true);

                byte[] JpgBuffer = BmpUtil.Bitmap2Bytes(mBMPTemp);
                // The encoded bytes go back to the library under the same index they were read
                // from.
                InvokeSoLib.getInstance().setPhotoJpgBuffer(iIndex, JpgBuffer);
            }
            // Also returns true when FeatureBuf was null and nothing was converted.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and on failure alike, so an exception during conversion does not
            // leave the stream open or the bitmap unrecycled.
            try {
                if (mOutStream != null)
                    mOutStream.close();
                mYuvImg = null;
                if (mBMPTemp != null) {
                    if (mBMPTemp.isRecycled() == false)
                        mBMPTemp.recycle();
                    mBMPTemp = null;
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * 获取总图像数据，返回其Base64字符串
     */
    private String _getBestPhotoFromBottom(OFDataParam outParam) {
        String temp = null;
        try {
            if (InvokeSoLib.getInstance() != null)
                InvokeSoLib.getInstance().getDataBuffer(outParam);
            Log.i("LWH2", "总size:" + outParam.DataBuf.length);

            if (outParam.DataBuf != null) {
                // Encoding happens before the test save, so an exception while saving still
                // returns the Base64 string.
                temp = Base64ImgUtil.GetImageStr(outParam.DataBuf);
                //增加二进制数据保存
                if (SaveTestPhotoInstance.getInstance() != null)
                    SaveTestPhotoInstance.getInstance().saveTestData(outParam.DataBuf, "test.data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when DataBuf is null or anything in the try throws.
        return temp;
    }

    /**
     * 设置上传照片的请求参数
     */
    private boolean _SetOneBestPhoto(String strPersonName, String strPersonId, boolean isBodyCheckSussess, String strDataPhotoBase64, String strIDPhotoBase64) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // Every value is URL-encoded with the single-argument URLEncoder.encode, which uses the
        // platform default charset.
        nameValuePairs.add(new BasicNameValuePair("strPersonName", URLEncoder.encode(strPersonName)));
        nameValuePairs.add(new BasicNameValuePair("strPersonId", URLEncoder.encode(strPersonId)));
        nameValuePairs.add(new BasicNameValuePair("bAliveCheck", URLEncoder.encode(String.valueOf(isBodyCheckSussess))));
        // The two photos are optional; a null one is left out of the form rather than sent empty.
        if (null != strDataPhotoBase64)
            nameValuePairs.add(new BasicNameValuePair("strPhotoBase64", URLEncoder.encode(strDataPhotoBase64)));
        if (null != strIDPhotoBase64)
            nameValuePairs.add(new BasicNameValuePair("strIDPhotoBase64", URLEncoder.encode(strIDPhotoBase64)));
        nameValuePairs.add(new BasicNameValuePair("strProjectNum", URLEncoder.encode(SharedPrefCfgInstance.getInstance().getProjectLicense())));
        mHttpUpConnection.setNameValuePairs(nameValuePairs);
        // The flag returned by setHttpEntity decides whether _GetBestPhotoResult posts at all.
        return mHttpUpConnection.setHttpEntity();
    }

    /**
     * 解析比对结果，JSON格式错误时返回false
     */
    private boolean _ParseCompareResult(String result) {
        try {
            // A body that is not a JSON object throws JSONException here, which becomes a false
            // result.
            JSONObject jsonObject = new JSONObject(result);
            if (mInfoInstance != null) {
                // Missing keys leave the matching fields unchanged and still count as success; a
                // present key of the wrong type, such as a non-integer result, throws and returns
                // false.
                if (jsonObject.has("result")) {
                    mInfoInstance.setiCompareSucess(jsonObject.getInt("result"));
                    if (jsonObject.has("o_response")) {
                        JSONObject o_response = jsonObject.getJSONObject("o_response");
                        // response_l1, response_l2 and response_l3 are read the same way, each
                        // code and info stored only if present.
                        if (o_response.has("response_l1")) {
                            JSONObject response_l1 = o_response.getJSONObject("response_l1");
                            if (response_l1.has("code"))
                                mInfoInstance.setResponse_l1_code(response_l1.getInt("code"));
                            if (response_l1.has("info"))
                                mInfoInstance.setResponse_l1_info(response_l1.getString("info"));
                        }

                        if (o_response.has("response_l2")) {
                            JSONObject response_l2 = o_response.getJSONObject("response_l2");
                            if (response_l2.has("code"))
                                mInfoInstance.setResponse_l2_code(response_l2.getInt("code"));
                            if (response_l2.has("info"))
                                mInfoInstance.setResponse_l2_info(response_l2.getString("info"));
                        }

                        if (o_response.has("response_l3")) {
                            JSONObject response_l3 = o_response.getJSONObject("response_l3");
                            if (response_l3.has("code"))
                                mInfoInstance.setResponse_l3_code(response_l3.getInt("code"));
                            if (response_l3.has("info"))
                                mInfoInstance.setResponse_l3_info(response_l3.getString("info"));
                        }
                    }
                }

                // Top-level info is read even when result is absent, and it becomes the obj of the
                // success message.
                if (jsonObject.has("info"))
                    mInfoInstance.setStrCompareResult(jsonObject.getString("info"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
