/*
 * Shows custom toasts through ToastUtils, centered by default. The text and icon variants each
 * inflate a fresh R.layout.toast_common, fill its text view, toggle its image view, then pass the
 * view to showView. showViewWithOffset and showViewAt differ from showView only in gravity and
 * offsets. The deprecated methods forward unchanged to the current ones.
 */
package com.fendato.hxsm.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.fendato.hxsm.R;

/**
 * 功能说明：Toast 工具
 */
public class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Resolves the string resource through the context and then takes the same path as plain text.
     */
    public static void showToast(Context context, @StringRes int main){
        showToastText(context,context.getResources().getString(main));
    }

    /***基于Toast的封装***/
    //如显示一句文本信息
    public static void showToastText(Context context, CharSequence main) {
        LayoutInflater layoutInflater  = LayoutInflater.from(context);
        // The layout is inflated with no parent, so its root's layout_* attributes are not
        // applied.
        View layout = layoutInflater.inflate(R.layout.toast_common, null);
        // Only this text path sets the black rounded background; the icon variants keep whatever
        // toast_common defines.
        layout.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_black_round));
        TextView titleTv = layout.findViewById(R.id.tv_toast);
        ImageView assistIv=layout.findViewById(R.id.iv_hint);
        // GONE also removes the icon's space, so the text is laid out alone.
        assistIv.setVisibility(View.GONE);
        titleTv.setText(main);
        showView(layout);
    }
    //如显示一个自定义弹窗:自定义View更加方便修改样式
    public static void showView(View layout) {
        // Centers the toast with zero x and y offsets.
        ToastUtils.make().setGravity(Gravity.CENTER,0,0)
                .show(layout);
    }


    @Deprecated
    public static void showLegacyToast(Context context, int main){
        showToast(context,main);
    }
    @Deprecated
    public static void showLegacyTextToast(Context context, CharSequence main){
        showToastText(context,main);
    }
    @Deprecated
    public static void showLegacyCharToast(Context context, CharSequence main){
        showToastText(context,main);
    }
    @Deprecated
    public static void showLegacyIconToast(Context context, CharSequence main,int iconId){
        showIconTextToast(context,main,iconId);
    }
    public static void showViewWithOffset(View layout,int xOffset, int yOffset) {
        ToastUtils.make().setGravity(Gravity.CENTER,xOffset,yOffset)
                .show(layout);
    }
    public static void showViewAt(View layout,int gravity,int xOffset, int yOffset) {
        ToastUtils.make().setGravity(gravity,xOffset,yOffset)
                .show(layout);
    }
    /**
     * Works like showIconTextToast but takes a string resource id, which TextView.setText(int)
     * resolves.
     */
    public static void showIconToast(Context context, @StringRes int main,@DrawableRes int iconId){
        LayoutInflater layoutInflater  = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.toast_common, null);
        TextView titleTv = layout.findViewById(R.id.tv_toast);
        ImageView assistIv=layout.findViewById(R.id.iv_hint);
        assistIv.setVisibility(View.VISIBLE);
        assistIv.setImageResource(iconId);
        titleTv.setText(main);
        showView(layout);
    }
    //如显示一句带图标的文本信息
    public static void showIconTextToast(Context context, CharSequence main,@DrawableRes int iconId) {
        LayoutInflater layoutInflater  = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.toast_common, null);
        TextView titleTv = layout.findViewById(R.id.tv_toast);
        ImageView assistIv=layout.findViewById(R.id.iv_hint);
        assistIv.setVisibility(View.VISIBLE);
        assistIv.setImageResource(iconId);
        titleTv.setText(main);
        showView(layout);
    }

}
