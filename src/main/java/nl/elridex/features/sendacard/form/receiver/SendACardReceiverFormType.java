/*
 * Two receiver form types, street address and PO box, each holding the string resource ID of its
 * display title.
 */
package nl.elridex.features.sendacard.form.receiver;

import nl.tpp.mobile.android.features.R;

public enum SendACardReceiverFormType {
    Address(R.string.address_type),
    POBox(R.string.po_box_type);

    private final int title;

    SendACardReceiverFormType(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return this.title;
    }
}
