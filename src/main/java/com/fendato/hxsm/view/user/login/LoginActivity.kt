/*
 * Runs the phone-number login screen: the user enters a number, must accept the agreements, and
 * requests an SMS code that leads to the code-entry screen. Taps and text edits are passed to
 * LoginVm, and LiveData observers registered in observer() redraw the checkbox and button and
 * react to the view model's results. When the privacy box is unchecked, the view model's flag
 * opens a dialog whose accept button ticks the box and retries the request. A LOGIN_SUCCESS bus
 * event closes the screen, first setting a result for the caller if one was asked for.
 */
package com.fendato.hxsm.view.user.login

import android.animation.ObjectAnimator
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.blankj.utilcode.util.KeyboardUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityLoginBinding
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.user.login.textwatcher.PhoneTextWatcher
import com.fendato.hxsm.view.user.login.textwatcher.TextChangeCallback
import com.fendato.hxsm.view.user.login.vm.LoginVm
import com.fendato.hxsm.widget.dialog.AgreeLoginPrivacyDialog
import com.calmeto.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.g_2
import kotlinx.coroutines.Job
import com.fendato.hxsm.utils.StatusBarUtils
import com.blankj.utilcode.util.BarUtils

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Built through ViewModelProvider on first access, so it is scoped to this activity and kept
     * across configuration changes.
     */
    private val mViewModel: LoginVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[LoginVm::class.java]
    }
    /**
     * Read once from the launching intent; a null intent or a missing extra gives false.
     */
    private val needCallback: Boolean by lazy {
        intent?.getBooleanExtra(NEED_CALLBACK, false) ?: false
    }

    /**
     * Sets a result only when the caller asked for one through NEED_CALLBACK; it must run before
     * finish() for the caller to receive it.
     */
    private fun callback() {
        if (!needCallback) return
        val intent = Intent()
        intent.putExtra("login_result", true)
        setResult(RESULT_OK, intent)
    }
    private var uiStateJob: Job? = null // 协程Job，控制生命周期
    private var isEntreMain: Boolean = false

    companion object {
        const val INPUT_PHONE = "INPUT_PHONE" //  输入的手机号
        const val IS_ENTRE_MAIN = "IS_ENTRE_MAIN" // 返回时是否进入主页
        const val NEED_CALLBACK = "need_callback" // 是否需要回调页面
    }

    /**
     * Read fresh from the intent on each call; it decides whether leaving this screen opens
     * MainActivity, and it is forwarded to the code-entry screen.
     */
    private fun isEntreMain(): Boolean {
        return intent.getBooleanExtra(IS_ENTRE_MAIN, false)
    }

    override fun getLayoutResId(): Int {
        // Sets dark status-bar icons as a side effect, before the layout id is handed back.
        StatusBarUtils.setStatusBarDarkFont(this, true)
        return R.layout.activity_login
    }

    override fun initView() {
        mBinding.loginVm = mViewModel

        // Widens the checkbox's touch area beyond its drawn size with the values 50 and 50.
        ExpandUtils.expandTouchArea(mBinding.ivCheckPrivacy, 50, 50)

        // Span bounds come from indexOf on this exact text, so both agreement titles must appear
        // in it verbatim; a missing title gives -1 and setSpan throws.
        val rUF = "已阅读并同意 《用户协议》 和 《隐私条款》"
        // For this text the user agreement starts at 7 and, being 6 characters long, ends at 13;
        // the privacy title spans 16 to 22, the end of the string.
        val userAgreeIndex = rUF.indexOf("《用户协议》")
        val privacyPolicyIndex = rUF.indexOf("《隐私条款》")
        var privacyPolicy = SpannableString(rUF)
        //用户协议 ssb新增颜色
        privacyPolicy.setSpan(object : ClickableSpan() {
            // Overrides the default link look so the clickable titles are white, not bold, and not
            // underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = false
                ds.color = Color.WHITE //设置文本颜色 白色
                ds.isUnderlineText = false //去除下滑线
            }

            // Opens the web view screen with a title and the service agreement address.
            override fun onClick(widget: View) {
                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra(
                    "url", Constants.serviceAgreementUrl
                )
                startActivity(intent)
            }

        }, userAgreeIndex, userAgreeIndex + "《用户协议》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        //隐私协议，颜色
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = false
                ds.color = Color.WHITE //设置文本颜色 白色
                ds.isUnderlineText = false //去除下滑线
            }

            // Same as the first span but with the privacy policy title and address.
            override fun onClick(widget: View) {
                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "隐私条款")
                intent.putExtra(
                    "url", Constants.privacyPolicyUrl
                )
                startActivity(intent)
            }

        }, privacyPolicyIndex, privacyPolicyIndex + "《隐私条款》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // A transparent highlight stops the pressed link from flashing a background colour;
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacy.text = privacyPolicy
        mBinding.tvPrivacy.letterSpacing = 0.05f

        mBinding.ivCheckPrivacy.setOnClickListener {
            ClickAspect.trackViewClick(it)
            mViewModel.modifyPrivacyStatus()
        }

        mBinding.titlebarBinding.firstImage.setOnClickListener {
            ClickAspect.trackViewClick(it)
            // Both paths finish the screen; only the branch that stays out of MainActivity hides
            // the keyboard first.
            if (isEntreMain()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                KeyboardUtils.hideSoftInput(this)
            }
            finish()
        }

        mBinding.btnGetCode.setOnClickListener {
            ClickAspect.trackViewClick(it)
            // Sends the raw field text, which may contain spaces; the view model decides whether
            // the request may go ahead.
            mViewModel.getSmsCode(mBinding.etPhone.text.toString())
        }

        mBinding.icClosePhone.setOnClickListener {
            ClickAspect.trackViewClick(it)
            mBinding.etPhone.setText("")
        }

        // The 18 dip size applies to the hint only, so the hint keeps its size whatever text size
        // the field uses.
        val phoneHintTxt = "请输入手机号"
        val ssHint = SpannableString(phoneHintTxt)
        val textSS =
            AbsoluteSizeSpan(18, true)
        ssHint.setSpan(textSS, 0, ssHint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 编辑结束回调
        val textWatcher = PhoneTextWatcher().apply {
            setTextChangedCallback(object : TextChangeCallback {
                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // The clear button is shown only while the field has text; INVISIBLE keeps its
                    // space in the layout.
                    mBinding.icClosePhone.visibility =
                        if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                }

                override fun afterTextChanged(s: String?, flag: Boolean) {
                    // Each finished edit is pushed to the view model, which drives btnStatus.
                    mViewModel.modifyPhone(s.toString())
                }
            })
        }
        mBinding.etPhone.apply {
            // Focus is requested right away so the field is ready for input as soon as the screen
            // opens.
            requestFocus()
            hint = SpannedString(ssHint)
            addTextChangedListener(textWatcher)
        }

        val rootLayout = mBinding.rootLayout
        val rootParams = rootLayout.layoutParams
        (rootParams as RelativeLayout.LayoutParams).topMargin =
            BarUtils.getStatusBarHeight() // 状态栏高度
        rootLayout.layoutParams = rootParams
    }

    override fun doTransaction() {
        observer()
    }

    fun observer() {
        // The checkbox image follows the view model's privacy flag, never a local copy of it.
        mViewModel.selectPrivacy.observe(this) {
            mBinding.ivCheckPrivacy.setImageDrawable(
                if (it) ContextCompat.getDrawable(this, R.drawable.ic_check_agreement)
                else ContextCompat.getDrawable(this, R.drawable.ic_un_check_agreement)
            )
        }

        var vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        var animationShake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake)

        // 未勾选隐私协议时弹出确认框
        mViewModel.isShowPleaseSelect.observe(this) {
            // Only a true value opens the dialog, and each true emission builds and shows a new
            // one.
            if (it == true) {
                val builder = XPopup.Builder(this)
                    .i0(g_2.B(this))
                    .j0(false)
                    .Z(true)
                    .N(true)
                    .R(false)
                    .M(true)
                val dialog = AgreeLoginPrivacyDialog(this, true)
                // Accepting makes the same call as tapping the checkbox, then repeats the SMS
                // request with the current number, so the user needs no second tap.
                dialog.setAgreeListener { view ->
                    ClickAspect.trackViewClick(view)
                    mViewModel.modifyPrivacyStatus()
                    mViewModel.getSmsCode(mBinding.etPhone.text.toString())
                    dialog.dismiss()
                }
                builder.asCustom(dialog).show()
            }
        }

        mViewModel.btnStatus.observe(this) {
            LogUtils.log("改变按钮状态")
            // Enabled gives a two-colour gradient with white text and hides the keyboard; disabled
            // gives a single translucent colour and greyed text.
            if (it) {
                mBinding.btnGetCode.isEnabled = true
                mBinding.btnGetCode.shapeDrawableBuilder.Z(
                    intArrayOf(
                        Color.parseColor("#FF5DCCFA"), Color.parseColor("#FF4CA8D3")
                    )
                )
                mBinding.btnGetCode.shapeDrawableBuilder.S(270)
                mBinding.btnGetCode.setTextColor(Color.WHITE)

                KeyboardUtils.hideSoftInput(this)
            } else {
                mBinding.btnGetCode.isEnabled = false
                mBinding.btnGetCode.shapeDrawableBuilder.o0(
                    Color.parseColor("#5461b5e6")
                )
                mBinding.btnGetCode.setTextColor(Color.parseColor("#c498b3be"))
            }
            // Runs after both branches, once the new state's colours are set.
            mBinding.btnGetCode.shapeDrawableBuilder.N()
        }


        // Spaces are stripped from the number, and the return-to-main flag is passed on so the
        // next screen can act the same way.
        mViewModel.nextLogin.observe(this) {
            startActivity(
                Intent(
                    this, InputVerCodeActivity::class.java
                ).putExtra(
                    INPUT_PHONE, mBinding.etPhone.text.toString().replace(" ", "")
                ).putExtra(IS_ENTRE_MAIN, isEntreMain())
            )

            ToastHelper.showToastText(this, it)
        }

        mViewModel.toastError.observe(this) {
            ToastHelper.showToastText(
                this, it
            )
        }

        // The event is published elsewhere; this observer is bound to this activity's lifecycle
        // and closes the screen once login is done.
        LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").observe(this) {
            callback()
            finish()
            KeyboardUtils.hideSoftInput(this)
            LogUtils.log("已登录")
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super already finishes the screen; MainActivity is opened afterwards only when the
        // launching intent asked for it.
        if (isEntreMain()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uiStateJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so coming back from the web view or code screens counts again.
        SleepEventReporter.trackPageView("手机号登录页")
    }

    /**
     * Animates the view's vertical offset from start to end over 300 ms at a constant speed.
     */
    fun translationY(view: View, start: Float, end: Float) {
        val m = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, start, end)
        m.interpolator = LinearInterpolator()
        m.duration = 300
        m.start()
    }

    override fun onStart() {
        super.onStart()
        // Without a navigation bar nothing is changed; with one, content is laid out as though the
        // bar were hidden, behind it.
        if (!DensityUtils.hasNavigationBar(this)) return
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
