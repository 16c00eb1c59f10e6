// Stand-ins for the sign-in states of the SDK's account service (Magnet).
package com.unionyy.mobile.magnet.core.state

class ThirdPartyInfo(val openId: String)

class LoginState(val currentUid: Long, val thirdPartyInfo: ThirdPartyInfo?)

class InterruptState(val anonymousUid: Long, val error: Throwable?)

class LogoutState(val anonymousUid: Long)

// Never entered: the stand-in has one process.
class CrossProcessLoginState(val currentUid: Long)
