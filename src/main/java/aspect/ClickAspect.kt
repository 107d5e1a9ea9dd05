/*
 * Turns clicks, check changes, seek-bar releases, focus changes, dialog button presses and
 * fragment visibility changes into named events for EventTracker. Most public names are aliases
 * that forward to a few handlers, so whichever name a caller uses, the same event is recorded.
 * Each handler passes an event name, the target and an optional value to record, which builds the
 * JSON and hands it on.
 */
package aspect

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import analytics.EventTracker
import org.json.JSONObject

/**
 * 点击与页面的自动埋点钩子：点击、勾选、拖动、焦点、弹窗按钮与 Fragment 显隐都记成一条事件。
 */
object ClickAspect {

    @JvmStatic
    fun onViewClick(view: View?) {
        record("view_click", view)
    }

    /**
     * This and the next five names all forward to onViewClick, so each records view_click.
     */
    @JvmStatic
    fun onViewClicked(view: View?) = onViewClick(view)

    @JvmStatic
    fun onClick(view: View?) = onViewClick(view)

    @JvmStatic
    fun trackViewClick(view: View?) = onViewClick(view)

    @JvmStatic
    fun trackClick(view: View?) = onViewClick(view)

    @JvmStatic
    fun trackViewOnClick(view: View?) = onViewClick(view)

    @JvmStatic
    fun aroundClick(view: View?) = onViewClick(view)

    @JvmStatic
    fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        record("view_checked", buttonView, isChecked)
    }

    @JvmStatic
    fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null seekBar gives a null progress, so the event carries only target, which is then an
        // empty string.
        record("seekbar_stop", seekBar, seekBar?.progress)
    }

    @JvmStatic
    fun trackSeekBarStop(seekBar: SeekBar?) = onStopTrackingTouch(seekBar)

    @JvmStatic
    fun trackView(seekBar: SeekBar?) = onStopTrackingTouch(seekBar)

    @JvmStatic
    fun trackFocusChange(view: View?, hasFocus: Boolean) {
        record("view_focus", view, hasFocus)
    }

    @JvmStatic
    fun onDialogClick(dialog: DialogInterface?, which: Int) {
        record("dialog_click", dialog, which)
    }

    @JvmStatic
    fun onFragmentResume(fragment: Fragment) {
        record("fragment_resume", fragment)
    }

    @JvmStatic
    fun onFragmentPause(fragment: Fragment) {
        record("fragment_pause", fragment)
    }

    @JvmStatic
    fun onFragmentHiddenChanged(fragment: Fragment, hidden: Boolean) {
        record("fragment_hidden", fragment, hidden)
    }

    @JvmStatic
    fun onFragmentUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) {
        record("fragment_visible", fragment, isVisibleToUser)
    }

    @JvmStatic
    fun trackFragmentResume(fragment: Fragment) = onFragmentResume(fragment)

    @JvmStatic
    fun trackFragmentPause(fragment: Fragment) = onFragmentPause(fragment)

    @JvmStatic
    fun trackHiddenChanged(fragment: Fragment, hidden: Boolean) = onFragmentHiddenChanged(fragment, hidden)

    @JvmStatic
    fun trackUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) =
        onFragmentUserVisibleHint(fragment, isVisibleToUser)

    /**
     * The value key is left out only when value is null; false and 0 are still written, e.g.
     * onCheckedChanged(box, false) gives target plus value false.
     */
    private fun record(eventName: String, target: Any?, value: Any? = null) {
        val params = JSONObject()
        params.put("target", targetName(target))
        if (value != null) params.put("value", value)
        EventTracker.onEvent(eventName, params)
    }

    /** A view is named by its id entry, anything else by its class. */
    private fun targetName(target: Any?): String {
        if (target is View && target.id != View.NO_ID) {
            // getResourceEntryName throws for an id that is not among the app's resources, such as
            // a generated one; runCatching swallows that and falls through to the class name. The
            // return here leaves targetName itself, since runCatching is inline.
            runCatching { return target.resources.getResourceEntryName(target.id) }
        }
        return target?.javaClass?.simpleName ?: ""
    }
}
