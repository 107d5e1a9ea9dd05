/*
 * Shows a bottom-anchored dialog that hosts the remix pages in a child container and starts with
 * the default page. A drag layout opens during setup, and dragging it closed dismisses the dialog.
 * On dismiss, the shared isNormaBack flag, which the selection page writes, decides whether
 * playback stops, and the DismissTrigger state is read and then reset. Each onStart calls
 * setFirstOpenBg, which makes the window transparent, sets the dim and applies the size from
 * width() and height().
 */
package com.fendato.hxsm.view.music.remix

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.databinding.FragmentRemixMusicBinding
import com.lxj.xpopup.widget.SmartDragLayout

class MusicRemixDialog : BaseDialogFragment<FragmentRemixMusicBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_remix_music


    companion object {
        const val DIALOG_MUSIC_REMIX_TAG = "MusicRemixTag"
        /**
         * A companion var shared by every instance in the process.
         * MusicRemixSelectFragment.onHiddenChanged writes it, and onDismiss reads it to decide
         * whether music keeps playing.
         */
        var isNormaBack = false


        fun newInstance(): MusicRemixDialog {
            val fragment = MusicRemixDialog()

            return fragment
        }
    }


    override fun initView() {
        super.initView()
        // Closing the sheet by drag dismisses with state loss allowed, so a close that happens
        // after the state has been saved does not throw.
        mBinding.dragLayout.setOnCloseListener(object : SmartDragLayout.OnCloseListener {
            override fun onOpen() {

            }

            override fun onClose() {
                dismissAllowingStateLoss()
            }

            override fun onDrag(dy: Int, percent: Float, isToOpen: Boolean) {

            }

        })
        mBinding.dragLayout.open()
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val transaction = childFragmentManager.beginTransaction()
            // The default page is added only when the container holds no restored page.
            transaction.add(R.id.fragment_container, MusicRemixDefaultFragment.newInstance(), "MusicRemixDefaultTag")
            transaction.commit()
        }
    }


    override fun doTransaction() {


        observer()
    }


    private fun observer() {


    }

    override fun height(): Int {
        // Height is 0.87192 of ScreenUtils.getScreenHeight(), truncated. For 2000 that gives 1743.
        return ScreenUtils.getScreenHeight().times(0.87192f).toInt()

    }

    override fun gravity(): Int {

        return Gravity.BOTTOM
    }

    class DismissTrigger {
        companion object {
            val DISMISS_TO_SHOW_VIP_DIALOG = 1011
            /**
             * onDismiss compares this with DISMISS_TO_SHOW_VIP_DIALOG and resets it to 0, so a
             * matching value applies to a single dismissal.
             */
            var cur_states = 0
        }

    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // closed without going back to the remix selection: stop playback
        if (!isNormaBack) {
            MusicPlaybackController.stopMusic()
        }
        if (DismissTrigger.cur_states == DismissTrigger.DISMISS_TO_SHOW_VIP_DIALOG) {
            MusicPlayManager.getPosition()
            DismissTrigger.cur_states = 0;
        }
    }

    
    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    
    override fun hasNavigationBar(): Boolean {
        return false
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        setFirstOpenBg(true)
    }

    /**
     * The dim is 0.75 when isFirstOpen is true and 0.5 otherwise, and the method returns early
     * while the dialog or its window is absent. Each side takes width() or height() first and
     * falls back to the root's layout params. A non-zero height such as 1743 from a 2000-pixel
     * screen is passed through unchanged.
     */
    fun setFirstOpenBg(isFirstOpen: Boolean) {
        val dimAmount = if (isFirstOpen) {
            0.75f
        } else {
            0.5f
        }
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes.dimAmount = dimAmount
        var finalWidth = width()
        var finalHeight = height()
        // fall back to the size of the layout root
        if (finalWidth == 0) {
            finalWidth = mBinding.root.layoutParams.width
        }
        if (finalHeight == 0) {
            finalHeight = mBinding.root.layoutParams.height
        }
        // Only a final value of 0 maps to WRAP_CONTENT. Negative layout-param constants such as
        // MATCH_PARENT are non-zero, so they go to setLayout as they are.
        window.setLayout(
            if (finalWidth == 0) {
                WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                finalWidth
            },
            if (finalHeight == 0) {
                WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                finalHeight
            })
    }
}
