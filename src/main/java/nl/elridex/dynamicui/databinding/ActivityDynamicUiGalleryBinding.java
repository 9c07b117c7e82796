/*
 * Holds typed references to the gallery activity layout: a FrameLayout root, a Compose host for
 * the image, a progress bar and a toolbar. Callers either inflate the layout or wrap an existing
 * view; both paths end in bind. bind looks up each required child and throws if one is absent, so
 * a constructed instance has every field non-null.
 */
package nl.elridex.dynamicui.databinding;

import nl.elridex.dynamicui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDynamicUiGalleryBinding implements ViewBinding {
    public final ComposeView image;
    public final ProgressBar progressBar;
    private final FrameLayout rootView;
    public final MaterialToolbar toolbar;

    public static ActivityDynamicUiGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDynamicUiGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind runs on the layout's own root; when
        // attachToParent is true the root is added afterwards, which needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.activity_dynamic_ui_gallery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityDynamicUiGalleryBinding(FrameLayout frameLayout, ComposeView composeView, ProgressBar progressBar, MaterialToolbar materialToolbar) {
        this.rootView = frameLayout;
        this.image = composeView;
        this.progressBar = progressBar;
        this.toolbar = materialToolbar;
    }

    public static ActivityDynamicUiGalleryBinding bind(View view) {
        // The variable i always holds the id currently being looked up, so when a lookup returns
        // null the exception below names that first missing view.
        int i = R.id.image;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                if (materialToolbar != null) {
                    // The root itself is cast to FrameLayout, so a root of another type fails here
                    // with ClassCastException.
                    return new ActivityDynamicUiGalleryBinding((FrameLayout) view, composeView, progressBar, materialToolbar);
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
