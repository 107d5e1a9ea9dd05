/*
 * Shows three kinds of XPopup dialogs: a praise dialog, an app-store rating prompt and a survey
 * prompt. The praise dialog first writes false to an MMKV flag chosen by type, reports an exposure
 * event whose source label also comes from type, and then shows itself. The rating prompt
 * refreshes a stored clickJumpAppStorePop record and shows only while that record's isShow is
 * false. Tapping its right action opens the app market and writes the record back with isShow set.
 * The survey prompt always shows, and its right action opens a web page.
 */
package com.fendato.hxsm.utils.dialog

import app.analytics.SleepEventReporter
import android.content.Context
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.PraiseCallback
import com.fendato.hxsm.widget.dialog.CommonEvaluationDialog
import com.fendato.hxsm.widget.dialog.CommonPraiseDialog
import com.lxj.xpopup.XPopup
import route.WebLauncher

object DialogUtils {

    /**
     * These type codes choose the MMKV key and the event source label in showPraiseDialog, and
     * each dialog's constructor also receives them.
     */
    const val MUSIC_TYPE = 1
    const val EVALUATION_TYPE = 2
    const val SLEEP_TYPE = 3

    /**
     * 展示好评弹窗
     */
    fun showPraiseDialog(context: Context, type: Int, title: String = "", desc: String = "",praiseCallback: PraiseCallback) {
        // The flag is only written here, never read, so the dialog below still shows every time; a
        // type outside the three constants writes no key.
        when(type){
            MUSIC_TYPE->MMKVUtils.put("is_show_music_praise_dialog", false)
            EVALUATION_TYPE->MMKVUtils.put("is_show_evaluation_praise_dialog", false)
            SLEEP_TYPE->MMKVUtils.put("is_show_sleep_praise_dialog", false)
        }
        // Any other type yields an empty source, but the event is still reported and the dialog
        // still shown.
        val source=  when(type){
            MUSIC_TYPE->"音乐"
            EVALUATION_TYPE->"心理测评"
            SLEEP_TYPE->"睡眠录音"
            else -> {
                ""
            }
        }
        SleepEventReporter.trackEventWithParams("star_praise_pop_view",
            mapOf("source" to source))//弹窗曝光埋点

        (XPopup.Builder(context)
            .N(false)
            .asCustom(CommonPraiseDialog(context,type,praiseCallback).setTitle(title).setDesc(desc)
           ) ).show()
    }

    /**
     * 引导去应用市场评价的弹窗，未点击过时才展示
     */
    fun showAppStoreRatingDialog(
        context: Context, type: Int,title: String = "",desc: String = "",
        leftText: String = "以后再说",
        rightText: String = ""
    ) {
        // updateShow runs before isShow is read, so the check below sees the value after that
        // refresh.
        val clickJumpAppStorePop = MMKVConstant.instance.clickJumpAppStorePop
        clickJumpAppStorePop.updateShow()
        if (!clickJumpAppStorePop.isShow) {
            (XPopup.Builder(context)
                .asCustom(CommonEvaluationDialog(
                    context,
                    { },
                    {
                        KtUtils.getInstance().openAppMarket(context)
                        val con = MMKVConstant.instance
                        // Setting isShow and storing curVersion as cacheVersion is what the isShow
                        // check above reads on later calls.
                        clickJumpAppStorePop.isShow = true//只弹一次
                        clickJumpAppStorePop.cacheVersion = clickJumpAppStorePop.curVersion
                        // The changed record is assigned back to the shared MMKVConstant instance
                        // rather than left only as field changes on the local object.
                        con.clickJumpAppStorePop = clickJumpAppStorePop
                    }, type)
                    .setDesc(desc)
                    .setTitle(title)
                    .setLeftText(leftText)
                    .setRightText(rightText)
                    )
                    ).show()
        }
    }

    /**
     * Unlike the rating prompt, this dialog checks no stored state; its right action opens the
     * common webview at Constants.questionH5Url.
     */
    fun showMemberSurveyDialog(
        context: Context, type: Int,title: String = "",desc: String = "",
        leftText: String = "以后再说",
        rightText: String = ""
        , function: (() -> Unit)? = null
    ) {
        (XPopup.Builder(context)
            .asCustom(
                CommonEvaluationDialog(
                    context,
                    { },
                    {
                        WebLauncher.navigate(context=context,path = "/hx/common_webview",mapOf("url" to Constants.questionH5Url))

                    },type)
                    .setDesc(desc)
                    .setTitle(title)
                    .setLeftText(leftText)
                    .setRightText(rightText)
                )
            ).show()
    }
}
