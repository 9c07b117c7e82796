package nl.elridex.addressrequest.contactdetails

import kotlin.jvm.functions.Function0

/**
 * Zero-argument function reference to shareContact, bound to the receiver; invoke fails with a
 * cast error for any other receiver type.
 */
internal class ContactDetailsFragmentStartObservingClosure3x2(private val receiver: Any?) :
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as ContactDetailsFragment).shareContact()
    }
}
