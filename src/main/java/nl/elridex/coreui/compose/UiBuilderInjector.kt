package nl.elridex.coreui.compose

import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase

/**
 * Holds the dependencies that compose components need.
 */
data class UiBuilderInjector(
    val actionHandler: (AnyAction) -> Unit,
    val getDebugBuildInfoUseCase: GetDebugBuildInfoUseCase,
    val elriDexImageLoader: ElriDexImageLoader,
    val appInfo: AppInfo,
)
