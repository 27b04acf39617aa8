package survey

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A page's message body: the text the restaurant or the comment page shows under its title. */
@Composable
fun SurveyContentLambda(title: String) {
    Text(
        title,
        Modifier.padding(16.dp),
        color = AppTheme.LocalColors.current.textPrimary,
        style = AppTheme.LocalTypography.current.body,
    )
}
