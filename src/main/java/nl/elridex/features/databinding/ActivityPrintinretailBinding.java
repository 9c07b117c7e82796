/*
 * Abstract data binding for the print in retail layout, exposing twenty views of the barcode card,
 * label information and download controls as public final fields. The static bind and inflate
 * overloads all delegate to ViewDataBinding.bind or inflateInternal with this layout's resource
 * id. They fill in DataBindingUtil's default component where none is given and cast the returned
 * binding to this type. A concrete subclass supplies the views through the constructor, which only
 * stores them.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.elridex.components.view.ElriDexBanner;
import nl.elridex.coreui.components.customviews.ElriDexImageView;
import nl.tpp.mobile.android.features.R;

public abstract class ActivityPrintinretailBinding extends ViewDataBinding {
    @NonNull
    public static ActivityPrintinretailBinding bind(@NonNull View view) {
        // The one-argument bind uses whatever default component DataBindingUtil holds, which may
        // be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintinretailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrintinretailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding subclass to build; its result is cast to
        // this abstract type.
        return (ActivityPrintinretailBinding)ViewDataBinding.bind(component, view, R.layout.activity_printinretail);
    }

    @NonNull
    public static ActivityPrintinretailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrintinretailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: a null parent and false mean the root gets no container layout
        // params.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrintinretailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate form ends up in this overload.
        return (ActivityPrintinretailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_printinretail, root, attachToRoot, component);
    }

    public final TextView address;
    public final ElriDexImageView barcode;
    public final MaterialCardView barcodeCard;
    public final ImageView barcodeDashLineBottom;
    public final ImageView barcodeDashLineTop;
    public final LinearLayout barcodeExpandInfo;
    public final TextView barcodeExplanation;
    public final Button barcodeFindRetailLocation;
    public final LinearLayout barcodeInfoContent;
    @NonNull
    public final LinearLayout barcodeMasterLayout;
    public final FrameLayout barcodeSeparator;
    public final TextView barcodeText;
    public final Button downloadPrint;
    public final ElriDexBanner internationalParcelNotice;
    public final LinearLayout labelInfo;
    public final TextView labelType;
    public final TextView printRetailPackageName;
    public final TextView productTitle;
    public final TextView titleTextView;
    public final TextView validText;
    /**
     * Parameters follow the fields in alphabetical order, and a subclass must pass its views in
     * exactly this order. Neighbouring parameters share types, such as the many TextViews, so a
     * swap would compile yet bind the wrong view. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    public ActivityPrintinretailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView address, ElriDexImageView barcode,
            MaterialCardView barcodeCard, ImageView barcodeDashLineBottom,
            ImageView barcodeDashLineTop, LinearLayout barcodeExpandInfo,
            TextView barcodeExplanation, Button barcodeFindRetailLocation,
            LinearLayout barcodeInfoContent, LinearLayout barcodeMasterLayout,
            FrameLayout barcodeSeparator, TextView barcodeText, Button downloadPrint,
            ElriDexBanner internationalParcelNotice, LinearLayout labelInfo, TextView labelType,
            TextView printRetailPackageName, TextView productTitle, TextView titleTextView,
            TextView validText) {
        // The superclass receives the component, root and field count before any view field is
        // set, so no view field is assigned while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.barcode = barcode;
        this.barcodeCard = barcodeCard;
        this.barcodeDashLineBottom = barcodeDashLineBottom;
        this.barcodeDashLineTop = barcodeDashLineTop;
        this.barcodeExpandInfo = barcodeExpandInfo;
        this.barcodeExplanation = barcodeExplanation;
        this.barcodeFindRetailLocation = barcodeFindRetailLocation;
        this.barcodeInfoContent = barcodeInfoContent;
        this.barcodeMasterLayout = barcodeMasterLayout;
        this.barcodeSeparator = barcodeSeparator;
        this.barcodeText = barcodeText;
        this.downloadPrint = downloadPrint;
        this.internationalParcelNotice = internationalParcelNotice;
        this.labelInfo = labelInfo;
        this.labelType = labelType;
        this.printRetailPackageName = printRetailPackageName;
        this.productTitle = productTitle;
        this.titleTextView = titleTextView;
        this.validText = validText;
    }

}
