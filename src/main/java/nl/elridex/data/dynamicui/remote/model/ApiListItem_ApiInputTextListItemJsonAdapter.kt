/*
 * Converts ApiListItem.ApiInputTextListItem to and from its JSON object form using Moshi. The
 * constructor resolves a delegate adapter for each property type once, and both directions reuse
 * these adapters. fromJson collects the nineteen possible fields into local variables, clearing a
 * bit in a mask for each tracked defaulted field it reads. When every tracked field is present, it
 * calls the ordinary constructor. Otherwise it calls the Kotlin defaults constructor, which is
 * looked up by reflection and cached in constructorRef. toJson writes every property in the option
 * order.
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

public class ApiListItem_ApiInputTextListItemJsonAdapter : JsonAdapter<ApiListItem.ApiInputTextListItem> {
   @Volatile
   private var constructorRef: Constructor<ApiListItem.ApiInputTextListItem>? = null

   /**
    * Each name's index here is both its when branch in fromJson and its constructor parameter
    * position, which is also its mask bit; for example, isFocused is index 18 and uses bit 18.
    */
   private val options: Options

   /**
    * Only id and inputId use this non-null adapter, and each checks for null after reading.
    */
   private val stringAdapter: JsonAdapter<String>

   private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

   /**
    * One nullable adapter serves value, editId, placeholder, persistenceId, defaultValue and hint.
    */
   private val nullableStringAdapter: JsonAdapter<String?>

   private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?>

   /**
    * Looked up with the boxed java.lang.Integer type, so that maxLength can hold null.
    */
   private val nullableIntAdapter: JsonAdapter<Int?>

   private val nullableApiStyledButtonAdapter: JsonAdapter<ApiStyledButton?>

   private val nullableListOfApiInputTransformAdapter: JsonAdapter<List<ApiInputTransform>?>

   private val nullableApiInputTextComponentSizeAdapter: JsonAdapter<ApiInputTextComponentSize?>

   private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?>

   private val nullableApiKeyboardTypeAdapter: JsonAdapter<ApiKeyboardType?>

   private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?>

   /**
    * Used only for isFocused; the constructor lookup below uses the primitive boolean type for
    * this parameter.
    */
   private val booleanAdapter: JsonAdapter<Boolean>

   public constructor(moshi: Moshi) {
      val options =
	      Options.of("id","editors", "inputId", "value", "error",
		      "editId", "placeholder", "persistenceId", "defaultValue", "hint",
		      "maxLength", "button", "transformers", "size", "submitAction",
		      "keyboardType", "filterOptions", "onAppear", "isFocused"
         )

      this.options = options

      val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

      this.stringAdapter = stringAdapter

      // The same List<String> type backs both editors and filterOptions.
      val listOfStringType = Types.newParameterizedType(List::class.java, String::class.java)

      val nullableListOfStringAdapter = moshi.adapter<List<String>?>(listOfStringType, emptySet(), "editors")

      this.nullableListOfStringAdapter = nullableListOfStringAdapter

      val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")

      this.nullableStringAdapter = nullableStringAdapter

      val nullableApiFormErrorAdapter = moshi.adapter<ApiFormError?>(ApiFormError::class.java, emptySet(), "error")

      this.nullableApiFormErrorAdapter = nullableApiFormErrorAdapter

      val nullableIntAdapter = moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet(), "maxLength")

      this.nullableIntAdapter = nullableIntAdapter

      val nullableApiStyledButtonAdapter = moshi.adapter<ApiStyledButton?>(ApiStyledButton::class.java, emptySet(),
	      "button")

      this.nullableApiStyledButtonAdapter = nullableApiStyledButtonAdapter

      val listOfInputTransformType = Types.newParameterizedType(List::class.java, ApiInputTransform::class.java)

      val nullableListOfApiInputTransformAdapter =
         moshi.adapter<List<ApiInputTransform>?>(listOfInputTransformType, emptySet(), "transformers")

      this.nullableListOfApiInputTransformAdapter = nullableListOfApiInputTransformAdapter

      val nullableApiInputTextComponentSizeAdapter =
		      moshi.adapter<ApiInputTextComponentSize?>(ApiInputTextComponentSize::class.java, emptySet(), "size")

      this.nullableApiInputTextComponentSizeAdapter = nullableApiInputTextComponentSizeAdapter

      val nullableApiSubmitAdapter = moshi.adapter<ApiAction.ApiSubmit?>(ApiAction.ApiSubmit::class.java, emptySet(),
	      "submitAction")

      this.nullableApiSubmitAdapter = nullableApiSubmitAdapter

      val nullableApiKeyboardTypeAdapter =
              moshi.adapter<ApiKeyboardType?>(ApiKeyboardType::class.java, emptySet(), "keyboardType")

      this.nullableApiKeyboardTypeAdapter = nullableApiKeyboardTypeAdapter

      val listOfSideEffectType = Types.newParameterizedType(List::class.java, ApiSideEffect::class.java)

      val nullableListOfApiSideEffectAdapter =
              moshi.adapter<List<ApiSideEffect>?>(listOfSideEffectType, emptySet(), "onAppear")

      this.nullableListOfApiSideEffectAdapter = nullableListOfApiSideEffectAdapter

      val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFocused")

      this.booleanAdapter = booleanAdapter
   }

   public override fun fromJson(reader: JsonReader): ApiListItem.ApiInputTextListItem {
      // Every local except isFocused starts as null, so null after the loop means the field was
      // absent or explicitly null.
      var id: String? = null
      var editors: List<String>? = null
      var inputId: String? = null
      var value: String? = null
      var error: ApiFormError? = null
      var editId: String? = null
      var placeholder: String? = null
      var persistenceId: String? = null
      var defaultValue: String? = null
      var hint: String? = null
      var maxLength: Int? = null
      var button: ApiStyledButton? = null
      var transformers: List<ApiInputTransform>? = null
      var size: ApiInputTextComponentSize? = null
      var submitAction: ApiAction.ApiSubmit? = null
      var keyboardType: ApiKeyboardType? = null
      var filterOptions: List<String>? = null
      var onAppear: List<ApiSideEffect>? = null
      // isFocused starts as false, and its branch rejects null, so it is never null after the
      // loop; this is what the non-null assertion on the ordinary path relies on.
      var isFocused: Boolean? = false
      // Starts with all bits set; each tracked field clears the bit at its own option index once
      // it is read.
      var mask0 = -1
      reader.beginObject()

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // An unknown name returns -1 and stays unread, so the name and then its value are
               // skipped.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               id = stringAdapter.fromJson(reader)
               // An explicit null in id fails immediately; an absent id is reported after the
               // loop.
               if (id == null) throw unexpectedNull("id", "id", reader)
            }
            1 -> {
               editors = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
               inputId = stringAdapter.fromJson(reader)
               if (inputId == null) throw unexpectedNull("inputId",
				       "inputId", reader)
            }
            3 -> {
               // value is nullable for this item type, so instead of throwing on null it just
               // clears bit 3 (0x8).
               value = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
               error = nullableApiFormErrorAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
               editId = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
            }
            // Cases 6 to 11 store their value without touching mask0, so bits 6 to 11 stay set
            // whatever the input contains, and the check after the loop expects them set.
            6 -> placeholder = nullableStringAdapter.fromJson(reader)
				7 -> persistenceId = nullableStringAdapter.fromJson(reader)
            8 -> defaultValue = nullableStringAdapter.fromJson(reader)
            9 -> hint = nullableStringAdapter.fromJson(reader)
            10 -> maxLength = nullableIntAdapter.fromJson(reader)
            11 -> button = nullableApiStyledButtonAdapter.fromJson(reader)
            12 -> {
               transformers = nullableListOfApiInputTransformAdapter.fromJson(reader)
					// transformers is index 12, so 0xffffefff clears bit 12 (0x1000); the masks
					// for cases 13 to 18 follow the same pattern.
					mask0 = mask0 and 0xffffefff.toInt()
            }
            13 -> {
               size = nullableApiInputTextComponentSizeAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffdfff.toInt()
            }
            14 -> {
               submitAction = nullableApiSubmitAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffbfff.toInt()
            }
            15 -> {
               keyboardType = nullableApiKeyboardTypeAdapter.fromJson(reader)
					mask0 = mask0 and 0xffff7fff.toInt()
            }
            16 -> {
               filterOptions = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffeffff.toInt()
            }
            17 -> {
               onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffdffff.toInt()
            }
            18 -> {
               isFocused = booleanAdapter.fromJson(reader)
               // An explicit null throws before the bit is cleared, while an absent isFocused
               // leaves bit 18 set.
               if (isFocused == null) throw unexpectedNull("isFocused", "isFocused", reader)
					mask0 = mask0 and 0xfffbffff.toInt()
            }
         }
      }

      // The reader must leave the object before the item is built.
      reader.endObject()
      // All parameters with default values were present, so the regular constructor can be used
      if (mask0 == -520251) {
         // Taken when mask0 equals -520251: bits 1, 3, 4, 5 and 12 to 18 sum to 520250, and -1
         // minus 520250 is -520251, so all eleven tracked fields were read. Only id and inputId
         // can still be missing.
         return ApiListItem.ApiInputTextListItem(id ?: throw missingProperty("id", "id",
				     reader),
		 editors,
		 inputId ?: throw missingProperty("inputId", "inputId", reader),
		 value, error, editId, placeholder, persistenceId, defaultValue, hint, maxLength, button, transformers, size,
		 submitAction, keyboardType, filterOptions, onAppear, isFocused!!
         )
      }
      else {
         // Otherwise use the synthetic defaults constructor, passing the mask of absent parameters
         var constructor =  this.constructorRef
          // The reflective lookup runs only while nothing is cached; afterwards every call reuses
          // constructorRef.
          if (constructor == null) {
            // maxLength uses the boxed Integer type because it is nullable, while isFocused and
            // the mask are primitive. The list ends with the Int mask and the marker type, and any
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val declaredConstructor = ApiListItem.ApiInputTextListItem::class.java.getDeclaredConstructor(
	            String::class.java, List::class.java,
		            String::class.java,
		            String::class.java, ApiFormError::class.java, String::class.java,
		            String::class.java, String::class.java, String::class.java, String::class.java,
		            Int::class.javaObjectType, ApiStyledButton::class.java,
		            List::class.java, ApiInputTextComponentSize::class.java, ApiAction.ApiSubmit::class.java,
		            ApiKeyboardType::class.java, List::class.java, List::class.java,
		            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER
            )

            this.constructorRef = declaredConstructor

            constructor = declaredConstructor
         }

         // isFocused is passed even when absent, still holding false, and mask0 is forwarded
         // unchanged. The trailing null fills the marker slot.
         return constructor.newInstance(id ?: throw missingProperty("id", "id", reader),
		 editors,
		 inputId ?: throw missingProperty("inputId", "inputId",
			 reader),
		 value, error, editId, placeholder, persistenceId, defaultValue, hint, maxLength, button,
		 transformers,
		 size, submitAction, keyboardType, filterOptions, onAppear, isFocused, mask0, null
         )
      }
   }

   public override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiInputTextListItem?) {
      // A null item throws here instead of being written as JSON null; callers need nullSafe() to
      // allow it.
      if (value_ == null)
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

      // Writes all nineteen names in option order, handing null values of nullable properties to
      // their adapters.
      writer.beginObject()
      writer.name("id")

      stringAdapter.toJson(writer, value_.id)

	  writer.name("editors")

	  nullableListOfStringAdapter.toJson(writer, value_.editors)

	  writer.name("inputId")

      stringAdapter.toJson(writer, value_.inputId)

      writer.name("value")

      nullableStringAdapter.toJson(writer, value_.value)

      writer.name("error")

      nullableApiFormErrorAdapter.toJson(writer, value_.error)

      writer.name("editId")

      nullableStringAdapter.toJson(writer, value_.editId)

      writer.name("placeholder")

      nullableStringAdapter.toJson(writer, value_.placeholder)

      writer.name("persistenceId")

		nullableStringAdapter.toJson(writer, value_.persistenceId)

      writer.name("defaultValue")

        nullableStringAdapter.toJson(writer, value_.defaultValue)

        writer.name("hint")

        nullableStringAdapter.toJson(writer, value_.hint)

        writer.name("maxLength")

        // maxLength is written through the boxed nullable adapter, so a null limit is passed to it
        // as null.
        nullableIntAdapter.toJson(writer, value_.maxLength)

        writer.name("button")

        nullableApiStyledButtonAdapter.toJson(writer, value_.button)

        writer.name("transformers")

        nullableListOfApiInputTransformAdapter.toJson(writer, value_.transformers)

        writer.name("size")

        nullableApiInputTextComponentSizeAdapter.toJson(writer, value_.size)

        writer.name("submitAction")

        nullableApiSubmitAdapter.toJson(writer, value_.submitAction)

        writer.name("keyboardType")

        nullableApiKeyboardTypeAdapter.toJson(writer, value_.keyboardType)

        writer.name("filterOptions")

        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)

        writer.name("onAppear")

        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)

        writer.name("isFocused")

        booleanAdapter.toJson(writer, value_.isFocused)

      writer.endObject()
   }

   /**
    * The capacity of 54 equals the length of the result: 20 + 1 + 32 + 1 characters.
    */
   public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter")
      append("(")
      append("ApiListItem.ApiInputTextListItem")
      append(")")
   }
}
