// Stand-in for the ShanYan one-key-login SDK (com.chuanglan.shanyan_sdk.tool, not served): the login-page
// UI settings. The builder setters carry the obfuscated names the code calls; each keeps its values under
// the field names given here (from the code's comments), and R1 builds the config. Nothing shows a login
// page: on this host one-key login is not available.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ShanYanUIConfigBuilder<B extends ShanYanUIConfigBuilder<B, C>, C> {
    /** Every setting by the setter's name, one value or an array of several. */
    protected final Map<String, Object> settings = new HashMap<>();
    /** The custom views added with P1. */
    protected final List<View> customViews = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private B put(String name, Object... values) {
        // In this stub a setter only records its arguments in the map under its own name: one
        // argument is stored as itself, several as an Object[] in call order (h2(40, 40) stores
        // {40, 40}), and calling the same setter again replaces the earlier value. The ShanYan
        // SDK's builder, unlike this stub, applies these settings to the login page it shows.
        settings.put(name, values.length == 1 ? values[0] : values);
        return (B) this;
    }

    /** Adds a custom view to the login page; the listener hears its clicks. */
    public B P1(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
        customViews.add(view);
        return put("P1", view, isFinish, type, listener);
    }

    public abstract C R1();

    public B X1(Drawable authBackground) {
        return put("X1", authBackground);
    }

    public B Z1(String authBgVideoPath) {
        return put("Z1", authBgVideoPath);
    }

    public B S1(String enterAnim, String exitAnim) {
        return put("S1", enterAnim, exitAnim);
    }

    public B l2(boolean navHidden) {
        return put("l2", navHidden);
    }

    public B Q2(String navText) {
        return put("Q2", navText);
    }

    public B B2(boolean navReturnHidden) {
        return put("B2", navReturnHidden);
    }

    public B F2(int logoOffsetY) {
        return put("F2", logoOffsetY);
    }

    public B C2(Drawable logoImage) {
        return put("C2", logoImage);
    }

    public B G2(int logoWidth) {
        return put("G2", logoWidth);
    }

    public B A2(int logoHeight) {
        return put("A2", logoHeight);
    }

    public B a3(int numberColor) {
        return put("a3", numberColor);
    }

    public B Z2(boolean numberBold) {
        return put("Z2", numberBold);
    }

    public B b3(int numberSize) {
        return put("b3", numberSize);
    }

    public B o2(View loadingView) {
        return put("o2", loadingView);
    }

    public B V2(int logBtnOffsetY) {
        return put("V2", logBtnOffsetY);
    }

    public B q2(int logBtnHeight) {
        return put("q2", logBtnHeight);
    }

    public B z2(int logBtnWidth) {
        return put("z2", logBtnWidth);
    }

    public B v2(String logBtnText) {
        return put("v2", logBtnText);
    }

    public B x2(int logBtnTextColor) {
        return put("x2", logBtnTextColor);
    }

    public B y2(int logBtnTextSize) {
        return put("y2", logBtnTextSize);
    }

    public B w2(boolean logBtnTextBold) {
        return put("w2", logBtnTextBold);
    }

    public B r2(Drawable logBtnBackground) {
        return put("r2", logBtnBackground);
    }

    public B s2(int numberOffsetY) {
        return put("s2", numberOffsetY);
    }

    public B g4(boolean statusBarHidden) {
        return put("g4", statusBarHidden);
    }

    public B U3(boolean immersiveStatusBar) {
        return put("U3", immersiveStatusBar);
    }

    public B O2(boolean fullScreen) {
        return put("O2", fullScreen);
    }

    public B e4(Drawable uncheckedImage) {
        return put("e4", uncheckedImage);
    }

    public B i2(Drawable checkedImage) {
        return put("i2", checkedImage);
    }

    public B h2(int checkBoxWidth, int checkBoxHeight) {
        return put("h2", checkBoxWidth, checkBoxHeight);
    }

    public B g2(boolean checkBoxHidden) {
        return put("g2", checkBoxHidden);
    }

    public B I3(int privacyTextSize) {
        return put("I3", privacyTextSize);
    }

    public B T1(int privacyBaseColor, int privacyClauseColor) {
        return put("T1", privacyBaseColor, privacyClauseColor);
    }

    public B x3(int privacyOffsetBottomY) {
        return put("x3", privacyOffsetBottomY);
    }

    public B y3(boolean privacyOffsetGravityLeft) {
        return put("y3", privacyOffsetGravityLeft);
    }

    public B G3(boolean privacyState) {
        return put("G3", privacyState);
    }

    public B C3(boolean checkBoxTipHidden) {
        return put("C3", checkBoxTipHidden);
    }

    public B c3(boolean privacyBookSymbol) {
        return put("c3", privacyBookSymbol);
    }

    public B j3(boolean privacyTextBold) {
        return put("j3", privacyTextBold);
    }

    public B h4(int privacyMarginLeft, int privacyMarginRight) {
        return put("h4", privacyMarginLeft, privacyMarginRight);
    }

    public B f2(int checkBoxMarginLeft, int checkBoxMarginTop, int checkBoxMarginRight, int checkBoxMarginBottom) {
        return put("f2", checkBoxMarginLeft, checkBoxMarginTop, checkBoxMarginRight, checkBoxMarginBottom);
    }

    public B z3(int privacyMarginBottom) {
        return put("z3", privacyMarginBottom);
    }

    public B e2(boolean checkBoxShake) {
        return put("e2", checkBoxShake);
    }

    public B F3(String text1, String text2, String text3, String text4, String text5) {
        return put("F3", text1, text2, text3, text4, text5);
    }

    public B U1(String clauseName1, String clauseUrl1) {
        return put("U1", clauseName1, clauseUrl1);
    }

    public B W1(String clauseName2, String clauseUrl2) {
        return put("W1", clauseName2, clauseUrl2);
    }

    public B v3(int privacyNavColor) {
        return put("v3", privacyNavColor);
    }

    public B r3(int privacyNavTextSize) {
        return put("r3", privacyNavTextSize);
    }

    public B n3(int privacyNavReturnSize) {
        return put("n3", privacyNavReturnSize);
    }

    public B p3(int privacyNavTitleSize) {
        return put("p3", privacyNavTitleSize);
    }

    public B t3(Drawable privacyNavReturnImage) {
        return put("t3", privacyNavReturnImage);
    }

}
