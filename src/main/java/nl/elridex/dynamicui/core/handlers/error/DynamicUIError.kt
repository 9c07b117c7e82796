/*
 * Models the errors a dynamic UI screen can show as a sealed hierarchy, each with a screen title,
 * a title, a message and a retry flag. Each subtype takes its title and message from its own
 * fields in ErrorMessages, computed once at construction, so a caller only picks the error kind
 * and the texts follow. Login, logout and duplicate-id errors have no title at all. The retry
 * defaults differ by kind: network and JSON errors are retryable, while unsupported screen types
 * and login or logout failures are not. Generic and duplicate-id errors have no default, so the
 * caller must decide.
 */
package nl.elridex.dynamicui.core.handlers.error

sealed class DynamicUIError {
    abstract val screenTitle: String?
    abstract val title: String?
    abstract val message: String?
    abstract val canRetry: Boolean

    data class GenericError(
        override val screenTitle: String?,
        override val canRetry: Boolean,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        /**
         * These are declared in the body, so they are left out of the generated equals, hashCode
         * and copy; two GenericErrors compare by screenTitle, canRetry and errorMessages only.
         */
        override val title: String? = errorMessages.genericTitle
        override val message: String? = errorMessages.genericText
    }

    data class NetworkError(
        override val screenTitle: String?,
        override val canRetry: Boolean = true,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String? = errorMessages.networkTitle
        override val message: String? = errorMessages.networkText
    }

    data class JsonError(
        override val screenTitle: String?,
        override val canRetry: Boolean = true,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String? = errorMessages.jsonTitle
        override val message: String? = errorMessages.jsonText
    }

    data class UnsupportedScreenTypeError(
        override val screenTitle: String?,
        override val canRetry: Boolean = false,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String? = errorMessages.unsupportedScreenTypeTitle
        override val message: String? = errorMessages.unsupportedScreenTypeText
    }

    data class LoginFailedError(
        override val screenTitle: String?,
        override val canRetry: Boolean = false,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String? = null
        override val message: String? = errorMessages.loginMessage
    }

    data class LogoutFailedError(
        override val screenTitle: String?,
        override val canRetry: Boolean = false,
        val errorMessages: ErrorMessages,
    ) : DynamicUIError() {
        override val title: String? = null
        override val message: String? = errorMessages.logoutMessage
    }

    data class DuplicateIdsError(
        override val screenTitle: String?,
        override val canRetry: Boolean,
        val errorMessages: ErrorMessages,
        val ids: List<String>,
    ) : DynamicUIError() {
        override val title: String? = null
        override val message: String? = buildMessage()

        private fun buildMessage(): String? = errorMessages.duplicateIdsMessage
    }
}
