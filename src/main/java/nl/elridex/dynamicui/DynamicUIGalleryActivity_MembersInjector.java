/*
 * Assigns dependencies straight into fields of a DynamicUIGalleryActivity, with one static method
 * per field. Each call overwrites whatever value the field held before.
 */
package nl.elridex.dynamicui;

import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;

public abstract class DynamicUIGalleryActivity_MembersInjector {
    public static void injectGetIsUserAuthenticatedUseCase(DynamicUIGalleryActivity dynamicUIGalleryActivity, GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
        dynamicUIGalleryActivity.getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCase;
    }

    /**
     * Does nothing beyond the field write, so the activity sees the loader only once this has run.
     */
    public static void injectImageLoader(DynamicUIGalleryActivity dynamicUIGalleryActivity, ElriDexImageLoader elriDexImageLoader) {
        dynamicUIGalleryActivity.imageLoader = elriDexImageLoader;
    }
}
