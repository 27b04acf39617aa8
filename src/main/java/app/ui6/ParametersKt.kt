/*
 * Places a category comment in a bordered holder with 4 dp content spacing, with its header in the
 * header slot and its body below.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order3.CategoryComment

@Composable
fun ProductSection(product : CategoryComment, modifier: Modifier) {
    ContentBorderDrawerHolder(
        modifier,
        contentSpacing = 4.dp,
        header = { CategoryCommentHeader(product) }
    ) {
        CategoryCommentBody(product)
    }
}

