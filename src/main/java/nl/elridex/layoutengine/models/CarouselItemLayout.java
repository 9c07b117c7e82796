/*
 * Singleton item layout for carousel items whose layout style is always the same shared Background
 * instance.
 */
package nl.elridex.layoutengine.models;

import nl.elridex.layoutengine.models.internal.ListItemLayoutStyle;

public final class CarouselItemLayout extends ItemLayout {
    public static final CarouselItemLayout INSTANCE = new CarouselItemLayout();
    /**
     * Built once, so every getLayoutStyle call returns this same object.
     */
    private static final ListItemLayoutStyle.Background layoutStyle = new ListItemLayoutStyle.Background(8);

    private CarouselItemLayout() {
    }

    /**
     * Any CarouselItemLayout equals any other, which matches the fixed hashCode and the private
     * constructor's single instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselItemLayout)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1396688799;
    }

    public String toString() {
        return "CarouselItemLayout";
    }

    @Override
    public ListItemLayoutStyle.Background getLayoutStyle() {
        return layoutStyle;
    }
}
