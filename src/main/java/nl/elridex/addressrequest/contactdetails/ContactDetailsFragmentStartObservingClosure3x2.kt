/*
 * Callback that, when invoked, casts its receiver to ContactDetailsFragment and shares the
 * contact.
 */
package nl.elridex.addressrequest.contactdetails


internal class ContactDetailsFragmentStartObservingClosure3x2(private val receiver: Any?) :
    () -> Unit {
    override fun invoke() {
        (this.receiver as ContactDetailsFragment).shareContact()
    }
}
