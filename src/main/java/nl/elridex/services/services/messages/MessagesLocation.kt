/*
 * The four places by which a message can be filtered for showing.
 */
package nl.elridex.services.services.messages

enum class MessagesLocation {
    Account,
    TrackAndTrace,
    Send,
    MyMail,
}
