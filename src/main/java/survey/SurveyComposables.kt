package survey

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.invokeComposable
import com.lorrara.android.R

/** The survey pages' title bar: the survey's title. */
@Composable
fun SurveyTopBar() {
    Text(
        stringResource(R.string.survey_title),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        fontSize = 18.sp,
    )
}

/** The notice page's actions: leave (onDismiss) or start the survey (onConfirm). */
@Composable
fun SurveyActionBar(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.survey_exit)) }
        TextButton(onClick = onConfirm, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.survey_ok)) }
    }
}

/** The survey pages' composables in the compiled form their Java and R8-merged callers take. */
object SurveyComposables {
    @JvmField
    val TopBar: (Composer, Int) -> Any? = { composer, changed -> invokeComposable(composer, changed) { SurveyTopBar() } }
}
