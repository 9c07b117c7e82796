/*
 * Typed handle for the activity_barcode_scanner layout that exposes the CameraView, the pick-image
 * Button and its LinearLayout container as final fields. The overloads without a component forward
 * to the ones that take one, passing DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_barcode_scanner
 * and cast the result to this type.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.features.view.camera.CameraView;
import nl.tpp.mobile.android.features.R;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
    public final CameraView barcodeScannerCameraView;
    public final Button barcodeScannerPickImageButton;
    public final LinearLayout barcodeScannerPickImageContainer;

    /**
     * Receives all three views already looked up; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ActivityBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView barcodeScannerCameraView, Button barcodeScannerPickImageButton, LinearLayout barcodeScannerPickImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScannerCameraView = barcodeScannerCameraView;
        this.barcodeScannerPickImageButton = barcodeScannerPickImageButton;
        this.barcodeScannerPickImageContainer = barcodeScannerPickImageContainer;
    }

    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityBarcodeScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
    }

    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBarcodeScannerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the returned root is not in any hierarchy
        // yet.
        return (ActivityBarcodeScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
    }

    public static ActivityBarcodeScannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBarcodeScannerBinding bind(View view, Object component) {
        return (ActivityBarcodeScannerBinding) ViewDataBinding.bind(component, view, R.layout.activity_barcode_scanner);
    }
}
