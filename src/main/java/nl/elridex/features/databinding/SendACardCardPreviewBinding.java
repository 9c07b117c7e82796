/*
 * Holds typed references to the ten views of the send_a_card_card_preview layout, and provides
 * static ways to get an instance: the inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. As a result, every path ends in either inflateInternal or ViewDataBinding's bind
 * with the same layout id. The fields are final and set once, by a concrete subclass that passes
 * in the views it has located.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public abstract class SendACardCardPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sendACardPreviewBack;

    @NonNull
    public final LinearLayout sendACardPreviewBackContainer;

    @NonNull
    public final ConstraintLayout sendACardPreviewCl;

    @NonNull
    public final FrameLayout sendACardPreviewContainer;

    @NonNull
    public final Button sendACardPreviewEditButton;

    @NonNull
    public final ImageView sendACardPreviewFront;

    @NonNull
    public final LinearLayout sendACardPreviewFrontBackground;

    @NonNull
    public final LinearLayout sendACardPreviewFrontContainer;

    @NonNull
    public final View sendACardPreviewPaddingView;

    @NonNull
    public final ScrollView sendACardPreviewScrollView;

    /**
     * Stores each view the subclass has already located in its matching public field.
     * _localFieldCount goes straight to ViewDataBinding, which uses it for the number of observed
     * fields.
     */
    public SendACardCardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sendACardPreviewBack,
            LinearLayout sendACardPreviewBackContainer, ConstraintLayout sendACardPreviewCl, FrameLayout sendACardPreviewContainer,
            Button sendACardPreviewEditButton, ImageView sendACardPreviewFront, LinearLayout sendACardPreviewFrontBackground,
            LinearLayout sendACardPreviewFrontContainer, View sendACardPreviewPaddingView, ScrollView sendACardPreviewScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendACardPreviewBack = sendACardPreviewBack;
        this.sendACardPreviewBackContainer = sendACardPreviewBackContainer;
        this.sendACardPreviewCl = sendACardPreviewCl;
        this.sendACardPreviewContainer = sendACardPreviewContainer;
        this.sendACardPreviewEditButton = sendACardPreviewEditButton;
        this.sendACardPreviewFront = sendACardPreviewFront;
        this.sendACardPreviewFrontBackground = sendACardPreviewFrontBackground;
        this.sendACardPreviewFrontContainer = sendACardPreviewFrontContainer;
        this.sendACardPreviewPaddingView = sendACardPreviewPaddingView;
        this.sendACardPreviewScrollView = sendACardPreviewScrollView;
    }

    @NonNull
    public static SendACardCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Through the overload it calls, the parent is null and attaching is false, so the
        // returned root is detached and the caller must add it to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardCardPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id passed here decides which XML is inflated, so it must stay
        // send_a_card_card_preview for the field types to match.
        return ViewDataBinding.<SendACardCardPreviewBinding>inflateInternal(inflater, R.layout.send_a_card_card_preview, null, false,
                    component);
    }

    @NonNull
    public static SendACardCardPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. By LayoutInflater's rules, a null root leaves nothing to
        // attach to, so attachToRoot then has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardCardPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root and attachToRoot true, the layout is added to root. With false,
        // root only supplies layout parameters.
        return ViewDataBinding.<SendACardCardPreviewBinding>inflateInternal(inflater, R.layout.send_a_card_card_preview, root, attachToRoot,
                    component);
    }

    public static SendACardCardPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendACardCardPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from send_a_card_card_preview. The layout id here
        // is what ties that view to this binding type.
        return (SendACardCardPreviewBinding)bind(component, view, R.layout.send_a_card_card_preview);
    }
}
