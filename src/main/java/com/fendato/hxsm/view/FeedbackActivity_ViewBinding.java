/*
 * Connects FeedbackActivity's view fields to the views in its layout and routes clicks on the
 * commit area to commit. The constructor looks up each required view by id and checks its type
 * before assigning it to the target's field. unbind clears those fields and the click listener so
 * that no views stay referenced, and it works only once.
 */
package com.fendato.hxsm.view;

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
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View llActivityFeedbackCommitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etActivityFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_activity_feedback_content, "field 'etActivityFeedbackContent'", EditText.class);
    target.tvActivityFeedbackContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_activity_feedback_content_number, "field 'tvActivityFeedbackContentNumber'", TextView.class);
    target.etActivityFeedbackContact = Utils.findRequiredViewAsType(source, R.id.et_activity_feedback_contact, "field 'etActivityFeedbackContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_feedback_commit, "field 'llActivityFeedbackCommit' and method 'commit'");
    target.llActivityFeedbackCommit = Utils.castView(view, R.id.ll_activity_feedback_commit, "field 'llActivityFeedbackCommit'", LinearLayout.class);
    llActivityFeedbackCommitView = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not call commit several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commit(clickedView);
      }
    });
    target.tvActivityFeedbackCommit = Utils.findRequiredViewAsType(source, R.id.tv_activity_feedback_commit, "field 'tvActivityFeedbackCommit'", TextView.class);
    target.recyclerActivityFeedbackPics = Utils.findRequiredViewAsType(source, R.id.recycler_activity_feedback_pics, "field 'recyclerActivityFeedbackPics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivityFeedbackContent = null;
    target.tvActivityFeedbackContentNumber = null;
    target.etActivityFeedbackContact = null;
    target.llActivityFeedbackCommit = null;
    target.tvActivityFeedbackCommit = null;
    target.recyclerActivityFeedbackPics = null;

    llActivityFeedbackCommitView.setOnClickListener(null);
    llActivityFeedbackCommitView = null;
  }
}
