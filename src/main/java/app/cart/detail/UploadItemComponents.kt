/*
 * Renders a 64dp thumbnail card for one upload item and looks up the single extension handler for
 * a type. The card stacks, in drawing order, the image, an optional progress overlay while
 * uploading, and a remove button on top. findExtensionHandler scans the whole collection and fails
 * rather than pick between duplicates or return nothing.
 */
package app.cart.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.order.model.UploadItem
import app.order.model.UploadState
import app.text.BasicTextLabel
import app.theme.AppTheme
import app.ui4.AvatarImage
import app.ui4.LocalizedResourceImage
import app.ui4.ResourceIcon
import app.ui4.backgroundWithShape
import app.ui4.clickableEnabled
import app.ui6.clipSurface
import extension.ExtensionHandler
import extension.ExtensionType

@Composable
internal fun UploadItemCard(
    item: UploadItem,
    onRemove: () -> Unit,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.size(64.dp)
    ) {
        // In inspection mode a bundled placeholder replaces AvatarImage, so previews need no real
        // item.uri.
        if (LocalInspectionMode.current) {
            ResourceIcon(
                imageVector = Res.drawable.cf_ic_image_placeholder,
                modifier = Modifier
                    .fillMaxSize()
                    .clipSurface(AppTheme.shapes.shape6),
            )
        } else {
            AvatarImage(
                item.uri,
                modifier = Modifier
                    .fillMaxSize()
                    .clipSurface(AppTheme.shapes.shape6)
                    .clickableEnabled(true) { onClick() }
            )
        }


        // The overlay covers the image only during Uploading and repeats the onClick handler, so
        // taps still open the item while progress is shown.
        if (item.status == UploadState.Uploading) {
            // Upload progress overlay
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .backgroundWithShape(
                        color = AppTheme.colors.uploadOverlay,
                        shape = AppTheme.shapes.shape6
                    )
                    .clickableEnabled(true) { onClick() }
            ) {
                // progress is scaled by 100 and truncated, so 0.426 shows "42%" and 0.999 shows
                // "99%".
                BasicTextLabel(
                    text = "${(item.progress * 100).toInt()}%",
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.labelLarge
                )
            }
        }

        // Remove button
        LocalizedResourceImage(
            imageVector = Res.drawable.cf_ic_close_blur_background,
            modifier = Modifier
                .size(22.dp)
                .offset(x = (-11).dp, y = (-11).dp)
                .clickableEnabled(true) {
                    // The 22dp button starts at the box's top-left and is shifted by half its
                    // size, putting its center on the card's corner.
                    onRemove()
                }
        )
    }
}

/**
 * Every handler is checked, so two handlers of type T throw IllegalStateException even if the
 * first match comes first in the collection.
 */
internal fun findExtensionHandler(
    extensionHandlers: Collection<ExtensionHandler>,
    type: ExtensionType
): ExtensionHandler {
    var foundExtension: ExtensionHandler? = null
    for (extension in extensionHandlers) {
        if (extension.type == type) {
            check(foundExtension == null) {
                "Multiple extensions handle the same extension type: $type"
            }
            foundExtension = extension
        }
    }
    // An empty collection or one with no matching type throws here, so callers always get a
    // non-null handler.
    return checkNotNull(foundExtension) {
        "No extensions handle the extension type: $type"
    }
}
