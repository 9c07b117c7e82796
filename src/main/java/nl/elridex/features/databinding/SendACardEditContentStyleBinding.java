/*
 * Gives typed access to the seven views of the send_a_card_edit_content_style layout and provides
 * static ways to get an instance. These views include a ScrollView, the ColorPicker and FontPicker
 * views from this package's view classes, two plain Views, a ProgressBar and an ImageView. The
 * inflate overloads build a new tree from the layout, and the bind overloads wrap one that already
 * exists. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to its deprecated counterpart, which calls inflateInternal or ViewDataBinding's
 * bind with this layout's id and returns the result typed as this class.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.features.view.ColorPicker;
import nl.elridex.features.view.FontPicker;
import nl.tpp.mobile.android.features.R;

public abstract class SendACardEditContentStyleBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView sendACardEditContentStyleBottomSheet;

    /**
     * Typed as the package's own ColorPicker, so the layout must declare that class for this view.
     */
    @NonNull
    public final ColorPicker sendACardEditContentStyleColorPicker;

    /**
     * Typed as the package's own FontPicker. The same requirement applies as for the color picker.
     */
    @NonNull
    public final FontPicker sendACardEditContentStyleFontPicker;

    /**
     * Declared as a plain View, so only base View operations are available without a cast.
     */
    @NonNull
    public final View sendACardEditContentStyleInsideSeparator;

    @NonNull
    public final View sendACardEditContentStyleInsideTop;

    @NonNull
    public final ProgressBar sendACardEditContentStyleLoader;

    @NonNull
    public final ImageView sendACardEditContentStylePreview;

    /**
     * Called by a concrete subclass with the seven views it located. The argument order must match
     * the parameter list, because several parameters share the type View and a swap would go
     * unnoticed by the compiler.
     */
    public SendACardEditContentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView sendACardEditContentStyleBottomSheet, ColorPicker sendACardEditContentStyleColorPicker,
            FontPicker sendACardEditContentStyleFontPicker, View sendACardEditContentStyleInsideSeparator,
            View sendACardEditContentStyleInsideTop, ProgressBar sendACardEditContentStyleLoader,
            ImageView sendACardEditContentStylePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendACardEditContentStyleBottomSheet = sendACardEditContentStyleBottomSheet;
        this.sendACardEditContentStyleColorPicker = sendACardEditContentStyleColorPicker;
        this.sendACardEditContentStyleFontPicker = sendACardEditContentStyleFontPicker;
        this.sendACardEditContentStyleInsideSeparator = sendACardEditContentStyleInsideSeparator;
        this.sendACardEditContentStyleInsideTop = sendACardEditContentStyleInsideTop;
        this.sendACardEditContentStyleLoader = sendACardEditContentStyleLoader;
        this.sendACardEditContentStylePreview = sendACardEditContentStylePreview;
    }

    @NonNull
    public static SendACardEditContentStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardEditContentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id must stay send_a_card_edit_content_style for the field types above to
        // match the inflated views.
        return ViewDataBinding.<SendACardEditContentStyleBinding>inflateInternal(inflater, R.layout.send_a_card_edit_content_style, null, false,
                    component);
    }

    @NonNull
    public static SendACardEditContentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardEditContentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // By LayoutInflater's rules, with a non-null root and attachToRoot true the tree is added
        // to root. With false, root only supplies layout parameters.
        return ViewDataBinding.<SendACardEditContentStyleBinding>inflateInternal(inflater, R.layout.send_a_card_edit_content_style, root, attachToRoot, component);
    }

    public static SendACardEditContentStyleBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendACardEditContentStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from send_a_card_edit_content_style.
        return (SendACardEditContentStyleBinding)bind(component, view, R.layout.send_a_card_edit_content_style);
    }
}
