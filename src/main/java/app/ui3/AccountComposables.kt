/*
 * Builds an account header in which a user row and a client row share one card, with an avatar
 * drawn over their start edge, plus a store action panel that fades in and out and a host for
 * bottom-sheet destinations. AccountHeader reads the login state and contract flag from
 * AccountInfo and passes one width to both rows. Each row uses that width as its start padding, so
 * its text begins past the avatar. Each row gets press state from rememberPressState and dims
 * itself and its children through pressedAlpha. ModalSheet sends sheet visibility changes to the
 * shown and dismissed callbacks and renders the entry's destination content.
 */
@file:JvmName("AccountComposables")

package app.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.order.model.AccountInfo
import app.order.model.ClientMemberAccount
import app.order.model.LogType
import model.StoreInfo
import sheet.SheetDestination
import sheet.SheetEntryCallback
import app.ui4.PermissionComposables.ConditionalContent
import ui.components.EllipsisText
import ui.components.NetworkImage
import ui.components.TintedIcon
import ui.components.noRippleClickable
import ui.components.pressedAlpha
import app.ui4.rememberPressState
import ui.components.shadowed
import app.theme.AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.settings.TextUtils2

/**
 * A null accountInfo gives LOG_OUT and a contracted layout, so both rows show their inactive text.
 * secondBtnW sets the header's minimum height, the avatar's box size and the rows' start padding.
 * For example, when allowUserLogin is false, the 76dp avatar box minus 16dp padding on each side
 * leaves a 44dp image. When it is true, 120dp minus 20dp on each side leaves 80dp.
 */
@Composable
fun AccountHeader(
    accountInfo: AccountInfo?,
    onClickUserAccount: (LogType) -> Unit,
    onClickClientAccount: (LogType) -> Unit,
) {
    val loginInfo = accountInfo?.loginScene ?: LogType.LOG_OUT

    val userName = accountInfo?.user?.userPhone
    // A missing client member or a null allowUserLogin counts as contracted.
    val isContracted = accountInfo?.clientMember?.allowUserLogin ?: true
    val secondBtnW = if (isContracted) 120f else 76f
    val secondBtnH = if (isContracted) 20f else 16f

    Box(
        Modifier
            .heightIn(min = secondBtnW.dp)
            .clip(LocalAppShapes.current.card),
    ) {
        Column(Modifier.fillMaxWidth()) {
            ConditionalContent(isContracted) {
                StateLabelButton(secondBtnW, loginInfo, userName) { onClickUserAccount(loginInfo) }
            }
            // In the contracted layout the client row fills the remaining height under the user
            // row. Otherwise it alone must be at least as tall as the avatar box.
            AccountButton(
                secondBtnW,
                loginInfo,
                accountInfo?.clientMember,
                { onClickClientAccount(loginInfo) },
                if (isContracted) Modifier.fillMaxHeight() else Modifier.heightIn(min = secondBtnW.dp),
            )
        }
        // The user's avatar wins over the client member's, and a blank URL is passed on as null.
        // Padding comes before clip in the chain below, so the avatar shape applies to the inset
        // image and not to the full box.
        val avatarUrl = accountInfo?.user?.avatarUrl ?: accountInfo?.clientMember?.avatarUrl
        // The avatar sits over the start padding reserved by the buttons
        NetworkImage(
            avatarUrl?.takeIf { it.isNotBlank() },
            Modifier
                .align(Alignment.CenterStart)
                .zIndex(10f)
                .shadowed(8)
                .size(secondBtnW.dp)
                .padding(secondBtnH.dp)
                .clip(LocalAppShapes.current.avatar),
            painterResource(2131231236),
            painterResource(2131231236),
        )
    }
}

/**
 * This row shows the client's member details when the state is LOG_IN or LOG_ONLY_CLIENT. In any
 * other state it shows a single hint line. The trailing icon appears in both cases.
 */
@Composable
fun AccountButton(
    width: Float,
    state: LogType,
    member: ClientMemberAccount?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val title = member?.memberTakeMemberName
    val subtitle = member?.memberNumber
    val fallbackTitle = member?.memberName
    val isActive = state == LogType.LOG_IN || state == LogType.LOG_ONLY_CLIENT
    // The same interactionSource goes to noRippleClickable, so pressed follows presses on this
    // row. Every child repeats pressedAlpha(pressed) so that they dim together.
    val (interactionSource, pressed) = rememberPressState()
    Row(
        modifier =
            modifier
                .pressedAlpha(pressed)
                .heightIn(min = 60.dp)
                .background(AppTheme.colors.surface)
                .noRippleClickable(interactionSource, onClick = onClick)
                .padding(start = width.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isActive) {
            Column(Modifier.weight(1f)) {
                // memberTakeMemberName is preferred, and memberName is the fallback. If TextUtils2
                // finds this empty, the member number becomes the primary line and a fixed caption
                // goes beneath it.
                val displayTitle = title ?: fallbackTitle
                if (TextUtils2.isNotEmpty(displayTitle)) {
                    EllipsisText(
                        displayTitle ?: "",
                        Modifier.pressedAlpha(pressed),
                        AppTheme.typography.body,
                        color = AppTheme.colors.textPrimary,
                    )
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.pressedAlpha(pressed),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption,
                    )
                } else {
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.pressedAlpha(pressed),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )
                    Text(
                        text = stringResource(2131952218),
                        modifier = Modifier.pressedAlpha(pressed),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption,
                    )
                }
            }
        } else {
            // The hint takes the row's weight, which pushes the icon to the end, as the Column
            // does in the active branch.
            Text(
                text = stringResource(2131952434),
                modifier = Modifier.weight(1f).pressedAlpha(pressed),
                color = AppTheme.colors.textHint,
                style = AppTheme.typography.body,
            )
        }
        TintedIcon(2131231223, Modifier.pressedAlpha(pressed), AppTheme.colors.iconTint)
    }
}

/**
 * This row is active for LOG_IN or LOG_ONLY_USER, while AccountButton is active for LOG_IN or
 * LOG_ONLY_CLIENT. Under LOG_IN, therefore, both rows show active content. When a row is active,
 * the label text is drawn in fixed white rather than in a theme color.
 */
@Composable
fun StateLabelButton(
    width: Float,
    state: LogType,
    label: String?,
    onClick: () -> Unit,
) {
    val isActive = state == LogType.LOG_IN || state == LogType.LOG_ONLY_USER
    val (interactionSource, pressed) = rememberPressState()
    Row(
        modifier =
            Modifier
                .pressedAlpha(pressed)
                .heightIn(min = 60.dp)
                .background(LocalAppColors.current.surface)
                .noRippleClickable(interactionSource, onClick = onClick)
                .padding(start = width.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isActive) {
            Column(Modifier.weight(1f)) {
                // label is the phone number that AccountHeader passes in. A null label shows as
                // empty text but keeps the caption below it.
                EllipsisText(
                    label ?: "",
                    Modifier.pressedAlpha(pressed),
                    LocalAppTypography.current.body,
                    color = Color.White,
                )
                Text(
                    text = stringResource(2131952891),
                    modifier = Modifier.pressedAlpha(pressed),
                    color = LocalAppColors.current.textTertiary,
                    style = LocalAppTypography.current.caption,
                )
            }
        } else {
            Text(
                text = stringResource(2131952437),
                modifier = Modifier.weight(1f).pressedAlpha(pressed),
                color = LocalAppColors.current.textHint,
                style = LocalAppTypography.current.body,
            )
        }
        TintedIcon(2131231223, Modifier.pressedAlpha(pressed), LocalAppColors.current.iconTint)
    }
}

/**
 * The BoxScope receiver supplies align, which pins the panel to the bottom centre of the caller's
 * Box. Fade-in and fade-out each last 100ms.
 */
@Composable
fun BoxScope.BottomActions(
    isContracted: Boolean,
    account: StoreInfo?,
    onCall: (StoreInfo) -> Unit,
    onNav: (StoreInfo) -> Unit,
    onMeal: (StoreInfo) -> Unit,
) {
    AnimatedVisibility(
        visible = isContracted,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = fadeIn(tween(100)),
        exit = fadeOut(tween(100)),
    ) {
        StoreActionPanel(account, onNav, onCall, onMeal)
    }
}

/**
 * Nothing is composed and no callbacks fire while backStackEntry is null.
 */
@Composable
fun ColumnScope.ModalSheet(
    backStackEntry: NavBackStackEntry?,
    sheetState: SheetState,
    saveableStateHolder: SaveableStateHolder,
    onSheetShown: SheetEntryCallback,
    onSheetDismissed: SheetEntryCallback,
) {
    if (backStackEntry != null) {
        // rememberUpdatedState lets the long-running effect below call the latest callbacks
        // without restarting when the caller passes new lambdas.
        val currentOnSheetShown by rememberUpdatedState(onSheetShown)
        val currentOnSheetDismissed by rememberUpdatedState(onSheetDismissed)
        // The effect restarts for a new sheetState or entry, so the callbacks always receive the
        // entry being shown.
        LaunchedEffect(sheetState, backStackEntry) {
            // snapshotFlow emits the current value first and then only distinct changes. So at the
            // start one shown or dismissed call fires for the current visibility, and after that
            // one fires per change.
            snapshotFlow { sheetState.isVisible }
                .collect { visible ->
                    if (visible) {
                        currentOnSheetShown.onEntry(backStackEntry)
                    } else {
                        currentOnSheetDismissed.onEntry(backStackEntry)
                    }
                }
        }
        // LocalOwnersProvider exposes the entry's owners to the sheet content. The destination
        // must be a SheetDestination, or the cast throws. The ColumnScope receiver is passed to
        // the content as this.
        backStackEntry.LocalOwnersProvider(saveableStateHolder) {
            (backStackEntry.destination as SheetDestination).content(this, backStackEntry)
        }
    }
}
