/*
 * A text field that shows its right compound drawable only while it is focused and holds text, and
 * treats touches on that drawable's area as an icon click. init takes the drawable set in the
 * layout, or a platform fallback, and hides it. It then registers the instance as its own touch,
 * focus and text listener. The overridden setOnTouchListener and setOnFocusChangeListener only
 * store outside listeners, which run after the internal handling instead of replacing it. An icon
 * tap goes to Listener first; iconClicked runs only when no listener is set or it returns false.
 */
package nl.elridex.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public class RightIconEditText extends TextInputEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    public View.OnTouchListener touchListener;
    public View.OnFocusChangeListener focusChangeListener;
    public Listener listener;
    public Drawable rightIconDrawable;

    public interface Listener {

        /**
         * Called when the right icon is clicked
         *
         * @return A boolean that indicates whether the click event has been consumed
         */
        boolean rightIconClicked();
    }

    public RightIconEditText(Context context) {
        super(context);
        init();
    }

    public RightIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RightIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Index 2 of getCompoundDrawables is the right drawable (left, top, right, bottom order).
        rightIconDrawable = getCompoundDrawables()[2];

        if (rightIconDrawable == null) {
            rightIconDrawable = getResources().getDrawable(android.R.drawable.presence_offline);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without this call the icon would
        // draw with empty bounds.
        rightIconDrawable.setBounds(0, 0, rightIconDrawable.getIntrinsicWidth(), rightIconDrawable.getIntrinsicHeight());
        setIconVisible(false);
        // These calls go to super because this class's own overrides only store the listener
        // instead of registering it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public final boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setIconVisible(isNotEmpty(getText()));
        } else {
            // Losing focus always hides the icon, even when text remains.
            setIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while unfocused, such as a programmatic setText, leave the icon state
        // alone.
        if (isFocused()) {
            setIconVisible(isNotEmpty(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are checked against the icon only while it is visible; a hidden icon's area
        // behaves like normal text.
        if (getCompoundDrawables()[2] != null) {
            // The tap zone is everything right of the icon's left edge, e.g. width 400, right
            // padding 16 and icon width 48 give x > 336.
            boolean iconTapped = event.getX() > (getWidth() - getPaddingRight() - rightIconDrawable.getIntrinsicWidth());
            if (iconTapped) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener == null || !listener.rightIconClicked()) {
                        iconClicked();
                    }
                }
                // Every event in the zone is consumed, not just ACTION_UP, so the outside touch
                // listener never sees touches on the icon.
                return true;
            }
        }

        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }

        return false;
    }

    public void iconClicked() {

    }

    public void setIconVisible(boolean visible) {
        Drawable x = visible ? rightIconDrawable : null;
        // The drawables are replaced only when the visibility actually changes, and the other
        // three drawables are passed back unchanged.
        if (visible != (getCompoundDrawables()[2] != null)) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], x, getCompoundDrawables()[3]);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        this.touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }
}
