/*
 * Exposes nine views of the activity_styleguide layout, mostly custom ElriDex components plus a
 * ScrollView and a Button, as final fields. It provides static factories that inflate the layout
 * or bind an existing view tree of it. The non-deprecated overloads fetch DataBindingUtil's
 * default component and forward it to deprecated overloads. Those overloads give
 * R.layout.activity_styleguide to ViewDataBinding, which creates the concrete binding and supplies
 * the views through this constructor.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.elridex.components.view.ElriDexAvatar;
import nl.elridex.components.view.ElriDexBanner;
import nl.elridex.coreui.components.customviews.ElriDexCardView;
import nl.elridex.components.view.ElriDexListItem;
import nl.elridex.components.view.ElriDexMapSmall;
import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code activity_styleguide} layout.
 */
public abstract class ActivityStyleguideBinding extends ViewDataBinding {
  /**
   * Each field is final, non-null by annotation and assigned exactly once in the constructor;
   * callers read but cannot replace them.
   */
  @NonNull
  public final ElriDexAvatar avatarWithImage;

  @NonNull
  public final ScrollView scrollviewStyleguide;

  @NonNull
  public final ElriDexBanner styleguideBannerStatic;

  @NonNull
  public final ElriDexCardView styleguideCard;

  @NonNull
  public final ElriDexListItem styleguideListItemClickable;

  @NonNull
  public final ElriDexMapSmall styleguideMapViewSmall;

  @NonNull
  public final ElriDexMapSmall styleguideMapViewSmallWithText;

  @NonNull
  public final Button styleguideTextButton;

  @NonNull
  public final ElriDexTextInputLayout styleguideTextInputValidated;

  /**
   * Subclasses must pass the views in this exact parameter order, or fields end up holding views
   * of the wrong type or position. _localFieldCount is handed to ViewDataBinding for its
   * observed-field tracking.
   */
  public ActivityStyleguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElriDexAvatar avatarWithImage, ScrollView scrollviewStyleguide,
      ElriDexBanner styleguideBannerStatic, ElriDexCardView styleguideCard,
      ElriDexListItem styleguideListItemClickable, ElriDexMapSmall styleguideMapViewSmall,
      ElriDexMapSmall styleguideMapViewSmallWithText, Button styleguideTextButton,
      ElriDexTextInputLayout styleguideTextInputValidated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWithImage = avatarWithImage;
    this.scrollviewStyleguide = scrollviewStyleguide;
    this.styleguideBannerStatic = styleguideBannerStatic;
    this.styleguideCard = styleguideCard;
    this.styleguideListItemClickable = styleguideListItemClickable;
    this.styleguideMapViewSmall = styleguideMapViewSmall;
    this.styleguideMapViewSmallWithText = styleguideMapViewSmallWithText;
    this.styleguideTextButton = styleguideTextButton;
    this.styleguideTextInputValidated = styleguideTextInputValidated;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, through the two-argument
   * component overload.
   */
  @NonNull
  public static ActivityStyleguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing false for attachToParent lets the caller add the root later, while parent still
   * provides layout params.
   */
  @NonNull
  public static ActivityStyleguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating path ends here or in the next overload, both calling inflateInternal with the
   * styleguide layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityStyleguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleguideBinding>inflateInternal(inflater, R.layout.activity_styleguide, parent, attachToParent, component);
  }

  /**
   * Equivalent to the four-argument overload with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityStyleguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleguideBinding>inflateInternal(inflater, R.layout.activity_styleguide, null, false, component);
  }

  /**
   * Binds to views already inflated from the styleguide layout, using the default component.
   */
  @NonNull
  public static ActivityStyleguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view's layout being activity_styleguide; the static bind chooses the binding
   * class from that layout id, so a mismatched view makes the cast fail.
   */
  @Deprecated
  @NonNull
  public static ActivityStyleguideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStyleguideBinding)bind(component, view, R.layout.activity_styleguide);
  }
}
