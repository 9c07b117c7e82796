/*
 * Starts the app process: Firebase, the date-time library and logging come up first, then
 * injection modules are registered and the Dagger component chain is built. After that, startup
 * services, consent-driven tracking and the Maps file cleanup run. The `applicationState` flow is
 * shared with the data and services modules, and process lifecycle callbacks update it.
 * `appComponent` is built lazily by whichever call reads it first, and building it also injects
 * `applicationResetHandler`. `attachBaseContext` runs before `onCreate` and installs SplitCompat.
 */
package nl.elridex.app

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import coil.ImageLoader
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.q42.q42stats.library.Q42Stats
import com.q42.q42stats.library.Q42StatsConfig
import io.github.aakira.napier.Napier
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.app.activity.ActivityLifecycleHelper
import nl.elridex.app.application.ApplicationResetHandler
import nl.elridex.app.authentication.JwtsRuntimeDependencyWorkaround
import nl.elridex.app.authentication.authenticator.AppAuthenticator
import nl.elridex.app.di.AppComponent
import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.di.AppModule
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.app.di.DaggerAndroidApplication
import nl.elridex.app.di.DaggerAppComponent
import nl.elridex.app.di.DaggerDomainComponent
import nl.elridex.app.di.DomainModule
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.ads.ExternalTrackingServiceLoader
import nl.elridex.app.utils.getUserAgent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.core.utils.ApplicationState
import nl.elridex.coreui.config.ImageLoaderProvider
import nl.elridex.data.di.DaggerDataComponent
import nl.elridex.data.di.DaggerHttpApiServicesComponent
import nl.elridex.data.di.DataModule
import nl.elridex.data.di.HttpApiServicesModule
import nl.elridex.data.dynamicui.remote.api.DynamicUIApiConfiguration
import nl.elridex.services.ServicesModule

open class ElriDexApplication : DaggerAndroidApplication(),
    AppComponentProvider,
    ImageLoaderProvider,
    FeatureModuleNavigator,
    Configuration.Provider,
    LifecycleObserver {

    /**
     * WorkManager reads this through `Configuration.Provider`, so only messages at INFO level or
     * higher get logged.
     */
    override val workManagerConfiguration: Configuration = Configuration.Builder()
        .setMinimumLoggingLevel(Log.INFO)
        .build()

    /**
     * Kotlin's default lazy is synchronized, so exactly one thread runs the full component chain
     * in `createAppComponent`, and later reads get the same instance.
     */
    val appComponent: AppComponent by lazy {
        createAppComponent()
    }

    /**
     * Assigned in `onCreate` after `super.onCreate()`, so reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var activityLifecycleHelper: ActivityLifecycleHelper

    /**
     * First read inside `createAppComponent`, where it is injected, so `applicationStarted` later
     * receives that same injected instance.
     */
    val applicationResetHandler by lazy { ApplicationResetHandler(this) }

    /**
     * Adjust, loaded and switched on or off as the tracking consent says; the tracking service hands
     * out its Adjust service.
     */
    val externalTrackingServiceLoader by lazy {
        // Reading this forces `appComponent` to exist, and its first use comes from the consent
        // flow collector in `applicationStarted`.
        ExternalTrackingServiceLoader(
            this,
            appComponent.splitInstallLoader(),
            appComponent.moshi(),
            appComponent.servicesPreferenceService(),
            appComponent.analyticsUseCase(),
        )
    }

    /**
     * Starts as Creating, and the lifecycle callbacks below overwrite it. Because the same flow
     * object goes to `DataModule` and `ServicesModule`, those layers see foreground and background
     * changes.
     */
    private val applicationState = MutableStateFlow<ApplicationState>(ApplicationState.Creating)

    override fun onCreate() {
        // First, init Firebase so it can be used later on (e.g. in initLogger)
        FirebaseApp.initializeApp(this)

        JwtsRuntimeDependencyWorkaround.INSTANCE.downloadJwtsRuntimeDependency()

        // do before injection
        AndroidThreeTen.init(this)

        // Runs after Firebase is initialised, because it writes a Crashlytics key, and before
        // injection, so logging is routed from then on.
        initLogger()
        // Registers the app-level injector before `super.onCreate()`. `addModuleInjector` ignores
        // a class that is already registered.
        addModuleInjector(AppModuleInjector::class.java)
        super.onCreate()

        // Register lifecycle obverser
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        activityLifecycleHelper = ActivityLifecycleHelper()
        registerActivityLifecycleCallbacks(activityLifecycleHelper)

        setStrictMode(false)
        googleMapsSDKCrashWorkaround()
        // `appComponent` is built here at the latest. Everything in `applicationStarted` depends
        // on it.
        applicationStarted(appComponent, applicationResetHandler)

        // If marketing cloud setup fails, the error is logged at info level and startup carries
        // on.
        try {
            appComponent.marketingCloud().initMarketingCloud()
        } catch (e: Exception) {
            ElriDexLogger.info(TAG()) { "MC initialization error: $e" }
        }

        // Only collect data for the Q42Stats when analytics consent has been given
        if (appComponent.hasGivenTrackingConsentUseCase(TrackingConsentCategory.ANALYTICS, null)) {
            initQ42Stats()
        }
    }

    /**
     * `ProcessLifecycleOwner` sends ON_CREATE once per process, which sets the state back to its
     * starting value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreating() {
        applicationState.value = ApplicationState.Creating
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // `ProcessLifecycleOwner` sends ON_STOP after a short delay once the last activity stops,
        // so quick activity switches don't count as going to the background.
        ElriDexLogger.debug(TAG()) { "OnLoad debug: application moved to background" }
        // Triggers each time the user moves the app to background.
        applicationState.value = ApplicationState.InBackground
    }

    /**
     * This is fired every time user moves the app to foreground.
     * It might be called multiple times per an app instance.
     * @see Lifecycle.Event.ON_START
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        ElriDexLogger.debug(TAG()) { "OnLoad debug: application moved to foreground" }
        // Triggers each time the user moves the app to foreground.
        applicationState.value = ApplicationState.InForeground
    }

    /**
     * Builds the components in order: HTTP services, data, domain, app. Each builder takes the
     * component before it, and the one Moshi instance and `httpApiServicesModule` are shared along
     * the chain.
     */
    private fun createAppComponent(): AppComponent {
        val moshi = ElriDexMoshiFactory.create()
        val appModule = AppModule(this)
        val httpApiServicesModule = HttpApiServicesModule(moshi, this, "10.21.0")
        val httpApiServicesComponent =
            DaggerHttpApiServicesComponent.builder()
                .httpApiServicesModule(httpApiServicesModule)
                .build()
        // `deviceToken` is read once, when the component is built, so a token stored later is not
        // reflected in this config. `osVersion` is the API level as text, for example "34".
        val config = DynamicUIApiConfiguration(
            apiContentType = "application/json",
            apiUrl = getString(R.string.dynamic_ui_api_url),
            apiVersion = "1.29.0",
            appPlatform = "Android",
            appUserAgent = getUserAgent(),
            appVersionName = "10.21.0",
            deviceToken = httpApiServicesComponent.preferenceService().deviceToken,
            osVersion = Build.VERSION.SDK_INT.toString()
        )
        // Data-layer work is given `GlobalScope` and the shared state flow, so it is tied to the
        // process and not to any screen.
        val dataModule =
            DataModule(this, config, GlobalScope, httpApiServicesComponent.httpCacheRepo(), applicationState)

        val dataComponent =
            DaggerDataComponent.builder()
                .httpApiServicesComponent(httpApiServicesComponent)
                .dataModule(dataModule)
                .build()

        val domainModule = DomainModule(applicationContext)
        val domainComponent =
            DaggerDomainComponent.builder()
                .dataComponent(dataComponent)
                .domainModule(domainModule)
                .build()

        // The older screens' services: services' modules, on data's V4 base URL and client.
        val authenticator = AppAuthenticator()
        // The authenticator must exist before the build because `ServicesModule` takes it, and it
        // can only be injected after the build because injection needs the finished component.
        val component =
            DaggerAppComponent.builder()
                .domainComponent(domainComponent)
                .appModule(appModule)
                .servicesModule(ServicesModule(this, moshi, authenticator, applicationState))
                .servicesHttpApiServicesModule(nl.elridex.services.HttpApiServicesModule(moshi))
                .httpApiServicesModule(httpApiServicesModule)
                .build()
        component.inject(authenticator)

        // This read of the lazy `applicationResetHandler` creates it, so the handler always comes
        // out of here already injected.
        component.inject(applicationResetHandler)

        return component
    }

    /**
     * The context argument is ignored, so every caller shares one loader.
     */
    override fun getImageLoader(context: Context): ImageLoader = appComponent.provideImageLoader()

    /**
     * Feature modules register their injectors through this. A class that is already registered is
     * skipped.
     */
    override fun provideModuleInjector(moduleInjector: Class<out ModuleInjector>) {
        addModuleInjector(moduleInjector)
    }

    override fun provideAppComponent(): AppComponent {
        return appComponent
    }

    /**
     * Runs after the component exists. The consent collector is launched in `GlobalScope`, so it
     * keeps running for the whole process.
     */
    private fun applicationStarted(
        component: AppComponent,
        applicationResetHandler: ApplicationResetHandler
    ) {
        component.analyticsUseCase().processInstallReferrer(this)
        component.notificationUpdateService().setupNotificationChannels()
        component.initializeDevicePrivacySettingsObserverUseCase().invoke()
        component.initializeProfileCloudUseCase().invoke()
        // On each emission the current consent is read again and only accepted categories are
        // kept. For example, if ANALYTICS is accepted and the rest are not, the loader gets
        // [ANALYTICS]. A null consent gives an empty list.
        component.getPrivacyConsentFlowUseCase().invoke().onEach {
            val accepted = component.getTrackingConsentUseCase().invoke()?.trackingConsentList.orEmpty().filterValues { it.accepted }
            externalTrackingServiceLoader.setTrackingSettings(accepted.keys.toList())
        }.launchIn(GlobalScope)
        applicationResetHandler.startObserving()
        component.initAccountLanguageObserverUseCase().invoke()
    }

    /**
     * Runs once per install: the marker preference is checked first and written only after the
     * deletions.
     */
    private fun googleMapsSDKCrashWorkaround() {
        // there seems to be a problem with the google maps SDK that could result in a crash (not only by the ElriDex app but a lot of apps using the maps SDK)
        // this is a workaround which is considered to fix the problem (by deleting the zoom cache)
        try {
            // The same string is used as the preferences file name and as the marker key.
            val prefs = getSharedPreferences("fixed_google_bug_154855417", Context.MODE_PRIVATE)

            // check if the fix has already been applied
            if (!prefs.contains("fixed_google_bug_154855417")) {
                val zoomFile = File(filesDir, "ZoomTables.data")

                val zoomFile2 = File(filesDir, "SavedClientParameters.data.cs")

                val zoomFile3 =
                    File(filesDir, "DATA_ServerControlledParametersManager.data." + packageName)

                val zoomFile4 = File(
                    filesDir,
                    "DATA_ServerControlledParametersManager.data.v1.$packageName"
                )

                // `delete()` returns false for a file that doesn't exist, and that result is
                // ignored, so missing files don't stop the cleanup.
                zoomFile.delete()
                zoomFile2.delete()
                zoomFile3.delete()
                zoomFile4.delete()

                // to only do this once, save the fact that it is done
                prefs.edit().putBoolean("fixed_google_bug_154855417", true).apply()
            }
        } catch (e: Exception) {
            // If an exception gets here, the marker was never written, so the cleanup is tried
            // again on the next launch.
            ElriDexLogger.error(TAG(), e) { "Google maps SDK crash workaround failed" }
        }
    }

    private fun initLogger() {
        // Marks every crash report with whether the app is running as an instant app.
        FirebaseCrashlytics.getInstance().setCustomKey("InstantApp", InstantApps.isInstantApp(this))

        // Sets `CustomCrashlyticsLogger` as Napier's output, so `ElriDexLogger` calls made after
        // this point go through it.
        Napier.base(CustomCrashlyticsLogger())
    }

    /**
     * 648000 seconds is 648000 / 3600 = 180 hours, which sets how often Q42Stats syncs.
     */
    private fun initQ42Stats() {
        // Create a config which points to the correct api with project tokens
        val config = Q42StatsConfig(
            projectToken = getString(R.string.q42stats_projectToken),
            serverUrl = getString(R.string.q42stats_apiUrl),
            syncTimeInSeconds = 648000L
        )

        Q42Stats(config).apply {
            // Runs in the background with the application context, so it does not hold on to any
            // activity.
            runAsync(applicationContext)
        }
    }

    private fun setStrictMode(enable: Boolean) {}

    /**
     * Runs before `onCreate`. SplitCompat makes installed feature split code loadable, and it is
     * skipped for instant apps. Errors are logged and not rethrown, so startup continues.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        try {
            if (!InstantApps.isInstantApp(this)) {
                SplitCompat.install(this)
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Failed to check for instant app or call splitcompat.install" }
        }
    }

    /**
     * The registry is keyed by class. The injector is created by reflection through its public
     * no-arg constructor, which throws `NoSuchMethodException` if there isn't one, and that error
     * is not caught here.
     */
    private fun addModuleInjector(injectorClass: Class<out ModuleInjector>) {
        if (isAlreadyInjected(injectorClass)) return

        val moduleInjector = injectorClass.getConstructor().newInstance()
        moduleInjector.inject(this)
        registerModule(injectorClass, moduleInjector)
    }

    companion object
}
