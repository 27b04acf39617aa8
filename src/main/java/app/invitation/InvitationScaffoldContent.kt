/*
 * Renders the invitation screen's action content for the current joinData variant, inside a
 * ColumnScope. Each variant gets its own control: a login button, a continue-or-login prompt, a
 * corp profile section, an icon badge or a title action row. Clicks are forwarded to the matching
 * constructor callback, with the subtyped joinData passed back where the callback takes one. A
 * null joinData renders nothing.
 */
package app.invitation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorrara.android.data.model.InvitationV4BizData
import components.AnimatedIconBadge
import components.TitleActionRow
import components.paddingBottom
import components.paddingTop
import app.order.model.AccountInfo
import app.order.model.InvitationBase
import androidx.compose.foundation.layout.ColumnScope
import app.ui5.LoginButton
import screens.ProfileSection
import app.ui5.showContinueOrLoginPrompt
import androidx.compose.ui.res.stringResource as getFormattedString

class InvitationScaffoldContent(
    val joinData: InvitationBase?,
    val onBack: () -> Unit,
    val onRegister: (InvitationBase) -> Unit,
    val corpInfo: AccountInfo?,
    val onClose: () -> Unit,
    val enabled: Boolean,
    val onMealPlanJoin: (InvitationBase) -> Unit,
    val remainingCount: Int,
    val onJoinSuccess: () -> Unit,
    val onAlreadyJoin: (InvitationBase) -> Unit,
    val onClientJoin: (InvitationBase) -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Copying the property into a local gives the when a stable value, so each branch can
        // smart-cast joinData to its subtype.
        val joinData = joinData
        val onBack = onBack
        when (joinData) {
            is InvitationV4BizData.JustAllowExistUserData -> {
                scope.LoginButton(onBack)
            }
            is InvitationV4BizData.RegisterJoinData -> {
                val onRegister = onRegister
                scope.showContinueOrLoginPrompt({ onRegister(joinData) }, onBack)
            }
            is InvitationV4BizData.CorpNotEqualData -> {
                val corpInfo = corpInfo
                // If corpInfo is null, the profile section gets a null corp name.
                ProfileSection(corpInfo?.corpName, null, onClose)
            }
            is InvitationV4BizData.JoinMealPlanData -> {
                // Each action control uses the same spacing: 12 top, 16 dp horizontal and 60
                // bottom.
                val modifier = Modifier.paddingTop(12).padding(horizontal = 16.dp).paddingBottom(60)
                val onMealPlanJoin = onMealPlanJoin
                // The shared enabled flag decides whether the badge reacts to clicks.
                AnimatedIconBadge(2131952391, enabled, modifier, Color.Transparent, Color.Transparent, { onMealPlanJoin(joinData) })
            }
            is InvitationV4BizData.JoinSuccessData -> {
                val remainingCount = remainingCount
                val onJoinSuccess = onJoinSuccess
                // Continue automatically once nothing is left to wait for
                if (remainingCount == 0) {
                    // The effect is composed only while the count is 0, so it runs once on
                    // reaching 0. If the count goes back above 0, the effect is cancelled, and it
                    // runs again if the count later returns to 0.
                    LaunchedEffect(remainingCount) {
                        onJoinSuccess()
                    }
                }
                val modifier = Modifier.paddingTop(12).padding(horizontal = 16.dp).paddingBottom(60)
                // The label is formatted with remainingCount. For example, at 3 the row is enabled
                // and clickable. At 0 it is disabled, and the effect above has already called
                // onJoinSuccess.
                TitleActionRow(
                    getFormattedString(2131953186, remainingCount),
                    modifier,
                    enabled = remainingCount > 0,
                    onClick = onJoinSuccess,
                )
            }
            is InvitationV4BizData.AlreadyJoinData -> {
                val modifier = Modifier.paddingTop(12).padding(horizontal = 16.dp).paddingBottom(60)
                val onAlreadyJoin = onAlreadyJoin
                AnimatedIconBadge(2131952410, enabled, modifier, Color.Transparent, Color.Transparent, { onAlreadyJoin(joinData) })
            }
            is InvitationV4BizData.JoinClientData -> {
                val modifier = Modifier.paddingTop(12).padding(horizontal = 16.dp).paddingBottom(60)
                val onClientJoin = onClientJoin
                AnimatedIconBadge(2131952390, enabled, modifier, Color.Transparent, Color.Transparent, { onClientJoin(joinData) })
            }
            // No data has loaded yet, so no action content is drawn.
            null -> {}
        }
    }

}
