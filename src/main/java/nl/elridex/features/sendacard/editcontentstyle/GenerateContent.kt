/*
 * Runs generateContentImage on the IO dispatcher and suspends the caller until generation and all
 * its status posts finish.
 */
package nl.elridex.features.sendacard.editcontentstyle

import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers

internal suspend inline fun SendACardEditContentStyleViewModel.generateContentOnIo(): Unit = withContext(ElriDexDispatchers.IO) {
    generateContentImage()
}
