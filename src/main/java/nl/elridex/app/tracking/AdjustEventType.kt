/*
 * Lists the Adjust event types for purchases, MyMail and address requests, each with its own fixed
 * id string.
 */
package nl.elridex.app.tracking

enum class AdjustEventType(val id: String) {
    PURCHASE_PHOTOCARD("pqgn36"),
    PURCHASE_SELFIESTAMP("1o7dt4"),
    PURCHASE_STAMPCODE("wq51jk"),
    PURCHASE_PARCEL("soa2i8"),
    MYMAIL_REQUESTED("i37bc6"),
    MYMAIL_CODE_ENTERED("llijmo"),
    ADDRESS_REQUEST_SEND("ahajxp"),
    ADDRESS_REQUEST_VISITED("iwswaa")
}
