// Stand-in for the SDK's login helper: signed in while Magnet's state is a LoginState.
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.southpole.Magnet

object LoginUtil {
    fun isLogined() = Magnet.getCurrentState() is LoginState
}
