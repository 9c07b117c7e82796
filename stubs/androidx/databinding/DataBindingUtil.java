// Stand-in for androidx.databinding (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates layouts and finds their bindings through the modules' generated mappers, which are
 * looked up by class name (a module not in the program is skipped), as the library does for
 * feature modules.
 */
public class DataBindingUtil {
  private static final String[] MAPPERS = {
      "nl.elridex.app.DataBinderMapperImpl",
      "nl.elridex.features.DataBinderMapperImpl",
      "nl.elridex.components.DataBinderMapperImpl",
      "nl.elridex.services.DataBinderMapperImpl",
  };

  private static List<DataBinderMapper> sMappers;
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {}

  private static synchronized List<DataBinderMapper> mappers() {
    if (sMappers == null) {
      List<DataBinderMapper> found = new ArrayList<>();
      for (String name : MAPPERS) {
        try {
          found.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
          // module not in this program
        }
      }
      sMappers = found;
    }
    return sMappers;
  }

  public static void setDefaultComponent(DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    final boolean useChildren = parent != null && attachToParent;
    final int startChildren = useChildren ? parent.getChildCount() : 0;
    final View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      // Only the first view the layout added is bound; the library binds every view a merge layout
      // adds, as an array.
      return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tagObj = root.getTag();
    if (!(tagObj instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = 0;
    for (DataBinderMapper mapper : mappers()) {
      layoutId = mapper.getLayoutId((String) tagObj);
      if (layoutId != 0) {
        break;
      }
    }
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
    }
    return bind(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // Only the last child of the content frame is bound; the library binds all of its children
    // when the layout adds several.
    return bind(bindingComponent, contentView.getChildAt(contentView.getChildCount() - 1), layoutId);
  }
}
