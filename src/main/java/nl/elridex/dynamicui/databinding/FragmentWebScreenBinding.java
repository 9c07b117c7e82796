/*
 * Binds the web-screen layout: a LinearLayout root holding a header bar, an error container with a
 * retry button, a loading container with a progress indicator, and a WebView. bind looks the
 * children up one after another, stops at the first one that is absent and reports that child's
 * resource name. The header is wrapped in its own ComponentHeaderBarBinding, and both inflate
 * overloads funnel into bind, so a built instance has every field set.
 */
package nl.elridex.dynamicui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.databinding.ComponentHeaderBarBinding;
import nl.elridex.dynamicui.R;

public final class FragmentWebScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Nested binding for the included header bar, built from the child found under R.id.header
     * rather than held as a plain view.
     */
    public final ComponentHeaderBarBinding header;

    public final LinearLayout webScreenContent;

    public final LinearLayout webScreenErrorContainer;

    public final FrameLayout webScreenLoadingContainer;

    public final ProgressBar webScreenLoadingIndicator;

    public final Button webScreenRetryButton;

    public final WebView webScreenWebview;

    public static FragmentWebScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWebScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView by hand keeps the returned view
        // as the layout root, which bind needs to cast to LinearLayout. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dynamicui_fragment_web_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentWebScreenBinding(LinearLayout rootView, ComponentHeaderBarBinding header, LinearLayout webScreenContent, LinearLayout webScreenErrorContainer, FrameLayout webScreenLoadingContainer, ProgressBar webScreenLoadingIndicator, Button webScreenRetryButton, WebView webScreenWebview) {
        this.rootView = rootView;
        this.header = header;
        this.webScreenContent = webScreenContent;
        this.webScreenErrorContainer = webScreenErrorContainer;
        this.webScreenLoadingContainer = webScreenLoadingContainer;
        this.webScreenLoadingIndicator = webScreenLoadingIndicator;
        this.webScreenRetryButton = webScreenRetryButton;
        this.webScreenWebview = webScreenWebview;
    }

    public static FragmentWebScreenBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing
        int idx = R.id.header;
        // The header is checked first, before the root is cast, so a missing header is reported
        // even when the root is not a LinearLayout.
        View headerFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.header);
        if (headerFindChildViewById != null) {
            ComponentHeaderBarBinding headerBinding = ComponentHeaderBarBinding.bind(headerFindChildViewById);
            // The content field is not looked up: it is the root LinearLayout itself, so rootView
            // and webScreenContent hold the same object.
            LinearLayout webScreenContent = (LinearLayout)rootView;
            idx = R.id.webScreenErrorContainer;
            LinearLayout webScreenErrorContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.webScreenErrorContainer);
            if (webScreenErrorContainer != null) {
                idx = R.id.webScreenLoadingContainer;
                FrameLayout webScreenLoadingContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.webScreenLoadingContainer);
                if (webScreenLoadingContainer != null) {
                    idx = R.id.webScreenLoadingIndicator;
                    ProgressBar webScreenLoadingIndicator = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.webScreenLoadingIndicator);
                    if (webScreenLoadingIndicator != null) {
                        idx = R.id.webScreenRetryButton;
                        Button webScreenRetryButton = (Button)ViewBindings.findChildViewById(rootView, R.id.webScreenRetryButton);
                        if (webScreenRetryButton != null) {
                            idx = R.id.webScreenWebview;
                            WebView webScreenWebview = (WebView)ViewBindings.findChildViewById(rootView, R.id.webScreenWebview);
                            if (webScreenWebview != null) {
                                // All six lookups succeeded; the root is passed twice, once as
                                // rootView and once as webScreenContent.
                                return new FragmentWebScreenBinding(webScreenContent, headerBinding, webScreenContent, webScreenErrorContainer, webScreenLoadingContainer, webScreenLoadingIndicator, webScreenRetryButton, webScreenWebview);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with the header and error
        // container present but R.id.webScreenLoadingContainer absent, idx was last set to that
        // id, so the message names the loading container.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idx)));
    }
}
