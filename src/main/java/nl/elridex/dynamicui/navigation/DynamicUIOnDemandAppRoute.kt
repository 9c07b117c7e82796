/*
 * Each entry gives LocalRoute its path, plus a suspending installer that takes the
 * SplitInstallLoader and calls that module's install method. The installer's result is typed only
 * as Any?.
 */
package nl.elridex.dynamicui.navigation

import nl.elridex.app.SplitInstallLoader

/**
 * Each route pairs a local path with the split module that must be installed before it can open.
 */
enum class DynamicUIOnDemandAppRoute(
    override val path: String,
    val downloadModule: suspend (SplitInstallLoader) -> Any?,
) : LocalRoute {
    AddressRequestLanding("api/AddressRequest/Landing", { it.installAddressRequestModule() }),
    PakketGame("api/screen/pakketgame", { it.installPakketGameModule() }),
}
