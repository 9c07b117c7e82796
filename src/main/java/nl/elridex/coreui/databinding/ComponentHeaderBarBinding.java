/*
 * Gives typed access to the component_header_bar layout: its root ConstraintLayout and a
 * ComposeView with id toolbar. Both inflate overloads inflate the layout and hand the view to
 * bind. bind looks up the toolbar child and builds the binding, or throws if the child is absent.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class ComponentHeaderBarBinding implements ViewBinding {
    public final ConstraintLayout componentHeader;
    private final ConstraintLayout rootView;
    public final ComposeView toolbar;

    private ComponentHeaderBarBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ComposeView composeView) {
        this.rootView = constraintLayout;
        // componentHeader and rootView hold the same object, because bind passes the root view for
        // both.
        this.componentHeader = constraintLayout2;
        this.toolbar = composeView;
    }

    public static ComponentHeaderBarBinding bind(View view) {
        // The view passed in must itself be a ConstraintLayout, or the cast throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (composeView != null) {
            return new ComponentHeaderBarBinding(constraintLayout, constraintLayout, composeView);
        }
        // A layout with no toolbar child fails here with a message naming the missing resource,
        // instead of yielding a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }

    public static ComponentHeaderBarBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ComponentHeaderBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        ViewGroup viewGroup2 = viewGroup;
        // Inflation always passes false for attaching, so the view is attached only by the addView
        // below when z is true; with z true, a null viewGroup throws there.
        View inflate = layoutInflater.inflate(R.layout.component_header_bar, viewGroup, false);
        if (z) {
            viewGroup2.addView(inflate);
        }
        return bind(inflate);
    }
}
