/*
 * Holds a fixed composable lambda that draws CardBarHeader with a long title, a DomainIcon built
 * from the ic_arrow_back drawable, empty click handlers and a single text button labeled with the
 * done string resource.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainIcon

object ComposableSingletons {
  object CardBarHeaderKt {
    // Sample header with a long title and a single text action
    internal val `lambda-1`: @Composable () -> Unit = {
      CardBarHeader(
        "This is like a really really super long title",
        DomainIcon(null, false, drawableResource = R.drawable.ic_arrow_back),
        { },
        listOf(
          DomainCardBarHeaderTextButton(
            stringResource(R.string.done),
            { }))
      )
    }
  }
}
