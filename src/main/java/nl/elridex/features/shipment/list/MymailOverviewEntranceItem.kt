/*
 * Letter items carry a LetterJson, while Loader items are placeholders without data.
 */
package nl.elridex.features.shipment.list

import nl.elridex.services.services.api.json.v4.LetterJson

sealed class MymailOverviewEntranceItem {
    class Loader : MymailOverviewEntranceItem()

    class Letter(val letterJson: LetterJson) : MymailOverviewEntranceItem()
}
