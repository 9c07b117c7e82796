/*
 * Gives typed access to the main dynamic UI fragment layout: several Compose hosts for header,
 * content, snowfall and sticky footer, plus a plain view used as a snackbar anchor. inflate
 * creates the layout and passes its root to bind. bind checks the required children in a fixed
 * order and throws on the first one that is missing. The root ConstraintLayout is exposed both
 * privately as rootView and publicly as rootContainer.
 */
package nl.elridex.dynamicui.databinding;

import nl.elridex.dynamicui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDynamicUiBinding implements ViewBinding {
    public final ComposeView componentHeader;
    public final ComposeView composeContentView;
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind passes the root in both positions.
     */
    public final ConstraintLayout rootContainer;
    public final View snackbarAnchorView;
    public final ComposeView snowfall;
    public final ComposeView stickyFooter;

    public static FragmentDynamicUiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and then adds the root manually when attachToParent is true, so viewGroup
     * must be non-null in that case.
     */
    public static FragmentDynamicUiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.fragment_dynamic_ui, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentDynamicUiBinding(ConstraintLayout constraintLayout, ComposeView composeView, ComposeView composeView2, ConstraintLayout constraintLayout2, View view, ComposeView composeView3, ComposeView composeView4) {
        this.rootView = constraintLayout;
        this.componentHeader = composeView;
        this.composeContentView = composeView2;
        this.rootContainer = constraintLayout2;
        this.snackbarAnchorView = view;
        this.snowfall = composeView3;
        this.stickyFooter = composeView4;
    }

    public static FragmentDynamicUiBinding bind(View view) {
        // Lookups run in the order header, content, snackbar anchor, snowfall, footer, and i is
        // updated before each one, so the error names the first absent child in that order.
        int i = R.id.componentHeader;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.composeContentView;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView2 != null) {
                // The root itself is cast, not looked up; a root that is not a ConstraintLayout
                // throws ClassCastException once the header and content lookups have succeeded.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.snackbarAnchorView;
                View snackbarAnchorView = ViewBindings.findChildViewById(view, i);
                if (snackbarAnchorView != null) {
                    i = R.id.snowfall;
                    ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, i);
                    if (composeView3 != null) {
                        i = R.id.stickyFooter;
                        ComposeView composeView4 = (ComposeView) ViewBindings.findChildViewById(view, i);
                        if (composeView4 != null) {
                            // Reached only when all five children were found, so every public
                            // field is non-null.
                            return new FragmentDynamicUiBinding(constraintLayout, composeView, composeView2, constraintLayout, snackbarAnchorView, composeView3, composeView4);
                        }
                    }
                }
            }
        }
        // Shared failure path for every lookup above, using whichever id i held when the chain
        // stopped.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
