/*
 * Shows the agent tree at once when the activity already holds either mAllAgentBean or
 * treeListBean. Otherwise it shows the loading dialog and posts the stored user value as agentNum,
 * leaving AgentsCallback to fill the cache.
 */
package com.xy.hqk.activity

import android.view.View
import com.lzy.okgo.OkGo
import com.xy.hqk.BaseApplication
import com.xy.hqk.config.URLManager

class TreeClickListener (val activity: ReturnActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mAllAgentBean != null || activity.treeListBean != null) {
            activity.showTreeView()
        } else {
            activity.tipDialog.show()
            OkGo.post(URLManager.BASE_URL + "posptransinfo/findAgents.action")
                    .params("agentNum", BaseApplication.get("user", "") as String)
                    .execute(AgentsCallback(this))
        }
    }
}
