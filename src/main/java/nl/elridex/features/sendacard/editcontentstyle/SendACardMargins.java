/*
 * Two fixed, read-only sets of four float margins. Folded uses 200 on every side. Default uses 160
 * on the left and right and 163 on the top and bottom.
 */
package nl.elridex.features.sendacard.editcontentstyle;

public enum SendACardMargins {
    Folded(
            200f,
            200f,
            200f,
            200f
    ),
    Default(
            160f,
            160f,
            163f,
            163f
    );

    private final float leftMargin;
    private final float rightMargin;
    private final float topMargin;
    private final float bottomMargin;

    public final float getBottomMargin() {
        return bottomMargin;
    }

    public final float getLeftMargin() {
        return leftMargin;
    }

    public final float getRightMargin() {
        return rightMargin;
    }

    public final float getTopMargin() {
        return topMargin;
    }

    /**
     * The parameter order is left, right, top, bottom, while the getters are declared in a
     * different order, so match values by name, not by position.
     */
    SendACardMargins(float leftMargin, float rightMargin, float topMargin, float bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }
}
