/*
 * Holds two composable lambdas, each built once when the object is first used and then reused from
 * its field. Each takes a Composer and an Int and draws fixed sample data with empty click
 * handlers. The first draws one selected ColorOptionsItem, and the second draws a ColorOptions
 * block of three items. The two share no state and can be invoked in any order.
 */
package nl.elridex.coreui.screen.cardtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainColorOptions
import nl.elridex.coreui.model.DomainColorOptionsItem
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility

internal object `ComposableSingletons$ColorOptionsKt` {
  /**
   * The unchecked cast narrows the result of composableLambdaInstance to Function2<Composer, Int,
   * Unit>, and the suppression only silences the warning for that cast.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1197403574,
      false,
      @Composable {
        // With selected set to true, the item is drawn in its selected state. The onClick handler
        // is empty, so tapping it changes nothing.
        ColorOptionsItem(
          selected = true,
          option = DomainColorOptionsItem(
            value = "red",
            preview = DomainImage.LocalImage(
              resId = R.drawable.regenboog,
              accessibility = ImageAccessibility(
                importantForAccessibility = ImportantForAccessibility.auto,
                contentDescription = ""
              )
            ),
            color = "#000000"
          ),
          onClick = { }
        )
      }
    ) as Function2<Composer, Int, Unit>

  /**
   * Built the same way as lambda_1, but with its own first argument, so the two lambdas are never
   * confused with each other.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1512251575,
      false,
      @Composable {
        // The selectedOption "red" equals the value of the first of the three items. The
        // onColorSelected handler is empty, so picking another colour leaves this data unchanged.
        ColorOptions(
          colorOptions = DomainColorOptions(
            title = "Kies een kleur",
            options = listOf<DomainColorOptionsItem>(
              DomainColorOptionsItem(
                value = "red",
                preview = DomainImage.LocalImage(
                  resId = R.drawable.regenboog,
                  accessibility = ImageAccessibility(
                    importantForAccessibility = ImportantForAccessibility.auto,
                    contentDescription = ""
                  )
                ),
                color = "#000000"
              ),
              DomainColorOptionsItem(
                value = "blue",
                preview = DomainImage.LocalImage(
                  resId = R.drawable.regenboog,
                  accessibility = ImageAccessibility(
                    importantForAccessibility = ImportantForAccessibility.auto,
                    contentDescription = ""
                  )
                ),
                color = "#000000"
              ),
              DomainColorOptionsItem(
                value = "green",
                preview = DomainImage.LocalImage(
                  resId = R.drawable.regenboog,
                  accessibility = ImageAccessibility(
                    importantForAccessibility = ImportantForAccessibility.auto,
                    contentDescription = ""
                  )
                ),
                color = "#000000"
              )
            ),
            selectedOption = "red"
          ),
          onColorSelected = { }
        )
      }
    ) as Function2<Composer, Int, Unit>
}
