/*
 * Builds the cookie screens' view models from the app component and checks stored consent through
 * the consent use case. Accepting in CookieConsentViewModel must mark every category accepted. In
 * the second test, the country is switched to BE, everything is accepted and the settings screen
 * is opened through FeatureModule's intent. There, turning analytics off must clear only analytics
 * and leave ads accepted.
 */
package nl.elridex.tracking

import kotlinx.coroutines.runBlocking
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.tracking.cookieconsent.CookieConsentViewModel
import nl.elridex.tracking.cookieconsent.ui.CookieConsentAction
import nl.elridex.tracking.settings.CookieSettingsActivity
import nl.elridex.tracking.settings.ui.CookieSettingsAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The cookie screens' view models on the tracking service and consent use cases the app component gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class CookieConsentTest {
    private val app = RuntimeEnvironment.getApplication() as ElriDexApplication
    private val component = app.provideAppComponent()

    /**
     * Null when no consent list is stored or the list lacks the category, so assertions can tell a
     * missing entry from a refusal.
     */
    private fun stored(category: TrackingConsentCategory) =
        component.getTrackingConsentUseCase()()?.trackingConsentList?.get(category)?.accepted

    @Test
    fun `accepting cookie consent stores every category as accepted`() {
        val viewModel = CookieConsentViewModel(
            component.trackingService(),
            CookieConsentViewModel.Companion.ConsentViewModelMessages.buildWith(app, Country.NL),
        )

        viewModel.onAction(CookieConsentAction.Accept)
        // Runs work queued on the main looper before the stored consent is read.
        ShadowLooper.idleMainLooper()

        TrackingConsentCategory.values().forEach { assertEquals(it.name, true, stored(it)) }
    }

    @Test
    fun `toggling analytics off in cookie settings removes analytics consent`() {
        component.updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.BE))
        // Everything starts accepted, so the toggle has something to remove, and ads staying true
        // shows that only analytics changed.
        runBlocking { component.trackingService().acceptAll() }
        val intent = FeatureModule.TrackingSettings(app, isPartOfOnboardingFlow = false).get()
        val activity = Robolectric.buildActivity(CookieSettingsActivity::class.java, intent).setup().get()

        activity.viewModel.onAction(CookieSettingsAction.Toggle(CookieSettingsAction.Toggle.ToggleType.Analytics, false))

        // Up to 100 rounds of idling the main looper and sleeping 20 ms until analytics reads
        // false. The loop never fails by itself; the assertion after it does.
        repeat(100) { if (stored(TrackingConsentCategory.ANALYTICS) != false) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(false, stored(TrackingConsentCategory.ANALYTICS))
        assertEquals(true, stored(TrackingConsentCategory.ADS))
    }
}
