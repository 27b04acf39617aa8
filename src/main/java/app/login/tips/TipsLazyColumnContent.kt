/*
 * Adds the notification-settings rows to a lazy list and picks the sections to show from the
 * account's loginScene and from LogModeUtils. The order is an optional title, the user
 * notification settings, a caption or spacer, and then, unless the account is in user-only logging
 * mode, a collapsible list of order reminders followed by the client notification settings, and
 * finally a bottom spacer. isOverFlag is shared state: the arrow icon toggles it, and the reminder
 * items are emitted only while it is true. In the loginScene checks, a null account counts as
 * neither LOG_IN nor LOG_ONLY_CLIENT.
 */
package app.login.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import api.input.StatusEnum
import app.cart.detail.LogModeUtils
import app.order.model.AccountInfo
import app.order.model.AllNotificationSetting
import app.order.model.LogType
import app.theme.LocalThemeColors as ThemeColors
import app.theme.LocalTypography as Typography
import app.ui5.addSettingItems

/**
 * 推送信息的列表
 */
fun LazyListScope.TipsLazyColumnContent(
    mealShellPaddingTop: AccountInfo?,
    userDetails: AllNotificationSetting,
    title: String,
    onLogClick: (Boolean, StatusEnum) -> Unit,
    onAftersaleClick: (Boolean, StatusEnum) -> Unit,
    onChangeClick: (Boolean, StatusEnum) -> Unit,
    toolbarHeight: String,
    isOverFlag: MutableState<Boolean>,
    eventChange: (Boolean, StatusEnum, String) -> Unit,
){
    // The title row appears only in the LOG_IN scene.
    if (mealShellPaddingTop?.loginScene == LogType.LOG_IN) {
        //顶部文字位置，给页面留空
        item{
            BasicText(
                text = title,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 16.dp),
                style = Typography.current.bodyMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = ThemeColors.current.Grey700
                )
            )
        }
    }

    if (LogModeUtils.isUserOnlyLogging(mealShellPaddingTop)){
        item{   Spacer(modifier = Modifier.padding(top = 16.dp))   }
    }
    // Requires userNotificationSetting to be non-null in every scene except LOG_ONLY_CLIENT,
    // because the !! throws otherwise.
    if (mealShellPaddingTop?.loginScene != LogType.LOG_ONLY_CLIENT) {
        //通知设置
        addSettingItems(this@TipsLazyColumnContent,
            actionsSetting = userDetails.userNotificationSetting!!,
            onLogClick,
            onAftersaleClick,
            onChangeClick)
    }


    // LOG_IN shows the toolbarHeight string as a caption, and every other scene gets an 8dp spacer
    // instead.
    if (mealShellPaddingTop?.loginScene == LogType.LOG_IN) {
        item {
            BasicText(
                text = toolbarHeight,
                modifier = Modifier.padding(start = 20.dp, top = 20.dp),
                style = Typography.current.bodyMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    color = ThemeColors.current.Grey500,
                )
            )
        }
    } else {
        item {
            Spacer(modifier = Modifier.padding(top = 8.dp))
        }
    }


    // Uses the same predicate as the earlier spacer check, negated: user-only logging gets that
    // spacer but no client section. With an empty reminder list, neither the arrow nor the
    // reminder spacer is added, but the client settings still are.
    if (!LogModeUtils.isUserOnlyLogging(mealShellPaddingTop)) {
        //不是用户进入，不展示任何跟客户相关的选项，含客户列表
        val clientSetting = userDetails.clientNotificationSetting!!
        //客户基础列表
        if (clientSetting.orderRemindList.isNotEmpty()) {
            //展开折叠按钮
            item {
                // The arrow points up while the list is expanded and down while it is collapsed.
                // Tapping it flips isOverFlag, which makes this builder run again and add or
                // remove the reminder items.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    Icon(
                        imageVector = if (isOverFlag.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clickable { isOverFlag.value = !isOverFlag.value }
                    )
                }
            }

            //动画折叠部分
            if (isOverFlag.value) {
                // Keys come from hashCode, so reminders must hash differently for the keys to stay
                // unique. The first item gets 16dp of top padding and the rest get 8dp, so indices
                // 0, 1 and 2 get 16, 8 and 8.
                itemsIndexed(clientSetting.orderRemindList, key = { _, remind -> remind.hashCode() }) { index, remind ->
                    CartContent(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                end = 20.dp,
                                top =if (index == 0) 16.dp else 8.dp
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxWidth()
                            .background(ThemeColors.current.Grey0)
                            .wrapContentHeight()
                            .animateItem(),
                        items = remind,
                        err = eventChange,
                    )
                }
            }

            // This spacer follows the reminder block whether it is expanded or collapsed.
            item {
                Spacer(modifier = Modifier.padding(top = 16.dp))
            }
        }
        //客户通知设置
        addSettingItems(this,
            actionsSetting = clientSetting,
            onLogClick,
            onAftersaleClick,
            onChangeClick)
    }


    // A trailing 60dp of space closes every list.
    item {
        Spacer(Modifier.padding(top = 60.dp))
    }
}
