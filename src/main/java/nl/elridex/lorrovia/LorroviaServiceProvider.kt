/*
 * Builds a new Dagger component on every call from the supplied dependencies and returns the
 * LorroviaService it provides. The module receives the context, while the authentication service
 * and adobeApi are bound directly on the builder.
 */
package nl.elridex.lorrovia

import nl.elridex.app.lorrovia.LorroviaProviderInterface
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.lorrovia.di.DaggerLorroviaServiceComponent
import nl.elridex.lorrovia.di.LorroviaServiceModule

internal class LorroviaServiceProvider : LorroviaProviderInterface {
    override fun getLorroviaService(dependencies: LorroviaProviderInterface.Dependencies): LorroviaService {
        return DaggerLorroviaServiceComponent.builder()
            .lorroviaServiceModule(LorroviaServiceModule(dependencies.context()))
            .authenticationService(dependencies.authenticationService())
            .adobeApi(dependencies.adobeApi())
            .build()
            .lorroviaService()
    }
}
