/*
 * Declares local storage for screens and sections. Screens are stored as they are, and sections
 * are stored with an etag. Each is read back by its typed cache key and can be removed or cleared
 * by directory.
 */
package nl.elridex.services.services.dynamicui.local;

import nl.elridex.services.services.dynamicui.model.ApiScreen;
import nl.elridex.services.services.dynamicui.model.ApiSection;

public interface ComponentStorageRepo {

    void putScreen(ApiScreen screenData);

    ApiScreen getScreen(ComponentCacheKey.ScreenCacheKey screenKey);

    void putSection(ApiSection sectionData, String sectionEtag);

    ApiSection getSection(ComponentCacheKey.SectionCacheKey sectionKey);

    void remove(ComponentCacheKey key);

    void clearDirectory(LocalObjectStorageRepo.FileDirType dir);

    void clearCacheDirectoriesOnLogout();
}
