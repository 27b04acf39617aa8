/*
 * Lays out one notice as a column: the title, then a Markdown body with clickable links, then the
 * time string, each separated by top padding.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.UINotice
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
    // The width is set to 140dp after the caller's modifier, so the title, body and time all wrap
    // within that column.
    Column(modifier.width(140.dp)) {
        Text(
            text = notice.title,
            Modifier.padding(top = 8.dp),
            color = AppTheme.colors.text,
            style = AppTheme.typography.titleSmallMedium,
        )
        // Links in the Markdown body call onUrlClick with their URL string.
        Box(Modifier.padding(top = 16.dp)) {
            // Markdown公告内容文本
            MarkdownLinkText(
                markdown = notice.content,
                false,
                onUrlClick = { onUrlClick(it) },
            )
        }
        // The time string is shown as given, with no formatting here.
        Text(
            // 时间
            text = notice.time,
            Modifier.padding(top = 16.dp),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.bodyMedium,
        )
    }
}

