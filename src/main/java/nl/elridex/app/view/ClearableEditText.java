/*
 * Makes the right-hand icon of RightIconEditText act as a clear button. A tap on it empties the
 * text, focuses the field and asks for the soft keyboard.
 */
package nl.elridex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

public class ClearableEditText extends RightIconEditText {
    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void iconClicked() {
        setText("");
        // Focus is requested before showSoftInput so that the keyboard is shown for this field.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }
}
