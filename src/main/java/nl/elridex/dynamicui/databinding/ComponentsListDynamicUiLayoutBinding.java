/*
 * Binds the views of the components-list layout, whose root is a SwipeRefreshLayout wrapping a
 * ConstraintLayout container. Both inflate overloads build the view tree and hand it to bind. bind
 * casts the root, looks up the one required child and fails if it is absent, so every path to an
 * instance goes through bind and yields fully set fields.
 */
package nl.elridex.dynamicui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.dynamicui.R;

public final class ComponentsListDynamicUiLayoutBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final SwipeRefreshLayout componentSwipeRefreshLayout;

    public final ConstraintLayout componentsListContainerLayout;

    /**
     * Convenience overload that inflates without a parent and without attaching, so the caller
     * must add the returned root to a hierarchy itself.
     */
    public static ComponentsListDynamicUiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentsListDynamicUiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so bind
        // receives the layout's own root rather than the parent. When attachToParent is true,
        // parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.components_list_dynamic_ui_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    private ComponentsListDynamicUiLayoutBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout componentSwipeRefreshLayout, ConstraintLayout componentsListContainerLayout) {
        this.rootView = rootView;
        this.componentSwipeRefreshLayout = componentSwipeRefreshLayout;
        this.componentsListContainerLayout = componentsListContainerLayout;
    }

    public static ComponentsListDynamicUiLayoutBinding bind(View rootView) {
        // The root itself is the swipe layout, so rootView and componentSwipeRefreshLayout end up
        // as the same object; a root of any other type fails this cast with ClassCastException.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)rootView;
        ConstraintLayout componentListContainerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.componentsListContainerLayout);
        // A missing container aborts binding with a NullPointerException naming the resource,
        // rather than returning a binding with an empty field.
        if (componentListContainerLayout == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.componentsListContainerLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ComponentsListDynamicUiLayoutBinding(swipeRefreshLayout, swipeRefreshLayout, componentListContainerLayout);
        }
    }
}
