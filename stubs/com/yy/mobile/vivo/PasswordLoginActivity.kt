// Stand-in for the SDK's password sign-in screen: a plain screen that says what it stands for.
package com.yy.mobile.vivo

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class PasswordLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "SDK password sign-in (stand-in)" })
    }
}
