/*
 * Keeps validators as two parallel lists of message ids and rules, filled together by addValidator
 * and emptied together by clearValidators. validate runs the rules in the order they were added,
 * on the current text, and stops at the first failure.
 */
package nl.elridex.app.view.postnledittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field with validators: validate() shows the message of the first rule the text fails as the field's error.
 */
public class ElriDexTextInputLayout extends TextInputLayout {
    private final List<Integer> messages = new ArrayList<>();
    private final List<Function1<String, Boolean>> rules = new ArrayList<>();

    public ElriDexTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addValidator(int messageResId, Function1<String, Boolean> rule) {
        messages.add(messageResId);
        rules.add(rule);
    }

    public void clearValidators() {
        messages.clear();
        rules.clear();
    }

    /**
     * Without an attached EditText the value reads as empty, so the rules then see an empty
     * string.
     */
    public String getValue() {
        return getEditText() == null ? "" : getEditText().getText().toString();
    }

    public void setValue(String value) {
        if (getEditText() != null) getEditText().setText(value);
    }

    /**
     * Example: with rules for non-empty and for at most 5 characters, empty text shows only the
     * first message; when all rules pass, the error is cleared.
     */
    public boolean validate() {
        for (int i = 0; i < rules.size(); i++) {
            if (!rules.get(i).invoke(getValue())) {
                setError(getContext().getString(messages.get(i)));
                return false;
            }
        }
        resetValidationErrorState();
        return true;
    }

    public void resetValidationErrorState() {
        setError(null);
    }

    /**
     * Forwards to the inner EditText so IME actions reach the field; without one, the listener is
     * dropped.
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        if (getEditText() != null) getEditText().setOnEditorActionListener(listener);
    }
}
