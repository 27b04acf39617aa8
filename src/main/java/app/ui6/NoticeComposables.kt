package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui5.MarkdownLinkText

/**
 * 显示单个公告项的UI组件
 *
 * @param notice 公告实体对象，包含标题、内容和时间等信息
 * @param onUrlClick markdown链接点击事件处理器
 * @param modifier Compose修饰符，用于自定义组件布局
 */
@Composable
fun NoticeSection(
    notice: UINotice,
    onUrlClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Title, markdown content and time stack vertically inside a 140dp-wide column.
    Column(modifier.width(140.dp)) {
        Text(
            text = notice.title,
            Modifier.padding(top = 8.dp),
            color = AppTheme.colors.text,
            style = AppTheme.typography.titleSmallMedium,
        )
        Box(Modifier.padding(top = 16.dp)) {
            // Markdown公告内容文本
            MarkdownLinkText(
                markdown = notice.content,
                false,
                onUrlClick = { onUrlClick(it) },
            )
        }
        Text(
            // 时间
            text = notice.time,
            Modifier.padding(top = 16.dp),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.bodyMedium,
        )
    }
}

/**
 * 从组件持有者中获取组件实例
 */
fun <T> resolveComponent(type: Class<T>, componentHolder: Any): T {
    // 如果直接是组件类型，直接转换
    if (componentHolder is te.a_2) {
        // Holders of the b_2 kind are unwrapped recursively until an a_2 is reached. type.cast
        // then throws ClassCastException if that object is not a T, and any other holder fails
        // through error with IllegalStateException.
        return type.cast(componentHolder)
    }
    // 检查是否实现了组件管理接口
    if (componentHolder !is te.b_2) {
        // 抛出异常，提供清晰的错误信息
        error(
            "Given component holder ${componentHolder.javaClass} does not implement ${te.a_2::class.java} or ${te.b_2::class.java}"
        )
    }
    // 从组件持有者取出组件后继续解析
    return resolveComponent(type, componentHolder.a())
}
