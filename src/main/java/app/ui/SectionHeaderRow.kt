package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.input.CommentLevel
import app.order3.CategoryContent
import app.state.invokeComposable
import app.ui6.UrlUtils

/** A collapsible rating section's header row in the compiled form the feedback list calls. */
object SectionHeaderRow {
    /** The section's label and its level's icon; a tap runs [onClick]. */
    @JvmStatic
    fun Render(header: CategoryContent, status: CommentLevel, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(header.text)
                UrlUtils.CommentLevelIcon(status)
            }
        }
}
