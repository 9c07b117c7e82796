/*
 * Base for fragments hosted by a NavigationActivity, adding injected authentication and user
 * services and a typed accessor for the host. onCreate rejects any other host after BaseFragment's
 * own check.
 */
package nl.elridex.app.fragment

import android.os.Bundle

import javax.inject.Inject

import nl.elridex.app.activity.NavigationActivity
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.user.UserService

/**
 * A base-fragment that has an activity and user.
 */
abstract class NavigationFragment : BaseFragment() {

    @Inject lateinit var authenticationService: AuthenticationService
    @Inject lateinit var userService: UserService

    /**
     * The cast relies on the host check in onCreate.
     */
    val navigationActivity get() = activity as NavigationActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity !is NavigationActivity) {
            throw RuntimeException("All NavigationFragments need a NavigationActivity as their parent.")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
