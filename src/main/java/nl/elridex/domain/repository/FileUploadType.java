/*
 * Maps each upload kind to its MIME type string and turns that string into an OkHttp MediaType
 * through MediaType.parse.
 */
package nl.elridex.domain.repository;

import okhttp3.MediaType;

public enum FileUploadType {
    IMAGE_JPEG("image/jpeg");


    private final String type;

    FileUploadType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public final MediaType toMediaType() {
        return MediaType.Companion.parse(this.type);
    }

}
