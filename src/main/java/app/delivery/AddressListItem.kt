/*
 * Builds an address row as a composable lambda with a RowScope receiver, so the caller supplies
 * the modifier and the row scope. A weighted column holds a caption title and an address line,
 * followed by an arrow icon when expanded. The highlighted flag chooses between the detailed
 * address (or a hint when there is no address) and a string resource followed by the summary. The
 * expanded flag caps the address at two lines and shows the arrow.
 */
package app.delivery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.order.model.CommonAddress
import app.theme.AppTheme
import app.theme.LocalThemeColors
import app.theme.LocalTypography as LocalThemeTypography
import androidx.compose.ui.res.stringResource as stringRes

fun AddressListItem(
    expanded: Boolean,
    highlighted: Boolean,
    addressInfo: CommonAddress?,
    summary: String,
): @Composable RowScope.(Modifier) -> Unit = { modifier ->
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the column all the width the arrow icon does not use, so long text wraps
        // or ellipsizes before the icon instead of pushing it out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringRes(2131953222),
                modifier = PermissionComposables.paddingBottom(Modifier, 4.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
            )

            if (highlighted) {
                // A null address shows a hint text in the hint color instead of an empty line.
                if (addressInfo == null) {
                    Text(
                        text = stringRes(2131953074),
                        modifier = Modifier,
                        color = AppTheme.colors.textHint,
                        style = AppTheme.typography.body,
                    )
                } else {
                    val addressRemark = addressInfo.remark
                    val addressList = addressInfo.addresses

                    // Only exactly one address with a null or empty remark takes the plain branch.
                    // A list with zero addresses and no remark still goes to the joined branch and
                    // builds an empty string.
                    if (addressList.size == 1 && addressRemark.isNullOrEmpty()) {
                        // Single address without remark: show only its name
                        Text(
                            text = addressList.firstOrNull()?.name ?: "",
                            modifier = Modifier,
                            color = AppTheme.colors.textPrimary,
                            overflow = if (expanded) TextOverflow.Ellipsis else TextOverflow.Clip,
                            maxLines = if (expanded) 2 else Int.MAX_VALUE,
                            style = AppTheme.typography.body,
                        )
                    } else {
                        // Several addresses or a remark: join them with " / "
                        val annotatedAddress = buildAnnotatedString {
                            // Each name is styled primary and each separator tertiary, so
                            // addresses A and B with remark R read "A / B / R" with dimmer
                            // slashes.
                            addressList.forEachIndexed { addressIndex, currentAddress ->
                                withStyle(SpanStyle(color = LocalThemeColors.current.textPrimary)) {
                                    append(currentAddress.name)
                                }
                                // The separator follows every item except the last: with three
                                // addresses, indices 0 and 1 get one and index 2 (lastIndex) does
                                // not.
                                if (addressIndex < addressList.lastIndex) {
                                    withStyle(SpanStyle(color = LocalThemeColors.current.textTertiary)) {
                                        append(" / ")
                                    }
                                }
                            }

                            // Any non-empty remark is appended after a separator, even when the
                            // segment list is empty.
                            if (!addressRemark.isNullOrEmpty()) {
                                withStyle(SpanStyle(color = LocalThemeColors.current.textTertiary)) {
                                    append(" / ")
                                }
                                withStyle(SpanStyle(color = LocalThemeColors.current.textPrimary)) {
                                    append(addressRemark)
                                }
                            }
                        }

                        // Span colors set in the builder override this base color for their
                        // segments. Ellipsis only takes effect when expanded caps the text at two
                        // lines, since Int.MAX_VALUE lines never overflow.
                        Text(
                            text = annotatedAddress,
                            modifier = Modifier,
                            color = LocalThemeColors.current.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (expanded) 2 else Int.MAX_VALUE,
                            style = LocalThemeTypography.current.body,
                        )
                    }
                }
            } else {
                // Collapsed rows show a string resource, a space and then the caller's summary as
                // one text.
                Text(
                    text = stringRes(2131953223) + " " + summary,
                    modifier = Modifier,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
            }
        }

        // Expanded arrow icon
        if (expanded) {
            // The icon uses the secondary text tint and sits after the weighted column at the
            // row's end.
            ComposeComponents.IconButton(2131231222, tint = LocalThemeColors.current.textSecondary)
        }
    }
}
