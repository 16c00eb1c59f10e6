// Stand-in for the SDK's account service, whose servers can't be had: the state is held in memory.
package com.unionyy.mobile.magnet.southpole

import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.core.state.ThirdPartyInfo
import kotlin.random.Random

object Magnet {
    private val anonymousUid = Random.nextLong(1L, 1L shl 32)
    private var state: Any = LogoutState(anonymousUid)

    fun getCurrentState(): Any = state

    fun login(openId: String, accessToken: String, callback: AuthCallback) {
        val missing = if (openId.isBlank()) "openId" else if (accessToken.isBlank()) "accessToken" else null
        if (missing != null) {
            state = InterruptState(anonymousUid, IllegalArgumentException("$missing is blank"))
            return callback.onFail("$missing is blank")
        }
        val uid = openId.hashCode().toLong() and 0xFFFFFFFFL
        state = LoginState(uid, ThirdPartyInfo(openId))
        callback.onSuccess(uid, "ticket-$uid", false)
    }
}
