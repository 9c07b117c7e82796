package nl.elridex.analytics.lorrovia.services;

import android.content.Context;

import com.lorrovia.sdk.ubform.LorroviaFormCallback;

/**
 * Loads a Lorrovia feedback form by formId and reports the outcome through formCallback.
 */
public interface LorroviaFormLoader {

    void loadFeedbackForm(Context context, String formId, LorroviaFormCallback formCallback);
}
