/*
 * Defines a fixed set of named web link targets, such as account settings and legal pages.
 */
package nl.elridex.services.services.api.json

enum class ElriDexWebLink {
    Account,
    ChangeName,
    ChangeHomeAddress,
    ChangeEmail,
    ChangePassword,
    ManageEmailAddresses,
    ChangeMobilePhoneNumber,
    InternationalParcel,
    InternationalLetter,
    PrivacyStatement,
    TermsAndConditionsConsumer,
    RefundForm,
    StampRates,
}
