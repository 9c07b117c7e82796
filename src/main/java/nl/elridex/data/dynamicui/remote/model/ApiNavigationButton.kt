package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Navigation buttons define what navigation should happen on screen
 */
@JsonClass(generateAdapter = true)
sealed class ApiNavigationButton : Serializable {
  @JsonClass(generateAdapter = true)
  data class ApiPop(
    /**
     * Screen to pop
     */
    val screen: ApiScreen,

    /**
     * Screen reference
     */
    val reference: ApiScreenReference? = null
  ) : ApiNavigationButton()

  /**
   * Omitted style and iconStyle fall back to Auto and Close; an explicit JSON null gives null
   * instead.
   */
  @JsonClass(generateAdapter = true)
  data class ApiDismiss(
    val title: String?,

    /**
     * Style of the dismiss button
     */
    val style: ApiDismissScreenStyle? = ApiDismissScreenStyle.Auto,

    /**
     * Style of the icon
     */
    val iconStyle: ApiIconStyle? = ApiIconStyle.Close,
  ) : ApiNavigationButton()

  @Suppress("EnumEntryName")
  @JsonClass(generateAdapter = false)
  enum class ApiIconStyle {
    Back,
    Close
  }

  /**
   * The field exists only so this data class has a constructor parameter.
   */
  @JsonClass(generateAdapter = true)
  data class ApiAuto(val fakeField: Boolean? = null) : ApiNavigationButton()

  /**
   * Produced for any unrecognised "type", so new server types do not fail parsing.
   */
  object ApiUnknownNavigationButton : ApiNavigationButton()
}
