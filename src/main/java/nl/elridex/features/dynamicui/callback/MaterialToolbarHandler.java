package nl.elridex.features.dynamicui.callback;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Callback for toolbar views added to the dynamic layout.
 */
public interface MaterialToolbarHandler {
    /**
     * Called when a MaterialToolbar view has been added.
     * @param materialToolbar the added toolbar view
     */
    boolean onMaterialToolbarViewAdded(MaterialToolbar materialToolbar);
}
