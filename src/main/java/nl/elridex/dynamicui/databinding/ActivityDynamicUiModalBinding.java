/*
 * Wraps the modal activity layout: a FrameLayout root holding one FragmentContainerView for the
 * modal's navigation host. inflate creates the layout and hands its root to bind. bind finds the
 * container or throws, so a binding never exists without it.
 */
package nl.elridex.dynamicui.databinding;

import nl.elridex.dynamicui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicUiModalBinding implements ViewBinding {
    public final FragmentContainerView modalNavigationHostFragment;
    private final FrameLayout rootView;

    public static ActivityDynamicUiModalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDynamicUiModalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so bind sees the layout's root; the manual addView when attachToParent
        // is true requires a non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.activity_dynamic_ui_modal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityDynamicUiModalBinding(FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.modalNavigationHostFragment = fragmentContainerView;
    }

    public static ActivityDynamicUiModalBinding bind(View view) {
        // Only one child is required, so i never changes and always names this container in the
        // error message.
        int i = R.id.modalNavigationHostFragment;
        FragmentContainerView modalNavigationHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (modalNavigationHostFragment != null) {
            // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
            return new ActivityDynamicUiModalBinding((FrameLayout) view, modalNavigationHostFragment);
        }
        // Runs only when the container is missing; the message carries its full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
