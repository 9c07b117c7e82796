/*
 * Mutable holder for a crop editor's scale, translation, rotation and pixel size, with getters and
 * setters over public fields.
 */
package nl.elridex.features.view.cropimage;

public final class CropImageEditorPositionModel {
    /**
     * There is no constructor, so both scales start at 0f rather than 1f until a caller sets them.
     */
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotate;
    /**
     * Width and height default to 0; the setters accept any value, including negatives, without
     * checking.
     */
    public int width;
    public int height;

    public final float getScaleX() {
        return scaleX;
    }

    /**
     * The fields are public, so these setters can be bypassed and add no validation or change
     * notification.
     */
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final float getScaleY() {
        return scaleY;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final float getTranslationX() {
        return translationX;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final float getTranslationY() {
        return translationY;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final float getRotate() {
        return rotate;
    }

    public final void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
