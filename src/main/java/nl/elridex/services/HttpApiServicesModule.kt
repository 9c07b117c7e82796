/*
 * Turns the V4 mobile API's service interfaces into objects Dagger can inject. Most provide
 * methods hand the interface to Retrofit.create, which returns a proxy that turns each call into
 * an HTTP request on the shared Retrofit. Three methods build wrappers instead, and each wrapper
 * is fed a proxy made by this same module, so Dagger resolves MyMailV4Api, SendACardHttpApiService
 * and UserHttpApiService first. Only the MyMail wrapper uses the Moshi given to the constructor.
 */
package nl.elridex.services

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.address.AddressHttpApiService
import nl.elridex.services.services.api.MyMailApiService
import nl.elridex.services.services.api.MyMailHttpApiServiceImpl
import nl.elridex.services.services.api.MyMailV4Api
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.api.SendACardHttpApiService
import nl.elridex.services.services.api.UserApiService
import nl.elridex.services.services.api.UserApiServiceImpl
import nl.elridex.services.services.api.UserHttpApiService
import nl.elridex.services.services.countries.CountryApiService
import nl.elridex.services.services.location.LocationApiService
import nl.elridex.services.services.mailbox.MailboxHttpService
import nl.elridex.services.services.messages.MessagesApiService
import nl.elridex.services.services.notification.NotificationApiService
import nl.elridex.services.services.prices.PricesApiService
import nl.elridex.services.services.reroute.RerouteApiService
import nl.elridex.services.services.selfiestamp.SelfieStampApiService
import nl.elridex.services.services.send.SendHttpApiService
import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService
import retrofit2.Retrofit

/**
 * The V4 mobile API's services, each made from the V4 [Retrofit] (data's `HttpApiServicesModule`
 * gives its base URL and client).
 */
@Module
class HttpApiServicesModule(private val moshi: Moshi) {
    /**
     * No method here carries a scope annotation, so Dagger calls it again for each injection and
     * Retrofit.create builds a new proxy each time.
     */
    @Provides
    fun provideAddressHttpApiService(retrofit: Retrofit): AddressHttpApiService = retrofit.create(AddressHttpApiService::class.java)

    @Provides
    fun provideCountryApiService(retrofit: Retrofit): CountryApiService = retrofit.create(CountryApiService::class.java)

    @Provides
    fun provideLocationApiService(retrofit: Retrofit): LocationApiService = retrofit.create(LocationApiService::class.java)

    @Provides
    fun provideMailboxHttpService(retrofit: Retrofit): MailboxHttpService = retrofit.create(MailboxHttpService::class.java)

    @Provides
    fun provideMessagesApiService(retrofit: Retrofit): MessagesApiService = retrofit.create(MessagesApiService::class.java)

    @Provides
    fun provideMyMailV4Api(retrofit: Retrofit): MyMailV4Api = retrofit.create(MyMailV4Api::class.java)

    /**
     * MyMail calls go through MyMailHttpApiServiceImpl, which gets the MyMailV4Api proxy from
     * provideMyMailV4Api and the module's Moshi. Callers that inject MyMailApiService never touch
     * the Retrofit interface.
     */
    @Provides
    fun provideMyMailApiService(myMailV4Api: MyMailV4Api): MyMailApiService = MyMailHttpApiServiceImpl(myMailV4Api, moshi)

    @Provides
    fun provideNotificationApiService(retrofit: Retrofit): NotificationApiService = retrofit.create(NotificationApiService::class.java)

    @Provides
    fun providePricesHttpService(retrofit: Retrofit): PricesApiService = retrofit.create(PricesApiService::class.java)

    @Provides
    fun provideRerouteApiService(retrofit: Retrofit): RerouteApiService = retrofit.create(RerouteApiService::class.java)

    @Provides
    fun provideSelfieStampApiService(retrofit: Retrofit): SelfieStampApiService = retrofit.create(SelfieStampApiService::class.java)

    @Provides
    fun provideSendACardHttpApiService(retrofit: Retrofit): SendACardHttpApiService = retrofit.create(SendACardHttpApiService::class.java)

    /**
     * Send-a-Card callers get SendACardApiService, which wraps the proxy from
     * provideSendACardHttpApiService and turns orders into multipart requests.
     */
    @Provides
    fun provideSendACardApiService(sendACardHttpApiService: SendACardHttpApiService): SendACardApiService =
        SendACardApiService(sendACardHttpApiService)

    @Provides
    fun provideSendHttpApiService(retrofit: Retrofit): SendHttpApiService = retrofit.create(SendHttpApiService::class.java)

    @Provides
    fun provideShipmentFeedbackApiService(retrofit: Retrofit): ShipmentFeedbackApiService =
        retrofit.create(ShipmentFeedbackApiService::class.java)

    @Provides
    fun provideUserHttpApiService(retrofit: Retrofit): UserHttpApiService = retrofit.create(UserHttpApiService::class.java)

    /**
     * Users follow the same pattern: UserApiServiceImpl wraps the UserHttpApiService proxy from
     * the method above.
     */
    @Provides
    fun provideUserService(userHttpApiService: UserHttpApiService): UserApiService = UserApiServiceImpl(userHttpApiService)
}
