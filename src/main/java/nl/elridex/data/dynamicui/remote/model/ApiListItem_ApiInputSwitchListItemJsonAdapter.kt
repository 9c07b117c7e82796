/*
 * Converts ApiListItem.ApiInputSwitchListItem to and from its JSON object form using Moshi. The
 * constructor looks up one delegate adapter per property type, and fromJson and toJson reuse those
 * adapters on every call. fromJson reads fields in any order into local variables and records in a
 * bit mask which defaulted parameters it has seen. It then builds the object through the ordinary
 * constructor, or through the Kotlin defaults constructor, which it finds by reflection and caches
 * in constructorRef. toJson writes all twelve properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ApiListItem_ApiInputSwitchListItemJsonAdapter : JsonAdapter<ApiListItem.ApiInputSwitchListItem> {
   @Volatile
   private var constructorRef: Constructor<ApiListItem.ApiInputSwitchListItem>? = null

   /**
    * selectName returns a name's index in this list, and both the when branches in fromJson and
    * the mask bits rely on that index, so reordering the names shifts both.
    */
   private val options: Options

   /**
    * Shared by id, inputId and title; the name given as the third argument in the constructor only
    * labels the lookup.
    */
   private val stringAdapter: JsonAdapter<String>

   private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

   private val booleanAdapter: JsonAdapter<Boolean>

   private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?>

   private val nullableStringAdapter: JsonAdapter<String?>

   private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?>

   private val nullableApiIconAdapter: JsonAdapter<ApiIcon?>

   private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription>

   private val nullableApiSwitchComponentStyleAdapter: JsonAdapter<ApiSwitchComponentStyle?>

   public constructor(moshi: Moshi) {

      val options =
		      Options.of("id", "editors", "inputId", "value",
			      "error", "editId", "filterOptions", "onAppear", "title", "icon", "contentDescription", "style")

      this.options = options

      val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

      this.stringAdapter = stringAdapter

      // One List<String> type serves both editors and filterOptions through the same adapter.
      val listOfStringType = Types.newParameterizedType(List::class.java, String::class.java)

      val nullableListOfStringAdapter = moshi.adapter<List<String>?>(listOfStringType, emptySet(), "editors")

      this.nullableListOfStringAdapter = nullableListOfStringAdapter

      // Boolean::class.java is the primitive boolean class, which matches the primitive type used
      // for value in the reflective constructor lookup.
      val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "value")

      this.booleanAdapter = booleanAdapter

      val nullableApiFormErrorAdapter = moshi.adapter<ApiFormError?>(ApiFormError::class.java, emptySet(), "error")

      this.nullableApiFormErrorAdapter = nullableApiFormErrorAdapter

      val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "editId")

      this.nullableStringAdapter = nullableStringAdapter

      val listOfSideEffectType = Types.newParameterizedType(List::class.java, ApiSideEffect::class.java)

      val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(listOfSideEffectType, emptySet(), "onAppear")

      this.nullableListOfApiSideEffectAdapter = nullableListOfApiSideEffectAdapter

      val nullableApiIconAdapter = moshi.adapter<ApiIcon?>(ApiIcon::class.java, emptySet(), "icon")

      this.nullableApiIconAdapter = nullableApiIconAdapter

      val apiContentDescriptionAdapter = moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
		      "contentDescription")

      this.apiContentDescriptionAdapter = apiContentDescriptionAdapter

      val nullableApiSwitchComponentStyleAdapter =
		      moshi.adapter<ApiSwitchComponentStyle?>(ApiSwitchComponentStyle::class.java, emptySet(), "style")

      this.nullableApiSwitchComponentStyleAdapter = nullableApiSwitchComponentStyleAdapter
   }

   public override fun fromJson(reader: JsonReader): ApiListItem.ApiInputSwitchListItem {

      // Each property starts as null, so after the loop a null means the field was absent or, for
      // a nullable field, explicitly null.
      var id: String? = null
      var editors: List<String>? = null
      var inputId: String? = null
      var value: Boolean? = null
      var error: ApiFormError? = null
      var editId: String? = null
      var filterOptions: List<String>? = null
      var onAppear: List<ApiSideEffect>? = null
      var title: String? = null
      var icon: ApiIcon? = null
      var contentDescription: ApiContentDescription? = null
      var style: ApiSwitchComponentStyle? = null
      // All bits start set, and bit i stands for constructor parameter i. Reading a defaulted
      // field clears its bit, and any bit still set asks the defaults constructor to use that
      // parameter's default.
      var mask0 = -1
      reader.beginObject()

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // For a name not in options, selectName returns -1 and leaves the name unread, so
               // both the name and its value must be skipped; unknown fields are ignored.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               id = stringAdapter.fromJson(reader)
               // An explicit JSON null in a required field fails here at once, while an absent
               // field is caught after the loop by missingProperty.
               if (id == null) throw unexpectedNull("id", "id", reader)
            }
            1 -> {
               editors = nullableListOfStringAdapter.fromJson(reader)
               // editors is parameter 1, so this clears bit 1 (0x2). An explicit null also clears
               // it, because a null that is present still counts as given.
               mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
               inputId = stringAdapter.fromJson(reader)
               if (inputId == null) throw unexpectedNull("inputId",
					      "inputId", reader)
            }
            3 -> {
               value = booleanAdapter.fromJson(reader)
               if (value == null) throw unexpectedNull("value__",
					      "value", reader)
            }
            4 -> {
               error = nullableApiFormErrorAdapter.fromJson(reader)
               mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
               editId = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
               filterOptions = nullableListOfStringAdapter.fromJson(reader)
               mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
               onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
               mask0 = mask0 and 0xffffff7f.toInt()
            }
            8 -> {
               title = stringAdapter.fromJson(reader)
               if (title == null) throw unexpectedNull("title","title",
					       reader)
            }
            9 -> {
               icon = nullableApiIconAdapter.fromJson(reader)
               mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
               contentDescription = apiContentDescriptionAdapter.fromJson(reader)
               if (contentDescription == null) throw unexpectedNull("contentDescription", "contentDescription",
					       reader)
            }
            11 -> {
               style = nullableApiSwitchComponentStyleAdapter.fromJson(reader)
               // style clears bit 11 (0x800); across the whole loop the bits that can be cleared
               // are 1, 4, 5, 6, 7, 9 and 11.
               mask0 = mask0 and 0xfffff7ff.toInt()
            }
         }
      }

      reader.endObject()
      // All parameters with default values were present, so the regular constructor can be used
      if (mask0 == -2803) {
         // Reached when mask0 equals -2803: the seven defaulted bits sum to 2 + 16 + 32 + 64 + 128
         // + 512 + 2048 = 2802, and -1 minus 2802 is -2803, so every defaulted field was read.
         // Required fields are still checked, because they are not part of the mask.
         return ApiListItem.ApiInputSwitchListItem(
		 id ?: throw missingProperty("id", "id", reader),
		 editors,
		 inputId ?: throw missingProperty("inputId", "inputId", reader),
		 value ?: throw missingProperty("value__", "value", reader),
		 error, editId, filterOptions, onAppear, title ?: throw
		 missingProperty("title","title", reader),
		 icon, contentDescription ?: throw
		 missingProperty("contentDescription", "contentDescription",
			 reader),
		 style
         )
      }

      else {
         // Otherwise use the synthetic defaults constructor, passing the mask of absent parameters
         var constructor =  this.constructorRef
         // Only the first call on this path performs the reflective lookup; later calls reuse the
         // cached constructor.
         if (constructor == null) {

            // The types must match the defaults constructor exactly: the twelve properties in
            // order, then the Int mask, then the marker type. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val declaredConstructor = ApiListItem.ApiInputSwitchListItem::class.java.getDeclaredConstructor(
		            String::class.java, List::class.java, String::class.java,
		            Boolean::class.javaPrimitiveType, ApiFormError::class.java, String::class.java,
		            List::class.java, List::class.java, String::class.java,
               ApiIcon::class.java,
		            ApiContentDescription::class.java, ApiSwitchComponentStyle::class.java,
		            Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = declaredConstructor

            constructor = declaredConstructor
         }

         // Absent defaulted fields are passed as null, and their set bits in mask0 make the
         // constructor substitute defaults; the trailing null fills the marker slot. An absent
         // required field, such as title, still throws missingProperty before the call.
         return constructor.newInstance(
            id ?: throw missingProperty("id","id", reader), editors,
            inputId ?: throw missingProperty("inputId",
               "inputId", reader),
            value ?: throw missingProperty("value__", "value", reader),
            error, editId, filterOptions, onAppear,
		        title ?: throw missingProperty("title","title", reader),
            icon,
		        contentDescription ?: throw
               missingProperty("contentDescription", "contentDescription",
		            reader),
		        style,
            mask0,
            null
         )
      }
   }

   public override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiInputSwitchListItem?) {
      // A null item is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe() is how callers allow it.
      if (value_ == null)
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

      // Names are written in the same order as options, and nullable properties are handed to
      // their adapters even when their value is null.
      writer.beginObject()
      writer.name("id")

      stringAdapter.toJson(writer, value_.id)

      writer.name("editors")

		  nullableListOfStringAdapter.toJson(writer, value_.editors)

      writer.name("inputId")

      stringAdapter.toJson(writer, value_.inputId)

      writer.name("value")

      booleanAdapter.toJson(writer, value_.value)

      writer.name("error")

      nullableApiFormErrorAdapter.toJson(writer, value_.error)

      writer.name("editId")

      nullableStringAdapter.toJson(writer, value_.editId)

      writer.name("filterOptions")

      nullableListOfStringAdapter.toJson(writer, value_.filterOptions)

      writer.name("onAppear")

      nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)

      writer.name("title")

      stringAdapter.toJson(writer, value_.title)

      writer.name("icon")

      nullableApiIconAdapter.toJson(writer, value_.icon)

      writer.name("contentDescription")

      apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)

      writer.name("style")

      nullableApiSwitchComponentStyleAdapter.toJson(writer, value_.style)

      writer.endObject()
   }

   /**
    * The capacity of 56 equals the length of the result: 20 + 1 + 34 + 1 characters.
    */
   public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter")
      append("(")
      append("ApiListItem.ApiInputSwitchListItem")
      append(")")
   }
}
