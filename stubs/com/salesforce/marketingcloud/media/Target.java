// Stand-in for a piece of the marketing-cloud SDK's image loader (the SDK is not served by any registry).
package com.salesforce.marketingcloud.media;

/** The object an image is delivered to. */
public final class Target<T> {
    private final T target;

    public Target(T target) {
        this.target = target;
    }

    public T get() {
        return target;
    }
}
