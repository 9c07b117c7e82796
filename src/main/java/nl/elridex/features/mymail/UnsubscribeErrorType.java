/*
 * Maps each unsubscribe error to the string resource id shown for it; the only error defined is
 * the empty field.
 */
package nl.elridex.features.mymail;

import nl.tpp.mobile.android.features.R;

public enum UnsubscribeErrorType {
    Empty(R.string.mymail_enter_unsubscribe_code_field_empty);

    /**
     * An Android string resource id, fixed for each constant.
     */
    private final int errorLabel;

    UnsubscribeErrorType(int errorLabel) {
        this.errorLabel = errorLabel;
    }

    public int getErrorLabel() {
        return errorLabel;
    }

}
