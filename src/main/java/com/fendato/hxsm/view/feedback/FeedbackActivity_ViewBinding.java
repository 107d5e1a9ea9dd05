/*
 * Connects FeedbackActivity's annotated fields to views under the given root, which by default is
 * the window's decor view. Clicks on the commit container are routed to commit through a
 * debouncing listener. unbind clears those fields and the listener, and it may be called only
 * once.
 */
package com.fendato.hxsm.view.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.hxsm.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The commit view is kept so unbind can remove its click listener.
   */
  private View view7f090662;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the view is missing or has the wrong type.
    target.etActivityFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_activity_feedback_content, "field 'etActivityFeedbackContent'", EditText.class);
    target.tvActivityFeedbackContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_feedback_content_number, "field 'tvActivityFeedbackContentNumber'", TextView.class);
    target.etActivityFeedbackContact = Utils.findRequiredViewAsType(source, R.id.et_activity_feedback_contact, "field 'etActivityFeedbackContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_feedback_commit, "field 'llActivityFeedbackCommit' and method 'commit'");
    target.llActivityFeedbackCommit = Utils.castView(view, R.id.ll_activity_feedback_commit, "field 'llActivityFeedbackCommit'", LinearLayout.class);
    view7f090662 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commit(clicked);
      }
    });
    target.tvActivityFeedbackCommit = Utils.findRequiredViewAsType(source, R.id.tv_activity_feedback_commit, "field 'tvActivityFeedbackCommit'", TextView.class);
    target.recyclerActivityFeedbackPics = Utils.findRequiredViewAsType(source, R.id.recycler_activity_feedback_pics, "field 'recyclerActivityFeedbackPics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call to unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivityFeedbackContent = null;
    target.tvActivityFeedbackContentNumber = null;
    target.etActivityFeedbackContact = null;
    target.llActivityFeedbackCommit = null;
    target.tvActivityFeedbackCommit = null;
    target.recyclerActivityFeedbackPics = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
  }
}
