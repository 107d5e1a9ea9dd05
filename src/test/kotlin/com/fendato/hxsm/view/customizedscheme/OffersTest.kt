/*
 * Drives the two offer pages under Robolectric against a stub server that is started once for the
 * class and whose request log serves both as a wait condition and as a call counter. Each test
 * builds its page and waits until the log shows the product list answered. It then presses back to
 * raise the retention dialog and follows the dialogs and started intents through polling helpers,
 * so that network and UI work settles before each assertion. After every test the stored user and
 * config are reset.
 */
package com.fendato.hxsm.view.customizedscheme

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.sellpoint.SellPointActivity
import com.fendato.hxsm.view.vipdaily.VipDailyActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.ByteArrayOutputStream

/**
 * The offers: closing the new-user offer shows the retention offer once (`order/v1/getDiscountProduct`), whose
 * purchase logs a guest in (`/user/v1/silentLogin`) and orders the offer's product; closing again goes on to the
 * main page. The sell-point intro leads to CustomizedSchemeV2Activity, whose second retention opens the daily offer;
 * both count down three minutes.
 */
@RunWith(RobolectricTestRunner::class)
class OffersTest {
    companion object {
        /**
         * Shared by both tests and never cleared, so log checks match everything recorded since
         * the class started, and failure messages print all of it.
         */
        private val serverLog = ByteArrayOutputStream()
        /**
         * Null until startServer runs; stopTestServer is called on the nullable reference itself.
         */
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

    @After
    fun clean() {
        // Clears the guest logged in by the purchase test and the config loaded by the sell-point
        // test, so neither test's state reaches the other.
        MMKVConstant.instance.userInfo = null
        MMKVConstant.instance.configDataBean = null
    }

    /**
     * Turns a timed-out wait into an assertion failure that names the wait and dumps the server
     * log.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = assertTrue("$what; server: $serverLog", idleUntil(done = done))

    /** Waits for [activity] to start the page [cls], and returns the intent it started it with. */
    private fun started(activity: AppCompatActivity, cls: Class<*>): Intent {
        // nextStartedActivity pops the shadow's queue, so `?: next` keeps the intent already seen
        // when a later poll finds the queue empty.
        var next: Intent? = null
        idleUntil("${cls.simpleName} is started") {
            next = shadowOf(activity).nextStartedActivity ?: next
            next?.component?.className == cls.name
        }
        // Non-null here, because the wait only ends true once next matches cls, and a timeout has
        // already failed the assertion.
        return next!!
    }

    /** The hours and minutes a CustomCountDownView under [root] shows (its updateTime takes seconds). */
    private fun hoursAndMinutes(root: View) =
        listOf(R.id.tv_hour_1, R.id.tv_hour_2, R.id.tv_minute_1, R.id.tv_minute_2).joinToString("") { root.findViewById<TextView>(it).text }

    /**
     * A back press raises the retention dialog, which is looked up by its "retent_fragment" tag
     * and polled for until the fragment manager holds it.
     */
    private fun retention(page: AppCompatActivity): DialogFragment {
        page.onBackPressed()
        var retent: DialogFragment? = null
        idleUntil("the retention offer shows") {
            retent = page.supportFragmentManager.findFragmentByTag("retent_fragment") as DialogFragment?
            retent != null
        }
        return retent!!
    }

    @Test
    fun theNewUserOfferRetainsOnceAndSellsItsOfferToAGuest() {
        MMKVConstant.instance.setDeviceId("offers-test-device")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.fendato.hxsm.view.customizedscheme.CustomizedSchemeV3Activity") as Class<AppCompatActivity>
        val offer = Robolectric.buildActivity(cls).setup().get()
        // Back is pressed only after the log shows the product list answered with `-> 0`.
        idleUntil("products load") { serverLog.toString().contains("/order/v2/productList -> 0") }
        val retent = retention(offer)
        // The dialog's action button opens the pay choice as a child fragment of the retention
        // dialog, tagged "pay_bottom".
        retent.requireDialog().findViewById<View>(R.id.action_button).performClick()
        var pay: DialogFragment? = null
        idleUntil("the pay choice shows") {
            pay = retent.childFragmentManager.findFragmentByTag("pay_bottom") as DialogFragment?
            pay != null
        }
        // The zfb option is chosen first, then bottom_view is clicked to go on with that choice.
        pay!!.requireDialog().findViewById<View>(R.id.zfb_layout).performClick()
        pay!!.requireDialog().findViewById<View>(R.id.bottom_view).performClick()
        // Both must hold: a logged-in guest and at least one order recorded by the stub server.
        idleUntil("the guest is logged in and the offer ordered") { App.isLoggedIn() && server!!.orders().isNotEmpty() }
        // The newest order is checked, and it must name productId 11.
        assertEquals(11L, server!!.orders().last().get("productId").asLong)

        // A second back press must not raise the retention again but go on to the main page.
        offer.onBackPressed()
        started(offer, MainActivity::class.java)
        // Exactly one getDiscountProduct answer in the log means the retention offer was fetched
        // once across both back presses.
        assertEquals(1, Regex("getDiscountProduct -> 0").findAll(serverLog.toString()).count())
    }

    @Test
    fun theSellPointIntroLeadsThroughTheRetentionsToTheDailyOffer() {
        // the config names where images are (the daily offer opens once its cover has loaded)
        MMKVConstant.instance.configDataBean = runBlocking { HttpMethods.getInstance().apiService.getConfig().data() }
        val intro = Robolectric.buildActivity(SellPointActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.l).performClick()
        // The page is built from the intent the intro actually started, so any extras the intro
        // set reach it.
        val v2 = Robolectric.buildActivity(CustomizedSchemeV2Activity::class.java, started(intro, CustomizedSchemeV2Activity::class.java)).setup().get()
        idleUntil("products load") { serverLog.toString().contains("/order/v2/productList -> 0") }
        val retent = retention(v2)
        // A three-minute countdown that has ticked once shows 179 s = 00 h 02 m, so the digits
        // read "0002".
        idleUntil("the stay offer counts down from 03:00") { hoursAndMinutes(retent.requireDialog().window!!.decorView) == "0002" }
        // Dismissing the first retention and pressing back again makes the page start the daily
        // offer.
        retent.dismiss()
        v2.onBackPressed()
        val daily = started(v2, VipDailyActivity::class.java)
        // The daily page receives its product through "extra_data", and that product's id must be
        // 13.
        assertEquals(13, (daily.getSerializableExtra("extra_data") as VipProductInfo).id)
        val offer = Robolectric.buildActivity(VipDailyActivity::class.java, daily).setup().get()
        // The same "0002" reading shows that the daily page's own countdown also started from
        // three minutes.
        idleUntil("the daily offer counts down from 03:00") { hoursAndMinutes(offer.window.decorView) == "0002" }
    }
}
