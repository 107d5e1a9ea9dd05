/*
 * Shows a partner's daily sleep report: a horizontal date strip, a score ring, a line chart of the
 * night, rows of sleep metrics and a sleep-apnea gauge. doTransaction sets up the title bar and
 * asks CoupleDailyVm for the date list. It then configures the chart and the date strip and
 * registers the observers. Tapping a date calls selectDate on the view model, and the observers
 * redraw the date label, the strip and the whole report from what it publishes. All views are
 * reached through mBinding.
 */
package com.fendato.hxsm.view.main.report

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.FirstItemSnapHelper
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.databinding.ActivityCoupleDailyBinding
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.main.report.daily.adapter.SelectDailyAdapter
import com.fendato.hxsm.view.main.report.daily.bean.AdequateSleepData
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.widget.chart.MyMarkerView
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.ArrayList
import java.util.Calendar
import com.fendato.hxsm.utils.DrawableUtils
import com.fendato.hxsm.utils.ClickThrottle

class CoupleDailyActivity : BaseActivity<ActivityCoupleDailyBinding>() {
    /**
     * View model obtained through activityScope; it supplies selectDate, reportData and dateList,
     * and receives the date taps.
     */
    private val mViewModel by activityScope<CoupleDailyVm>()
    /**
     * Null until initSelectDateView runs; the dateList observer uses safe calls, so a list handled
     * before that would not be shown.
     */
    private var dateAdapter: SelectDailyAdapter? = null
    /**
     * Progress width of one apnea severity band in setBreath. Four bands (normal, mild, moderate,
     * severe) start at 0, 90, 180 and 270, so the band borders at 5, 15 and 30 events land exactly
     * on 90, 180 and 270.
     */
    val seekItem = 90

    /**
     * Splits touches between the chart and the enclosing ScrollView and sets fixed chart, axis and
     * legend options; called once from doTransaction, before any data is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initChartCycle() {
        // 当手指抬起时重新启用 ScrollView 的滚动，尝试解决滚动时， ChartView 和 ScrollView 之间冲突
        mBinding.lineChart.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mBinding.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
                // Every action other than up keeps the ScrollView from taking the gesture while
                // the finger is on the chart.
                mBinding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false leaves the event unconsumed, so the chart's own drag handling still
            // runs.
            false
        }
        mBinding.lineChart.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // 没有标题
            description.g(false)
            // 启用/触摸手势
            setTouchEnabled(true)
            // 启用/禁用拖动手势
            setDragEnabled(true)
            // 启用/禁用缩放手势
            setScaleEnabled(false)
            // 启用/禁止双击手势以缩放图表
            setDoubleTapToZoomEnabled(false)
            // 拖动减速摩擦系数
            setDragDecelerationFrictionCoef(1f)
            // 启用/禁用绘制背景数据的“网格”的功能。
            setDrawGridBackground(false)
            // 设置无数据时的文本
            setNoDataText(" ")
            // 设置它的文本颜色
            setNoDataTextColor(Color.WHITE)
            // 启用/禁用对应的缩放轴上的缩放
            setPinchZoom(false)

            xAxis.apply {
                // 轴线
                g0(false)
                // x轴标题
                h0(false)
                // 绘制X axis数值标签
                j0(false)
            }

            axisRight.apply {
                // 不显示右侧轴
                g(false)
            }
            axisLeft.apply {
                // 不显示最左边的标签角
                g(false)
                e0(1f)
                c0(5f)
                M0(false)
            }
            axisRight.apply {
                // 不显示最右边的标签角
                g(false)
                M0(false)
                // 右侧是指示的红色
                n0(Color.RED)
            }
            legend.apply {
                g(false)
            }
        }
    }

    /**
     * Builds the horizontal date strip with snapping from FirstItemSnapHelper. Taps are throttled
     * to 200 ms before the position reaches mViewModel.selectDate, which drives the observers
     * below.
     */
    private fun initSelectDateView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.includeSelectDate.recyclerView.layoutManager = layoutManager
        dateAdapter = SelectDailyAdapter(R.layout.layout_single_select_daily)
        mBinding.includeSelectDate.recyclerView.adapter = dateAdapter
        FirstItemSnapHelper().attachToRecyclerView(mBinding.includeSelectDate.recyclerView)
        // 防止快速重复点击
        dateAdapter?.setOnItemClickListener(
            with(ClickThrottle) {
                OnItemClickListener { adapter, view, position ->
                    mViewModel.selectDate(position)
                }.throttle(200L)
            }
        )
    }

    /**
     * Registers the three observers; it must run after initSelectDateView so that dateAdapter is
     * already set.
     */
    private fun observer() {

        mViewModel.selectDate.observe(this) {
            // The label is dateStr followed by 月, with sizes taken from ConvertUtils.sp2px(22f) and ConvertUtils.sp2px(10f),
            // so the unit is drawn smaller than the date.
            val builder = SpanUtils()
                .append(it.dateStr).setFontSize(ConvertUtils.sp2px(22f)).setVerticalAlign(0)
                .append("月").setFontSize(ConvertUtils.sp2px(10f))
                .create()
            mBinding.tvDate?.text = builder
        }

        mViewModel.reportData?.observe(
            this
        ) {
            // A null report leaves every view as it was for the previous date.
            if (it == null) return@observe
            mBinding.tvScore.text = it.score.toString()
            // The score drives both the number and the ring, animated over 1000 ms; the colours
            // change only when scoreData is present.
            mBinding.circular.setProgressWithAnimation(it.score.toFloat(), 1000L)
            it.scoreData?.let { s ->
                mBinding.circular.setProgressBarColor(s.color)
                mBinding.tvScore.setTextColor(s.color)
            }
            mBinding.tvStartTime.text = it.startTime    // 起始时间
            mBinding.tvEndTime.text = it.endTime      // 结束时间
            setSleepChart(it)//设置睡眠图表
            // Each row passes a flag that hides its status tag when the metric is absent. The
            // bedtime and duration rows need sleepTime, latency needs toSleepUseTime, light and
            // deep sleep need a non-zero time, and the awake row always shows.
            setSleepCycleStatus(
                mBinding.layoutSleepTimePoint,
                it,
                it.sleepTimeTag,
                it.toSleepTime ?: "",
                it.sleepTime != null,
                "入睡时间"
            )  //入睡时间
            setSleepCycleStatus(
                mBinding.layoutSleepEntreTime,
                it,
                it.sleepUseTimeTag,
                it.sleepUseTimeToStr,
                it.toSleepUseTime != null,
                "入睡用时"
            ) // 入睡用时
            setSleepCycleStatus(
                mBinding.layoutSleepTotalTime,
                it,
                it.sleepTimeLengthTag,
                it.sleepTimeToStr,
                it.sleepTime != null,
                "睡眠时长"
            ) //睡眠时长
            setSleepCycleStatus(
                mBinding.layoutGetUpTime,
                it,
                it.awakeTimeTag,
                it.awakeTimeToStr,
                true,
                "醒来时长"
            ) // 醒来时长
            setSleepCycleStatus(
                mBinding.layoutLightSleepTime,
                it,
                it.shallowSleepTag,
                it.shallowSleepTimeToStr,
                it.shallowSleepTime != 0,
                "浅睡眠"
            ) // 浅睡眠
            setSleepCycleStatus(
                mBinding.layoutDeepSleepTime,
                it,
                it.deepSleepTag,
                it.deepSleepTimeToStr,
                it.deepSleepTime != 0,
                "深睡眠"
            ) //深睡眠
            setBreath(it) // 睡眠呼吸
        }
        mViewModel.dateList.observe(this) {
            // 标记今天
            val now = Calendar.getInstance()
            // Stays -1 when no entry matches today, and is handed to the adapter as is.
            var todayIndex = -1
            it.dateList?.forEachIndexed { i, bean ->
                val cal = Calendar.getInstance()
                cal.firstDayOfWeek = Calendar.MONDAY
                cal.time = bean.date
                // Today is matched on month and day of month only.
                bean.today = now[Calendar.MONTH] == cal[Calendar.MONTH] && now[Calendar.DATE] == cal.get(Calendar.DATE)
                if (bean.today) {
                    todayIndex = i
                }
            }
            dateAdapter?.todayIndex = todayIndex
            // 设置数据
            dateAdapter?.setList(it.dateList)
            // 滚动到最后一个选中的位置
            val index = it.dateList?.let { list -> list.indexOf(list.lastOrNull { bean -> bean.select }) } ?: -1
            // index is the position of the last selected entry. With no selection, lastOrNull
            // yields null and indexOf returns -1, so nothing scrolls; scrolling also needs the
            // list's scroll flag.
            if (index != -1 && it.scroll) {
                mBinding.includeSelectDate.recyclerView.scrollToPosition(index)
            }
        }
    }


    // 设置睡眠呼吸
    private fun setBreath(report: DailyReportBean) {
        // The breath panel is always shown and then filled from apneaData, which may be null; a
        // null block counts as 0 events.
        mBinding.includeBreathe.root.setVisible(true)
        val apneaData = report.apneaData
        // 根据次数计算进度
        val count = apneaData?.count ?: 0
        // Maps the event count onto the seek bar piecewise and sets the level label for each band.
        // Worked values: 3 events give 18*3 = 54; 10 give 90 + 9*5 = 135; 20 give 180 + 6*5 = 210;
        // 195 give 270 + 165/330*90 = 315. Integer division makes the band steps 18, 9 and 6.
        val progress = when {
            // Zero events hide both the label and the icon and put the bar at 0.
            count == 0 -> 0.apply {
                mBinding.includeBreathe.tvLevel.visibility = View.INVISIBLE
                mBinding.includeBreathe.ivLevel.visibility = View.INVISIBLE
            }

            count < 5 -> let {
                mBinding.includeBreathe.tvLevel.visibility = View.VISIBLE
                mBinding.includeBreathe.ivLevel.visibility = View.INVISIBLE
                mBinding.includeBreathe.tvLevel.text = "正常"
                mBinding.includeBreathe.tvLevel.setTextColor(resources.getColor(R.color.color_a8ffffff))
                (seekItem / 5) * count
            }

            count < 15 -> let {
                mBinding.includeBreathe.tvLevel.visibility = View.VISIBLE
                mBinding.includeBreathe.ivLevel.visibility = View.INVISIBLE
                mBinding.includeBreathe.tvLevel.text = "轻度"
                mBinding.includeBreathe.tvLevel.setTextColor(resources.getColor(R.color.color_a8ffffff))
                (seekItem + (seekItem / 10) * (count - 5))
            }

            count < 30 -> let {
                mBinding.includeBreathe.tvLevel.visibility = View.VISIBLE
                mBinding.includeBreathe.ivLevel.visibility = View.VISIBLE
                mBinding.includeBreathe.tvLevel.text = "中度"
                mBinding.includeBreathe.tvLevel.setTextColor(resources.getColor(R.color.color_ffbe72))
                // The moderate and severe bands also load an icon with Glide; the lower bands keep
                // the icon invisible.
                Glide.with(this).load(R.mipmap.breath_moderate).into(mBinding.includeBreathe.ivLevel)
                (seekItem * 2 + (seekItem / 15) * (count - 15))
            }

            else -> let {
                mBinding.includeBreathe.tvLevel.visibility = View.VISIBLE
                mBinding.includeBreathe.ivLevel.visibility = View.VISIBLE
                mBinding.includeBreathe.tvLevel.text = "重度"
                mBinding.includeBreathe.tvLevel.setTextColor(resources.getColor(R.color.color_ff6868))
                Glide.with(this).load(R.mipmap.breath_severe).into(mBinding.includeBreathe.ivLevel)
                val endProgress: Int = seekItem * 3
                // The severe band grows by 90 over 330 more events, so 360 events reach 360; toInt
                // then truncates the double.
                val i = (count - 30).toDouble() / 330 * seekItem
                (endProgress + i).toInt()
            }
        }
        // Progress is set in a runnable posted to the seek bar, so it runs after the current work
        // instead of at once; the pop text shows the raw count.
        mBinding.includeBreathe.seekBar.post {
            mBinding.includeBreathe.seekBar.setProgress(progress)
        }
        mBinding.includeBreathe.seekBar.setPopText(count.toString())
        val endCount = apneaData?.totalCount ?: 0
        // Zero or missing values show --: first for the total count, then for the max time, which
        // goes through DateTimeUtils.formatSecondsInt when positive.
        mBinding.includeBreathe.tvTotalCount.text = if (endCount > 0) endCount.toString() else "--"
        val endTime = apneaData?.maxTime ?: 0
        mBinding.includeBreathe.tvMaxTime.text = if (endTime > 0) {
            DateTimeUtils.formatSecondsInt(endTime)
        } else {
            "--"
        }
    }

    // 设置睡眠图表
    private fun setSleepChart(report: DailyReportBean) {
        // 添加自定义 MarkerView
        val markerView = MyMarkerView(
            this,
            R.layout.custom_marker_view,
            report.formatSleep,
            report.sleepChartData
        )
        // A new marker is built for each report from its formatSleep and sleepChartData, and is
        // wired to the chart, the line image and the message view before it is assigned.
        markerView.setChartView(mBinding.lineChart) // Bind the MarkerView to the LineChart
        markerView.setChartLineView(mBinding.ivChartLine) // Bind the MarkerView to the Line image View
        markerView.setMsgView(mBinding.includeChartMsg.root as ViewGroup) // Bind 阴影下的文字
        mBinding.lineChart.marker = markerView // Assign the MarkerView to the chart

        // 创建一个LineDataSet
        val lineDataSet = LineDataSet(report.sleepChartData, "测试数据1").apply {
            // 线条颜色
            f(Color.parseColor("#5CE0F3"))
            // 线条的厚度
            N(1f)
            // 虚线效果
            D(10f, 5f, 0f)
            // 是否显示坐标点的值
            G(false)
            // 设置线条的Drawable
            M(ContextCompat.getDrawable(this@CoupleDailyActivity, R.drawable.fade_line_cycle))
            // 是否启用定位线
            e0(false)
            d0(false)
            // 线条模式
            A(0)
            // 设置线条下方区域都要填充颜色，加个透明渐变背影，好看些
            setDrawFilled(true)

            // The lambda ignores both arguments and returns the left axis w() value each time it
            // is called.
            f0 { _, _ ->
                mBinding.lineChart.axisLeft.w()
            }
        }

        // 将LineDataSet添加到LineData
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        val lineData = LineData(dataSets).apply {
            // 显示数据标签
            J(false)
        }
        // 设置数据
        mBinding.lineChart.data = lineData
        // 添加左右滑动动画
        mBinding.lineChart.animateXY(800, 800)
        // Setting data on each call replaces the previous date's data set; the animation runs for
        // 800 ms on both axes.
        mBinding.lineChart.invalidate()
    }

    // 设置结束入睡时间等状态
    private fun setSleepCycleStatus(
        mView: View, report: DailyReportBean, data: AdequateSleepData?,
        s: String, z: Boolean = true, s1: String = "",
    ) {
        // Fills one metric row. The time text is always set, but the title and status tag only
        // when data is present, so a null data leaves the row's previous title and tag.
        val mTime = mView.findViewById<TextView>(R.id.tv_go_bed_time)
        val mName = mView.findViewById<TextView>(R.id.tv_time_of_title)
        val mStatus = mView.findViewById<TextView>(R.id.tv_time_of_status)
        // Only the 入睡时间 row shows s as is. Every other row shrinks its last two characters, the
        // unit, to 9 dp, so s must be at least two characters long.
        if (s1 == "入睡时间") {
            mTime.text = s
        } else {
            val spannableString = SpannableString(s)
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.dp2px(this, 9f)), // 设置末尾单位的字体大小
                s.length - 2, // 起始位置
                s.length,     // 结束位置
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            mTime.text = spannableString
        }
        if (data == null) {
            return
        }
        mName.text = s1
        // The tag shows only when both report.isHideSleepTag and z are true; otherwise it is
        // INVISIBLE and still takes its space.
        mStatus.visibility = if (report.isHideSleepTag && z) View.VISIBLE else View.INVISIBLE
        mStatus.text = data.text
        mStatus.setTextColor(data.textColor)
        // The tag background comes from DrawableUtils.createShape, which gets white
        // values, a 100 dp value and the data's background colour.
        mStatus.background = DrawableUtils.createShape(
            Color.WHITE,
            DensityUtils.dp2px(this, 100f),
            Color.WHITE,
            null,
            data.backgroundColor
        )
    }

    /**
     * Click handler bound to both the main layout and the breath panel; all of its behaviour comes
     * from DailyClickListener, which is given this activity.
     */
    inner class ClickListener : DailyClickListener(this@CoupleDailyActivity)

    /**
     * Entry setup. The status bar is made transparent, and the title bar is grown by the status
     * bar height with matching top padding so its content sits below the status bar. For example,
     * a 48 px title with a 24 px status bar becomes 72 px tall with 24 px of top padding.
     */
    override fun doTransaction() {
        // 状态栏
        with(StatusBarUtils) {
            applyBarStyle(this@CoupleDailyActivity, false, R.color.transparent, null)
        }
        // 获取状态栏高度
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // 获取标题高度
        val titleHeight = mBinding.includeTitle.titleBar.layoutParams.height
        // 动态计算标题 View 的新高度
        val newHeight = titleHeight + statusBarHeight
        // 设置新高度
        mBinding.includeTitle.titleBar.layoutParams.height = newHeight
        // 设置 paddingTop 使子元素不会覆盖状态栏
        mBinding.includeTitle.titleBar.setPadding(0, statusBarHeight, 0, 0)

        mBinding.includeTitle.titleBar.setTitle("TA的报告")
        // The breathing block's include stays a child of the root, where the binding maps it; its
        // view goes to the end of the scroll view's column, below the rows instead of over them.
        mBinding.includeBreathe.root.let { breathe ->
            (breathe.parent as? ViewGroup)?.removeView(breathe)
            (mBinding.scrollView.getChildAt(0) as? ViewGroup)?.addView(breathe)
        }
        /**
         * The breath panel's more link is hidden on this screen; a single ClickListener instance
         * serves both bindings.
         */
        mBinding.includeBreathe.layoutMore.visibility = View.GONE

        val clickListener = ClickListener()

        mBinding.click = clickListener

        mBinding.includeBreathe.click = clickListener
        // 获取时间数据
        mViewModel.getTimeData()

        /**
         * The time data is requested before the chart, the strip and the observers are set up; the
         * strip must exist before observer so that the dateList observer can fill dateAdapter.
         */
        initChartCycle()
        // 初始化选择时间布局
        initSelectDateView()

        observer()
    }


    /**
     * Layout resource whose binding type is ActivityCoupleDailyBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_couple_daily
    }


}
