// Stand-ins for the SDK's channel and bind-login action interfaces; VVYYSDK implements them.
package com.unionyy.mobile.vivo.api

import android.app.Activity
import com.yy.mobile.baseapi.AuthCallback

interface VV2YYChannelAction {
    fun instance(sid: Long, ssid: Long): VV2YYChannelAction
    fun joinChannel(activity: Activity)
}

interface VV2YYAuthAction {
    fun bindLogin(accessToken: String, callback: AuthCallback)
}
