// Stand-in for androidx.databinding (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings. Bindings run at once when requested (no frame-callback
 * batching). Views are found as the library does: the root by its "layout/<name>_0" tag, other
 * bound views by "binding_<n>" tags or by id, included layouts by their own root tag.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
  private static final String BINDING_TAG_PREFIX = "binding_";

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private LifecycleOwner mLifecycleOwner;
  private ViewDataBinding mContainingBinding;
  private boolean mInRebind;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
  }

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    this((Object) bindingComponent, root, localFieldCount);
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Only stored: the library also observes the owner and holds rebinds until it is started.
    mLifecycleOwner = lifecycleOwner;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    // A call made while bindings run is dropped, where the library requests another rebind;
    // hasPendingBindings is not checked first, as the library does.
    if (mInRebind) {
      return;
    }
    mInRebind = true;
    try {
      executeBindings();
    } finally {
      mInRebind = false;
    }
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
    } else {
      executeBindingsInternal();
    }
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  public void unbind() {
    // Only forgets the root; the library also stops listening to the observed fields.
    BINDINGS.remove(mRoot);
  }

  protected void setRootTag(View view) {
    BINDINGS.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      BINDINGS.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : BINDINGS.get(view);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    Object tagObj = view.getTag();
    String tag = tagObj instanceof String ? (String) tagObj : null;
    if (!isRoot && tag != null && tag.startsWith("layout/") && includes != null) {
      String name = tag.substring("layout/".length());
      int end = name.lastIndexOf('_');
      if (end > 0) {
        name = name.substring(0, end);
      }
      // Every slot's includes are searched and the first free match wins; the library searches
      // only the slot of the view that holds the include.
      for (int i = 0; i < includes.layouts.length; i++) {
        String[] names = includes.layouts[i];
        if (names == null) {
          continue;
        }
        for (int j = 0; j < names.length; j++) {
          if (name.equals(names[j]) && bindings[includes.indexes[i][j]] == null) {
            bindings[includes.indexes[i][j]] = DataBindingUtil.bind(bindingComponent, view, includes.layoutIds[i][j]);
            return;
          }
        }
      }
    }
    int index = -1;
    // The root takes slot 0 even when untagged; the library reads the slot from the tag's number
    // and does not bind an untagged root this way.
    if (isRoot && (tag == null || tag.startsWith("layout/"))) {
      index = 0;
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      try {
        index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      } catch (NumberFormatException e) {
        index = -1;
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Where the layouts included by a binding go: per binding slot, the names, slots and ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
