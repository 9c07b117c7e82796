package nl.elridex.coreui.model

/** Where a font option's font file is fetched from. */
data class DomainFontOptionsItemFont(val url: String)
