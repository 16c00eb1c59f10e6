// Stand-in for the SDK's entry point: its channels, pages and accounts run on its maker's servers,
// so each action shows a toast or answers in memory.
package com.yy.mobile.vivo

import android.app.Activity
import android.widget.Toast
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction

object VVYYSDK {
    private val actions = listOf(Channel(0, 0), Pages, Auth)

    fun <T> obtainAction(type: Class<T>): T? = actions.firstOrNull(type::isInstance)?.let(type::cast)

    private class Channel(val sid: Long, val ssid: Long) : VV2YYChannelAction {
        override fun instance(sid: Long, ssid: Long) = Channel(sid, ssid)
        override fun joinChannel(activity: Activity) = show(activity, "joinChannel sid=$sid ssid=$ssid")
    }

    private object Pages : Union2YYSettingAction, MP2YYFeedbackAction {
        override fun gotoSettingActivity(activity: Activity) = show(activity, "settings page")
        override fun gotoFeedbackPage(activity: Activity) = show(activity, "feedback page")
    }

    private object Auth : VV2YYAuthAction {
        override fun bindLogin(accessToken: String, callback: AuthCallback) {
            if (accessToken.isBlank()) return callback.onFail("accessToken is blank")
            val uid = accessToken.hashCode().toLong() and 0xFFFFFFFFL
            callback.onSuccess(uid, "ticket-$uid", false)
        }
    }

    private fun show(activity: Activity, text: String) =
            Toast.makeText(activity, "$text (stand-in)", Toast.LENGTH_SHORT).show()
}
