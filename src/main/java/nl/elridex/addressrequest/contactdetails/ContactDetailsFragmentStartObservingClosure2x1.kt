package nl.elridex.addressrequest.contactdetails

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument function reference to deleteContact, bound to the receiver given here; the
 * receiver must be a ContactDetailsFragment.
 */
internal class ContactDetailsFragmentStartObservingClosure2x1(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ContactDetailsFragment::class.java,
        "deleteContact",
        "deleteContact()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as ContactDetailsFragment).deleteContact()
    }
}
