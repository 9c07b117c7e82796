/*
 * Provides the app's LorroviaService as a LorroviaServiceImpl built from the context given when
 * the module is created, plus the injected authentication service and Adobe API.
 */
package nl.elridex.lorrovia.di

import android.content.Context
import nl.elridex.app.tracking.adobe.AdobeApi
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.lorrovia.services.LorroviaServiceImpl

class LorroviaServiceModule(private val context: Context) {
    fun provideLorroviaServiceImpl(
        authenticationService: AuthenticationService,
        adobeApi: AdobeApi,
    ): LorroviaService {
        return LorroviaServiceImpl(context, authenticationService, adobeApi)
    }
}
