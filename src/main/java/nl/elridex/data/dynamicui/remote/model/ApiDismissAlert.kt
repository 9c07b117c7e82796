package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Defines whether an alert should be shown to the user when dismissing the screen.
 */
@JsonClass(generateAdapter = true)
public sealed class ApiDismissAlert : Serializable {
  /**
   * Alert with a title, optional description and dismiss/continue buttons.
   */
  @JsonClass(generateAdapter = true)
  public data class ApiAlertModel(
      val title: String,
      val description: String?,
      val dismissButtonTitle: String,
      val continueButtonTitle: String,
  ) : ApiDismissAlert()

  /**
   * Does nothing
   */
  @JsonClass(generateAdapter = true)
  public data class ApiNone(
      val fakeField: Boolean? = null,
  ) : ApiDismissAlert()

  /**
   * Dismiss alert is unknown.
   */
  public object ApiUnknownDismissAlert : ApiDismissAlert()
}
