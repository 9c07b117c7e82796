/*
 * Abstracts loading a feedback form by its identifier, reporting the outcome to a supplied
 * callback.
 */
package nl.elridex.lorrovia.services;

import android.content.Context;

import com.lorrovia.sdk.ubform.LorroviaFormCallback;

public interface LorroviaFormLoader {
    void loadFeedbackForm(Context context, String formId, LorroviaFormCallback callback);
}
