// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core), which no registry serves here: only the members this app calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
