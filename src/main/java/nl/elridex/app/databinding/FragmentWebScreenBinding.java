/*
 * Binds the fragment_web_screen layout to typed fields: a ComposeView header, error and loading
 * containers, a progress bar, a retry button and a WebView, all under a root LinearLayout. inflate
 * builds the tree and hands its root to bind. bind finds each child by id in a fixed order and
 * throws on the first one missing. The constructor then stores the root twice, as rootView and as
 * webScreenContent.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class FragmentWebScreenBinding implements ViewBinding {

    @NonNull
    public final ComposeView componentHeader;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root LinearLayout for both. It is never a
     * child found by id, so hiding it hides the whole layout.
     */
    @NonNull
    public final LinearLayout webScreenContent;

    @NonNull
    public final LinearLayout webScreenErrorContainer;

    @NonNull
    public final FrameLayout webScreenLoadingContainer;

    @NonNull
    public final ProgressBar webScreenLoadingIndicator;

    @NonNull
    public final Button webScreenRetryButton;

    @NonNull
    public final WebView webScreenWebview;

    @NonNull
    public static FragmentWebScreenBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up. When a lookup fails it still holds that id,
        // which the exception at the end turns into a resource name.
        int i = R.id.component_header;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.component_header);
        if (composeView != null) {
            // The root itself must be a LinearLayout, or this cast throws ClassCastException
            // before any further lookup.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.web_screen_error_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.web_screen_error_container);
            if (linearLayout2 != null) {
                i = R.id.web_screen_loading_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.web_screen_loading_container);
                if (frameLayout != null) {
                    i = R.id.web_screen_loading_indicator;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.web_screen_loading_indicator);
                    if (progressBar != null) {
                        i = R.id.web_screen_retry_button;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.web_screen_retry_button);
                        if (button != null) {
                            i = R.id.web_screen_webview;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_screen_webview);
                            if (webView != null) {
                                // The root appears twice in this call, filling both the rootView
                                // and the webScreenContent parameters.
                                return new FragmentWebScreenBinding(linearLayout, composeView, linearLayout, linearLayout2, frameLayout, progressBar, button, webView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the retry button is missing, the four earlier lookups succeed, i is
        // R.id.web_screen_retry_button, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentWebScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so that bind receives the layout's root. When z is true the
        // root is added to viewGroup afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_web_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentWebScreenBinding(@NonNull LinearLayout linearLayout, @NonNull ComposeView composeView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull Button button, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.componentHeader = composeView;
        this.webScreenContent = linearLayout2;
        this.webScreenErrorContainer = linearLayout3;
        this.webScreenLoadingContainer = frameLayout;
        this.webScreenLoadingIndicator = progressBar;
        this.webScreenRetryButton = button;
        this.webScreenWebview = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
