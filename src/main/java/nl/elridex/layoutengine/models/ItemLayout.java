/*
 * Base type for item layouts, where each subclass supplies the style it uses.
 */
package nl.elridex.layoutengine.models;

import nl.elridex.layoutengine.models.internal.LayoutStyle;

public abstract class ItemLayout {
    public abstract LayoutStyle getLayoutStyle();
}
