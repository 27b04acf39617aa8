/*
 * Shows the remind-settings list when the app holds the notification-posting permission, and
 * otherwise a centered prompt about it. With access granted, a lazy column that uses the caller's
 * scroll state hosts TipsLazyColumnContent, and most parameters pass straight through to it.
 * Without access, tapping the prompt's action text only sets isShow to true, so whatever observes
 * that state decides what follows. isOverFlag is handed down to drive the expandable reminder
 * list, and isShow is used only by the prompt.
 */
package app.login.tips

import android.Manifest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import api.input.StatusEnum
import app.order.model.AccountInfo
import app.order.model.AllNotificationSetting
import app.theme.LocalThemeColors as ThemeColors
import app.theme.LocalAppShapes as ThemeShapes
import app.theme.LocalTypography as Typography
import app.ui4.PermissionComposables

/**
 * 权限提问标题与提示语区域
 */
@Composable
fun PermissionTipsContent(
    mealSheetState: LazyListState,
    mealShellPaddingTop: AccountInfo?,
    title: String,
    userDetails: AllNotificationSetting,
    onLogClick: (Boolean, StatusEnum) -> Unit,
    onAftersaleClick: (Boolean, StatusEnum) -> Unit,
    onChangeClick: (Boolean, StatusEnum) -> Unit,
    toolbarHeight: String,
    eventChange: (Boolean, StatusEnum, String) -> Unit,
    isOverFlag: MutableState<Boolean>,
    isShow: MutableState<Boolean>,
    paddingValues: PaddingValues,
){
    // The result is not remembered, so the permission is read again each time this function
    // recomposes.
    val isNotificationAccess =
        PermissionComposables.hasPermission(LocalContext.current,Manifest.permission.POST_NOTIFICATIONS)

    if (isNotificationAccess) {
        // paddingValues is applied as outer padding and also folded into contentPadding through
        // listPadding, while the horizontal 16dp insets the whole list.
        LazyColumn(
            modifier = Modifier.padding(paddingValues).fillMaxWidth().padding(horizontal = 16.dp),
            state = mealSheetState,
            contentPadding = PermissionComposables.listPadding(paddingValues, PermissionComposables.localPadding()),
        ) {
            // The arguments are positional and follow the callee's order, which differs from this
            // function's: title comes after userDetails, and eventChange moves to the end after
            // isOverFlag.
            TipsLazyColumnContent(
                mealShellPaddingTop,
                userDetails,
                title,
                onLogClick,
                onAftersaleClick,
                onChangeClick,
                toolbarHeight,
                isOverFlag,
                eventChange,
            )
        }
    } else {
        // Fills the padded area so that the prompt column can be centered inside it.
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The 208dp minimum width keeps the column from shrinking narrower than that when the
            // strings are short.
            Column(
                modifier = Modifier.align(Alignment.Center).widthIn(min = 208.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading is a fixed literal rather than a string resource, so it stays the
                // same in every locale.
                Text(
                    text = "TIPS",
                    color = ThemeColors.current.textPrimary,
                    style = Typography.current.titleMedium,
                )
                //提示文字
                Text(
                    text = stringResource(2131952728),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = ThemeColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = Typography.current.bodyRegular,
                )
                // Clip comes before clickable so the tap ripple follows the small shape, and the
                // padding comes after clickable so the touch area includes it.
                Text(
                    text = stringResource(2131952771),
                    modifier = PermissionComposables.topSpacing(Modifier, 20.dp)
                        .clip(ThemeShapes.current.small)
                        .clickable { isShow.value = true }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    color = ThemeColors.current.primary,
                    style = Typography.current.bodyRegular,
                )
            }
        }
    }
}
