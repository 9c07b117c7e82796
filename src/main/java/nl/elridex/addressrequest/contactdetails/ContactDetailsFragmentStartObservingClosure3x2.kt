package nl.elridex.addressrequest.contactdetails

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument function reference to shareContact, bound to the receiver; invoke fails with a
 * cast error for any other receiver type.
 */
internal class ContactDetailsFragmentStartObservingClosure3x2(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ContactDetailsFragment::class.java,
        "shareContact",
        "shareContact()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as ContactDetailsFragment).shareContact()
    }
}
