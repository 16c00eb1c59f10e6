/*
 * Starts the app's launcher activity under Robolectric and checks its state line, requested
 * permissions, status bar colour, the screen it opens and the toast each button shows. Sign-in
 * state lives in Magnet's private static field, which setState overwrites by reflection. signOut
 * resets it before every test, and the state-line test sets it directly. Each click is followed by
 * a read of the latest toast, so each assertion sees only the click just made.
 */
package com.yy.mobile.vivo

import android.Manifest.permission.*
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.duowan.mobile.aar.R
import com.unionyy.mobile.magnet.core.state.*
import com.unionyy.mobile.magnet.southpole.Magnet
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {
    // Magnet keeps its state for the whole run.
    private fun setState(state: Any) =
            Magnet::class.java.getDeclaredField("state").apply { isAccessible = true }.set(null, state)

    /**
     * Runs before every test so a login from an earlier test can't carry over; 42 becomes the
     * anonymous uid the state line shows.
     */
    @Before
    fun signOut() = setState(LogoutState(42))

    // The manifest's launcher activity, as the system starts it.
    @Suppress("UNCHECKED_CAST")
    private fun start(): DemoActivity {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity for this package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(launch.component!!.className) as Class<DemoActivity>
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and permission request already exist.
        return Robolectric.buildActivity(type, launch).setup().get()
    }

    private fun DemoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun DemoActivity.click(id: Int, typed: Pair<Int, String>? = null) {
        // The pair is (field id, text): the field is filled before the click so the click handler
        // reads it.
        typed?.let { findViewById<TextView>(it.first).text = it.second }
        findViewById<View>(id).performClick()
    }

    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Test
    fun startsOnTheDemoScreen() {
        val activity = start()
        assertEquals("YY版本号：1.0.16-2011-null", activity.text(R.id.tv_app_version))
        assertEquals("匿名登录中-匿名uid:42", activity.text(R.id.currentStateText))
        // Robolectric grants nothing by default, so askPermissions requests all four, in this
        // order.
        assertEquals(listOf(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, INTERNET),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
    }

    @Test
    fun channelFieldIsThereOnANewScreen() {
        start().findViewById<TextView>(R.id.et_channel_sid).text = "123"
        // The second start() builds a separate activity, so this passes only if text typed into
        // the first screen reaches the new one.
        assertEquals("123", start().text(R.id.et_channel_sid))
    }

    @Test
    fun loginButtonOpensSignInAndLogsIn() {
        val activity = start()
        activity.click(R.id.btnLogin)
        assertEquals(PasswordLoginActivity::class.java.name,
                shadowOf(activity).nextStartedActivity.component!!.className)
        // The expected uid is read after the click because the login sets it.
        assertEquals("登录成功 uid = ${(Magnet.getCurrentState() as LoginState).currentUid}", toast)
        activity.click(R.id.btnLogin)
        assertEquals("已登录!", toast)
        // getNextStartedActivity removes the intent it returns, so this sees only launches made by
        // the second click.
        assertNotEquals(PasswordLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun feedbackAndSettingsPages() {
        val activity = start()
        activity.click(R.id.feedBack)
        assertEquals("feedback page (stand-in)", toast)
        activity.click(R.id.btnSetting)
        assertEquals("settings page (stand-in)", toast)
    }

    @Test
    fun joinsTheTypedChannelOrTheFixedOne() {
        val activity = start()
        activity.click(R.id.btnChannel, R.id.et_channel_sid to "123")
        assertEquals("joinChannel sid=123 ssid=0 (stand-in)", toast)
        activity.click(R.id.btnChannel, R.id.et_channel_sid to "12a")
        // When the field is not a number, the activity joins a fixed sid instead.
        assertEquals("joinChannel sid=1493896955 ssid=0 (stand-in)", toast)
    }

    @Test
    fun bindLoginByAccessToken() {
        val activity = start()
        activity.click(R.id.btnBind, R.id.et_access_token to "abc")
        // The uid is the token's hash masked to 32 bits, so it has no minus sign and matches \d+.
        assertTrue(toast, toast.matches(Regex("登录成功: \\d+")))
        activity.click(R.id.btnBind, R.id.et_access_token to "")
        assertEquals("登录失败 accessToken is blank", toast)
    }

    @Test
    fun stateLineShowsLoginAndInterruptedState() {
        start().click(R.id.btnLogin)
        val uid = (Magnet.getCurrentState() as LoginState).currentUid
        // A new start() is needed because the state line reflects Magnet's state when the screen
        // is created.
        assertEquals("登录中-当前uid:$uid, 第三方openId:YOUR_OPEN_ID", start().text(R.id.currentStateText))
        setState(InterruptState(7, Exception("no network")))
        // An interrupted state shows its anonymous uid plus the error's message.
        assertEquals("匿名登录中-匿名uid:7, 错误:no network", start().text(R.id.currentStateText))
    }
}
