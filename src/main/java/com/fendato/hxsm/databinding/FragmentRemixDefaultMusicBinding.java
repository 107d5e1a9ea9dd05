/*
 * Abstract data-binding class for the fragment_remix_default_music layout: it exposes fourteen
 * views as public final fields plus one bindable click-listener variable. The static inflate and
 * bind factories hand the layout id to the data-binding runtime and return the binding it creates.
 * FragmentRemixDefaultMusicBindingImpl fills the fields through the protected constructor and
 * implements setClickListener. Once the listener is set, taps on the three hz text views and
 * guideLayout reach it.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.music.remix.MusicRemixDefaultFragment;
import com.fendato.hxsm.widget.HollowTextView1;

public abstract class FragmentRemixDefaultMusicBinding extends ViewDataBinding {
  /**
   * The layout root; the Impl takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final Group guideGroup;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final RecyclerView musicRecycler;

  /**
   * Typed as a plain View; the Impl finds it by the show_first_music id.
   */
  @NonNull
  public final View firstMusicView;

  /**
   * hz10Text, hz2Text and hz4Text are three of the four click targets the Impl wires up; they lead
   * to onClick10Hz, onClick2Hz and onClick4Hz respectively.
   */
  @NonNull
  public final HollowTextView1 hz10Text;

  @NonNull
  public final HollowTextView1 hz2Text;

  @NonNull
  public final HollowTextView1 hz4Text;

  @NonNull
  public final TextView hzTitleText;

  @NonNull
  public final TextView currentNameText;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Written only through setClickListener. The Impl's click dispatch reads it when a click
   * arrives, so while it is null, taps do nothing.
   */
  @Bindable
  protected MusicRemixDefaultFragment.ClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   * The views arrive already cast from the bindings array and are stored unchanged.
   */
  protected FragmentRemixDefaultMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout guideLayout, Group guideGroup,
      ImageView guideImage, ImageView volumeIcon, RecyclerView musicRecycler, View firstMusicView,
      HollowTextView1 hz10Text, HollowTextView1 hz2Text, HollowTextView1 hz4Text,
      TextView hzTitleText, TextView currentNameText, TextView topTitleText, SeekBar volumeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideLayout = guideLayout;
    this.guideGroup = guideGroup;
    this.guideImage = guideImage;
    this.volumeIcon = volumeIcon;
    this.musicRecycler = musicRecycler;
    this.firstMusicView = firstMusicView;
    this.hz10Text = hz10Text;
    this.hz2Text = hz2Text;
    this.hz4Text = hz4Text;
    this.hzTitleText = hzTitleText;
    this.currentNameText = currentNameText;
    this.topTitleText = topTitleText;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * The Impl stores the listener, sets dirty bit 0x1, notifies observers of property id 1 and
   * requests a rebind.
   */
  public abstract void setClickListener(@Nullable MusicRemixDefaultFragment.ClickListener clickListener);

  @Nullable
  public MusicRemixDefaultFragment.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Supplies DataBindingUtil's default component. The two-argument overload then inflates with no
   * parent and attachToRoot false, so the root's XML layout params are dropped.
   */
  @NonNull
  public static FragmentRemixDefaultMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less form, but with a parent: if attachToRoot is true, the inflated root is
   * added to that parent.
   */
  @NonNull
  public static FragmentRemixDefaultMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemixDefaultMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it. The cast works because that binding extends this class.
    return (FragmentRemixDefaultMusicBinding)ViewDataBinding.<FragmentRemixDefaultMusicBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_remix_default_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemixDefaultMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRemixDefaultMusicBinding)ViewDataBinding.<FragmentRemixDefaultMusicBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_remix_default_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentRemixDefaultMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemixDefaultMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the runtime can pick the binding class for that layout.
    return (FragmentRemixDefaultMusicBinding)bind(component, view, com.fendato.hxsm.R.layout.fragment_remix_default_music);
  }
}
