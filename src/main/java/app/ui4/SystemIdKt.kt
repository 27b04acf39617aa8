/*
 * Shows one review sub-category as a column: its title, then an optional subtitle and any detail
 * lines in the secondary text colour. The static overload that takes a composer and changed hands
 * invokeComposable a lambda of the composable version.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.order3.SubCategoryComment
import app.state.invokeComposable
import app.theme.AppTheme

/** One rated sub-category of an order review: its title, subtitle and detail lines. */
object SystemIdKt {
    @Composable
    @JvmName("ContentComposable")
    fun Content(comment: SubCategoryComment, modifier: Modifier) {
        val content = comment.content
        Column(modifier) {
            Text(content.title, color = AppTheme.colors.text, style = AppTheme.typography.body)
            // A null subtitle adds no line, and a null detail list adds none either.
            content.subtitle?.let { Text(it, color = AppTheme.colors.secondaryText) }
            content.detailText?.forEach { Text(it, color = AppTheme.colors.secondaryText) }
        }
    }

    @JvmStatic
    fun Content(comment: SubCategoryComment, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Content(comment, modifier) }
}
