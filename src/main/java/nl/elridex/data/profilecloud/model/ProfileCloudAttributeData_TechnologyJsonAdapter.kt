/*
 * Reads and writes Technology JSON, where device_os is optional through its default, app_language
 * and app_version are required, and no field may be JSON null. fromJson records in mask0 whether
 * the defaulted parameter was supplied. It then calls the constructor directly when everything was
 * given, or otherwise uses the reflective constructor that fills defaults. That looked-up
 * constructor is cached in constructorRef.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProfileCloudAttributeData_TechnologyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudAttributeData.Technology>() {
    /**
     * Positions 0, 1 and 2 are the selectName results handled in fromJson, so any reordering must
     * be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_os", "app_language", "app_version")

    /**
     * One String adapter serves all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(), "device_os"
        )

    @Volatile
    private var constructorRef: Constructor<ProfileCloudAttributeData.Technology>? = null

    override fun fromJson(reader: JsonReader): ProfileCloudAttributeData.Technology {
        var device_os: String? = null
        var app_language: String? = null
        var app_version: String? = null
        // All bits start set, meaning defaults apply; bit 0 stands for device_os, the only
        // parameter with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     device_os =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("device_os", "device_os", reader)
                    // Clear bit 0: device_os was given, so its default is not needed
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    app_language =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("app_language", "app_language", reader)
                }
                2 -> {
                    app_version =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("app_version", "app_version", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"device_os":"android","app_language":"nl","app_version":"1"} leaves mask0 at
        // 0xfffffffe and takes this path, where device_os!! holds because bit 0 is cleared only
        // after device_os is assigned. Without device_os, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProfileCloudAttributeData.Technology(
                device_os = device_os!!,
                app_language = app_language ?: throw Util.missingProperty("app_language", "app_language", reader),
                app_version = app_version ?: throw Util.missingProperty("app_version", "app_version", reader)) 
        } else {
            // The extra int and marker parameters select Kotlin's default-argument constructor.
            // Because bit 0 of mask0 is still set, that constructor substitutes DEVICE_OS for the
            // device_os argument, which is null here; the marker itself is passed as null.
            val localConstructor: Constructor<ProfileCloudAttributeData.Technology> = this.constructorRef ?:
                ProfileCloudAttributeData.Technology::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                device_os,
                app_language ?: throw Util.missingProperty("app_language", "app_language", reader),
                app_version ?: throw Util.missingProperty("app_version", "app_version", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three fields in declaration order, including device_os even when it equals the
     * default.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileCloudAttributeData.Technology?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_os")
        stringAdapter.toJson(writer, value_.device_os)
        writer.name("app_language")
        stringAdapter.toJson(writer, value_.app_language)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.app_version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudAttributeData.Technology)"
}
