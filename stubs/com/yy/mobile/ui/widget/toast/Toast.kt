// Stand-in for the SDK's toast widget: hands on to android.widget.Toast.
package com.yy.mobile.ui.widget.toast

import android.content.Context

object Toast {
    fun makeText(context: Context, text: CharSequence, duration: Int): android.widget.Toast =
            android.widget.Toast.makeText(context, text, duration)
}
