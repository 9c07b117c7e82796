/*
 * Draws a Material 3 switch colored from the app theme. When checked, the thumb uses the on-brand
 * icon color and the track and border use the selected icon color. When unchecked, the thumb and
 * border use the strong border color over the default background track. SwitchComponent follows
 * the same steps as CheckComponent: merge change and default bits into a dirty mask, skip when
 * nothing changed, otherwise resolve defaults, build colors, remember a null-tolerant callback
 * wrapper and call Switch, then register a restart lambda.
 */
package nl.elridex.coreui.components.base;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elridex.coreui.compose.theme.m3.ColorKt;

public abstract class SwitchComponentKt {
    /**
     * The bit layout matches CheckComponent: $changed has a force bit 0, then slots 6, 0x30, 0x180
     * and 0xc00 for checked, modifier, callback and enabled. $default sets bits 0–3 for the
     * arguments the caller left out.
     */
    public static final void SwitchComponent(boolean checked, Modifier modifier,
            Function1<? super Boolean, Unit> onCheckedChange, boolean enabled, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer restartComposer = composer.startRestartGroup(613472466);
        // Record for each parameter whether it changed or falls back to its default
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int callbackDefault = $default & 4;
        Function1<? super Boolean, Unit> currentOnCheckedChange;
        if (callbackDefault != 0) {
            dirty |= 0x180;
            currentOnCheckedChange = onCheckedChange;
        } else if (($changed & 0x180) == 0) {
            currentOnCheckedChange = onCheckedChange;
            // Compared by instance, so a new lambda object counts as changed even when it behaves
            // the same.
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 256 : 128;
        } else {
            currentOnCheckedChange = onCheckedChange;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // Example: checked unchanged (2) with modifier, callback and enabled all defaulted gives
        // dirty 0xDB2. 0xDB2 & 0x493 = 1170, so when the composer allows skipping, all work is
        // skipped.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Resolving in place means both Switch and the restart lambda see null when the
            // callback was left out.
            currentOnCheckedChange = callbackDefault != 0 ? null : currentOnCheckedChange;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(613472466, dirty, -1,
                        "nl.elridex.coreui.components.base.SwitchComponent (SwitchComponent.kt:23)");
            }
            SwitchDefaults defaults = SwitchDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The arguments are the checked thumb, track, border and icon colors, then the same
            // four for unchecked, then eight disabled colors. The mask 65416 (bits 3, 7 and 8–15)
            // sends the slots passed as 0L, the two icon colors and all the disabled ones, to
            // their library defaults.
            SwitchColors colors = defaults.colors_V1nXRL4(ColorKt.getColors(theme, restartComposer, themeStable)
                    .getIconOnBrand_0d7_KjU(),
                    ColorKt.getColors(theme, restartComposer, themeStable).getIconSelected_0d7_KjU(),
                    ColorKt.getColors(theme, restartComposer, themeStable).getIconSelected_0d7_KjU(), 0L,
                    ColorKt.getColors(theme, restartComposer, themeStable).getBorderStrong_0d7_KjU(),
                    ColorKt.getColors(theme, restartComposer, themeStable).getBackgroundDefault_0d7_KjU(),
                    ColorKt.getColors(theme, restartComposer, themeStable).getBorderStrong_0d7_KjU(), 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, restartComposer, 0, SwitchDefaults.$stable << 18, 65416);
            restartComposer.startReplaceGroup(1804220960);
            // The remembered wrapper is rebuilt only when the callback instance changed
            boolean invalid = (dirty & 0x380) == 256;
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // currentOnCheckedChange is assigned more than once, so Java needs this
                // single-assignment copy before a lambda can capture it.
                Function1<? super Boolean, Unit> callback = currentOnCheckedChange;
                remembered = (Function1<Boolean, Unit>) value -> SwitchComponent$lambda$1$lambda$0(callback, value);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1<Boolean, Unit> onChange = (Function1<Boolean, Unit>) remembered;
            restartComposer.endReplaceGroup();
            // Switch has thumbContent before enabled, so the shift moves modifier from 0x70 to
            // 0x380 and enabled from 0x1c00 to 0xe000, while checked stays under 0xe. The 72 (8 |
            // 64) marks the null thumbContent and interaction source arguments for their defaults.
            int shiftedDirty = dirty << 3;
            SwitchKt.Switch(checked, onChange, currentModifier, null, enabled, colors, null, restartComposer,
                    dirty & 0xe | shiftedDirty & 0x380 | shiftedDirty & 0xe000, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These single-assignment copies let the restart lambda capture values that were
            // reassigned above.
            Modifier finalModifier = currentModifier;
            Function1<? super Boolean, Unit> finalOnCheckedChange = currentOnCheckedChange;
            boolean finalEnabled = enabled;
            scope.updateScope((nextComposer, flags) -> SwitchComponent$lambda$2(checked, finalModifier,
                    finalOnCheckedChange, finalEnabled, $changed, $default, nextComposer, (int) flags));
        }
    }

    /**
     * Swallows the change when no callback exists, so Switch always receives a non-null function.
     */
    private static final Unit SwitchComponent$lambda$1$lambda$0(Function1<? super Boolean, Unit> onCheckedChange,
            boolean checked) {
        if (onCheckedChange != null) {
            onCheckedChange.invoke(checked);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: the force bit (| 1) makes the skip test fail, so the switch is composed again
     * with the captured arguments.
     */
    private static final Unit SwitchComponent$lambda$2(boolean checked, Modifier modifier,
            Function1<? super Boolean, Unit> onCheckedChange, boolean enabled, int $changed, int $default,
            Composer composer, int flags) {
        SwitchComponent(checked, modifier, onCheckedChange, enabled, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
