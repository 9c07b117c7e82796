/*
 * Delegated property for the letter list: each assignment, even of an equal list, tells the
 * activity's adapter to redraw every row after the new value is stored.
 */
package nl.elridex.features.mymail.overview

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MailOverviewActivitySpecialInlinedObservableClosure(
    initialValue: List<MyMailOverviewLetter>,
    private val activity: MailOverviewActivity
) : ObservableProperty<List<MyMailOverviewLetter>>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: List<MyMailOverviewLetter>, newValue: List<MyMailOverviewLetter>) {
        activity.adapter.notifyDataSetChanged()
    }
}
