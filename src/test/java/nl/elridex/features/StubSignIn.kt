/*
 * Signs in through an authorization-code flow with a PKCE verifier at the StubIdentity server,
 * stores the tokens with the app's own TokenManagerImplementation and returns the access token.
 * awaitMain lets tests poll a condition while they run the Robolectric main looper in steps.
 */
package nl.elridex.features

import android.content.Context
import android.net.Uri
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.services.services.auth.TokenManagerImplementation
import nl.elridex.stubserver.StubIdentity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Signs in at the stand-in identity server on 8080 and stores the tokens as the app does; returns the access token. */
internal fun signInAtStub(context: Context): String {
    val base = "http://127.0.0.1:8080/"
    // Redirects are not followed, so the authorize response's Location header, which carries the
    // code, can be read directly.
    val http = OkHttpClient.Builder().followRedirects(false).build()
    // A 43-character verifier, the shortest PKCE allows; StubIdentity.challengeOf gives its S256
    // challenge for the authorize request.
    val verifier = "v".repeat(43)
    val redirect = "elridex://login"
    val authorize = "${base}identity/nl/connect/authorize?client_id=elridex-app-nl&response_type=code&scope=openid" +
        "&redirect_uri=$redirect&code_challenge=${StubIdentity.challengeOf(verifier)}&code_challenge_method=S256"
    // The !! stops the sign-in at once if the redirect carries no code query parameter.
    val code = Uri.parse(http.newCall(Request.Builder().url(authorize).build()).execute().header("Location"))
        .getQueryParameter("code")!!
    // The token request repeats the client id and redirect uri and adds the code and the original
    // verifier.
    val form = FormBody.Builder().add("client_id", "elridex-app-nl").add("grant_type", "authorization_code")
        .add("code", code).add("redirect_uri", redirect).add("code_verifier", verifier).build()
    // The response body is parsed as JSON; getString and getLong below throw if a field is
    // missing.
    val tokens = JSONObject(http.newCall(Request.Builder().url("${base}identity/nl/connect/token").post(form).build()).execute().body!!.string())
    runBlocking {
        TokenManagerImplementation(context, ElriDexMoshiFactory.create()).apply {
            storeRefreshToken(tokens.getString("refresh_token"))
            // expires_in is passed as seconds, to match storeAccessToken's expiresInSeconds
            // parameter.
            storeAccessToken(tokens.getString("access_token"), tokens.getLong("expires_in"))
        }
    }
    return tokens.getString("access_token")
}

/** Runs the main looper until [done] gives a value (or 10 s pass). */
internal fun <T> awaitMain(done: () -> T?): T {
    // 200 rounds of 50 ms of looper time plus a 25 ms sleep: 10 s of looper time and at least 5 s
    // of wall time before giving up.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The first non-null result returns from awaitMain itself, since repeat's lambda is
        // inline.
        done()?.let { return it }
        Thread.sleep(25)
    }
    error("timed out")
}
