package nl.elridex.data.di;

import javax.inject.Named;

import nl.elridex.data.auth.utils.IdentityApiProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.HttpCacheRepo;

import okhttp3.OkHttpClient;

@ApiServicesScope
public interface HttpApiServicesComponent {
    /**
     * @return the {@link HttpCacheRepo}
     */
    HttpCacheRepo httpCacheRepo();

    /**
     * @return an {@link IdentityApiProvider}
     */
    IdentityApiProvider identityApiServiceProvider();

    /**
     * @return the {@link OkHttpClient} used for images
     */
    @Named(HttpApiServicesModuleKt.IMAGE_OKHTTP_CLIENT_NAMED_PARAMETER)
    OkHttpClient imageOkhttpClient();

    /**
     * @return the default {@link OkHttpClient}
     */
    @Named(HttpApiServicesModuleKt.DEFAULT_OKHTTP_CLIENT_NAMED_ARGUMENT)
    OkHttpClient okHttpClient();

    /**
     * @return the preferences service instance
     */
    PreferenceService preferenceService();
}
