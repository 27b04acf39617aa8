package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model4.AccountInfoData
import app.model4.ClientMemberInfo
import app.order.model.ClientMemberAccount
import app.order.model.ClientSupport
import app.order.model.VerificationInfo
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.request.UserState
import app.request.UserState3
import app.order.model.AccountInfo
import app.order.model.LogType
import app.order.model.UserAccount2
import api.input.QrCodeType as PaymentType
import app.qrpayment.PaymentState
import app.qrpayment.QrPaymentViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.components.AmountTextField
import app.ui.components.ExpandableSection
import app.ui.components.keyboardOptions
import androidx.navigation.NavHostController as Navigator

@Composable
fun renderPaymentSection(
    navigator: Navigator,
    viewModel: QrPaymentViewModel,
    focusManager: FocusManager,
    state: PaymentState,
    isLoggedIn: Boolean,
    userEverLoggedInAndStartPay: Boolean,
    modifier: Modifier,
    onEnsureChange: (Boolean) -> Unit,
    onAction: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(LocalAppColors.current.background, LocalAppShapes.current.card)
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 110.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131953386),
                modifier = Modifier.padding(end = 6.dp),
                style = LocalAppTypography.current.body
            )
            if (viewModel.qrCodeType == PaymentType.ShangMiPayment) {
                // ShangMi payments show the amount read-only
                Text(
                    text = viewModel.amountValue.text,
                    modifier = Modifier.padding(end = 6.dp),
                    style = LocalAppTypography.current.headline
                )
            } else {
                // Remembered so the modifier and the focus effect below share one requester across
                // recompositions.
                val focusRequester = remember { FocusRequester() }
                AmountTextField(
                    value = viewModel.amountValue,
                    modifier = Modifier.focusRequester(focusRequester),
                    textStyle = LocalAppTypography.current.headline,
                    keyboardOptions = keyboardOptions(9, userEverLoggedInAndStartPay),
                    keyboardActions = KeyboardActions(onDone = { onAction() }),
                    onValueChange = { viewModel.onAmountChange(it, onEnsureChange) }
                )
                // A constant key runs this once when the field enters composition, after the
                // focusRequester modifier is attached, so focus is not re-requested on every
                // recomposition.
                LaunchedEffect(true) {
                    focusRequester.requestFocus()
                }
            }
        }
        Divider()
        ExpandableSection(isLoggedIn) {
            PaymentDetails(state, focusManager, navigator, viewModel)
        }
    }
}


fun buildLoginState(input: AccountInfoData): AccountInfo {
    val acc = input.accountInfo
    val clientInfo = acc.clientMemberInfo
    val userInfo = acc.userInfo

    // Login state comes only from which of the two infos is present; both missing means logged
    // out.
    val logType = when {
        userInfo != null && clientInfo != null -> LogType.LOG_IN
        userInfo != null && clientInfo == null -> LogType.LOG_ONLY_USER
        userInfo == null && clientInfo != null -> LogType.LOG_ONLY_CLIENT
        else -> LogType.LOG_OUT
    }

    // The userInfo null check repeats what logType implies but lets the compiler smart-cast it.
    val user = if ((logType == LogType.LOG_ONLY_USER || logType == LogType.LOG_IN) && userInfo != null) {
        val id = userInfo.userId
        UserAccount2().apply {
            // The same userId fills both userNo and userSnowflakeId.
            userNo = id
            userPhone = userInfo.phone
            userTakeFoodName = userInfo.userName
            userSnowflakeId = id
            // A blank avatar becomes null.
            avatar = if (userInfo.avatar.isBlank()) null else userInfo.avatar
            state = userInfo.state
            // Seconds to milliseconds, e.g. 90 s becomes 90000; a missing time gives 0.
            leftFrozenTimestamp = (userInfo.permanentUnregisterTime?.seconds?.toLong() ?: 0L) * 1000L
        }
    } else null

    // The client account is built only for LOG_ONLY_CLIENT and LOG_IN.
    val clientAccount = if ((logType == LogType.LOG_ONLY_CLIENT || logType == LogType.LOG_IN)
        && clientInfo != null) clientInfo.toClientMemberAccount() else null

    return AccountInfo(logType, user, clientAccount)
}

/**
 * The client member's account as the screens read it: the client's login and name settings (a
 * setting the client leaves out allows the action), the member and the user bound to it, and the
 * member's pending phone and email verifications (the first pending one of each kind). Times are
 * given in seconds and kept in milliseconds; a missing one is 0.
 */
fun ClientMemberInfo.toClientMemberAccount(): ClientMemberAccount {
    val setting = client.client?.setting
    val member = clientMember
    val bound = user
    fun pending(type: ClientVerificationType) = verifications.firstOrNull {
        it.verification?.type == type && it.verification.state == ClientMemberState.VERIFICATION_STATE_PENDDING
    }
    fun phoneVerification(type: ClientVerificationType) = pending(type)?.let {
        VerificationInfo(it.verification?.id, it.user?.state?.toUserState(), phone = it.user?.phone)
    }
    fun emailVerification(type: ClientVerificationType) = pending(type)?.let {
        VerificationInfo(it.verification?.id, it.user?.state?.toUserState(), email = it.verification?.email)
    }
    val support = setting?.clientSupport
    return ClientMemberAccount(
        allowUserLogin = setting?.userLoginMethod?.enabled ?: true,
        allowEmailLogin = setting?.emailLoginMethod?.enabled ?: true,
        allowEmployeeNumberLogin = setting?.domainLoginMethod?.enabled ?: true,
        allowBindUser = setting?.enableClientMemberUserBinding ?: true,
        allowDisplayRealName = setting?.enableDisplayRealName ?: true,
        allowEditRealName = setting?.enableEditRealName ?: true,
        clientDomain = setting?.domainLoginMethod?.domain,
        clientId = member.clientId,
        clientName = client.name,
        memberId = member.id,
        memberNumber = member.employeeNumber,
        memberEmail = member.email,
        memberTakeMemberName = member.name,
        bindUserPhone = bound?.phone,
        bindUserId = bound?.id,
        bindUserState = bound?.state?.toUserState(),
        bindUserPermanentUnregisterTimestamp = (bound?.permanentUnregisterTimestamp?.toLongOrNull() ?: 0L) * 1000L,
        bindUserTakeFoodName = bound?.name,
        verificationPhone = phoneVerification(ClientVerificationType.VERIFICATION_TYPE_NEW_USER_PHONE),
        verificationChangePhone = phoneVerification(ClientVerificationType.VERIFICATION_TYPE_CHANGE_USER_PHONE),
        verificationEmail = emailVerification(ClientVerificationType.VERIFICATION_TYPE_NEW_EMAIL),
        verificationChangeEmail = emailVerification(ClientVerificationType.VERIFICATION_TYPE_CHANGE_EMAIL),
        avatar = member.profilePicture.ifBlank { null },
        state = member.state,
        leftFrozenTimestamp = (member.estimatedDeleteTime?.seconds?.toLongOrNull() ?: 0L) * 1000L,
        clientSupport = ClientSupport(support?.phone?.number.orEmpty(), support?.workWechatUrl.orEmpty()),
        isSetPassword = member.isSetPassword,
        passwordComplexityDisplay = setting?.passwordComplexityDisplay.orEmpty(),
    )
}

/** The schema's user state under the name the account model keeps it by (UNKNOWN__ when it has none). */
private fun UserState3.toUserState(): UserState =
    UserState.entries.firstOrNull { it.rawValue == rawValue } ?: UserState.UNKNOWN__
