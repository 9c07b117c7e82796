/*
 * Models the errors the dynamic UI can show. Each one pairs a screen title and a retry flag with
 * title and message text taken from an ErrorMessages bundle when it is constructed. Because the
 * type is sealed, a when over it can be exhaustive. canRetry defaults to true for network and JSON
 * errors, and to false for unsupported screen type, login and logout failures. Generic and
 * duplicate-id errors must state it.
 */
package nl.elridex.dynamicui.core

sealed class DynamicUIError {

    abstract val canRetry: Boolean

    abstract val title: String?

    abstract val message: String
    abstract val screenTitle: String?

    data class GenericError(
        override val screenTitle: String?,
        override val canRetry: Boolean,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        // title and message are body properties, so data-class equals, toString and copy ignore
        // them, and copy recomputes them from errorMessages.
        override val title: String = errorMessages.genericTitle
        override val message: String = errorMessages.genericText
    }

    data class NetworkError(
        override val screenTitle: String?,
        override val canRetry: Boolean = true,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String = errorMessages.networkTitle
        override val message: String = errorMessages.networkText
    }

    data class JsonError(
        override val screenTitle: String?,
        override val canRetry: Boolean = true,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String = errorMessages.jsonTitle
        override val message: String = errorMessages.jsonText
    }

    data class DuplicateIdsError(
        override val screenTitle: String?,
        override val canRetry: Boolean,
        val errorMessages: ErrorMessages,
        private val ids: List<String>,
    ) : DynamicUIError() {
        /**
         * This is always null, because the setter is private and nothing in the class assigns it,
         * so alerts built from this error carry no title.
         */
        override var title: String? = null
            private set
        override val message: String = buildMessage()

        private fun buildMessage() = errorMessages.duplicateIdsMessage
    }

    data class UnsupportedScreenTypeError(
        override val screenTitle: String?,
        override val canRetry: Boolean = false,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String = errorMessages.unsupportedScreenTypeTitle
        override val message: String = errorMessages.unsupportedScreenTypeText
    }

    data class LoginFailedError(
        override val screenTitle: String?,
        override val canRetry: Boolean = false,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        /**
         * The title stays null, as in DuplicateIdsError, so only the message identifies the login
         * failure.
         */
        override var title: String? = null
            private set
        override val message: String = errorMessages.loginMessage
    }

    data class LogoutFailedError(
        override val screenTitle: String?,
        override val canRetry: Boolean = false,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override var title: String? = null
            private set
        override val message: String = errorMessages.logoutMessage
    }
}
