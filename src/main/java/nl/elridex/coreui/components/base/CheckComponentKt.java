/*
 * Draws a Material 3 checkbox whose box fill and border are transparent in the checked, unchecked
 * and disabled states, so only the checkmark carries color from the app theme: the selected icon
 * color when enabled and the disabled icon color otherwise. CheckComponent first folds
 * per-parameter change and default bits into one dirty mask. It skips all work when nothing
 * changed and the composer allows skipping. Otherwise it resolves defaults, builds the colors,
 * remembers a null-tolerant wrapper around the callback and calls Checkbox. Finally it registers a
 * restart lambda that calls CheckComponent again with the same arguments.
 */
package nl.elridex.coreui.components.base;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elridex.coreui.compose.theme.m3.ColorKt;

public abstract class CheckComponentKt {
    /**
     * In $changed, bit 0 is a force flag and each parameter then has its own bit pair: checked
     * under mask 6, modifier under 0x30, callback under 0x180 and enabled under 0xc00. $default
     * sets bit 0, 1, 2 or 3 when the caller left out checked, modifier, callback or enabled.
     */
    public static final void CheckComponent(boolean checked, Modifier modifier,
            Function1<? super Boolean, Unit> onCheckedChange, boolean enabled, Composer composer, int $changed,
            int $default) {
        int dirty = $changed;
        Composer restartComposer = composer.startRestartGroup(-538278810);
        // Record for each parameter whether it changed or falls back to its default
        if (($default & 1) != 0) {
            // A defaulted parameter is recorded as both bits of its slot (6 here), which the skip
            // test below counts as unchanged.
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The composer is only asked when the caller left the slot at 0 (unknown); 4 means the
            // value differs from the last composition and 2 means it is the same.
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
            // Lambdas are compared by instance, so a caller that creates a new lambda on every
            // recomposition always marks this slot as changed.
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
        // Skipping needs bit 0 clear and the "same" bit of every slot set. Example: checked the
        // same (2), modifier defaulted (0x30), callback the same (128) and enabled changed (2048)
        // give dirty 2226; 2226 & 0x493 = 146, not 1170, so the body runs.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only after the skip test. The restart lambda also receives
            // $default, so the defaults are resolved again on every run.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Function1<? super Boolean, Unit> resolvedOnCheckedChange = callbackDefault != 0 ? null
                    : currentOnCheckedChange;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-538278810, dirty, -1,
                        "nl.elridex.coreui.components.base.CheckComponent (CheckComponent.kt:21)");
            }
            CheckboxDefaults defaults = CheckboxDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The checked and unchecked box colors are both transparent, so in the enabled state
            // only the mark is tinted.
            long checkedColor = ColorKt.getColors(theme, restartComposer, themeStable).getTransparent_0d7_KjU();
            long uncheckedColor = ColorKt.getColors(theme, restartComposer, themeStable).getTransparent_0d7_KjU();
            long checkmarkColor;
            if (enabled) {
                // Each branch opens a replace group with its own key, which keeps the theme reads
                // of the two branches in separate groups when enabled flips.
                restartComposer.startReplaceGroup(-159327711);
                checkmarkColor = ColorKt.getColors(theme, restartComposer, themeStable).getIconSelected_0d7_KjU();
            } else {
                restartComposer.startReplaceGroup(-159326463);
                checkmarkColor = ColorKt.getColors(theme, restartComposer, themeStable).getIconDisabled_0d7_KjU();
            }
            restartComposer.endReplaceGroup();
            long disabledCheckedColor = ColorKt.getColors(theme, restartComposer, themeStable)
                    .getTransparent_0d7_KjU();
            long disabledUncheckedColor = ColorKt.getColors(theme, restartComposer, themeStable)
                    .getTransparent_0d7_KjU();
            long disabledIndeterminateColor = ColorKt.getColors(theme, restartComposer, themeStable)
                    .getTransparent_0d7_KjU();
            // The final 0 tells colors that none of the six colors is left to its default, so
            // every value above is used as given.
            CheckboxColors colors = defaults.colors_5tl4gsc(checkedColor, uncheckedColor, checkmarkColor,
                    disabledCheckedColor, disabledUncheckedColor, disabledIndeterminateColor, restartComposer,
                    CheckboxDefaults.$stable << 18, 0);
            restartComposer.startReplaceGroup(-159336596);
            // The remembered wrapper is rebuilt only when the callback instance changed
            boolean invalid = (dirty & 0x380) == 256;
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<Boolean, Unit>) value -> CheckComponent$lambda$1$lambda$0(
                        resolvedOnCheckedChange, value);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1<Boolean, Unit> onChange = (Function1<Boolean, Unit>) remembered;
            restartComposer.endReplaceGroup();
            // The flags are remapped to Checkbox's parameter order. Checked stays under 0xe.
            // Modifier moves from 0x70 to 0x380 by the shift of 3. Enabled stays under 0x1c00. The
            // callback slot stays 0 because onChange is the remembered wrapper. The 32 marks the
            // null sixth argument for its default.
            CheckboxKt.Checkbox(checked, onChange, currentModifier, enabled, colors, null, restartComposer,
                    dirty & 0xe | dirty << 3 & 0x380 | dirty & 0x1c00, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda captures the resolved callback, which is null when the caller
            // left it out.
            currentOnCheckedChange = resolvedOnCheckedChange;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            Function1<? super Boolean, Unit> finalOnCheckedChange = currentOnCheckedChange;
            boolean finalEnabled = enabled;
            scope.updateScope((nextComposer, flags) -> CheckComponent$lambda$2(checked, finalModifier,
                    finalOnCheckedChange, finalEnabled, $changed, $default, nextComposer, (int) flags));
        }
    }

    /**
     * Drops the event when no callback was given, so Checkbox always receives a non-null function
     * even when the caller passed none.
     */
    private static final Unit CheckComponent$lambda$1$lambda$0(Function1<? super Boolean, Unit> onCheckedChange,
            boolean checked) {
        if (onCheckedChange != null) {
            onCheckedChange.invoke(checked);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: OR-ing 1 into $changed sets the force bit, so the skip test fails and the
     * body composes again with the captured arguments.
     */
    private static final Unit CheckComponent$lambda$2(boolean checked, Modifier modifier,
            Function1<? super Boolean, Unit> onCheckedChange, boolean enabled, int $changed, int $default,
            Composer composer, int flags) {
        CheckComponent(checked, modifier, onCheckedChange, enabled, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
