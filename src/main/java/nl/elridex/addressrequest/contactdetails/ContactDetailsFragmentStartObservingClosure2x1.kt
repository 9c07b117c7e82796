/*
 * Callback that, when invoked, casts its receiver to ContactDetailsFragment and deletes the
 * contact.
 */
package nl.elridex.addressrequest.contactdetails


internal class ContactDetailsFragmentStartObservingClosure2x1(private val receiver: Any?) :
    () -> Unit {
    override fun invoke() {
        (this.receiver as ContactDetailsFragment).deleteContact()
    }
}
