/*
 * Holds the fourteen values for an ImageKt.Image call and repeats that call when invoked as a
 * Function2 with a Composer and an Integer. The constructor stores each value unchanged. invoke
 * forwards them in constructor order, followed by the Composer and the Integer, and returns
 * Image's result.
 */
package nl.elridex.coreui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.elridex.coreui.model.DomainImage;
import nl.elridex.coreui.utils.ImageAuthenticationState;

public final class ImageLambda implements Function2 {
    public final ImageAuthenticationState $authenticationState;
    public final boolean $clipToBounds;
    public final ColorFilter $colorFilter;
    public final int $defaultBits;
    public final Function2 $errorContent;
    public final int $imageBit;
    public final boolean $useCrossfade;
    public final Function1 $callback;
    public final DomainImage image;
    public final Function2 placeholder;
    public final Modifier modifier;
    public final int $changedBits;
    public final ContentScale contentScale;
    public final List list;

    /**
     * References such as image, list and callback are kept as given, so Image receives the very
     * same objects, including any changes made to them after construction.
     */
    public ImageLambda(Modifier modifier, DomainImage image, Function2 placeholder, Function2 errorContent, ColorFilter colorFilter, List list, ImageAuthenticationState authenticationState, ContentScale contentScale, boolean useCrossfade, boolean clipToBounds, Function1 callback, int imageBit, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.image = image;
        this.placeholder = placeholder;
        this.$errorContent = errorContent;
        this.$colorFilter = colorFilter;
        this.list = list;
        this.$authenticationState = authenticationState;
        this.contentScale = contentScale;
        this.$useCrossfade = useCrossfade;
        this.$clipToBounds = clipToBounds;
        this.$callback = callback;
        this.$imageBit = imageBit;
        this.$changedBits = changedBits;
        this.$defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The three trailing ints go in the order imageBit, changedBits, defaultBits, just before
        // the Composer. Mixing them up would compile but feed Image the wrong values. Arguments
        // that are not a Composer and an Integer make the casts throw ClassCastException.
        return ImageKt.Image(this.modifier, this.image, this.placeholder, this.$errorContent, this.$colorFilter, this.list, this.$authenticationState, this.contentScale, this.$useCrossfade, this.$clipToBounds, this.$callback, this.$imageBit, this.$changedBits, this.$defaultBits, (Composer) obj, (Integer) obj2);
    }
}
