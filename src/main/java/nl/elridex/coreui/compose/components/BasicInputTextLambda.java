/*
 * Captures twenty-two values for a BasicInputText call so the call can be repeated later. The
 * constructor copies each value unchanged into a final field. invoke is the Function2 entry point:
 * it receives a Composer and an Integer and passes them to BasicInputTextKt.BasicInputText after
 * the stored values, in constructor order, then returns that call's result. No stored value is
 * changed between construction and invoke.
 */
package nl.elridex.coreui.compose.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicInputTextLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $isError;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final Function2 $label;
    public final Function2 $leadingIcon;
    public final int $maxLines;
    public final Function2 $placeholder;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final Function2 $trailingIcon;
    public final VisualTransformation $visualTransformation;
    /**
     * $changed, $changed1 and $default are plain ints that are only stored here and forwarded
     * untouched, in that order, right after colors.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String value;
    public final TextFieldColors colors;
    public final Shape shape;
    public final TextStyle textStyle;
    public final MutableInteractionSource interactionSource;

    /**
     * Each parameter is assigned to the field with the matching name, whether that field is
     * $-prefixed or not. Nothing is checked, so null references are stored and later forwarded as
     * given.
     */
    public BasicInputTextLambda(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int defaultBits) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // This argument order must match BasicInputText's parameters. Swapping two values of the
        // same type, such as enabled and readOnly or two of the Function2 slots, would still
        // compile but silently misroute them. The casts throw ClassCastException if the caller
        // passes anything other than a Composer and an Integer.
        return BasicInputTextKt.BasicInputText(this.value, this.onValueChange, this.modifier, this.$enabled, this.$readOnly, this.textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.interactionSource, this.shape, this.colors, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
