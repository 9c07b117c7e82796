/*
 * An image view that starts its drawable's frame animation as soon as it is constructed, provided
 * the drawable is an AnimationDrawable.
 */
package nl.elridex.coreui.components.customviews;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AutostartImageView extends AppCompatImageView {

    public AutostartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called only from the constructor, so a drawable set later is not started by this method.
     */
    private void init() {
        if (getDrawable() instanceof AnimationDrawable) {
            if (getDrawable() != null) {
                ((AnimationDrawable) getDrawable()).start();
            }
        }
    }
}
