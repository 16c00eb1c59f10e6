/*
 * Demo screen that wires buttons and View-taking click handlers to login, channel, feedback and
 * settings actions. Each action except Magnet.login comes from VVYYSDK.obtainAction, and a null
 * result makes the click do nothing. The channel-id field keeps its last typed value across
 * launches, so gotoChannel reads that value. The login state label is filled once during creation.
 */
package com.yy.mobile.vivo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.duowan.mobile.aar.BuildConfig
import com.duowan.mobile.aar.R
import com.gyf.immersionbar.ImmersionBar
import com.sembozdemir.permissionskt.askPermissions
import com.unionyy.mobile.magnet.core.state.CrossProcessLoginState
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.widget.toast.Toast

class DemoActivity : FragmentActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vivo_activity_demo)
        ImmersionBar.with(this).init()
        val et = findViewById<EditText>(R.id.et_channel_sid)
        // Restores the last saved channel id before any handler can read the field.
        et.autoSaveLastModifyRecord()
        // The result callback is empty, so the screen carries on whether or not the permissions
        // are granted.
        askPermissions(
                this,
                arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET
                )
        ) {
        }
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // When already logged in, only the toast shows; no login screen opens and Magnet.login
            // is not called.
            if (LoginUtil.isLogined()) {
                Toast.makeText(this, "已登录!", 0).show()
                return@setOnClickListener
            }
            // startActivity does not block, so Magnet.login below runs right away alongside the
            // opened password screen.
            startActivity(Intent(this, PasswordLoginActivity::class.java))
            val openId = "YOUR_OPEN_ID"
            val accessToken = "YOUR_ACCESS_TOKEN"
            Magnet.login(openId, accessToken, object :
                    com.unionyy.mobile.magnet.core.login.AuthCallback {
                override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                    Toast.makeText(this@DemoActivity, "登录成功 uid = $yyUid", 0).show()
                }

                override fun onFail(reason: String?) {
                    Toast.makeText(this@DemoActivity, "登录失败 $reason", 0).show()
                }
            })
        }
        findViewById<Button>(R.id.feedBack).setOnClickListener {
            VVYYSDK.obtainAction(MP2YYFeedbackAction::class.java)?.gotoFeedbackPage(this)
        }
        // The label is not refreshed by the login callbacks, so it shows the state as it was at
        // creation.
        refreshState()
        val version = findViewById<TextView>(R.id.tv_app_version)
        version.text = "YY版本号：${BuildConfig.YYSDK_VER}"
    }

    fun gotoChannel(v: View) {
        val et = findViewById<EditText>(R.id.et_channel_sid)
        // Empty, non-numeric or out-of-range input gives null from toLongOrNull and falls back to
        // the fixed id; for example "abc" joins 1493896955, while "42" joins 42.
        val sid = et.text.toString().toLongOrNull() ?: 1493896955L
        val ssid = 0L
        VVYYSDK.obtainAction(VV2YYChannelAction::class.java)?.run {
            // instance is called on the obtained action, while joinChannel gets the activity as
            // its context through the qualified this.
            instance(sid, ssid).joinChannel(this@DemoActivity)
        }
    }

    fun gotoSetting(v: View) {
        VVYYSDK.obtainAction(Union2YYSettingAction::class.java)?.gotoSettingActivity(this)
    }

    fun login(v: View) {
        // The token is passed exactly as typed, including an empty string.
        VVYYSDK.obtainAction(VV2YYAuthAction::class.java)?.bindLogin(
                findViewById<EditText>(R.id.et_access_token).text.toString(),
                object : AuthCallback {
                    override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                        Toast.makeText(this@DemoActivity, "登录成功: $yyUid", 0).show()
                    }

                    override fun onFail(reason: String?) {
                        Toast.makeText(this@DemoActivity, "登录失败 $reason", 0).show()
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshState() {
        val state = Magnet.getCurrentState()
        // There is no else branch, so a state of any other type leaves the label text unchanged.
        when (state) {
            is LoginState -> {
                findViewById<TextView>(R.id.currentStateText).text =
                        "登录中-当前uid:${state.currentUid}, 第三方openId:${state.thirdPartyInfo?.openId}"
            }
            is InterruptState -> {
                // A null error prints as "null" inside the template.
                findViewById<TextView>(R.id.currentStateText).text =
                        "匿名登录中-匿名uid:${state.anonymousUid}, 错误:${state.error?.message}"
            }
            is LogoutState -> {
                findViewById<TextView>(R.id.currentStateText).text =
                        "匿名登录中-匿名uid:${state.anonymousUid}"
            }
            is CrossProcessLoginState -> {
                findViewById<TextView>(R.id.currentStateText).text =
                        "跨进程登录中-当前uid:${state.currentUid}"
            }
        }
    }

}
