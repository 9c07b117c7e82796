/*
 * Handles the Marketing Cloud push module's ready callback. It only logs the module's reported
 * state at debug level, tagged by the owning MarketingCloud object, and changes nothing.
 */
package nl.elridex.app

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

internal class MarketingCloudOnInitializationSuccessfulClosure1x1(
    private val cloud: MarketingCloud
) : PushModuleReadyListener {

    override fun ready(module: PushModuleInterface) {
        ElriDexLogger.debug(cloud.TAG()) { "Marketing cloud debug: SDK state: ${module.state}" }
    }
}
