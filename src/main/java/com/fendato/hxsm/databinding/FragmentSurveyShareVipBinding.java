/*
 * Holds typed, non-null references to the views of the fragment_survey_share_vip layout: a text
 * field, a background image, four option rows with an image each, labels for the first three
 * options and a submit label. Instances are obtained through the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding. The constructor, called by a subclass, then assigns
 * each final view field once.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentSurveyShareVipBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a binding stays tied to the one
   * inflated view tree it was built from.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ConstraintLayout layoutOption1;

  @NonNull
  public final ConstraintLayout layoutOption2;

  @NonNull
  public final ConstraintLayout layoutOption3;

  @NonNull
  public final ConstraintLayout layoutOption4;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the field order. _localFieldCount is handed to ViewDataBinding, which uses
   * it as the number of observable fields it can track for this binding.
   */
  protected FragmentSurveyShareVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      ImageView ivBg,
      ImageView ivOption1,
      ImageView ivOption2,
      ImageView ivOption3,
      ImageView ivOption4,
      ConstraintLayout layoutOption1,
      ConstraintLayout layoutOption2,
      ConstraintLayout layoutOption3,
      ConstraintLayout layoutOption4,
      TextView tvOption1,
      TextView tvOption2,
      TextView tvOption3,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivBg = ivBg;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.layoutOption4 = layoutOption4;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Usual entry point, supplying the default component from DataBindingUtil. With attachToRoot
   * true the new views are added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSurveyShareVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyShareVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating the layout and creating the binding for this layout id are both left to
    // ViewDataBinding.inflateInternal; the type argument fixes the return type.
    return ViewDataBinding.<FragmentSurveyShareVipBinding>inflateInternal(inflater, R.layout.fragment_survey_share_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyShareVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyShareVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view carries no container layout
    // parameters until something adds it to a parent.
    return ViewDataBinding.<FragmentSurveyShareVipBinding>inflateInternal(inflater, R.layout.fragment_survey_share_vip, null, false, component);
  }

  public static FragmentSurveyShareVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyShareVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (FragmentSurveyShareVipBinding)bind(component, view, R.layout.fragment_survey_share_vip);
  }
}
