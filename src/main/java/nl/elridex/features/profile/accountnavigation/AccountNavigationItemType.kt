/*
 * Navigation row kinds. LoginPromo and Header get their own layouts, and the rest share one.
 */
package nl.elridex.features.profile.accountnavigation

internal enum class AccountNavigationItemType(var withSeparatorTop: Boolean = false) {
    AddressRequest,
    Login,
    Logout,
    MyMail,
    MyProfile,
    OrderOverview,
    PushNotifications,
    LoginPromo,
    Header,
    DeliveryPreferences
}
