/*
 * Lists the kinds of location. Each kind carries a list icon drawable, a map icon drawable and an
 * integer order value. The companion object holds preset groups of these kinds and an icon
 * chooser.
 */
package nl.elridex.services.services.api.json

import nl.elridex.services.R

enum class LocationType(val icon: Int, val mapIcon: Int, val order: Int) {
    DropOff(R.drawable.icon_drop_point, R.drawable.icon_post_office_shadow, 50),
    HandOutOnly(R.drawable.icon_elridex_automatic, R.drawable.icon_pack_station_shadow, 2),
    LetterBox(R.drawable.icon_mail_box, R.drawable.icon_letter_box_shadow, 52),
    /**
     * LetterPackstation and Packstation share order 1, so the order value alone does not tell them
     * apart.
     */
    LetterPackstation(R.drawable.icon_elridex_automatic, R.drawable.icon_pack_station_shadow, 1),
    Packstation(R.drawable.icon_elridex_automatic, R.drawable.icon_pack_station_shadow, 1),
    PostOffice(R.drawable.icon_drop_point, R.drawable.icon_post_office_shadow, 51),
    /**
     * Unknown has the largest order value, 1000. Its list icon and map icon are the same drawable.
     */
    Unknown(R.drawable.icon_exclamation, R.drawable.icon_exclamation, 1_000);

    companion object {
        /**
         * Both getters build a new array on each access, so changing a returned array does not
         * affect later calls.
         */
        val allButUnknown: Array<LocationType>
            get() = arrayOf(DropOff, HandOutOnly, LetterBox, LetterPackstation, Packstation, PostOffice)

        val defaultLocationFinderTypes: Array<LocationType>
            get() = arrayOf(LetterBox, LetterPackstation, PostOffice)

        /**
         * Returns mapIcon when shadow is true and icon otherwise. Because this extension is
         * declared in the companion object, it is callable only where that scope is imported or in
         * effect.
         */
        fun LocationType.getIcon(shadow: Boolean): Int = if (shadow) mapIcon else icon
    }
}
