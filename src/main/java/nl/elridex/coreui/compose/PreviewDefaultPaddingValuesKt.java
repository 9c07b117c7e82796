/*
 * Shares a single PaddingValues, built once at class load from a 16 dp value and returned by its
 * getter.
 */
package nl.elridex.coreui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

public abstract class PreviewDefaultPaddingValuesKt {
    /**
     * The raw 16 is wrapped as a Dp before PaddingKt builds the padding.
     */
    private static final PaddingValues defaultPreviewPaddingValues = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(16));

    public static final PaddingValues getDefaultPreviewPaddingValues() {
        return defaultPreviewPaddingValues;
    }
}
