/*
 * Binds the analytics detail screen. inflate loads the layout and passes its root to bind, which
 * finds the two text views and the toolbar and holds them in final fields for the screen to fill.
 * A missing view ends bind with a NullPointerException naming its resource. The root must be a
 * LinearLayout for the cast to succeed.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.features.R;

public final class ActivityAnalyticsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView analyticsDetailAction;

    @NonNull
    public final TextView analyticsDetailExpand;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static ActivityAnalyticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from, so the caller attaches
        // the root itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalyticsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does it only when asked, and a null parent
        // then throws.
        View root = inflater.inflate(R.layout.activity_analytics_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityAnalyticsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView analyticsDetailAction, @NonNull TextView analyticsDetailExpand,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.analyticsDetailAction = analyticsDetailAction;
        this.analyticsDetailExpand = analyticsDetailExpand;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAnalyticsDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks go in field order and id is overwritten before each one. If the action view
        // exists but the expand view does not, id holds R.id.analyticsDetailExpand at the break,
        // and getResourceName turns it into the name in the message.
        missingId: {
            id = R.id.analyticsDetailAction;
            TextView analyticsDetailAction = ViewBindings.findChildViewById(rootView, id);
            if (analyticsDetailAction == null) {
                break missingId;
            }

            id = R.id.analyticsDetailExpand;
            TextView analyticsDetailExpand = ViewBindings.findChildViewById(rootView, id);
            if (analyticsDetailExpand == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityAnalyticsDetailBinding((LinearLayout) rootView, analyticsDetailAction,
                    analyticsDetailExpand, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
