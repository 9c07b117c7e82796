/*
 * Wraps an Android LocaleList in a new LocaleConfig through a single static helper.
 */
package nl.elridex.data.dynamicui.local.repository;

import android.app.LocaleConfig;
import android.os.LocaleList;

public abstract class LocaleConfigFactory {
    public static LocaleConfig fromLocaleList(LocaleList list) {
        return new LocaleConfig(list);
    }
}
