/*
 * Two actions to choose between once a login succeeds; the enum carries no data or behaviour.
 */
package nl.elridex.features.profile.accountnavigation;

public enum ActionOnSuccessfulLogin {
    MyProfile,
    MyMailActivation
}
