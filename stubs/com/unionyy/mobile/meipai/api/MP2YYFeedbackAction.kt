// Stand-in for the SDK's feedback action interface; VVYYSDK implements it.
package com.unionyy.mobile.meipai.api

import android.app.Activity

interface MP2YYFeedbackAction {
    fun gotoFeedbackPage(activity: Activity)
}
