/*
 * Gives typed access to the views of the send_catalogue_subselection_fragment layout: a header
 * text, an image, a list, and shipment classification image, text, price and location views. It
 * also provides static factories that inflate that layout or bind an existing view of it.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated overloads, which call ViewDataBinding and cast the result to this type. A concrete
 * subclass finds the seven views and passes them to the constructor.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.tpp.mobile.android.features.R;

public abstract class SendCatalogueSubselectionFragmentBinding extends ViewDataBinding {
    /**
     * Filled from slot 7 of the bindings array in SendCatalogueSubselectionFragmentBindingImpl.
     */
    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView image;

    /**
     * Slot 5; this binding configures nothing on the list, so any adapter or layout manager comes
     * from the caller.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView shipmentClassificationImage;

    @NonNull
    public final TextView shipmentClassificationPrice;

    @NonNull
    public final TextView shipmentClassificationText;

    /**
     * Slot 6; the subclass casts it to RelativeLayout, so the cast throws ClassCastException if
     * the view with that id is of another type.
     */
    @NonNull
    public final RelativeLayout shipmentToElridexLocation;

    /**
     * The layout's ScrollView and LinearLayout are not parameters here; the subclass keeps them in
     * private fields.
     */
    public SendCatalogueSubselectionFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView header, ImageView image, RecyclerView list,
            ImageView shipmentClassificationImage, TextView shipmentClassificationPrice,
            TextView shipmentClassificationText, RelativeLayout shipmentToElridexLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.image = image;
        this.list = list;
        this.shipmentClassificationImage = shipmentClassificationImage;
        this.shipmentClassificationPrice = shipmentClassificationPrice;
        this.shipmentClassificationText = shipmentClassificationText;
        this.shipmentToElridexLocation = shipmentToElridexLocation;
    }

    @NonNull
    public static SendCatalogueSubselectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendCatalogueSubselectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the hierarchy is added to root; a non-null root also lets the
        // root view's XML layout parameters be applied.
        return (SendCatalogueSubselectionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_catalogue_subselection_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SendCatalogueSubselectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendCatalogueSubselectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout parameters on the layout's root view are not applied.
        return (SendCatalogueSubselectionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_catalogue_subselection_fragment, null, false, component);
    }

    public static SendCatalogueSubselectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendCatalogueSubselectionFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating anew.
        return (SendCatalogueSubselectionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.send_catalogue_subselection_fragment);
    }
}
