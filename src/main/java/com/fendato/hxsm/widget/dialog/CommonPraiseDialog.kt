/*
 * Shows a centered review prompt whose type picks the background image and the button text. init
 * loads the image through Glide and fills the title and description from the setters, which must
 * run before the popup is built. The button logs a click with a source label taken from the same
 * type, calls sureCallback and then dismisses. The close icon calls closeCallback and then
 * dismisses.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.view.music.PraiseCallback
import com.lxj.xpopup.core.CenterPopupView
import app.analytics.SleepEventReporter

class CommonPraiseDialog(context: Context,
                         type: Int? = 1,
                         praiseCallback: PraiseCallback
) : CenterPopupView(context) {
    var mTitle: String = ""
    var mDescText: String = ""
    /**
     * Nullable and defaulting to 1; only 1, 2 and 3 are handled below.
     */
    var mType: Int? = type
    var mPraiseCallback: PraiseCallback = praiseCallback

    override fun init() {
        super.init()
        val imageView : ImageView = findViewById(R.id.iv_bg)
        val text : TextView = findViewById(R.id.tv_right_click)
        // A null type or any value other than 1, 2 or 3 loads no image and keeps the layout's
        // default button text.
        when(mType){
            1 -> {
                Glide.with(context).load(R.drawable.praise_music_bg).into(imageView)
                text.text = "五星好评免费听歌"
            }
            2 -> {
                Glide.with(context).load(R.drawable.praise_eva_bg).into(imageView)
                text.text = "五星好评免费测评"
            }
            3 -> {
                Glide.with(context).load(R.drawable.praise_sleep_bg).into(imageView)
                text.text = "五星好评免费听录音"
            }
        }
        val title = findViewById<TextView>(R.id.tv_title)
        val desc = findViewById<TextView>(R.id.tv_desc)
        title.text = mTitle
        desc.text = mDescText
        // This looks up the same view as the text variable above and replaces its listener on each
        // init.
        findViewById<TextView>(R.id.tv_right_click).setOnClickListener {
            // The type is mapped again to a source label for the click event; an unmatched type
            // sends an empty label.
            var praiseType = ""
            when(mType){
                1 -> {
                    praiseType = "音乐"
                }
                2 -> {
                    praiseType = "心理测评"
                }
                3 -> {
                    praiseType = "睡眠录音"
                }
            }
            SleepEventReporter.instance.trackEventWithParams("star_praise_pop_click", mapOf(Pair("source",praiseType)))
            // Here the callback runs before dismiss, unlike the two-button dialogs, which dismiss
            // first.
            mPraiseCallback.sureCallback()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            mPraiseCallback.closeCallback()
            dismiss()
        }
    }

    fun setTitle(title: String): CommonPraiseDialog {
        mTitle = title
        return this
    }

    fun setDesc(desc: String): CommonPraiseDialog {
        mDescText = desc
        return this
    }



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_praise
    }
}
