/*
 * Pairs a server letter with whether this device marked it read.
 */
package nl.elridex.features.mymail.overview

import nl.elridex.services.services.api.json.v4.LetterJson

data class MyMailOverviewLetter(
    val letterJson: LetterJson,
    val isReadLocally: Boolean
)
