// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

/** The outcome of an action whose callback is told directly, as a prefetch. */
public final class ActionResult {
    final ImageManager manager;
    final ImageAction action;
    private final Exception exception;

    ActionResult(ImageManager manager, ImageAction action, Exception exception) {
        this.manager = manager;
        this.action = action;
        this.exception = exception;
    }

    public boolean hasException() {
        return exception != null;
    }

    public Exception getException() {
        return exception;
    }
}
