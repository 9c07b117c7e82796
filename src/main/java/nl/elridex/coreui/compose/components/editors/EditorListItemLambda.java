/*
 * Captures every argument of a swipeable editor list item so the render call can be replayed later
 * as a two-argument Compose function. The constructor stores each value in a final field, and
 * invoke passes them all, in constructor order, with the Composer and Integer it receives, to
 * EditorListItemKt.renderSwipeableEditorItem, returning whatever that call returns.
 */
package nl.elridex.coreui.compose.components.editors;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nl.elridex.coreui.model.viewstate.legacy.SwipeableItemBackgroundViewState;

public final class EditorListItemLambda implements Function2 {
    public final Map anchors;
    public final boolean enabled;
    public final float dismissThreshold;
    public final boolean hasBackground;
    public final SwipeableState swipeState;
    public final boolean showBackground;
    public final SwipeableItemBackgroundViewState backgroundViewState;
    public final Function0 onSwipeStart;
    public final Function0 onSwipeEnd;
    public final Function2 content;
    public final int stateKey;

    /**
     * Fields hold references, not copies, so later changes to the anchors map or the swipe state
     * are seen when invoke runs.
     */
    public EditorListItemLambda(Map anchors, boolean enabled, float dismissThreshold, boolean hasBackground, SwipeableState swipeState, boolean showBackground, SwipeableItemBackgroundViewState backgroundViewState, Function0 onSwipeStart, Function0 onSwipeEnd, Function2 content, int stateKey) {
        this.anchors = anchors;
        this.enabled = enabled;
        this.dismissThreshold = dismissThreshold;
        this.hasBackground = hasBackground;
        this.swipeState = swipeState;
        this.showBackground = showBackground;
        this.backgroundViewState = backgroundViewState;
        this.onSwipeStart = onSwipeStart;
        this.onSwipeEnd = onSwipeEnd;
        this.content = content;
        this.stateKey = stateKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException before any rendering; a null second argument passes the cast and is
        // forwarded as null.
        return EditorListItemKt.renderSwipeableEditorItem(this.anchors, this.enabled, this.dismissThreshold, this.hasBackground, this.swipeState, this.showBackground, this.backgroundViewState, this.onSwipeStart, this.onSwipeEnd, this.content, this.stateKey, (Composer) obj, (Integer) obj2);
    }
}
