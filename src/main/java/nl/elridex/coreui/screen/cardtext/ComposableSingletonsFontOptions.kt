/*
 * Supplies two lambdas that take a Composer and an Int. The first draws a single selected
 * FontOptionsItem, and the second draws a FontOptions block with a list of four items. Both pass
 * empty click handlers, so nothing they draw can alter the sample data. Beyond the previewFont
 * image they both reference, they share no state.
 */
package nl.elridex.coreui.screen.cardtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import nl.elridex.coreui.model.DomainFontOptions
import nl.elridex.coreui.model.DomainFontOptionsItem
import nl.elridex.coreui.model.DomainFontOptionsItemFont

/**
 * Holds composable lambdas for FontOptions as singletons, built once. Every option uses
 * previewFont and an empty font url, so the entries differ only by id.
 */
internal object `ComposableSingletons$FontOptionsKt` {
  /**
   * The lambda is created when the object is initialized, and every later read returns that same
   * instance. The cast is unchecked, and the suppression keeps it from raising a warning.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1722021124,
      false,
      @Composable {
        // The id "handwritten" matches the second entry of lambda_2's list, so this shows that
        // item on its own with isSelected forced to true.
        FontOptionsItem(
          isSelected = true,
          item = DomainFontOptionsItem(
            id = "handwritten",
            image = previewFont,
            value = DomainFontOptionsItemFont(url = "")
          ),
          onClick = { }
        )
      }
    ) as Function2<Composer, Int, Unit>

  /**
   * Differs from lambda_1 in its first argument and in building the whole four-item list. The
   * onClickFontOptionsItem handler is empty, so the chosen value stays "default".
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1429012463,
      false,
      @Composable {
        // value "default" matches the third of the four ids, so the third entry is the selected
        // one.
        FontOptions(
          fontOptions = DomainFontOptions(
            title = "Lettertypen",
            items = listOf<DomainFontOptionsItem>(
              DomainFontOptionsItem(
                id = "neatly",
                image = previewFont,
                value = DomainFontOptionsItemFont(url = "")
              ),
              DomainFontOptionsItem(
                id = "handwritten",
                image = previewFont,
                value = DomainFontOptionsItemFont(url = "")
              ),
              DomainFontOptionsItem(
                id = "default",
                image = previewFont,
                value = DomainFontOptionsItemFont(url = "")
              ),
              DomainFontOptionsItem(
                id = "traditional",
                image = previewFont,
                value = DomainFontOptionsItemFont(url = "")
              )
            ),
            value = "default"
          ),
          onClickFontOptionsItem = { }
        )
      }
    ) as Function2<Composer, Int, Unit>
}
