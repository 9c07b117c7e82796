// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core), which no registry serves here: only the members this app calls.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
