/*
 * Declares the typed view fields of the selfie stamp edit screen, covering the crop editor, the
 * image picker with its image view, the control bar with clear and rotate buttons, and their
 * layouts, plus static factories for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated counterparts. Those counterparts call
 * inflateInternal or the base bind with R.layout.activity_selfiestamp_edit. Construction happens
 * in a subclass, which maps the views and passes them in the parameter order below. All eight
 * fields are final and non-null by annotation.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.features.view.cropimage.CropImageEditor;
import nl.tpp.mobile.android.features.R;

public abstract class ActivitySelfiestampEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activityStampEdit;
    @NonNull
    public final ImageButton clearImageButton;
    @NonNull
    public final FrameLayout controlBar;
    @NonNull
    public final ConstraintLayout controlBarLayout;
    @NonNull
    public final ConstraintLayout imagePicker;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton rotateButton;
    @NonNull
    public final CropImageEditor stampEditor;

    /**
     * Three ConstraintLayout and two ImageButton parameters share types. A subclass that passes
     * them in the wrong order still compiles, but it swaps, for example, the clear and rotate
     * buttons.
     */
    public ActivitySelfiestampEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout activityStampEdit, ImageButton clearImageButton,
            FrameLayout controlBar, ConstraintLayout controlBarLayout,
            ConstraintLayout imagePicker, ImageView imageView, ImageButton rotateButton,
            CropImageEditor stampEditor) {
        // The local field count goes to the base class unchanged, and the edit Impl supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStampEdit = activityStampEdit;
        this.clearImageButton = clearImageButton;
        this.controlBar = controlBar;
        this.controlBarLayout = controlBarLayout;
        this.imagePicker = imagePicker;
        this.imageView = imageView;
        this.rotateButton = rotateButton;
        this.stampEditor = stampEditor;
    }

    @NonNull
    public static ActivitySelfiestampEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied so callers without a component end up at the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attach choice are forwarded together with the edit layout id.
        return ViewDataBinding.<ActivitySelfiestampEditBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelfiestampEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflation happens with no parent and without attaching, so the caller decides where the
        // view goes.
        return ViewDataBinding.<ActivitySelfiestampEditBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_edit, null, false, component);
    }

    public static ActivitySelfiestampEditBinding bind(@NonNull View view) {
        // This binds an already inflated view with the default component and does not inflate
        // anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelfiestampEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from the edit layout named by this id.
        return (ActivitySelfiestampEditBinding)bind(component, view, R.layout.activity_selfiestamp_edit);
    }
}
