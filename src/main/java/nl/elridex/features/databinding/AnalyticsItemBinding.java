/*
 * Binds one analytics row. inflate loads the row layout, bind finds its single text view, and the
 * result keeps the root and that view so the row can be refilled without another lookup. A missing
 * text view throws a NullPointerException naming its id.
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

import nl.elridex.features.R;

public final class AnalyticsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView analyticsAction;

    @NonNull
    public static AnalyticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root layout params from that parent
        // without adding it, which suits containers that add their children themselves.
        View root = inflater.inflate(R.layout.analytics_item, parent, false);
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

    private AnalyticsItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView analyticsAction) {
        this.rootView = rootView;
        this.analyticsAction = analyticsAction;
    }

    @NonNull
    public static AnalyticsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.analyticsAction;
            TextView analyticsAction = ViewBindings.findChildViewById(rootView, id);
            if (analyticsAction == null) {
                break missingId;
            }

            // The cast requires the row layout's root to be a LinearLayout; otherwise a
            // ClassCastException replaces the missing-view error.
            return new AnalyticsItemBinding((LinearLayout) rootView, analyticsAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
