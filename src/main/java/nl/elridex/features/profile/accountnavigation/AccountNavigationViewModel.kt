/*
 * Runs the account menu's login prompt and MyMail routing as coroutines launched on the view
 * model, each reporting progress through its own RequestStatus LiveData handed to
 * launchSimpleRequest.
 */
package nl.elridex.features.profile.accountnavigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.features.mymail.MyMailService
import nl.elridex.services.services.addressrequest.UnreadService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.LoginPromptResult
import nl.elridex.services.services.user.UserService
import retrofit2.Response

/**
 * The account menu's login and MyMail routing (the MyMail activation intro uses it too): a login
 * that succeeds hands its follow-up action on through loginActionEvent.
 */
class AccountNavigationViewModel(
    private val myMailService: MyMailService,
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val unreadService: UnreadService,
    private val splitInstallLoader: SplitInstallLoader,
) : ElriDexViewModel() {

    /**
     * Status of the login prompt request; it holds Unit because the prompt's only data is the
     * follow-up action in loginActionEvent.
     */
    val loginRequestStatus = MutableLiveData<RequestStatus<Unit>>()
    val loginActionEvent = MutableLiveData<ActionOnSuccessfulLogin>()
    /**
     * Status of working out which MyMail screen to open; its data is the Intent to start.
     */
    val myMailRouteRequestStatus = MutableLiveData<RequestStatus<Intent>>()

    fun login(context: Context, actionOnSuccessfulLogin: ActionOnSuccessfulLogin) {
        launch {
            // An Error prompt result is rethrown inside the block instead of returned, so it
            // leaves through launchSimpleRequest rather than reaching Response.success.
            launchSimpleRequest(loginRequestStatus) {
                when (val result = authenticationService.promptAuthentication(context)) {
                    is LoginPromptResult.Error -> throw result.ex
                    // postValue works from any thread; if two values are posted before the main
                    // thread handles them, only the last is delivered.
                    LoginPromptResult.UserSuccessful -> loginActionEvent.postValue(actionOnSuccessfulLogin)
                    // A cancelled prompt still reaches Response.success, so loginRequestStatus
                    // ends the same way as after a successful login, but no action is posted.
                    LoginPromptResult.UserCancelled -> Unit
                }
                Response.success(Unit)
            }
        }
    }

    fun retrieveMyMailIntent(context: Context) {
        // The context is passed through to gotoMymailBasedOnStatus, which produces the response
        // for myMailRouteRequestStatus.
        launch { launchSimpleRequest(myMailRouteRequestStatus) { myMailService.gotoMymailBasedOnStatus(context) } }
    }
}
