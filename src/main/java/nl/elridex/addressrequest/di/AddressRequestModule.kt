/*
 * Builds one Retrofit instance from the injected client, JSON adapter and base URL, then uses it
 * to create the reply and request API interfaces. Each interface is wrapped in an implementation
 * that also gets the authentication service and the shared download directory. Both providers take
 * a Retrofit parameter, so Dagger resolves provideRetrofit first.
 */
package nl.elridex.addressrequest.di

import android.content.Context
import android.os.Environment
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.io.File
import nl.elridex.addressrequest.services.AddressReplyApiService
import nl.elridex.addressrequest.services.AddressReplyService
import nl.elridex.addressrequest.services.AddressReplyServiceImpl
import nl.elridex.addressrequest.services.AddressRequestApiService
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.addressrequest.services.AddressRequestServiceImpl
import nl.elridex.app.di.PerModule
import nl.elridex.services.services.auth.AuthenticationService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class AddressRequestModule(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi,
    private val baseUrl: String,
    context: Context,
) {

    /**
     * Resolved once, when the module is constructed; Android returns null here when external
     * storage is not available, so both services can receive a null saveDir.
     */
    private val downloadDirectory: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    @PerModule
    @Provides
    fun provideAddressReplyService(
        retrofit: Retrofit,
        authenticationService: AuthenticationService,
    ): AddressReplyService = retrofit.create(AddressReplyApiService::class.java)
        .let {
            AddressReplyServiceImpl(
                apiService = it,
                authenticationService = authenticationService,
                saveDir = downloadDirectory,
            )
        }

    @PerModule
    @Provides
    fun provideAddressRequestService(
        retrofit: Retrofit,
        authenticationService: AuthenticationService,
    ): AddressRequestService = retrofit.create(AddressRequestApiService::class.java)
        .let {
            AddressRequestServiceImpl(
                apiService = it,
                authenticationService = authenticationService,
                saveDir = downloadDirectory,
            )
        }

    @PerModule
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
