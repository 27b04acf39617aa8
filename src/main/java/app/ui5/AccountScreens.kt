/*
 * Builds two Compose card layouts for account details, and works out what a system photo picker
 * needs. ProfileSection takes its styles from AppTheme. ClientInfoRow reads typography and colors
 * from LocalClientTypography and LocalClientColors, so those composition locals must be provided
 * above it. The two picker helpers do not depend on the UI: one asks the PackageManager for a
 * system activity that handles the PICK_IMAGES action, and the other turns a PickVisualMedia media
 * type into a MIME string.
 */
package app.ui5

import app.theme.AppTheme
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.ClientMemberAccount
import app.cart.detail.ClientProvider
import androidx.compose.foundation.background
import app.ui4.paddingTop
import app.ui4.paddingBottom
import app.ui5.AccountScreensParts.userName
import app.ui5.AccountScreensParts.email
import app.ui5.AccountScreensParts.LocalClientTypography
import app.ui5.AccountScreensParts.LocalClientColors
import app.widget.horizontalMargin as paddingHorizontal
import app.ui5.AccountScreensParts.ButtonFactory
import app.ui5.AccountScreensParts.InfoDivider
import app.ui5.AccountScreensParts.IconButton
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType as PickerMediaType
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly as MediaTypeSelection
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo as ImageMediaType
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.SingleMimeType

/**
 * Renders a card with a title, the account's user name and email, a divider, and a logout button
 * that calls onLogout. A null account shows empty strings for name and email; the rows are still
 * drawn.
 */
@Composable
fun ProfileSection(
    clientMemberAccount: ClientMemberAccount?,
    modifier: Modifier = Modifier,
    onLogout: () -> Unit
) {
    // The column pads start, top and end only. Bottom spacing comes from the 16.dp bottom padding
    // on the logout button, so removing that padding leaves the button flush with the card's
    // bottom edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题
        Text(
            text = ClientProvider.getString3(R.string.merchant_profile),
            modifier = Modifier,
            style = AppTheme.typography.title,
            color = AppTheme.colors.titleText
        )

        // 用户名
        Text(
            text = clientMemberAccount?.userName ?: "",
            modifier = Modifier.paddingTop(24.dp),
            style = AppTheme.typography.subtitle,
            color = AppTheme.colors.primaryText
        )

        // 邮箱
        Text(
            text = clientMemberAccount?.email ?: "",
            modifier = Modifier.paddingTop(8.dp),
            style = AppTheme.typography.body,
            color = AppTheme.colors.secondaryText
        )

        // 分隔线
        ButtonFactory.divider(modifier = Modifier.paddingTop(24.dp))

        // 退出登录按钮
        IconButton(
            text = R.string.ui30_step3_logout,
            modifier = Modifier.paddingHorizontal(12.dp).paddingTop(62.dp)
                .paddingBottom(16.dp),
            textColor = AppTheme.colors.logoutText,
            onClick = onLogout
        )
    }
}

/**
 * Stacks a caption label, the client name, a divider and the client id, spaced by top padding of
 * 32.dp, 32.dp and 16.dp. The whole stack sits inside 32.dp outer top and bottom padding.
 */
@Composable
fun ClientInfoRow(
    clientName: String,
    clientId: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .paddingTop(32.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .paddingBottom(32.dp)
    ) {
        // These styles come from composition locals, so they follow whatever values the caller's
        // tree provides, not AppTheme as ProfileSection does.
        Text(
            text = ClientProvider.getString3(R.string.merchant_client_name_prefix),
            modifier = Modifier,
            style = LocalClientTypography.current.caption,
            color = LocalClientColors.current.secondaryText
        )
        Text(
            text = clientName,
            modifier = Modifier.paddingTop(32.dp),
            style = LocalClientTypography.current.title,
            color = LocalClientColors.current.primaryText
        )
        InfoDivider(
            modifier = Modifier.paddingTop(32.dp)
        )
        Text(
            text = clientId,
            modifier = Modifier.paddingTop(16.dp),
            style = LocalClientTypography.current.body,
            color = LocalClientColors.current.secondaryText
        )
    }
}

/**
 * Returns the activity that would handle the picker action, or null when none matches.
 * MATCH_DEFAULT_ONLY keeps only activities that accept the default category, and MATCH_SYSTEM_ONLY
 * keeps only system apps, so a third-party app declaring the same action is not returned.
 */
fun resolvePickImagesActivity(context: Context): ResolveInfo? {
    val intent = Intent("androidx.activity.result.contract.action.PICK_IMAGES")
    return context.getPackageManager().resolveActivity(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
    )
}

fun getPickerMimeType(mediaTypes: PickerMediaType): String? {
    // Any other VisualMediaType subtype reaches the else branch and throws
    // NoWhenBranchMatchedException instead of returning a value.
    return when (mediaTypes) {
        is MediaTypeSelection -> "image/*"
        is ImageMediaType -> null
        is VideoOnly -> "video/*"
        is SingleMimeType -> mediaTypes.mimeType
        else -> throw NoWhenBranchMatchedException()
    }
}
