/* Stand-in for the sephiroth tooltip library (it.sephiroth.android.library:tooltip), which no registry here serves: only the members the app calls; a tooltip keeps its text and shown state and draws nothing. */
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class Tooltip {
    private Tooltip() {}

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public interface Callback {
        void onTooltipClose(TooltipView tooltipView, boolean fromUser, boolean containsTouch);
        void onTooltipFailed(TooltipView tooltipView);
        void onTooltipShown(TooltipView tooltipView);
        void onTooltipHidden(TooltipView tooltipView);
    }

    public interface TooltipView {
        boolean isShown();
        void show();
        void hide();
        void remove();
    }

    public static final class ClosePolicy {
        /**
         * Both policies are ignored here; the library closes the tooltip on a touch as they say.
         */
        public ClosePolicy insidePolicy(boolean close, boolean consume) { return this; }
        public ClosePolicy outsidePolicy(boolean close, boolean consume) { return this; }
    }

    public static final class Builder {
        final int id;
        View anchor;
        CharSequence text;
        Callback callback;

        public Builder(int id) { this.id = id; }
        public Builder anchor(View view, Gravity gravity) { anchor = view; return this; }
        /**
         * The delay is ignored, so the tooltip never hides by itself, where the library closes it
         * once that many milliseconds pass.
         */
        public Builder closePolicy(ClosePolicy policy, long delay) { return this; }
        public Builder withOverlay(boolean overlay) { return this; }
        public Builder text(Resources resources, int resId) { text = resources.getString(resId); return this; }
        public Builder withStyleId(int styleId) { return this; }
        public Builder maxWidth(Resources resources, int dimenId) { return this; }
        public Builder withCallback(Callback callback) { this.callback = callback; return this; }
        public Builder build() { return this; }
    }

    public static TooltipView make(Context context, final Builder builder) {
        return new TooltipView() {
            private boolean shown;

            public boolean isShown() { return shown; }

            public void show() {
                shown = true;
                if (builder.callback != null) builder.callback.onTooltipShown(this);
            }

            public void hide() {
                if (!shown) return;
                shown = false;
                if (builder.callback != null) builder.callback.onTooltipHidden(this);
            }

            public void remove() { shown = false; }
        };
    }
}
