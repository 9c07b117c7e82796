/*
 * Reads and writes the ApiAction hierarchy by using the object's type field to pick the matching
 * subtype adapter. All the work is done by one adapter built at construction from Moshi's
 * PolymorphicJsonAdapterFactory, and this class passes both directions to it.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction>()  {
  /**
   * Each withSubtype pairs a subclass with its type label. Most labels are the class name without
   * the Api prefix, but ApiAppAction uses App and ApiPresentScreenRemote uses PresentScreen, while
   * ApiReplaceScreenRemote keeps Remote. An unlisted label decodes to ApiUnknownAction instead of
   * throwing. Example: {"type":"Copy"} is read by the ApiCopy adapter, while {"type":"Foo"} yields
   * ApiUnknownAction.
   */
  private val runtimeAdapter: JsonAdapter<ApiAction> =
      PolymorphicJsonAdapterFactory.of<ApiAction>(ApiAction::class.java, "type").withSubtype(ApiAction.ApiAddToCalendar::class.java, "AddToCalendar").withSubtype(ApiAction.ApiAppAction::class.java, "App").withSubtype(ApiAction.ApiCommand::class.java, "Command").withSubtype(ApiAction.ApiCompleteFlow::class.java, "CompleteFlow").withSubtype(ApiAction.ApiCopy::class.java, "Copy").withSubtype(ApiAction.ApiDismissScreen::class.java, "DismissScreen").withSubtype(ApiAction.ApiEmpty::class.java, "Empty").withSubtype(ApiAction.ApiLogin::class.java, "Login").withSubtype(ApiAction.ApiLogout::class.java, "Logout").withSubtype(ApiAction.ApiOpenMaps::class.java, "OpenMaps").withSubtype(ApiAction.ApiOpenWeb::class.java, "OpenWeb").withSubtype(ApiAction.ApiPresentActions::class.java, "PresentActions").withSubtype(ApiAction.ApiPresentAlert::class.java, "PresentAlert").withSubtype(ApiAction.ApiPresentChat::class.java, "PresentChat").withSubtype(ApiAction.ApiPresentPager::class.java, "PresentPager").withSubtype(ApiAction.ApiPresentPreview::class.java, "PresentPreview").withSubtype(ApiAction.ApiPresentScreenEmbedded::class.java, "PresentScreenEmbedded").withSubtype(ApiAction.ApiPresentScreenRemote::class.java, "PresentScreen").withSubtype(ApiAction.ApiQualtricsPresentSurvey::class.java, "QualtricsPresentSurvey").withSubtype(ApiAction.ApiRefreshScreen::class.java, "RefreshScreen").withSubtype(ApiAction.ApiReplaceScreenEmbedded::class.java, "ReplaceScreenEmbedded").withSubtype(ApiAction.ApiReplaceScreenRemote::class.java, "ReplaceScreenRemote").withSubtype(ApiAction.ApiScanBarcode::class.java, "ScanBarcode").withSubtype(ApiAction.ApiSelectTab::class.java, "SelectTab").withSubtype(ApiAction.ApiSetDebugOptions::class.java, "SetDebugOptions").withSubtype(ApiAction.ApiSetValues::class.java, "SetValues").withSubtype(ApiAction.ApiShare::class.java, "Share").withSubtype(ApiAction.ApiSubmit::class.java, "Submit").withSubtype(ApiAction.ApiSwitchCountry::class.java, "SwitchCountry").withSubtype(ApiAction.ApiSwitchLanguage::class.java, "SwitchLanguage").withSubtype(ApiAction.ApiToggleEditMode::class.java, "ToggleEditMode").withSubtype(ApiAction.ApiTriggerSideEffects::class.java, "TriggerSideEffects").withDefaultValue(ApiAction.ApiUnknownAction).create(ApiAction::class.java, emptySet(), moshi) as JsonAdapter<ApiAction>

  override fun fromJson(reader: JsonReader): ApiAction? = runtimeAdapter.fromJson(reader)

  /**
   * Writing picks the label from the value's runtime class and writes it as the type field.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
