package nl.elridex.coreui.screen.cardtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.model.DomainFontOptionsItem
import nl.elridex.coreui.model.DomainFontOptionsItemFont

/**
 * Holds composable lambdas for FontOptions as singletons, built once. Every option uses
 * previewFont and an empty fontKey, so the entries differ only by value.
 */
internal object `ComposableSingletons$FontOptionsKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1722021124,
      false,
      @Composable {
        // Shows a single item with isSelected true. The onClick handler is empty.
        FontOptionsItem(
          isSelected = true,
          item = DomainFontOptionsItem(
            value = "handwritten",
            labelStyle = previewFont,
            fontKey = DomainFontOptionsItemFont(fontKey = "")
          ),
          onClick = { }
        )
      }
    ) as Function2<Composer, Int, Unit>

  /**
   * The group key must differ from the one on lambda_1 in this object. The false argument leaves
   * the lambda untracked.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1429012463,
      false,
      @Composable {
        // selectedOptions "default" matches the third of the four values, so the third entry is
        // the selected one.
        FontOptions(
          fontOptions = DomainFontOptions(
            title = "Lettertypen",
            options = listOf<DomainFontOptionsItem>(
              DomainFontOptionsItem(
                value = "neatly",
                labelStyle = previewFont,
                fontKey = DomainFontOptionsItemFont(fontKey = "")
              ),
              DomainFontOptionsItem(
                value = "handwritten",
                labelStyle = previewFont,
                fontKey = DomainFontOptionsItemFont(fontKey = "")
              ),
              DomainFontOptionsItem(
                value = "default",
                labelStyle = previewFont,
                fontKey = DomainFontOptionsItemFont(fontKey = "")
              ),
              DomainFontOptionsItem(
                value = "traditional",
                labelStyle = previewFont,
                fontKey = DomainFontOptionsItemFont(fontKey = "")
              )
            ),
            selectedOptions = "default"
          ),
          onClickFontOptionsItem = { }
        )
      }
    ) as Function2<Composer, Int, Unit>
}
