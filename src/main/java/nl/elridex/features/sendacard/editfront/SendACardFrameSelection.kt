/*
 * Bundles one frame with its selected state and the width and height that give its cell's aspect
 * ratio.
 */
package nl.elridex.features.sendacard.editfront

import nl.elridex.services.services.sendacard.SendACardFrame

data class SendACardFrameSelection(
    val sendACardFrame: SendACardFrame,
    val selected: Boolean,
    val frameWidth: Int,
    val frameHeight: Int
)
