/*
 * Reads and writes AuthenticationState as a JSON object with the keys nonce, state and
 * codeVerifier, using one String adapter for all three. fromJson tracks the keys it has read in a
 * bit mask. If all three were read, it calls the primary constructor. Otherwise it calls the
 * cached defaults constructor, so missing keys get fresh random values. codeChallenge is never
 * written; it is recomputed from codeVerifier whenever an instance is rebuilt.
 */
package nl.elridex.domain.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthenticationStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nonce", "state", "codeVerifier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nonce")

    /**
     * Looked up on first need and then reused; volatile so other threads see the stored reference,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthenticationState>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AuthenticationState").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticationState {
        var nonce1: String? = null
        var state1: String? = null
        var codeVerifier1: String? = null
        // Starts with every bit set, and reading a field clears its bit (nonce bit 0, state bit 1,
        // codeVerifier bit 2); a repeated key only overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to the default.
                    nonce1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce",
                        "nonce", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    state1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    codeVerifier1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeVerifier", "codeVerifier",
                        reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is the full mask with its low three bits cleared, meaning all three keys were
        // read.
        return if (mask0 == 0xfffffff8.toInt()) {
            // We used a constructor.
            AuthenticationState(
                nonce = nonce1!!,
                state = state1!!,
                codeVerifier = codeVerifier1!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<AuthenticationState> = this.constructorRef ?:
                AuthenticationState::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask0 makes this constructor use that parameter's default; with only
            // nonce read the mask is 0xfffffffe, so state and codeVerifier are generated anew.
            localConstructor.newInstance(
                nonce1,
                state1,
                codeVerifier1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AuthenticationState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("codeVerifier")
        stringAdapter.toJson(writer, value.codeVerifier)
        writer.endObject()
    }
}
