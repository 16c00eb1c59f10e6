// Stand-in for the callback of the SDK's account service (Magnet) login.
package com.unionyy.mobile.magnet.core.login

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)
    fun onFail(reason: String?)
}
