/*
 * Shows the order screen and the tableware and remark card used in order details. OrderScreen
 * reads the order and personal data from the view model's repository and stops rendering if either
 * is null. Otherwise it puts a close button above a lazy list filled by orderListItems.
 * TablewareSection stacks a tableware button and, when a condition holds, a divider and a remark
 * button inside one card.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppTheme

/**
 * 订单界面
 *
 * @param navHostController 导航控制器
 * @param viewModel 订单状态ViewModel
 */
@Composable
fun OrderScreen(
    navHostController: NavHostController,
    viewModel: OrderStateViewModel = hiltViewModel()
) {
    // 获取订单和个人信息数据，任一为空时不显示
    val order = viewModel.repository.order.value ?: return
    val personalData = viewModel.repository.personalData.value ?: return

    // Of the fixed 480dp height, the header takes 56dp and the weighted list gets the remaining
    // 424dp, scrolling inside it. Tapping close pops navHostController's back stack.
    Column(
        Modifier.fillMaxWidth().height(480.dp), // 填满宽度，高度480dp
        horizontalAlignment = Alignment.Start // 水平起始对齐
    ) {
        // 顶部关闭按钮
        Box(
            Modifier.fillMaxWidth().height(56.dp), // 填满宽度，高度56dp
            contentAlignment = Alignment.TopStart // 左上对齐
        ) {
            // 关闭按钮
            IconButton(
                resourceId = R.drawable.ic_close,
                Modifier.align(Alignment.TopEnd).padding(vertical = 12.dp), // 右上对齐，垂直内边距12dp
                onClick = { navHostController.popBackStack() } // 点击关闭
            )
        }

        // 可滚动的列表（核心内容），占满剩余空间
        LazyColumn(Modifier.padding(horizontal = 12.dp).fillMaxWidth().weight(1f)) {
            // The order and personal data passed here are both known to be non-null after the
            // early returns.
            orderListItems(order, navHostController, personalData)
        }
    }
}

/**
 * 餐具处理组件
 *
 * @param tablewareType 餐具类型
 * @param isEditable 是否可编辑
 * @param remark 备注
 * @param showRemark 是否显示备注
 * @param onGo2EditTableware 餐具编辑跳转回调
 * @param onGo2EditRemark 备注编辑跳转回调
 */
@Composable
fun TablewareSection(
    tablewareType: TablewareType,
    isEditable: Boolean,
    remark: String?,
    showRemark: Boolean,
    onGo2EditTableware: () -> Unit,
    onGo2EditRemark: () -> Unit
) {
    // 餐具选择部分
    Column(
        Modifier
            .padding(top = 12.dp)
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
    ) {
        // Both buttons are disabled exactly when showRemark is false, and showRemark is also
        // passed into each row's content.
        ActionButton(
            isActionDisabled = !showRemark, // 如果不显示备注，则禁用按钮
            onClick = onGo2EditTableware
        ) {
            GroupItemContent(tablewareType, showRemark) // 餐具选择项
        }

        // 可编辑且（未显示备注或备注不为空）时才显示备注部分
        if (isEditable && (!showRemark || remark != null)) {
            // Shown only when the section is editable and either showRemark is false or a remark
            // exists. For example, editable with showRemark true and remark null hides it, while
            // editable with showRemark false shows it even when remark is null.
            SectionDivider(modifier = Modifier.fillMaxWidth().padding(
                    horizontal = 16.dp
                )
            )
            ActionButton(
                isActionDisabled = !showRemark, // 如果不显示备注，则禁用按钮
                onClick = onGo2EditRemark
            ) {
                GroupItemContent(remark, showRemark) // 备注项
            }
        }
    }
}
