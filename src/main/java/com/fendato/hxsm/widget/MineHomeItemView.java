/*
 * Builds a list-row widget and exposes setters that write values straight onto its child views:
 * two icons, a name, a count, a hint and an arrow. initView must run first in every constructor,
 * because each setter uses a child view that initView looks up. The two-argument constructor,
 * which Android uses for XML inflation, then reads the custom attributes into fields and applies
 * them through the same setters. Code that calls the setters afterwards changes the child views
 * only; the fields keep the values read at inflation.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendato.hxsm.R;
import com.calmeto.utils.LogUtils;

public class MineHomeItemView extends LinearLayout {


    private ImageView imageView;
    private ImageView ivViewName;
    private TextView textViewName;
    private TextView textViewNum;
    private TextView textViewHint;
    private ImageView arrowImageView;

    /**
     * Default text sizes in pixels; the constructor overwrites both with the attribute value or 9
     * * 4 = 36 px, and converts them through px2dip before use.
     */
    float titleSize = 36f;
    float hintSize = 36f;

    Drawable viewNameDraw;
    Drawable iconDraw;
    String nameStr;
    String nameStr2;
    String hintStr;
    /**
     * Raw visibility value passed straight to setVisibility, so it must be one of View's
     * visibility constants.
     */
    int visible;

    Drawable hintDrawableLeft;
    Drawable hintDrawableRight;

    Drawable arrowDrawable;
    int arrowVisible;

    int titleColor;
    int hintColor;


    public MineHomeItemView(Context context) {
        super(context);
        initView(context);

    }

    public MineHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);

        // Attributes are read by raw index into the MineHomeItemView styleable, so each number
        // below must match that attribute's position in the styleable ordering; adding or
        // reordering attributes shifts these reads.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.MineHomeItemView);
        LogUtils.info("typs: ---- $types");



        viewNameDraw = types.getDrawable(15);
        iconDraw = types.getDrawable(8);
        nameStr = types.getString(14);
        nameStr2 = types.getString(12);
        hintStr = types.getString(7);
        // The default 0 equals View.VISIBLE, so the icon shows unless the attribute says
        // otherwise; the same holds for the arrow below.
        visible = types.getInt(9, 0);

        hintDrawableLeft = types.getDrawable(3);
        hintDrawableRight = types.getDrawable(4);

        arrowDrawable = types.getDrawable(0);
        arrowVisible = types.getInt(1, 0);

        // Both colours fall back to white when the attribute is absent.
        titleColor = types.getColor(10, Color.WHITE);
        hintColor =  types.getColor(2, Color.WHITE);

        // getDimension returns pixels, so the text sizes fall back to 36 px here.
        titleSize = types.getDimension(13, 9 * 4);
        hintSize = types.getDimension(6, 9 * 4);

        setIvViewName(viewNameDraw);
        setImageViewVisible(visible);
        // The arrow image is replaced only when a drawable was given, so the layout's own arrow
        // image stays when the attribute is absent.
        if (arrowDrawable != null) setArrowDrawable(arrowDrawable);
        setArrowVisible(arrowVisible);
        setImageView(iconDraw);
        setTextViewNum(nameStr2);
        setTextViewName(nameStr);
        setTextViewHint(hintStr);
        setTextViewHintDrawable(hintDrawableLeft, null, hintDrawableRight, null);
        setTextViewColor(titleColor);
        // TextView.setTextSize(float) reads its argument as sp, so the pixel size is divided by
        // density first; e.g. 36 px at density 3 becomes (int)(12 + 0.5) = 12.
        setTextViewSize(px2dip(context, titleSize));
        setHintColor(hintColor);
        setHintSize(px2dip(context, hintSize));

        // Recycled only after every read, since the TypedArray must not be touched once returned.
        types.recycle();

    }

    public MineHomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        // Inflates with this view as parent, so the layout's children are attached here and the
        // findViewById calls below search them.
        View.inflate(context, R.layout.layout_mine_home_item_view, this);
        // Resolves the theme's value for the layout attribute, with no AttributeSet so only the
        // theme applies, and uses it as the row background; if the attribute is undefined,
        // getDrawable returns null.
        TypedArray types = context.obtainStyledAttributes(new int[]{
                R.attr.layout});
        Drawable img = types.getDrawable(0);
        types.recycle();
        setBackground(img);

        ivViewName = findViewById(R.id.iv_layout_mine_home_item_view_name);
        imageView = findViewById(R.id.iv_layout_mine_home_item_view_icon);
        textViewName = findViewById(R.id.tv_layout_mine_home_item_view_name);
        textViewHint = findViewById(R.id.tv_layout_mine_home_item_view_hint);
        arrowImageView = findViewById(R.id.iv_layout_mine_home_item_view_arrow);
        textViewNum = findViewById(R.id.tv_layout_mine_home_item_view_num);
    }

    /**
     * 将px转为dp
     */
    public static int px2dip(Context context, float dpValue) {
        // Divides by display density and adds 0.5 before truncating, so the result rounds to the
        // nearest integer; e.g. 45 px at density 2 gives 22.5 + 0.5 = 23.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5f);
    }

    public void setArrowDrawable(Drawable arrowDrawable) {
        arrowImageView.setImageDrawable(arrowDrawable);
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setArrowVisible(int arrowVisible) {
        arrowImageView.setVisibility(arrowVisible);
    }

    public void setHintColor(int color) {
        textViewHint.setTextColor(color);
    }

    public void setHintSize(float size) {
        textViewHint.setTextSize(size);
    }

    public void setImageView(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setImageViewVisible(int visible) {
        imageView.setVisibility(visible);
    }

    public void setIvViewName(Drawable drawable) {
        ivViewName.setImageDrawable(drawable);
        // Forces the name image visible on every call, whatever drawable is passed.
        ivViewName.setVisibility(VISIBLE);
    }

    public void setTextViewColor(int color) {
        textViewName.setTextColor(color);
    }

    public void setTextViewHint(String hint) {
        textViewHint.setText(hint);
    }

    public void setTextViewHintDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Drawables passed to setCompoundDrawables are drawn only within their bounds, so each is
        // sized to its minimum width and height; null sides are skipped and stay empty.
        if (left != null) left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        if (top != null) top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        if (right != null) right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        if (bottom != null) bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());

        textViewHint.setCompoundDrawables(left, top, right, bottom);
    }

    public void setTextViewName(String str) {
        textViewName.setText(str);
    }

    public void setTextViewNum(String str) {
        // A null or empty count, or exactly "0", hides the badge with GONE so it takes no space;
        // any other text, such as "00", is shown.
        if (!TextUtils.isEmpty(str)) {
            textViewNum.setText(str);

            if (str.equals("0")){
                textViewNum.setVisibility(View.GONE);
            } else {
                textViewNum.setVisibility(View.VISIBLE);
            }

        } else {
            textViewNum.setVisibility(View.GONE);
        }

    }

    public void setTextViewSize(float size) {
        textViewName.setTextSize(size);
    }

}
