/*
 * Converts every network success reply into the domain SuccessResponse tree. toSuccessResponse
 * dispatches on the reply type and maps nested screens, actions, side effects and images through
 * shared mappers. The advertisement, terms-and-conditions and my-mail consent replies go to
 * private per-family overloads, which split them into complete, opt and unknown states. The small
 * toButton and toMoreInfo helpers come in pairs because each family has its own nested button and
 * info types.
 */
package nl.elridex.data.dynamicui.remote.response.mapper

import nl.elridex.data.dynamicui.remote.model.mapper.toAction
import nl.elridex.data.dynamicui.remote.model.mapper.toImage
import nl.elridex.data.dynamicui.remote.model.mapper.toScreen
import nl.elridex.data.dynamicui.remote.model.mapper.toSideEffect
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse
import nl.elridex.data.dynamicui.remote.response.toButton
import nl.elridex.data.dynamicui.remote.response.toDialog
import nl.elridex.domain.model.SuccessResponse

/**
 * Copies title and url verbatim, and is used for both the accept and the decline button of the
 * advertisement opt-in.
 */
fun ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton.toButton(): SuccessResponse.AdvertisementConsentResponse.OptIn.Button =
    SuccessResponse.AdvertisementConsentResponse.OptIn.Button(
        title = title,
        url = url,
    )

fun ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo.toMoreInfo(): SuccessResponse.AdvertisementConsentResponse.OptIn.MoreInfo =
    SuccessResponse.AdvertisementConsentResponse.OptIn.MoreInfo(
        title = title,
        url = url,
    )

/**
 * Counterpart of the advertisement button mapper; the terms opt-in maps only an accept button with
 * it.
 */
fun ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt.ApiButton.toButton(): SuccessResponse.TermsAndConditionsResponse.OptIn.Button =
    SuccessResponse.TermsAndConditionsResponse.OptIn.Button(
        title = title,
        url = url,
    )

fun ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt.ApiMoreInfo.toMoreInfo(): SuccessResponse.TermsAndConditionsResponse.OptIn.MoreInfo =
    SuccessResponse.TermsAndConditionsResponse.OptIn.MoreInfo(
        title = title,
        url = url,
    )

/**
 * Kotlin checks is-branches from top to bottom. An advertisement ApiOpt is therefore caught by its
 * own branch before the general advertisement branch, which then sees only ApiComplete and
 * ApiUnknown. Both paths build the same OptIn.
 */
fun ApiSuccessResponse.toSuccessResponse(): SuccessResponse = when (this) {
    is ApiSuccessResponse.ApiScreenResponse -> {
        SuccessResponse.ScreenResponse(
            screen = screen.toScreen(),
        )
    }

    is ApiSuccessResponse.ApiCommandActionResponse -> {
        SuccessResponse.CommandActionResponse(
            action = action.toAction(),
        )
    }

    is ApiSuccessResponse.ApiCommandSideEffectResponse -> {
        // A null side-effect list stays null and an empty list stays empty, so the two cases
        // remain distinct after mapping.
        SuccessResponse.CommandSideEffectResponse(
            sideEffects = sideEffects?.map { it.toSideEffect() },
        )
    }

    is ApiSuccessResponse.ApiSubmitResponse -> {
        SuccessResponse.SubmitFormResponse(
            action = action.toAction(),
        )
    }

    is ApiSuccessResponse.ApiDeepLinkResponse -> {
        SuccessResponse.DeepLinkResponse(
            action = action.toAction(),
            deeplinkId = deeplinkId,
        )
    }

    is ApiSuccessResponse.ApiDeviceResponse -> {
        // The hashes and identifiers are passed through untouched. The login reply has no
        // accountId, and the privacy reply carries only the two hashes.
        SuccessResponse.DeviceResponse(
            accountHash = accountHash,
            emailHash = emailHash,
            accountId = accountId,
            contactKey = contactKey,
        )
    }

    is ApiSuccessResponse.ApiLoginResponse -> {
        SuccessResponse.LoginResponse(
            accountHash = accountHash,
            emailHash = emailHash,
            contactKey = contactKey,
        )
    }

    is ApiSuccessResponse.ApiPrivacySettingsResponse -> {
        SuccessResponse.PrivacySettingsResponse(
            accountHash = accountHash,
            emailHash = emailHash,
        )
    }

    is ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt -> {
        SuccessResponse.AdvertisementConsentResponse.OptIn(
            image = image.toImage(),
            title = title,
            description = description,
            moreInfo = moreInfo.toMoreInfo(),
            optInText = optInText,
            acceptButton = acceptButton.toButton(),
            declineButton = declineButton.toButton(),
        )
    }

    is ApiSuccessResponse.ApiFileUploadResponse -> {
        // The follow-up action is optional for uploads, and a missing one maps to null.
        SuccessResponse.FileUploadResponse(
            id = id,
            action = action?.toAction(),
        )
    }

    is ApiSuccessResponse.ApiAdvertisementConsentResponse -> toSuccessResponse()

    is ApiSuccessResponse.ApiTermsAndConditionsResponse -> toSuccessResponse()
    is ApiSuccessResponse.ApiMyMailConsentResponse -> toSuccessResponse()
}

/**
 * The public mapper calls this on a smart-cast receiver, so the call resolves to this more
 * specific private overload instead of recursing into the general one. ApiUnknown maps to the
 * Unknown object rather than throwing.
 */
private fun ApiSuccessResponse.ApiAdvertisementConsentResponse.toSuccessResponse(): SuccessResponse.AdvertisementConsentResponse = when (this) {
    is ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete -> SuccessResponse.AdvertisementConsentResponse.Complete(
        type = type,
    )
    is ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt -> SuccessResponse.AdvertisementConsentResponse.OptIn(
        image = image.toImage(),
        title = title,
        description = description,
        moreInfo = moreInfo.toMoreInfo(),
        optInText = optInText,
        acceptButton = acceptButton.toButton(),
        declineButton = declineButton.toButton(),
    )
    is ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiUnknown -> SuccessResponse.AdvertisementConsentResponse.Unknown
}

/**
 * The terms opt-in has no image or decline button. It maps only the more-info entry, title,
 * description and accept button.
 */
private fun ApiSuccessResponse.ApiTermsAndConditionsResponse.toSuccessResponse(): SuccessResponse.TermsAndConditionsResponse = when (this) {
    is ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiComplete -> SuccessResponse.TermsAndConditionsResponse.Complete(
        type = type,
    )
    is ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiOpt -> SuccessResponse.TermsAndConditionsResponse.OptIn(
        moreInfo = moreInfo.toMoreInfo(),
        title = title,
        description = description,
        acceptButton = acceptButton.toButton(),
    )
    is ApiSuccessResponse.ApiTermsAndConditionsResponse.ApiUnknown -> SuccessResponse.TermsAndConditionsResponse.Unknown
}

/**
 * The my-mail opt state is named Opt rather than OptIn. Its info dialog is mapped through
 * toDialog, and an unrecognised reply becomes the Unknown object.
 */
private fun ApiSuccessResponse.ApiMyMailConsentResponse.toSuccessResponse(): SuccessResponse.MyMailConsentResponse = when (this) {
    is ApiSuccessResponse.ApiMyMailConsentResponse.ApiComplete -> SuccessResponse.MyMailConsentResponse.Complete(
        type = type,
    )
    is ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt -> SuccessResponse.MyMailConsentResponse.Opt(
        introduction = introduction,
        infoButtonTitle = infoButtonTitle,
        infoDialog = infoDialog.toDialog(),
        callToActionDescription = callToActionDescription,
        acceptButton = acceptButton.toButton(),
        declineButton = declineButton.toButton(),
    )
    is ApiSuccessResponse.ApiMyMailConsentResponse.ApiUnknown -> SuccessResponse.MyMailConsentResponse.Unknown
}
