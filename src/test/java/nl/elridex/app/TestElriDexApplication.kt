package nl.elridex.app

import nl.elridex.data.FakeAndroidKeyStore

/**
 * The app for Robolectric runs of the start (@Config(application)): the JVM has no Android
 * keystore, which the app's encrypted preferences need from its start.
 */
class TestElriDexApplication : ElriDexApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        super.onCreate()
    }
}
