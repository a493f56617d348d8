/*
 * Chooses how the type picker is filled from the activity's type. "2" uses a fixed two-item local
 * list handled by TypeItemListener. "1", "3" and "4" each show the loading dialog and post the
 * stored num value as agentNum to a separate endpoint, with the reply handled by PayTypeCallback,
 * PatchTypeCallback or OtherWalletTypeCallback. Any other type value does nothing.
 */
package com.xy.hqk.activity

import android.view.View
import com.google.gson.Gson
import com.hss01248.lib.StytledDialog
import com.lidroid.xutils.util.LogUtils
import com.lzy.okgo.OkGo
import com.xy.hqk.BaseApplication
import com.xy.hqk.config.URLManager
import com.xy.hqk.utils.Des3Util
import java.util.ArrayList
import java.util.HashMap

class TypeClickListener(val activity: ReturnActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (activity.type) {
            "1" -> {
                activity.tipDialog.show()
                val url = URLManager.BASE_URL + "posptransinfo/getPayType.action"
                val params = HashMap<String, String>()
                val num = BaseApplication.get("num", "") as String
                params["agentNum"] = num
                val gson = Gson()
                // The parameters become JSON of the form {"agentNum":"..."}, which is passed
                // through Des3Util.encode and sent as the single requestData field; the callbacks
                // read a responseData field from the reply.
                val data = gson.toJson(params)
                LogUtils.d(data)
                // An exception from encode or the request setup is printed and the callback never
                // runs, so nothing here dismisses the loading dialog shown above.
                try {
                    OkGo.post(url).params("requestData", Des3Util.encode(data))
                            .execute(PayTypeCallback(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "2" -> {
                // Order matters: TypeItemListener maps position 0 to one transType and every other
                // position to the other, so reordering these labels changes what is sent.
                val data = ArrayList<String>()
                data.add("激活返现")
                data.add("达标奖励")
                StytledDialog.showIosSingleChoose(activity.mContext, data, true, true, TypeItemListener(this)).show()
            }
            "3" -> {
                activity.tipDialog.show()
                val url = URLManager.BASE_URL + "walletmanager/getPatchType.action"
                val params = HashMap<String, String>()
                val num = BaseApplication.get("num", "") as String
                params["agentNum"] = num
                val gson = Gson()
                val data = gson.toJson(params)
                LogUtils.d(data)
                try {
                    OkGo.post(url).params("requestData", Des3Util.encode(data))
                            .execute(PatchTypeCallback(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "4" -> {
                activity.tipDialog.show()
                val url = URLManager.BASE_URL + "walletmanager/getOtherWalletType.action"
                val params = HashMap<String, String>()
                val num = BaseApplication.get("num", "") as String
                params["agentNum"] = num
                val gson = Gson()
                val data = gson.toJson(params)
                LogUtils.d(data)
                try {
                    OkGo.post(url).params("requestData", Des3Util.encode(data))
                            .execute(OtherWalletTypeCallback(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
