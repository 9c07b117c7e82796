/*
 * Bundles the fifteen arguments of a text input into one object shaped as a (Composer, Int)
 * function. Invoking it with a composer and a change mask calls
 * InputTextComponentKt.updateInputTextComponent with exactly the stored values. The fields are set
 * once in the constructor and read only by invoke, which appends the two call-time arguments after
 * them in constructor order.
 */
package nl.elridex.coreui.components.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState;

public final class InputTextComponentInvoker implements Function2 {
    public final PaddingValues paddingValues;
    public final InputTextComponentViewState viewState;
    /**
     * The callbacks are raw function types, so their argument and result types are not checked
     * when the object is built.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final boolean enabled;
    public final Function1 onFocusChange;
    public final Function0 onDone;
    public final Function0 onClear;
    public final Function0 onTrailingClick;
    public final boolean readOnly;
    public final boolean singleLine;
    /**
     * minLines, maxLines and imeAction are passed on as given, with no range check here.
     */
    public final int minLines;
    public final int maxLines;
    public final int imeAction;

    public InputTextComponentInvoker(PaddingValues paddingValues, InputTextComponentViewState viewState,
            Function1 onValueChange, Modifier modifier, Modifier contentModifier, boolean enabled,
            Function1 onFocusChange, Function0 onDone, Function0 onClear, Function0 onTrailingClick,
            boolean readOnly, boolean singleLine, int minLines, int maxLines, int imeAction) {
        this.paddingValues = paddingValues;
        this.viewState = viewState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.onDone = onDone;
        this.onClear = onClear;
        this.onTrailingClick = onTrailingClick;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return InputTextComponentKt.updateInputTextComponent(this.paddingValues, this.viewState, this.onValueChange,
                this.modifier, this.contentModifier, this.enabled, this.onFocusChange, this.onDone, this.onClear,
                this.onTrailingClick, this.readOnly, this.singleLine, this.minLines, this.maxLines, this.imeAction,
                (Composer) composer, (Integer) changed);
    }
}
