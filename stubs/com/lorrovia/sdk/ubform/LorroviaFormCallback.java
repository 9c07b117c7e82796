// Stand-in for the feedback-form SDK's form-load callback (the SDK is not served by any registry).
package com.lorrovia.sdk.ubform;

import com.lorrovia.sdk.ubform.sdk.form.FormClient;

/** Told how loading a form went, and when the form's main button gets a new label. */
public interface LorroviaFormCallback {
    void formLoadSuccess(FormClient form);

    void formLoadFail();

    void mainButtonTextUpdated(String text);
}
