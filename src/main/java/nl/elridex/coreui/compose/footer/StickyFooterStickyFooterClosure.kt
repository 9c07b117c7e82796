package nl.elridex.coreui.compose.footer

// Supplies the message for an unsupported footer type.
internal object StickyFooterStickyFooterClosure : () -> String {
    /**
     * Returned as a fixed message; callers needing other wording must supply their own.
     */
    override fun invoke(): String = "Unknown footer type"
}
