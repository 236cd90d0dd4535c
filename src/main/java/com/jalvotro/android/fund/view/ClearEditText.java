/*
 * EditText that shows a clear icon at its right end while it has focus and holds text, and empties
 * itself when that icon is tapped. The focus and text callbacks share the hasFocus flag to decide
 * visibility, and setClearIconVisible swaps only the right compound drawable. It also offers a
 * horizontal shake animation.
 */
package com.jalvotro.android.fund.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.jalvotro.android.fund.R;

import unnamed.DensityUtil;

public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * 清除按钮
     */
    private Drawable clearIcon;
    /**
     * Cached by onFocusChange so that onTextChanged can skip showing the icon while the field is
     * unfocused.
     */
    private boolean hasFocus;

    private final int clearIconRes = R.drawable.btn_close;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClearIcon();
    }

    /**
     * 初始化默认清除图标
     */
    private void setupClearIcon() {
        // A right drawable set in XML becomes the clear icon; only without one is btn_close
        // loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(clearIconRes);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // intrinsic size or the icon would not show.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Hidden at first; the icon appears only after the field gains focus with text in it.
        setClearIconVisible(false);

        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is non-null only while the icon is showing, so taps on a hidden icon
        // do nothing special.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area lies between the text area's right edge and the right padding, e.g.
            // width 300, paddingRight 10, a 40 px icon and 7 px drawable padding give x between
            // 243 and 290.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
            if (touchable) {
                this.setText("");
            }
        }
        // Always passes the event on, so cursor placement and focus still work after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon shows only if text is already present; losing focus always
            // hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    /**
     * 设置清除图标的显示与隐藏，调用
     * setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The left, top and bottom drawables are kept as they are; only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        // Applied on every call, whether the icon is shown or hidden.
        setCompoundDrawablePadding(DensityUtil.dpToPx(getContext(), 7f));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused, e.g. programmatically, leaves the icon hidden until focus
        // arrives.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // Uses five cycles of the shake below.
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     * @param count 重复次数
     */
    public static Animation shakeAnimation(int count) {
        // Moves 10 px right and back; CycleInterpolator(count) repeats that swing count times
        // within the 1000 ms duration.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
