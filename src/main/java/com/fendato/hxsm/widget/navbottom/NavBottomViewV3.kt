/*
 * Implements a three-tab bottom bar for sleep, report and mine. Every tab tap goes through
 * clickPosition with index 0, 1 or 2. clickPosition passes the index to the navPosition callback
 * if one is set. It then reports the tab's label text to SleepEventReporter and swaps icons and
 * text colors so the chosen tab looks selected. The report tab also posts an event on the
 * LiveEventBus key "click_nav_report" before clickPosition runs.
 */
package com.fendato.hxsm.widget.navbottom

import app.analytics.SleepEventReporter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.jeremyliao.liveeventbus.LiveEventBus

class NavBottomViewV3 : ConstraintLayout, NavBottom {
    /**
     * Assigned by the host. Taps before it is assigned only update visuals and tracking, because
     * clickPosition checks isInitialized first.
     */
    override lateinit var navPosition: (Int) -> Unit

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Last index passed to clickPosition; it starts at 0, the sleep tab.
     */
    private var selectedPosition: Int = 0
    /**
     * Color for unselected labels; the selected label uses white.
     */
    private var defaultTextColor = ContextCompat.getColor(context, R.color.color_54ffffff)
    private var selectTextColor = ContextCompat.getColor(context, com.fendato.hxsm.R.color.white)

    override fun onFinishInflate() {
        val llSleep = findViewById<View>(R.id.layout_sleep)
        val llReport = findViewById<View>(R.id.layout_report)
        val llMine = findViewById<View>(R.id.layout_mine)
        super.onFinishInflate()
        llSleep.setOnClickListener {
            ClickAspect.onViewClick(it)
            clickPosition(0)
        }
        llReport.setOnClickListener {
            ClickAspect.onViewClick(it)
            // Posted before clickPosition, so subscribers receive it before the navPosition
            // callback runs.
            LiveEventBus.get<Any>("click_nav_report").post(Any())
            clickPosition(1)
        }
        llMine.setOnClickListener {
            ClickAspect.onViewClick(it)
            clickPosition(2)
        }

        // The startup state only colors the sleep label as selected. Icons come from the layout,
        // and there is no callback or tracking until a tap.
        findViewById<TextView>(R.id.tv_nav_sleep).setTextColor(selectTextColor)
        val ivSleep = findViewById<ImageView>(R.id.iv_sleep)
    }

    override fun clickPosition(selectedPosition: Int) {
        if (this::navPosition.isInitialized) {
            navPosition(selectedPosition)
        }
        val ivSleep = findViewById<ImageView>(R.id.iv_sleep)
        val ivReport = findViewById<ImageView>(R.id.iv_report)
        val ivMine = findViewById<ImageView>(R.id.iv_mine)
        this.selectedPosition = selectedPosition

        val tvSleep = findViewById<TextView>(R.id.tv_nav_sleep)
        val tvReport = findViewById<TextView>(R.id.tv_nav_report)
        val tvMine = findViewById<TextView>(R.id.tv_nav_mine)
        // The analytics name is the visible label text, so it follows localization. An index
        // outside 0..2 yields "".
        val navigationName = when (selectedPosition) {
            0 -> tvSleep.text.toString()
            1 -> tvReport.text.toString()
            2 -> tvMine.text.toString()
            else -> ""
        }
        // Tracked on every call, including a repeat tap on the tab that is already selected.
        SleepEventReporter.instance.trackNavigationView(navigationName)
        when (selectedPosition) {
            0 -> {
                ivSleep.setImageResource(com.fendato.hxsm.R.drawable.nav_sleep_select)
                ivReport.setImageResource(com.fendato.hxsm.R.drawable.nav_report_unselect)
                ivMine.setImageResource(com.fendato.hxsm.R.drawable.nav_mine_unselect)

                tvSleep.setTextColor(selectTextColor)
                tvReport.setTextColor(defaultTextColor)
                tvMine.setTextColor(defaultTextColor)
            }

            1 -> {
                ivSleep.setImageResource(com.fendato.hxsm.R.drawable.nav_sleep_unselect)
                ivReport.setImageResource(com.fendato.hxsm.R.drawable.nav_report_select)
                ivMine.setImageResource(com.fendato.hxsm.R.drawable.nav_mine_unselect)

                tvSleep.setTextColor(defaultTextColor)
                tvReport.setTextColor(selectTextColor)
                tvMine.setTextColor(defaultTextColor)
            }

            // Indexes 3 and 4 recolor the labels but leave the icons untouched. For example,
            // clickPosition(1) followed by clickPosition(3) keeps the report icon selected while
            // the mine label turns white, and it tracks "".
            3, 4 -> {
                tvSleep.setTextColor(defaultTextColor)
                tvReport.setTextColor(defaultTextColor)
                tvMine.setTextColor(selectTextColor)
            }

            2 -> {
                ivSleep.setImageResource(com.fendato.hxsm.R.drawable.nav_sleep_unselect)
                ivReport.setImageResource(com.fendato.hxsm.R.drawable.nav_report_unselect)
                ivMine.setImageResource(com.fendato.hxsm.R.drawable.nav_mine_select)

                tvSleep.setTextColor(defaultTextColor)
                tvReport.setTextColor(defaultTextColor)
                tvMine.setTextColor(selectTextColor)
            }
        }
    }

    /**
     * Both hooks are left empty here, so calls to them have no effect on this bar.
     */
    override fun navBreatheAndSleep(type: String) {
    }

    override fun initTabAbTest() {
    }

    companion object
}
