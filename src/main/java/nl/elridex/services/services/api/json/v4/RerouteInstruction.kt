/*
 * A serializable model holding one optional reroute option.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class RerouteInstruction(
    val option: RerouteInstructionOption?,
) : Serializable
