package app.useraccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation3.AccountOperatePage
import app.navigation3.ModifyTakeFoodName
import app.order.model.AccountInfo
import app.theme.AppTheme
import app.navigation3.DeleteAccountPage
import com.lorrara.android.R

/** The account screen's title row: a back arrow and the title. */
@Composable
fun AccountTopBar(onBack: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(AppTheme.colors.background).statusBarsPadding().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.baseline_arrow_back_24), null, Modifier.size(24.dp).clickable(onClick = onBack))
        Spacer(Modifier.width(16.dp))
        Text(stringResource(R.string.account_title), color = AppTheme.colors.textPrimary)
    }
}

/**
 * The account's rows: the take-food name (a tap changes it), the phone (a tap switches it) and the
 * user number, then the delete-account row, which hands on the phone (the deletion's code goes to it, and its
 * verification page names it).
 */
@Composable
fun AccountDetails(
    accountInfo: AccountInfo,
    userName: String,
    onChangeName: () -> Unit,
    onDeleteAccount: (String) -> Unit,
    userPhone: String,
    onSwitchPhone: () -> Unit,
    userNo: String,
) {
    Column(Modifier.fillMaxWidth().background(AppTheme.colors.background)) {
        AccountRow(stringResource(R.string.account_name), userName, onChangeName)
        AccountRow(stringResource(R.string.account_phone), userPhone, onSwitchPhone)
        AccountRow(stringResource(R.string.account_user_no), userNo, null)
        Spacer(Modifier.height(24.dp))
        AccountRow(stringResource(R.string.account_delete), "", { onDeleteAccount(userPhone) })
    }
}

@Composable
private fun AccountRow(title: String, value: String, onClick: (() -> Unit)?) {
    val modifier = if (onClick == null) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().clickable(onClick = onClick)
    Row(modifier.padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = AppTheme.colors.textPrimary)
        Text(value, color = AppTheme.colors.textSecondary)
    }
    HorizontalDivider(color = AppTheme.colors.divider)
}

/** The phone switch page for the user's own phone. */
fun NavHostController.switchPhone(accountInfo: AccountInfo) {
    navigate(AccountOperatePage.page.build(mapOf("isClientMember" to false, "phone" to accountInfo.user?.userPhone), emptyMap()))
}

/** The page that changes the take-food name. */
fun NavHostController.modifyUserName() {
    navigate(ModifyTakeFoodName.INSTANCE.build(mapOf("isClientMember" to false), emptyMap()))
}

/**
 * The delete-account page for a user account (not a client member's), with verification: the route
 * AccountScreens2.submitAccount builds (that file waits for the account part).
 */
fun NavHostController.cancellationAccount(accountId: String) {
    navigate(DeleteAccountPage.page.build(mapOf("isClientMember" to false, "account" to accountId, "needVerify" to true), emptyMap()))
}
