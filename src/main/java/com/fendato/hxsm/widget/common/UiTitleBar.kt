/*
 * A title bar that finds its child views by id once it has been inflated, then exposes setters and
 * getters over them. Until onFinishInflate runs, every child reference is null, so the safe calls
 * make each setter do nothing. The back icon gets an enlarged touch area and a default handler
 * that calls onBackPressed on the hosting activity; setLeftClickListener replaces that handler.
 * Each right-side setter also forces the shared right container visible before it shows its own
 * child.
 */
package com.fendato.hxsm.widget.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.getActivity
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible

class UiTitleBar : ConstraintLayout {

    private var mTvTitle: TextView? = null

    /**
     * 左上角按钮图片
     */
    private var mIvLeft: ImageView? = null

    /**
     * 右上角按钮容器
     */
    private var mRightContainer: ViewGroup? = null

    /**
     * 右上角按钮图片
     */
    private var mIvRigth: ImageView? = null

    /**
     * 第二个右上角按钮图片
     */
    private var mIvRigthMore: ImageView? = null

    /**
     * 第三个右上角按钮图片
     */
    private var mIvRigthThird: ImageView? = null

    /**
     * 右上角文字按钮
     */
    private var mTvRight: TextView? = null

    /**
     * 底部分割线
     */
    private var mVLine: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun leftImage(): ImageView? {
        return mIvLeft
    }

    /**
     * Runs after the XML children have been added. The inflated content must contain these ids, or
     * the matching field stays null and every setter that uses it quietly does nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mTvTitle = findViewById(R.id.tv_title)
        mIvLeft = findViewById(R.id.iv_left)
        mRightContainer = findViewById(R.id.cl_right)
        mIvRigth = findViewById(R.id.iv_right)
        mIvRigthMore = findViewById(R.id.iv_right_second)
        mIvRigthThird = findViewById(R.id.iv_right_third)
        mTvRight = findViewById(R.id.tv_right)
        mVLine = findViewById(R.id.v_line)

        // Widens the back icon's tap target by 25dp, passed as both arguments after conversion to
        // pixels for the screen density. For example, at density 3 this is about 75px.
        mIvLeft?.let { ExpandUtils.expandTouchArea(it, DensityUtils.dp2px(context, 25f), DensityUtils.dp2px(context, 25f)) }

        mIvLeft?.setOnClickListener {
            // If the context has no activity behind it, the tap is ignored.
            val activity = context.getActivity() ?: return@setOnClickListener
            // onBackPressed is called only while isActivityAlive reports true.
            if (activity.isActivityAlive()) {
                activity.onBackPressed()
            }
        }
    }

    fun rightContainer(): ViewGroup? {
        return mRightContainer
    }

    fun rightImage(): ImageView? {
        return mIvRigth
    }

    fun rightTextView(): TextView? {
        return mTvRight
    }

    fun setBottomLineVisibility(isVisible: Boolean) {
        mVLine?.setVisible(isVisible)
    }

    /**
     * Overwrites the default back handler set in onFinishInflate. Passing null leaves the icon
     * with no click action.
     */
    fun setLeftClickListener(l: OnClickListener?) {
        mIvLeft?.setOnClickListener(l)
    }

    fun setLeftImage(@DrawableRes resId: Int) {
        mIvLeft?.setImageResource(resId)
    }

    /**
     * One listener is shared by the right image and the right text, so either view triggers it.
     * The second and third images get their listeners only through their own setters.
     */
    fun setRightClickListener(l: OnClickListener?) {
        mRightContainer?.visibility = View.VISIBLE
        mIvRigth?.setOnClickListener(l)
        mTvRight?.setOnClickListener(l)
    }

    /**
     * @param showRightImg：true表示显示右边图标，false表示不显示右边图标
     */
    fun setRightImage(@DrawableRes resId: Int?, showRightImg: Boolean? = true) {
        // A showRightImg of null or false hides the image. A null resId keeps the current drawable
        // but still applies the visibility.
        mRightContainer?.visibility = View.VISIBLE
        mIvRigth?.visibility = if (showRightImg == true) View.VISIBLE else View.GONE
        resId?.let { mIvRigth?.setImageResource(resId) }
    }

    /**
     * Delegates with null sizes, so the image keeps its current width and height.
     */
    fun setRightSecondImage(@DrawableRes resId: Int?, l: OnClickListener?) {
        setRightSecondImage(resId, l, null, null)
    }

    /**
     * When width and height are given, they are written in pixels into the existing layout params;
     * null leaves that dimension unchanged. A null listener clears the image's click action.
     */
    fun setRightSecondImage(@DrawableRes resId: Int?, l: OnClickListener?, width: Int?, height: Int?) {
        mRightContainer?.visibility = View.VISIBLE
        mIvRigthMore?.visibility = View.VISIBLE
        width?.let { mIvRigthMore?.layoutParams?.width = it }
        height?.let { mIvRigthMore?.layoutParams?.height = it }
        resId?.let { mIvRigthMore?.setImageResource(resId) }
        mIvRigthMore?.setOnClickListener(l)
    }

    /**
     * Only shows and fills the text view. Taps do nothing until setRightClickListener attaches a
     * listener.
     */
    fun setRightText(text: String) {
        mRightContainer?.visibility = View.VISIBLE
        mTvRight?.visibility = View.VISIBLE
        mTvRight?.text = text
    }

    fun setRightThirdImage(@DrawableRes resId: Int?, l: OnClickListener?) {
        setRightThirdImage(resId, l, null, null)
    }

    /**
     * Same sequence as setRightSecondImage, applied to the third image view.
     */
    fun setRightThirdImage(@DrawableRes resId: Int?, l: OnClickListener?, width: Int?, height: Int?) {
        mRightContainer?.visibility = View.VISIBLE
        mIvRigthThird?.visibility = View.VISIBLE
        width?.let { mIvRigthThird?.layoutParams?.width = it }
        height?.let { mIvRigthThird?.layoutParams?.height = it }
        resId?.let { mIvRigthThird?.setImageResource(resId) }
        mIvRigthThird?.setOnClickListener(l)
    }

    fun setTitle(title: String) {
        mTvTitle?.text = title
    }

    /**
     * 亮色标题栏
     */
    fun setTitleBarLight() {
        // Switches to a white background with a black back icon and dark title and right-text
        // colors.
        setBackgroundColor(Color.WHITE)
        mIvLeft?.setImageResource(R.drawable.ic_back_black)
        mTvTitle?.setTextColor(ColorUtils.getColor(R.color.color_333333))
        mTvRight?.setTextColor(ColorUtils.getColor(R.color.color_333333))
    }

    fun titleView(): TextView? {
        return mTvTitle
    }

}
