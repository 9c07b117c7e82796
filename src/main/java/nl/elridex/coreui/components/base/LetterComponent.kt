/*
 * Maps two letter view-state types onto one private layout; both public functions pass the same
 * fields, so any difference between them comes from the values or from the grid around them. The
 * shared layout draws the scan through the authenticated loader, overlays an unread dot at the top
 * end and adds up to three lines of text below.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.compose.components.Image
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.iconBrand
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.viewstate.component.grid.LetterCompactComponentViewState
import nl.elridex.coreui.model.viewstate.component.grid.LetterComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.coreui.utils.ImageAuthenticationState
import nl.elridex.domain.model.ContentDescription

/**
 * A letter in the grid: its scan with the label and title below it.
 */
@Composable
fun RegularLetterComponent(
    viewState: LetterComponentViewState,
    elriDexImageLoader: ElriDexImageLoader,
    onClick: () -> Unit,
) = LetterComponent(
    image = viewState.image,
    isUnread = viewState.isUnread,
    label = viewState.label,
    title = viewState.title,
    contentDescription = viewState.contentDescription,
    elriDexImageLoader = elriDexImageLoader,
    onClick = onClick,
)

/**
 * The compact letter: a lower scan, the same texts.
 */
@Composable
fun CompactLetterComponent(
    viewState: LetterCompactComponentViewState,
    elriDexImageLoader: ElriDexImageLoader,
    onClick: () -> Unit,
) = LetterComponent(
    image = viewState.image,
    isUnread = viewState.isUnread,
    label = viewState.label,
    title = viewState.title,
    contentDescription = viewState.contentDescription,
    elriDexImageLoader = elriDexImageLoader,
    onClick = onClick,
)

/**
 * While the scan loads, or when it cannot be loaded, the letter placeholder is drawn; an unread
 * letter has a dot on its scan.
 */
@Composable
private fun LetterComponent(
    image: DomainImage,
    isUnread: Boolean,
    label: String?,
    title: String?,
    contentDescription: ContentDescription,
    elriDexImageLoader: ElriDexImageLoader,
    onClick: () -> Unit,
) {
    // Click and content description sit on the whole column, so scan, label and title form one tap
    // target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .contentDescription(contentDescription),
    ) {
        // The grid gives the letter a cell of fixed height: the texts take their lines, the scan the height left.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopEnd) {
            // Built once and shared by the image and every placeholder call, so placeholder and
            // scan fill the same box.
            val imageModifier = Modifier.fillMaxSize()
            // Only the Content state draws the real image; any other auth state shows the
            // placeholder without trying the image.
            elriDexImageLoader.ImageAuthenticated(image = image) { authState ->
                if (authState == ImageAuthenticationState.Content) {
                    // Even when content is allowed, the placeholder covers the loading and error
                    // phases through loadingSize and errorContent; Crop fills the box and cuts off
                    // the overflow.
                    Image(
                        modifier = imageModifier,
                        image = image,
                        loadingSize = { LetterComponentLetterComponentImageClosure1x1x1(imageModifier).invoke() },
                        errorContent = { LetterComponentLetterComponentImageClosure1x1x1(imageModifier).invoke() },
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // The same call as the loading and error slots, so every state without a scan
                    // looks alike.
                    LetterComponentLetterComponentImageClosure1x1x1(imageModifier).invoke()
                }
            }
            // Drawn after the image in the Box, so the dot lies on top in the top-end corner.
            if (isUnread) {
                // A 12 dp circle inset 8 dp from the corner, filled with the brand icon colour.
                Box(
                    Modifier
                        .padding(8.dp)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.iconBrand),
                )
            }
        }
        // The label keeps to one line and the title to at most two, ellipsised, so the texts take
        // a bounded height.
        label?.let {
            Text(text = it, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.textDefault, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A null label or title is skipped, which leaves more height for the scan.
        title?.let {
            Text(text = it, style = MaterialTheme.typography.body1, color = MaterialTheme.colors.textDefault, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
