/*
 * Draws one entry of a vertical timeline: a 60dp icon column with a connector line on the left and
 * a text column with date, optional title and markdown description on the right.
 * TimeLineItemComponent is the entry point; it may stack a short dashed segment above the entry
 * row, which then places the icon column and the text column side by side. Every layout choice
 * comes from flags on TimeLineComponentViewState: isFirstItem sets icon size and date style,
 * isLastItem drops the connector, showDashLine adds the dashed segment and includeTopPadding adds
 * 16dp above the row.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.LineDirection
import nl.elridex.coreui.compose.LineShapeComposable
import nl.elridex.coreui.compose.LineType
import nl.elridex.coreui.compose.theme.borderBrand
import nl.elridex.coreui.compose.theme.headingBrand
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.component.list.TimeLineComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText

@Composable
private fun TimeLineAssetColumn(state: TimeLineComponentViewState) {
    Column(
        modifier = Modifier
            .width(60.dp)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The background in TimeLineIcon is painted at the full size given here, while padding
        // shrinks only the drawable. The first item gets a 42dp circle with a 22dp image (42 −
        // 2×10). Other items get a 22dp circle with a 20dp image (22 − 2×1).
        TimeLineIcon(
            icon = state.icon,
            modifier =
                if (state.isFirstItem) {
                    Modifier
                        .size(42.dp)
                        .padding(10.dp)
                } else {
                    Modifier
                        .size(22.dp)
                        .padding(1.dp)
                },
        )
        // The connector fills the rest of this column's height under the icon. Because the parent
        // row uses IntrinsicSize.Min, it ends at the row's bottom, including the text column's
        // 24dp bottom padding. The last item draws no connector, so the timeline ends at its icon.
        if (!state.isLastItem) {
            LineShapeComposable(
                modifier = Modifier
                    .fillMaxHeight()
                    .alpha(if (!state.isLastItem) 1f else 0f),
                direction = LineDirection.Vertical,
                strokeWidth = 2.dp,
                type = LineType.Continuous,
                color = MaterialTheme.colors.borderBrand,
            )
        }
    }
}

@Composable
private fun TimeLineDashRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 60dp width with centered content matches TimeLineAssetColumn, so this dashed segment
        // lines up with the solid connectors and icons below it.
        Column(
            modifier = Modifier
                .width(60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            LineShapeComposable(
                modifier = Modifier.height(29.dp),
                direction = LineDirection.Vertical,
                strokeWidth = 2.dp,
                type = LineType.Dashed(6.dp, 4.dp),
                color = MaterialTheme.colors.headingBrand,
            )
        }
    }
}

@Composable
private fun TimeLineIcon(icon: DomainIcon, modifier: Modifier = Modifier) {
    // A null drawableResource falls back to ic_package_big. RoundedCornerShape(50) means 50
    // percent corners, so the square icon gets a round background. The drawable is tinted with the
    // surface color so it stands out against the iconBrand circle.
    Image(
        painterResource(icon.drawableResource ?: R.drawable.ic_package_big),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(MaterialTheme.colors.surface),
        modifier = Modifier
            .background(MaterialTheme.colors.iconBrand, RoundedCornerShape(50))
            .composed { modifier },
    )
}

@Composable
fun TimeLineItemComponent(paddingValues: PaddingValues, viewState: TimeLineComponentViewState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The dashed segment goes above the entry row, adding 16dp of padding plus 29dp of line
        // before the icon.
        if (viewState.showDashLine) TimeLineDashRow()
        TimeLineItemRow(viewState)
    }
}

@Composable
private fun TimeLineItemRow(state: TimeLineComponentViewState) {
    // IntrinsicSize.Min gives the row a fixed height taken from its tallest child, usually the
    // text column. This bounds the fillMaxHeight in TimeLineAssetColumn, so the connector line
    // stretches to match the text instead of being unbounded.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = if (state.includeTopPadding) 16.dp else 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TimeLineAssetColumn(state)
        TimeLineTextColumn(state)
    }
}

@Composable
private fun TimeLineTextColumn(state: TimeLineComponentViewState) {
    Column(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 24.dp,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For the first item the date uses body1 forced to normal weight; other items use the
        // theme's body1 as is.
        Text(
            text = state.dateTime,
            style = if (state.isFirstItem) {
                MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Normal)
            } else {
                MaterialTheme.typography.body1
            },
        )
        // A null title is skipped entirely, so the description follows the date directly.
        state.title?.let { title ->
            Text(
                text = title,
                style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.secondary),
            )
        }
        // The description is parsed as markdown, not shown as plain text.
        MarkdownText(state.description, style = MaterialTheme.typography.body1)
    }
}
