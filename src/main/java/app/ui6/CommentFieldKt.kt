/*
 * Shows a titled, multi-line comment input whose text lives in local TextFieldValue state and is
 * passed out on every edit through onCommentChange. When the field gains focus, a
 * BringIntoViewRequester scrolls its rounded container into view. A layout callback records
 * whether the field has grown taller than 80 dp, and only then does an indicator animate in below
 * it. The indicator is tinted accent while the text is non-empty and hint otherwise, and a fixed
 * note is shown under the whole block.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R
import app.ui4.TextFieldWithValue
import app.theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun CommentField(initialText: String?, onCommentChange: (String) -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.comment),
            modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 8.dp),
            color = AppTheme.colors.title,
            style = AppTheme.typography.label
        )

        // The requester is attached to the container Column, not the text field, so bringIntoView
        // scrolls the whole box, indicator included, onto the screen.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()
        // Only onValueChange sets this, so a comment prefilled from initialText keeps the hint
        // colour until the first edit.
        val isHighlighted = remember { mutableStateOf(false) }
        // Written from the layout callback below and read by AnimatedVisibility, so a change in
        // the field's height can show or hide the indicator on the next composition.
        val showIndicator = remember { mutableStateOf(false) }
        val density = LocalDensity.current

        Column(
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .background(AppTheme.colors.inputBackground, RoundedCornerShape(6))
                .padding(16.dp)
        ) {
            // remember has no key, so initialText is read only on the first composition and later
            // values are ignored; null becomes an empty field.
            var commentText by remember {
                mutableStateOf(
                    TextFieldValue(
                        text = initialText ?: ""
                    ))
            }

            // Height is converted from pixels to dp before the comparison. For example, at density
            // 2.0 a 200 px field is 100 dp, which shows the indicator. At the 80 dp minimum it
            // stays hidden because the test is strictly greater than.
            TextFieldWithValue(
                value = commentText,
                modifier = Modifier
                    .heightIn(min = 80.dp)
                    .onGloballyPositioned { coordinates ->
                        showIndicator.value = with(density) { coordinates.size.height.toDp() } > 80.dp
                    }
                    .onFocusChanged { focusState ->
                        // Scroll the field into view once it gains focus
                        if (focusState.isFocused) {
                            // bringIntoView suspends, so it runs in the composition's coroutine
                            // scope, which is cancelled if the field leaves composition.
                            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    },
                shape = AppTheme.shapes.small,
                placeholder = stringResource(R.string.commentplaceholder),
                textStyle = AppTheme.typography.body,
                maxLines = Int.MAX_VALUE,
                contentAlignment = Alignment.TopStart,
                onValueChange = {
                    commentText = it
                    isHighlighted.value = it.text.isNotEmpty()
                    onCommentChange(it.text)
                }
            )

            // Recomputed on each recomposition from isHighlighted, so the colour follows the text
            // becoming empty or non-empty.
            val indicatorColor = if (isHighlighted.value) AppTheme.colors.accent else AppTheme.colors.hint
            AnimatedVisibility(visible = showIndicator.value) {
                CommentFieldIndicator(indicatorColor)
            }
        }

        Text(
            text = stringResource(R.string.cannotchange),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 32.dp, bottom = 24.dp),
            color = AppTheme.colors.hint,
            style = AppTheme.typography.label
        )
    }
}
