/*
 * A bottom popup that asks the user to accept the login agreements, writing a sentence with
 * tappable document links into tv_privacy. When isInputPhoneLogin is false, the sentence links
 * three documents: the operator's protocol, whose name and URL come from OperatorInfo parsed from
 * the SDK's JSON, plus the user agreement and the privacy terms. When it is true, only the last
 * two are linked. Each link opens CommonWebViewActivity with "title" and "url" extras. The agree
 * button receives whatever listener was stored when onCreate runs.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.widget.OperatorInfo
import com.lxj.xpopup.core.BottomPopupView
import onekey.OneKeySdk

/**
 * 登录协议弹窗
 */
class AgreeLoginPrivacyDialog(context: Context, val isInputPhoneLogin: Boolean = false) : BottomPopupView(context) {

    private var btnAgree: Button? = null

    /**
     * Read once in onCreate. A listener set after that point never reaches the button.
     */
    private var agreeListener: View.OnClickListener? = null

    fun setAgreeListener(agreeListener: View.OnClickListener?) {
        this.agreeListener = agreeListener
    }

    /**
     * Returns the activity window's decor view as the host view the popup library reads. The cast
     * relies on the decor view being a ViewGroup.
     */
    override fun getActivityContentView(): View? {
        return activity.window.decorView as ViewGroup
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agree_login_privacy
    }

    override fun onCreate() {
        super.onCreate()
        btnAgree = findViewById(R.id.btn_agree)
        btnAgree?.setOnClickListener(agreeListener)
        val tv_privacy: TextView = findViewById(R.id.tv_privacy)

        // The operator JSON is fetched and parsed on every onCreate, in both branches, even though
        // only the non-phone-input branch reads it.
        val operatorInfo = JsonUtils.fromJson(OneKeySdk.getInstance().getOperatorInfo(App.getInstance()), OperatorInfo::class.java)

        val span = if (!isInputPhoneLogin) {
            // SpanUtils applies each setClickSpan to the text appended just before it. The false
            // flag turns off underlining, so links show only in the blue color.
            SpanUtils()
                .append("我已阅读并同意 ")
                .append("《${operatorInfo.protocolName}》").setClickSpan(ColorUtils.getColor(R.color.color_3898F4), false) {
                    // When isClickTooFrequent reports true, the tap is dropped, so rapid repeat
                    // taps don't start extra web pages.
                    if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    // This branch takes both the title and the URL from the operator info. The
                    // other links use fixed titles and URLs from Constants.
                    intent.putExtra("title", operatorInfo.protocolName.toString())
                    intent.putExtra("url", operatorInfo.protocolUrl)
                    context.startActivity(intent)
                }
                .append(" 以及 ")
                .append("《用户协议》").setClickSpan(ColorUtils.getColor(R.color.color_3898F4), false) {
                    if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", Constants.serviceAgreementUrl)
                    context.startActivity(intent)
                }
                .append(" 和 ")
                .append("《隐私条款》").setClickSpan(ColorUtils.getColor(R.color.color_3898F4), false) {
                    if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("title", "隐私条款")
                    intent.putExtra("url", Constants.privacyPolicyUrl)
                    context.startActivity(intent)
                }
                .append("。")
                .create()
        } else {
            // Same construction minus the operator link, and the separator between the two links
            // has no surrounding spaces.
            SpanUtils()
                .append("我已阅读并同意 ")
                .append("《用户协议》").setClickSpan(ColorUtils.getColor(R.color.color_3898F4), false) {
                    if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", Constants.serviceAgreementUrl)
                    context.startActivity(intent)
                }
                .append("和")
                .append("《隐私条款》").setClickSpan(ColorUtils.getColor(R.color.color_3898F4), false) {
                    if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("title", "隐私条款")
                    intent.putExtra("url", Constants.privacyPolicyUrl)
                    context.startActivity(intent)
                }
                .append("。")
                .create()
        }

        // Without LinkMovementMethod, the ClickableSpans would render in color but never receive
        // taps.
        tv_privacy.movementMethod = LinkMovementMethod.getInstance()
        tv_privacy.text = span
    }
}
