/*
 * createPreviewIntent packs a single ImageViewerArguments into the intent, and onCreate reads it
 * back to choose what to draw. A SingleImage is drawn through the image loader under a toolbar,
 * with a progress bar that follows the loading state. A CardPreview is drawn alone on the brand
 * background and closes the activity from its own click. Both the toolbar's navigation button and
 * the preview's click end the activity through finish.
 */
package nl.elridex.dynamicui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.core.view.isVisible
import java.io.Serializable
import javax.inject.Inject
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.coreui.components.PresentPreviewComponent
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.compose.theme.backgroundBrand
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.viewstate.toPreviewComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.dynamicui.databinding.ActivityDynamicUiGalleryBinding
import nl.elridex.dynamicui.di.DynamicUIModuleInjector

/**
 * Shows one image, or a card preview, full screen over the current screen.
 */
class DynamicUIGalleryActivity :
    ViewBindingBaseActivity(),
    ViewBindingHolder<ActivityDynamicUiGalleryBinding> by ViewBindingHolderImpl() {
    @Inject
    lateinit var getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase

    @Inject
    lateinit var imageLoader: ElriDexImageLoader

    override val moduleInjector = DynamicUIModuleInjector::class.java

    /**
     * Screen tracking does nothing for this activity.
     */
    override fun track() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDynamicUiGalleryBinding.inflate(layoutInflater)
        // The binding is registered with the holder before any of its views is touched.
        initBinding(binding, this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Precondition: the extra must be present and of this type, because the hard cast throws
        // on null or on anything else; build the intent with createPreviewIntent.
        val args = intent.getSerializableExtra(KEY_ARGUMENTS) as ImageViewerArguments
        // Null for a CardPreview, so the toolbar and the spinner stay hidden for previews.
        val image = (args as? ImageViewerArguments.SingleImage)?.image
        // A card preview has its own close and flip buttons: the toolbar above would take their taps.
        binding.toolbar.isVisible = image != null
        // Starts visible for an image; the loader's state below then turns it off.
        binding.progressBar.isVisible = image != null
        binding.image.setContent {
            ElriDexTheme {
                // The two branches never both run: image is non-null only for a SingleImage.
                if (args is ImageViewerArguments.CardPreview) {
                    // on the brand's background, which its top bar's icons are tinted for
                    Box(Modifier.background(MaterialTheme.colors.backgroundBrand)) {
                        PresentPreviewComponent(args.action.toPreviewComponentViewState(), onClick = ::finish)
                    }
                }
                image?.let {
                    // The loader passes each authentication state to the lambda, which redraws the
                    // image with that state, fitted whole inside the screen.
                    imageLoader.ImageAuthenticated(it) { state ->
                        binding.progressBar.isVisible = state == ImageAuthenticationState.Loading
                        Image(modifier = Modifier.fillMaxSize(), image = it, authState = state, contentScale = ContentScale.Fit)
                    }
                }
            }
        }
    }

    /**
     * Serializable so the whole argument travels as one extra; the wrapped image and action have
     * to serialize as well.
     */
    sealed class ImageViewerArguments : Serializable {
        data class SingleImage(val image: DomainImage) : ImageViewerArguments()
        data class CardPreview(val action: Action.PresentPreview) : ImageViewerArguments()
    }

    companion object {
        /**
         * Shared by createPreviewIntent and onCreate.
         */
        private const val KEY_ARGUMENTS = "imageViewerArguments"

        /**
         * Builds the explicit intent that carries the arguments under KEY_ARGUMENTS.
         */
        fun createPreviewIntent(context: Context, arguments: ImageViewerArguments): Intent =
            Intent(context, DynamicUIGalleryActivity::class.java).putExtra(KEY_ARGUMENTS, arguments)
    }
}
