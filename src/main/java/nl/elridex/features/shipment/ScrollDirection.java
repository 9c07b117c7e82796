/*
 * Scroll directions with a signed integer: getDirectionInt returns -1 for Up and 1 for Down.
 */
package nl.elridex.features.shipment;

public enum ScrollDirection {
    Up(-1),
    Down(1);
    
    private final int directionInt;

    ScrollDirection(int directionInt) {
        this.directionInt = directionInt;
    }

    public final int getDirectionInt() {
        return this.directionInt;
    }
}
