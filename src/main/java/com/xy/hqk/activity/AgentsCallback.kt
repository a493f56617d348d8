/*
 * Receives the agent-list response requested by TreeClickListener, closing the loading dialog
 * first on both paths and, on success, caching an AllAgentBean on the activity before drawing the
 * tree.
 */
package com.xy.hqk.activity

import com.google.gson.Gson
import com.lidroid.xutils.util.LogUtils
import com.lzy.okgo.callback.StringCallback
import com.xy.hqk.entity.AllAgentBean
import com.xy.hqk.utils.ErrorDialogUtil
import com.xy.hqk.utils.JsonUtil
import com.xy.hqk.utils.ToastUtil
import okhttp3.Call
import okhttp3.Response

class AgentsCallback(private val listener : TreeClickListener) : StringCallback() {
    override fun onSuccess(s: String?, call: Call?, response: Response?) {
        LogUtils.d(s)
        listener.activity.tipDialog.dismiss()
        // On a failed check mAllAgentBean is left untouched, so while it and treeListBean are null
        // the next tree click sends the request again.
        if (!JsonUtil.checkCode(s)) {
            ErrorDialogUtil.showDialog(listener.activity.mContext, JsonUtil.getMsg(s))
        } else {
            listener.activity.mAllAgentBean =Gson().fromJson(s, AllAgentBean::class.java)
            listener.activity.showTreeView()
        }
    }

    override fun onError(call: Call?, response: Response?, e: Exception?) {
        super.onError(call, response, e)
        listener.activity.tipDialog.dismiss()
        ToastUtil.ToastShort(listener.activity.mContext, "获取失败")
    }
}
