/*
 * Holds typed references to the post office map screen's views and its two included sub-bindings,
 * and offers static bind and inflate entry points for the postoffice_map_fragment layout. The
 * plain overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call the ViewDataBinding helpers with the layout id and cast the
 * result to this type.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.elridex.app.view.ClearableEditText;
import nl.elridex.features.view.DragFrameLayout;
import nl.tpp.mobile.android.features.R;

public abstract class PostofficeMapFragmentBinding extends ViewDataBinding {

  /**
   * This is the binding of the included list button layout, not a plain view.
   */
  @NonNull
  public final PostofficeMapListButtonBinding listToggleContainer;

  /**
   * This is the binding of the included location info layout, not a plain view.
   */
  @NonNull
  public final PostofficeMapLocationInfoBinding locationInfoContainer;

  @NonNull
  public final ListView locationsListView;

  @NonNull
  public final DragFrameLayout mapDragFrameLayout;

  @NonNull
  public final ClearableEditText mapSearchField;

  @NonNull
  public final ImageButton myLocationButton;

  @NonNull
  public final MaterialCardView searchCard;

  /**
   * The subclass must pass the views in exactly this parameter order, which is alphabetical by
   * field name rather than in layout order.
   */
  public PostofficeMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostofficeMapListButtonBinding listToggleContainer,
      PostofficeMapLocationInfoBinding locationInfoContainer, ListView locationsListView,
      DragFrameLayout mapDragFrameLayout, ClearableEditText mapSearchField,
      ImageButton myLocationButton, MaterialCardView searchCard) {
    // _localFieldCount sizes the parent's tracking of observed fields; the implementation passes
    // 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.listToggleContainer = listToggleContainer;
    this.locationInfoContainer = locationInfoContainer;
    this.locationsListView = locationsListView;
    this.mapDragFrameLayout = mapDragFrameLayout;
    this.mapSearchField = mapSearchField;
    this.myLocationButton = myLocationButton;
    this.searchCard = searchCard;
  }

  @NonNull
  public static PostofficeMapFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostofficeMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostofficeMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostofficeMapFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that this layout id resolves to this binding class.
    return (PostofficeMapFragmentBinding)bind(component, view, R.layout.postoffice_map_fragment);
  }

  @Deprecated
  @NonNull
  public static PostofficeMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostofficeMapFragmentBinding)inflateInternal(inflater, R.layout.postoffice_map_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostofficeMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostofficeMapFragmentBinding)inflateInternal(inflater, R.layout.postoffice_map_fragment, null, false, component);
  }
}
