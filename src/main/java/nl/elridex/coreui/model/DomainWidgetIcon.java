/*
 * Immutable holder for one drawable resource id. Two instances are equal exactly when their ids
 * match, and hashCode and toString are built from that id alone.
 */
package nl.elridex.coreui.model;

public final class DomainWidgetIcon {
    public static final int $stable = 0;
    private final int drawableResource;

    public DomainWidgetIcon(int drawableResource) {
        this.drawableResource = drawableResource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainWidgetIcon)) {
            return false;
        }
        // Since the class is final, the instanceof check above admits only DomainWidgetIcon, so
        // equality rests on the id alone.
        return this.drawableResource == ((DomainWidgetIcon) obj).drawableResource;
    }

    public final int getDrawableResource() {
        return this.drawableResource;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.drawableResource);
    }

    @Override
    public String toString() {
        // Example: an id of 7 prints as DomainWidgetIcon(drawableResource=7).
        return "DomainWidgetIcon(drawableResource=" + this.drawableResource + ")";
    }
}
