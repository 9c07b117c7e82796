/*
 * Chooses the concrete ApiListItem subclass from the string in a JSON object's "type" key and
 * hands reading and writing to that subclass's adapter. All the work goes through one polymorphic
 * adapter built when this adapter is constructed. The two overrides only forward to it, so this
 * class adds no logic of its own. Adding a new item kind means registering it in the subtype
 * chain.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem>() {
    /**
     * Each withSubtype call pairs a subclass with the label expected in "type". For example,
     * {"type":"Banner", ...} is decoded by the adapter that moshi supplies for ApiBannerListItem.
     * Labels must be distinct, and the label match is exact and case-sensitive. A "type" value
     * that matches none of the labels yields the ApiUnknownListItem object instead of an error, so
     * newer item kinds sent by the server do not break a whole list.
     */
    private val runtimeAdapter: JsonAdapter<ApiListItem> =
        PolymorphicJsonAdapterFactory.of(ApiListItem::class.java, "type")
            .withSubtype(ApiListItem.ApiActionBarListItem::class.java, "ActionBar")
            .withSubtype(ApiListItem.ApiActionSwitchListItem::class.java, "ActionSwitch")
            .withSubtype(ApiListItem.ApiAppInfoListItem::class.java, "AppInfo")
            .withSubtype(ApiListItem.ApiBannerListItem::class.java, "Banner")
            .withSubtype(ApiListItem.ApiBarcodeListItem::class.java, "Barcode")
            .withSubtype(ApiListItem.ApiButtonListItem::class.java, "Button")
            .withSubtype(ApiListItem.ApiDefaultListItem::class.java, "Default")
            .withSubtype(ApiListItem.ApiDescriptionListItem::class.java, "DescriptionList")
            .withSubtype(ApiListItem.ApiEmptyListItem::class.java, "Empty")
            .withSubtype(ApiListItem.ApiFeedbackListItem::class.java, "Feedback")
            .withSubtype(ApiListItem.ApiHeadingListItem::class.java, "Heading")
            .withSubtype(ApiListItem.ApiImageListItem::class.java, "Image")
            .withSubtype(ApiListItem.ApiImageViewerListItem::class.java, "ImageViewer")
            .withSubtype(ApiListItem.ApiInputDateListItem::class.java, "InputDate")
            .withSubtype(ApiListItem.ApiInputProductListItem::class.java, "InputProduct")
            .withSubtype(ApiListItem.ApiInputRadioGroupListItem::class.java, "InputRadioGroup")
            .withSubtype(ApiListItem.ApiInputSwitchListItem::class.java, "InputSwitch")
            .withSubtype(ApiListItem.ApiInputTextListItem::class.java, "InputText")
            .withSubtype(ApiListItem.ApiLoaderListItem::class.java, "Loader")
            .withSubtype(ApiListItem.ApiMapListItem::class.java, "Map")
            .withSubtype(ApiListItem.ApiPhaseListItem::class.java, "Phase")
            .withSubtype(ApiListItem.ApiPopularHoursListItem::class.java, "PopularHours")
            .withSubtype(ApiListItem.ApiProfileHeadingListItem::class.java, "ProfileHeading")
            .withSubtype(ApiListItem.ApiPromotionCardListItem::class.java, "PromotionCard")
            .withSubtype(ApiListItem.ApiPromptListItem::class.java, "Prompt")
            .withSubtype(ApiListItem.ApiPushNotificationSwitchListItem::class.java, "PushNotificationSwitch")
            .withSubtype(ApiListItem.ApiSegmentListItem::class.java, "Segment")
            .withSubtype(ApiListItem.ApiShipmentListItem::class.java, "Shipment")
            .withSubtype(ApiListItem.ApiSignatureListItem::class.java, "Signature")
            .withSubtype(ApiListItem.ApiStampCodeListItem::class.java, "StampCode")
            .withSubtype(ApiListItem.ApiTextListItem::class.java, "Text")
            .withSubtype(ApiListItem.ApiTimeframeListItem::class.java, "Timeframe")
            .withSubtype(ApiListItem.ApiTripInformationListItem::class.java, "TripInformation")
            .withDefaultValue(ApiListItem.ApiUnknownListItem)
            .create(ApiListItem::class.java, emptySet(), moshi) as JsonAdapter<ApiListItem>

    /**
     * The label is read first to pick the subtype, and then the entire object is parsed by that
     * subtype's adapter.
     */
    override fun fromJson(reader: JsonReader): ApiListItem? = runtimeAdapter.fromJson(reader)

    /**
     * Writes the "type" label that belongs to the item's class, followed by that subclass's own
     * fields.
     */
    override fun toJson(writer: JsonWriter, item: ApiListItem?) = runtimeAdapter.toJson(writer, item)
}
