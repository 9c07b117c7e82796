/*
 * App error for an invalid stamp rectangle, reported through the load-frame error string resource.
 */
package nl.elridex.features.view.cropimage;

import nl.elridex.core.errors.AppError;
import nl.tpp.mobile.android.features.R;

public final class InvalidStampRectException extends AppError {
    public InvalidStampRectException() {
        super(R.string.send_a_card_edit_front_load_frame_error, false, null);
    }
}
