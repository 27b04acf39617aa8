/*
 * Builds the Compose screen for changing payment settings: a scaffold whose scrolling column holds
 * an order entry row and a group of password, Face ID and no-password switches. The switch values
 * live in remembered state inside passwordSettings and are reported outward through callbacks
 * after each change. paySettingScreen turns those callbacks into navigation calls. amountItem
 * draws one tappable amount chip that reports its index to the caller.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.ExpandVisibility
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.ui4.StatusSwitch as SwitchButton
import app.ui4.backgroundWithShape as roundBackground
import androidx.navigation.NavHostController as Navigator
import app.theme.LocalColors
import app.theme.AppTheme.LocalShapes
import app.ui4.ComposeComponents.ConfirmDialog
import app.theme.LocalTypography
import app.navigation3.FaceRecognitionPage
import app.navigation3.PayPassword
import app.navigation3.navigateTo

/**
 * The view model comes from Hilt by default, scoped to the current navigation entry.
 */
@Composable
fun paySettingScreen(navigator: Navigator, viewModel: PaySettingViewModel = hiltViewModel()) {
    Scaffold(
        topBar = { commonPageTopBar(navigator, "更改支付设置", R.drawable.modal_close) },
        content = {

            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .padding(16.dp, 8.dp, 16.dp, 32.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The tap handler is an empty lambda, so tapping this row has no effect here.
                orderModalEntry(onShowOrderModal = {})
                // Both password callbacks open PayPassword whatever their argument. Face ID opens
                // FaceRecognitionPage only when switched on, and the no-password callback ignores
                // its flag and limit.
                passwordSettings({ navigator.navigateTo(PayPassword.INSTANCE) }, { navigator.navigateTo(PayPassword.INSTANCE) }, { if (it) navigator.navigateTo(FaceRecognitionPage.page) }, { _, _ -> })
            }


        },
    )
}

@Composable
fun orderModalEntry(onShowOrderModal: () -> Unit) {
    // Modifier order matters here. The outer padding sits outside the rounded background and the
    // click area, while the last horizontal padding is inside them, so taps on the margin do
    // nothing.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(16.dp, 32.dp)
            .heightIn(min = 56.dp)
            .roundBackground(LocalColors.current.background, LocalShapes.current.big)
            .clickable { onShowOrderModal() }
            .padding(16.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all leftover width and pushes the arrow, caption and icon to
        // the end.
        Text(
            stringResource(2131952105), modifier = Modifier.weight(1f),
            style = LocalTypography.current.title2Medium, color = LocalColors.current.primaryText
        )

        LocalizedResourceImage(
            R.drawable.arrow_right,
            modifier = Modifier.padding(end = 8.dp),
        )

        Text(
            "出差上海专用补贴",
            style = LocalTypography.current.caption2Medium, color = LocalColors.current.secondaryText
        )

        LocalizedResourceImage(
            2131231361,
            color = LocalColors.current.secondaryText,
        )
    }
}


val presetAmounts = listOf(AmountOption(50), AmountOption(100), AmountOption(150), AmountOption(200))


/**
 * The click reports index, not amount, so for index 2 a caller gets 2 back and must look up the
 * amount itself.
 */
@Composable
fun amountItem(index: Int, selected: Boolean, amount: Int, isFirst:Boolean, modifier: Modifier, onClick:(chooseAmount:Int)->Unit) {
    // Selection changes only the text color. The chip background stays the same.
    val color = if(selected){
        LocalColors.current.selectedBackground
    } else{
        LocalColors.current.secondaryText
    }
    // Only the first chip has no start gap. Each later chip gets 11.75 dp, so four chips have
    // three gaps totalling 35.25 dp. The caller's modifier comes first, so its weight or width
    // covers the gap too.
    Box(
        modifier = modifier
            .heightIn(min = 32.dp)
            .padding(if(isFirst) 0.dp else 11.75.dp, 0.dp, 0.dp, 0.dp)
            .roundBackground(LocalColors.current.box, LocalShapes.current.normal)
            .clickable { onClick(index) },
    ) {
        Text(
            "${amount}￥",
            modifier = Modifier.align(Alignment.Center),
            style = LocalTypography.current.title2, color = color,
        )
    }

}






// 滑动/选择 密码支付开关
// 滑动/选择 人脸支付 开关


@Composable
fun passwordSettings(
    onEnablePayPassword: (Boolean) -> Unit,
    onForgetPassword: () -> Unit,
    onEnableFaceId: (Boolean) -> Unit,
    onEnableNoPasswordPay: (Boolean, Int) -> Unit,
) {
    // The values survive recomposition but reset to their defaults on entering composition:
    // password on, Face ID and no-password off, and limit 0.
    val payPassword = remember { mutableStateOf(true) }
    val faceIdPay = remember { mutableStateOf(false) }
    val noPasswordPay = remember { mutableStateOf(false) }
    // Nothing here assigns the limit, so the no-password toggle always sends 0.
    val noPasswordPayLimit = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp, 16.dp, 0.dp)
            .clip(LocalShapes.current.big)
            .background(LocalColors.current.background),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(2131952195), modifier = Modifier.weight(1f),
                style = LocalTypography.current.title2Medium, color = LocalColors.current.primaryText
            )
            // Local state changes before the callback, so the switch flips even when the callback
            // navigates away.
            SwitchButton(payPassword.value) {
                payPassword.value = it
                onEnablePayPassword(it)
            }
        }

        ExpandVisibility(payPassword.value) {
            var removePasswordTip by remember { mutableStateOf(false) }
            if (removePasswordTip) {
                // Confirming clears the flag and then calls onForgetPassword. Dismissing only
                // clears the flag.
                ConfirmDialog(
                    onDismiss = { removePasswordTip = false },
                    title = "确认解除支付密码?",
                    onConfirm = { removePasswordTip = false; onForgetPassword() },
                    confirmText = "解除密码"
                )
            }

            Button(
                contentPadding = PaddingValues(20.dp, 8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = LocalColors.current.box),
                onClick = { removePasswordTip = true }) {
                Text(
                    "更改/解除支付设备密码", style = LocalTypography.current.caption2Medium,
                    color = LocalColors.current.primaryText,
                )
            }
        }
    }

    // This text and the next block are emitted outside the Column, so they become siblings in the
    // caller's Column, spaced 24 dp apart in paySettingScreen.
    Text(
        stringResource(2131952196),
        modifier = Modifier.padding(
            32.dp,
            8.dp,
            32.dp,
            30.dp
        ),
        style = LocalTypography.current.caption2,
        color = LocalColors.current.secondaryText
    )

    // This is tied to payPassword.value, so it governs both the Face ID and the no-password
    // switches.
    ExpandVisibility(payPassword.value) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "FaceId支付\n通过快速识别用户进行免密支付",
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.title2Medium, color = LocalColors.current.primaryText
            )
            SwitchButton(faceIdPay.value) {
                faceIdPay.value = it
                onEnableFaceId(it)
            }
            SwitchButton(noPasswordPay.value) {
                noPasswordPay.value = it
                onEnableNoPasswordPay(it, noPasswordPayLimit.intValue)
            }
        }
    }
}
