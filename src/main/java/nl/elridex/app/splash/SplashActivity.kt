/*
 * Startup activity that sends the user onward and then closes itself. Instant apps open Home
 * directly. Otherwise the onboarding use case decides whether to run onboarding, which opens Home
 * from its last activity, or to open Home at once. The application locale is then set from the
 * stored language.
 */
package nl.elridex.app.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.common.wrappers.InstantApps
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.domain.model.toLanguageTag
import nl.elridex.domain.usecase.language.GetLanguageUseCase

class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var getLanguageUseCase: GetLanguageUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(SplashModuleInjector::class.java)
        // The splash module injector is registered before this call, so the injected use cases are
        // ready for the rest of onCreate.
        super.onCreate(savedInstanceState)

        installSplashScreen()
        if (InstantApps.isInstantApp(this)) {
            startActivity(FeatureModule.Home(this).get())
            finishActivity()
        } else {
            if (onboardingFlowUseCase.shouldStartOnboardingFlow(this)) {
                // Home is started from the activity handed to the callback, because this activity
                // is finished as soon as the call returns.
                onboardingFlowUseCase.startOnboardingIfRequired(this) { lastActivity ->
                    startActivity(FeatureModule.Home(lastActivity).get())
                }
            } else {
                startActivity(FeatureModule.Home(this).get())
            }

            finishActivity()
        }

        setApplicationLocale()
    }

    private fun finishActivity() {
        finish()
        // Passing zero for both animations closes the splash screen with no visible exit
        // transition.
        overridePendingTransition(0, 0)
    }

    private fun setApplicationLocale() {
        val locales = LocaleListCompat.forLanguageTags(getLanguageUseCase().toLanguageTag())
        AppCompatDelegate.setApplicationLocales(locales)
    }
}
