/*
 * Adds an in-memory JCA provider named AndroidKeyStore, with a KeyStore and an AES KeyGenerator
 * that share one map of keys. The generator draws a real AES key from SunJCE and files it under
 * the spec's keystore alias, where the KeyStore then finds it by that alias. install must run
 * before anything asks for the AndroidKeyStore provider. Nothing is written to disk, so keys last
 * only as long as the JVM.
 */
package nl.elridex.data

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The JVM has no Android keystore, which EncryptedSharedPreferences keeps its master key in: this
 * provider of the same name holds AES keys in memory for the test run.
 */
object FakeAndroidKeyStore {
    /**
     * The only key storage, shared by the KeyStore and the generator; the map is synchronized
     * because both may be reached from different threads.
     */
    private val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())

    fun install() {
        // Checking by name means a second call to install adds nothing.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test keystore") {
                init {
                    // JCA creates these classes by reflection from their names, so they need
                    // public no-argument constructors; that is why they are nested classes and not
                    // inner ones.
                    put("KeyStore.AndroidKeyStore", KeyStoreImpl::class.java.name)
                    put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
                }
            })
        }
    }

    class KeyStoreImpl : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Gives the current time on every call; no creation time is kept.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Keys passed as raw bytes are dropped.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The keys are copied to a list first, so the enumeration never walks the live
         * synchronized map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, so a KeyStore.load(null) call succeeds with the map as it is.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * Any other spec type fails here with a ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // Uses the spec's size when it is positive and 256 otherwise. For example, a spec of
            // 128 gives a 128-bit key, and a spec with no size gives 256.
            generator.init(spec?.keySize?.takeIf { it > 0 } ?: 256)
            // The key is kept only when init was given a spec; after the spec-less init overloads,
            // the key is returned but never stored.
            return generator.generateKey().also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }
}
