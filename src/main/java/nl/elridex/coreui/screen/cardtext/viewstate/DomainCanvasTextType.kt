package nl.elridex.coreui.screen.cardtext.viewstate

/** The card the text is written on: a normal card (drawn with a cut-out) or a postcard. */
enum class DomainCanvasTextType { Normal, Post }
