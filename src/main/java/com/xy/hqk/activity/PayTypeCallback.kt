/*
 * Handles the pay-type reply for type "1" with the same decode, code check and single-choice flow
 * used for patch types. responseData goes through Des3Util.decode, and a "0000" code leads to a
 * PayTypeBean whose response strings fill the dialog. The picked string becomes both transType and
 * the tv_type text.
 */
package com.xy.hqk.activity

import android.widget.TextView
import com.google.gson.Gson
import com.hss01248.lib.MyItemDialogListener
import com.hss01248.lib.StytledDialog
import com.lidroid.xutils.util.LogUtils
import com.lzy.okgo.callback.StringCallback
import com.xy.hqk.R
import com.xy.hqk.entity.PayTypeBean
import com.xy.hqk.utils.Des3Util
import com.xy.hqk.utils.ToastUtil
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject

class PayTypeCallback(private val listener : TypeClickListener) : StringCallback() {
    override fun onSuccess(s: String?, call: Call?, response: Response?) {
        listener.activity.tipDialog.dismiss()
        // The whole parse sits in one try, so a missing field, bad JSON or a decode failure all
        // end in the generic data toast instead of escaping the callback.
        try {
            val responseData = JSONObject(s).getString("responseData")
            val decode = Des3Util.decode(responseData)
            LogUtils.d(decode)
            val jsonObject = JSONObject(decode)
            val code = jsonObject.getString("code")
            if (code == "0000") {
                val responseBean = Gson().fromJson(decode, PayTypeBean::class.java)
                if (responseBean.code == "0000") {
                    val response = responseBean.response
                    StytledDialog.showIosSingleChoose(listener.activity.mContext, response, true, true, object : MyItemDialogListener() {
                        override fun onItemClick(text: String?, position: Int) {
                            listener.activity.transType = response[position] as String
                            listener.activity.findViewById<TextView>(R.id.tv_type).text = response[position] as CharSequence
                        }

                        override fun onBottomBtnClick() {
                        }

                    }).show()
                }
            } else {
                ToastUtil.ToastShort(listener.activity.mContext, JSONObject(decode).getString("msg"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.ToastShort(listener.activity.mContext, "数据异常")
        }
    }

    /**
     * A transport error closes the loading dialog and then shows a toast separate from the one
     * used for parse failures.
     */
    override fun onError(call: Call?, response: Response?, e: Exception?) {
        super.onError(call, response, e)
        listener.activity.tipDialog.dismiss()
        ToastUtil.ToastShort(listener.activity.mContext, "网络异常")
    }
}
