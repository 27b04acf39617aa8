/*
 * Renders a tappable meal-plan row and a surcharge confirmation dialog. MealPlanItem shows the
 * plan name above a subtitle, which is either a reminder label with a formatted time or a
 * please-choose hint, and a trailing icon chosen by the same showTime flag. Taps go to onClick and
 * layout coordinates go to onPositioned. SurchargeConfirmDialog hosts SurchargeContent in a dialog
 * that ignores back presses and outside taps, and passes onDismiss and onConfirm straight through.
 */
@file:JvmName("MealPlanComposables")

package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog as AppDialog
import androidx.compose.ui.window.DialogProperties
import app.delivery.SurchargeContent
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.theme.AppTheme
import com.lorrara.android.data.model.Surcharge
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * 菜单计划项组件
 *
 * @param mealPlanName 菜单计划名称
 * @param showTime 是否显示时间提醒
 * @param timeMillis 提醒时间戳（毫秒）
 * @param modifier 修饰符
 * @param multiline 是否允许多行显示
 * @param enabled 是否启用点击
 * @param onPositioned 位置变化回调（可获取组件位置和尺寸）
 * @param onClick 点击事件回调
 */
@Composable
fun MealPlanItem(
    mealPlanName: String,
    showTime: Boolean,
    timeMillis: Long?,
    modifier: Modifier = Modifier,
    multiline: Boolean = false,
    enabled: Boolean = true,
    onPositioned: (LayoutCoordinates) -> Unit = {},
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded width is the touch target.
    // onGloballyPositioned comes after padding, so it reports the area inside the 16dp side
    // insets, 32dp narrower than the row. When showTime is true, timeMillis must be non-null
    // because it is force-unwrapped. It is shown as 24-hour HH:mm in the device time zone, so
    // 3_600_000 in a UTC zone gives "01:00".
    Row(
        modifier
            .fillMaxWidth() // 填满宽度
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // 无点击效果
                enabled = enabled,
                onClick = onClick
            ) // 可点击组件
            .padding(horizontal = 16.dp) // 水平方向内边距 16dp
            .onGloballyPositioned { onPositioned(it) },
        verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
    ) {
        // 主要内容
        Column(
            Modifier
                .weight(1f, fill = true) // 权重1，填充有空间
                .padding(vertical = 16.dp) // 垂直方向内边距 16dp
        ) {
            // 菜单计划名称
            Text(
                text = mealPlanName,
                color = AppTheme.colors.text, // 使用主题文本颜色
                style = AppTheme.typography.titleSmallMedium, // 使用小标题中等样式
                overflow = TextOverflow.Ellipsis, // 超出部分显示省略号
                maxLines = if (multiline) Int.MAX_VALUE else 1 // 是否允许多行
            )

            // 时间信息或提示文本
            Text(
                text = if (showTime) {
                    // 格式化时间提醒文本
                    val time = Instant.ofEpochMilli(timeMillis!!)
                        .atZone(ZoneId.systemDefault())
                        .toLocalTime()
                        .format(DateTimeFormatter.ofPattern("HH:mm"))
                    // 组合字符串：提示 + "·" + 时间
                    "${stringResource(R.string.dialog_dinner_reminder)} · " +
                            stringResource(R.string.reminder_time, time)
                } else {
                    // 不显示时间时的提示文本
                    stringResource(R.string.tips_please_choose)
                },
                Modifier.padding(top = 4.dp), // 顶部内边距 4dp
                color = AppTheme.colors.secondaryText, // 使用次要文本颜色
                style = AppTheme.typography.bodyMedium, // 使用中等正文样式
            )
        }

            // The icon follows showTime: one drawable when a reminder time is shown, and the
            // meal-plan drawable otherwise.
            LocalizedResourceImage(
                resourceId = if (showTime) R.drawable.avd_state_encrypted_icon else R.drawable.ic_meal_plan_item,
                modifier = Modifier.padding(start = 16.dp) // 起始内边距 16dp（间距）
            )
    }
}

/**
 * 附加费确认对话框
 *
 * @param surcharge 附加费信息
 * @param onDismiss 取消回调
 * @param onConfirm 确认回调
 */
@Composable
fun SurchargeConfirmDialog(
    surcharge: Surcharge,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // 自定义对话框
    AppDialog(onDismissRequest = {}, properties = DialogProperties(false, false)) {
        // onDismissRequest is empty and both DialogProperties flags are false, so back presses and
        // outside taps neither close the dialog nor call onDismiss. Leaving it goes through the
        // callbacks handed to SurchargeContent.
        SurchargeContent(surcharge, onDismiss, onConfirm)
    }
}
