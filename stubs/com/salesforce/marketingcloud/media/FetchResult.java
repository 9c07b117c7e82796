// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

import java.util.List;

/** The outcome of a load, for one action or a batch: where the image came from, or why it failed. */
public final class FetchResult {
    final ImageManager manager;
    private final ImageAction action;
    private final List<ImageAction> actions;
    private final RequestHandler.LoadedFrom loadedFrom;
    private final Exception exception;

    FetchResult(ImageManager manager, ImageAction action, List<ImageAction> actions, RequestHandler.LoadedFrom loadedFrom, Exception exception) {
        this.manager = manager;
        this.action = action;
        this.actions = actions;
        this.loadedFrom = loadedFrom;
        this.exception = exception;
    }

    public ImageAction getAction() {
        return action;
    }

    public List<ImageAction> getActions() {
        return actions;
    }

    public RequestHandler.LoadedFrom getLoadedFrom() {
        return loadedFrom;
    }

    public Exception getException() {
        return exception;
    }
}
