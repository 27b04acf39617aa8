/*
 * Builds the Compose pieces of a code entry screen. CodeInput stacks a row of CodeDigitBox dots
 * under an invisible BasicTextField, so the field takes the keystrokes while the dots show how
 * many characters have been typed. The text lives only in CodeInput's remembered state and is
 * pushed out through onCodeChange on every edit. EnableConfirmDialog lays out a title, a message,
 * a divider and a close icon in one themed bar.
 */
@file:JvmName("CodeInputScreens")

package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import codeinput.CodeInputViewModel
import app.ui4.ComposeComponents.ResourceIcon
import app.ui4.clickableEnabled as appClickable
import theme.LocalExpColor
import theme.LocalExpShapes
import theme.LocalExpTypography
import androidx.navigation.NavHostController

@Composable
public fun CodeInput(modifier: Modifier, codeLength: Int = 6, onCodeChange: (String) -> Unit) {
    // The text is remembered across recompositions and is not keyed on codeLength, so changing
    // codeLength keeps what was typed.
    var code by remember { mutableStateOf("") }
    // matchParentSize sizes the field to this Box, and the Box takes its size from the Row, so
    // taps on any dot land on the field. KeyboardType.Number only picks the keyboard;
    // onValueChange stores whatever text arrives.
    Box(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the default six boxes the row is 6 × 20dp plus 5 × 24dp gaps, 240dp wide.
            // Characters beyond codeLength stay in code and reach onCodeChange, but they get no
            // box.
            repeat(codeLength) { index ->
                if (index != 0) {
                    Spacer(Modifier.width(24.dp))
                }
                // 显示该位置的字符（用户输入的数字，否则为空）
                CodeDigitBox(digit = code.getOrNull(index)?.toString() ?: "")
            }
        }
        // 不绘制内容的输入框覆盖在格子上方，负责接收键盘输入
        BasicTextField(
            value = code,
            onValueChange = {
                code = it
                onCodeChange(it)
            },
            modifier = Modifier
                .drawWithContent { }
                .matchParentSize(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

@Composable
fun CodeDigitBox(digit: String) {
    val emptyBorderColor = LocalExpColor.current.textSecondary
    val emptyFillColor = LocalExpColor.current.inputFill
    val filledColor = LocalExpColor.current.primary

    // Only whether a character exists matters here, because the digit itself is never drawn.
    if (digit == "") {
        // 未输入时显示空位
        Canvas(
            Modifier
                .width(20.dp)
                .height(20.dp)
        ) {
            // The fill is drawn before the 1dp ring so the border lies on top. Both circles use
            // the default radius, half the 20dp side.
            drawCircle(color = emptyFillColor)
            drawCircle(color = emptyBorderColor, style = Stroke(width = 1.dp.toPx()))
        }
    } else {
        Canvas(
            Modifier
                .width(20.dp)
                .height(20.dp)
        ) {
            drawCircle(color = filledColor)
        }
    }
}

@Composable
internal fun ScreenWithViewModel(
    navigator: NavHostController,
    viewModel: CodeInputViewModel = hiltViewModel()
){
    // remember keeps the same FocusRequester instance across recompositions.
    val iniT = remember { FocusRequester() }

    Scaffold(
        topBar = {
            TopAppBar(title = {})
        }
    ) { paddingValues ->
        Column (
            Modifier
                .padding(paddingValues)
                .focusRequester(iniT)
        ){
        }
    }
}


@Composable
internal fun EnableConfirmDialog(
    onEnableClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
    Title:String = stringResource(R.string.enablecardgroup_title),
    Msg:String = stringResource(R.string.enablecardgroup_msg),
) {
    val colors = LocalExpColor.current
    val typography = LocalExpTypography.current

    // background comes before padding, so the colour and barShape also cover the 8dp inset.
    Row (
        modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(colors.cardBackground, LocalExpShapes.current.barShape)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // With weights 1 and 2, the title gets at most a third of the inner row, and because
            // fill is false it shrinks to its text. Clickable comes before padding, so the 8dp
            // inset is part of the tap area.
            Text(
                text = Title,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .appClickable(true, onEnableClick)
                    .padding(8.dp),
                color = colors.accent,
                style = typography.body
            )
            Text(
                text = Msg,
                modifier = Modifier.weight(2f),
                color = colors.textSecondary,
                style = typography.body
            )
        }
        Divider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .height(24.dp)
                .width(1.dp),
            color = colors.divider,
            thickness = 1.dp
        )
        // As with the title, clickable is applied before padding, so onClose also fires in the
        // padded area around the icon.
        ResourceIcon(
            2131231270,
            Modifier
                .clickable(onClick = onClose)
                .padding(8.dp)
        )
    }
}
