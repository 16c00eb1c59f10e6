// Stand-ins for the SDK's settings action interface and bind-login callback.
package com.yy.mobile.baseapi

import android.app.Activity

interface Union2YYSettingAction {
    fun gotoSettingActivity(activity: Activity)
}

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)
    fun onFail(reason: String?)
}
