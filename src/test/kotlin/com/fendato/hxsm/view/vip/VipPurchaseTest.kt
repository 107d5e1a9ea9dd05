/*
 * Runs a WeChat VIP purchase under Robolectric against the test server. Before each test, a guest
 * is logged in through silentLogin with a fixed device id, and a WeChat package is installed in
 * the package manager. buyWithWeChat waits for the products, opens the pay sheet, picks the WeChat
 * row and captures the intent sent to that package once the order is created. It answers by
 * building WXPayEntryActivity with a PayResp carrying the given error code. The paid test marks
 * the server's last order paid before answering; the cancelled test checks that neither the server
 * nor the stored user has VIP.
 */
package com.fendato.hxsm.view.vip

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.R
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.ByteArrayOutputStream

/**
 * The VIP purchase: VipActivity's products, "开通", WeChat in PayBottomFragment, `order/v1/createOrder`, PayHelper's
 * PayReq, the result back through WXPayEntryActivity, the re-check of `/user/v1/info`. VIP comes only from the
 * server: here the test plays WeChat (and, for the paid run, marks the server's order paid).
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    companion object {
        private val serverLog = ByteArrayOutputStream()
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startTestServer(serverLog)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stopTestServer()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A guest user, logged in as the new-user offer does it (`/user/v1/silentLogin`). */
    @Before
    fun guest() {
        // Set before silentLogin, so the guest belongs to this fixed device id.
        MMKVConstant.instance.setDeviceId("vip-test-device")
        // runBlocking waits for the call, so userInfo is stored before the test body runs.
        MMKVConstant.instance.userInfo = runBlocking {
            HttpMethods.getInstance().apiService.silentLogin(RequestBodyCreator.createJson("{}")).data()
        }
        weChatInstalled()
    }

    @After
    fun clean() {
        MMKVConstant.instance.userInfo = null
    }

    /**
     * Calls the shared idleUntil with its default limit and adds the server log to any failure
     * message.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = assertTrue("$what; server: $serverLog", idleUntil(done = done))

    /** WeChat as this test plays it: installed under the signing certificate the served SDK checks for. */
    private fun weChatInstalled() {
        val sdk = IWXAPI::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes()
        // The SDK class's bytes are read as ISO-8859-1, which maps each byte to one char, and the
        // first hex run starting with this prefix becomes the package signature.
        val cert = Regex("308202eb[0-9a-f]+").find(String(sdk, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.pay") }
            }
        })
    }

    /** Opens the VIP page, buys the first product with WeChat, and answers WeChat's pay request with [errCode]. */
    private fun buyWithWeChat(errCode: Int, beforeAnswer: () -> Unit = {}): VipActivity {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        idleUntil("products shown") { (vip.findViewById<RecyclerView>(R.id.rv_set_meal).adapter?.itemCount ?: 0) > 0 }
        var pay: DialogFragment? = null
        idleUntil("开通 opens the pay choice") {
            // The button is clicked only while no fragment tagged pay_bottom exists, so it is
            // retried on each poll but a second sheet is never opened once one shows.
            pay = vip.supportFragmentManager.findFragmentByTag("pay_bottom") as DialogFragment?
            if (pay == null) vip.findViewById<View>(R.id.bottom_tv_set_meal_open_bg).performClick()
            pay != null
        }
        val wxRow = pay!!.requireDialog().findViewById<ViewGroup>(R.id.wx_layout)
        wxRow.performClick()
        val wxIcon = wxRow.findViewById<ImageView>(R.id.wx_check_icon)
        // A height above zero shows that the row was laid out, and createdFromResId shows that the
        // selected icon is the one drawn.
        assertTrue("the WeChat row reads its name and shows it chosen", wxRow.height > 0 &&
            (wxRow.getChildAt(0) as TextView).text.toString() == "微信支付" &&
            shadowOf(wxIcon.drawable).createdFromResId == R.drawable.icon_pay_bottom_selected)
        pay!!.requireDialog().findViewById<View>(R.id.bottom_view).performClick()
        var sent: Intent? = null
        idleUntil("PayReq goes to WeChat") {
            // Only an intent to the WeChat package counts; since reading removes it from the
            // queue, the last match is carried across polls.
            sent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" } ?: sent
            sent != null
        }
        assertTrue(serverLog.toString().contains("/order/v1/createOrder -> 0"))
        // Runs after the order exists and before the answer, the one point where the paid test can
        // mark it on the server.
        beforeAnswer()
        // The prepay id is copied from the sent request, so the answer refers to the same order.
        val resp = PayResp().apply { this.errCode = errCode; prepayId = sent!!.getStringExtra("_wxapi_payreq_prepayid") }
        // The answer carries the sent extras, the PayResp fields and a token key together into
        // WXPayEntryActivity.
        val answer = Intent(app, WXPayEntryActivity::class.java).putExtras(sent!!)
            .putExtras(Bundle().also(resp::toBundle)).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        return vip
    }

    @Test
    fun aPaidOrderMakesTheUserVip() {
        // Answers success with errCode 0 after marking the server's newest order paid.
        val vip = buyWithWeChat(0) { server!!.orders().last().addProperty("paid", true) }
        idleUntil("the success dialog shows") { vip.supportFragmentManager.findFragmentByTag("pay_success") != null }
        assertEquals(true, MMKVConstant.instance.userInfo?.vipActive)
    }

    @Test
    fun aCancelledPaymentShowsTheFailureAndNoVip() {
        // -2 is the WeChat error code for a payment the user cancelled.
        val vip = buyWithWeChat(-2)
        idleUntil("the failure dialog shows") { vip.supportFragmentManager.findFragmentByTag("pay_failure") != null }
        // Asks the server itself, so this check does not rest on the stored user.
        val user = runBlocking { HttpMethods.getInstance().apiService.getUserInfo().data() }
        assertFalse(user.vipActive)
        // Compared with true, so a null user or null flag also passes.
        assertFalse(MMKVConstant.instance.userInfo?.vipActive == true)
    }
}
