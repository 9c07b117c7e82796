package nl.elridex.coreui.model

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Serializable, so every subclass must keep only serializable fields for the whole object to
 * serialize.
 */
sealed class DomainImage : Serializable {
    /**
     * Each subclass must supply accessibility data; there is no default.
     */
    abstract val imageAccessibility: ImageAccessibility
    /**
     * Null size means no explicit dimensions are given.
     */
    abstract val size: DomainImageSize?

    /**
     * This implementation of [DomainImage] is used to declare a domain image that lives locally
     * in the app.
     *
     * @property imageResource Resource identifier of the local image resource.
     * @property size Optional size of the image.
     * @property imageAccessibility Provides accessibility configuration to make content more accessible to users with disabilities.
     */
    data class LocalImage(
        @DrawableRes val imageResource: Int,
        override val size: DomainImageSize? = null,
        override val imageAccessibility: ImageAccessibility,
    ) : DomainImage()

    /**
     * This implementation of [DomainImage] is used to declare a domain image that lives remotely on
     * a server.
     *
     * @property url URL of the remote image.
     * @property size Optional size of the image.
     * @property imageAccessibility Provides accessibility configuration to make content more accessible to users with disabilities.
     * @property isLoginRequired Whether the user needs to be authorized/authenticated to access this resource.
     */
    data class RemoteImage(
        val url: String,
        override val size: DomainImageSize? = null,
        override val imageAccessibility: ImageAccessibility,
        val isLoginRequired: Boolean,
    ) : DomainImage()
}
