/*
 * Draws the section title stored under a fixed index in a table, using the app theme's
 * section-title colour and style.
 */
package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * SwitchableContent - section title looked up by index in a table of titles.
 */
class SwitchableContent(
    val index: Int,
    val texts: HashMap<Int, String>,
) {

    @Composable
    operator fun invoke() {
        // The !! operator throws a NullPointerException if the table has no entry for index.
        val text = texts[index]!!
        // Top padding of 30 dp and bottom padding of 2 dp place the title close to the content
        // that follows it.
        Text(
            text,
            Modifier.padding(start = 16.dp, top = 30.dp, bottom = 2.dp),
            color = AppTheme.colors.sectionTitle,
            style = AppTheme.typography.sectionTitle,
        )
    }
}
