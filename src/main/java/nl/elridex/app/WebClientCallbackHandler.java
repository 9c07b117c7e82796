/*
 * Callback contract for page start, page finish and failed loads, receiving the request and its
 * error.
 */
package nl.elridex.app;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public interface WebClientCallbackHandler {
    void onPageFinished();

    void onPageStarted();

    void onReceivedError(WebResourceRequest request, WebResourceError error);
}
