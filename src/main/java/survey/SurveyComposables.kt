package survey

import androidx.compose.foundation.layout.Box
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
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.errors.RetryPanel
import app.navigation.navigateBack
import app.state.invokeComposable
import app.ui4.ComponentsLoading
import app.ui4.ComposeComponents.ConfirmDialog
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

/** The survey notice: its instruction page (url) in a web view. */
@Composable
fun SurveyContent(html: String, paddingValues: PaddingValues) {
    AndroidView(
        factory = { context -> WebView(context).apply { SwitchFunction(1).invoke(this); loadUrl(html) } },
        modifier = Modifier.padding(paddingValues).fillMaxSize(),
    )
}

/**
 * The survey page's title bar. Its close button asks first while a submission runs (showLoading);
 * otherwise the user leaves the survey.
 */
@Composable
fun DialogsTopBar(
    viewModel: SurveyViewModel,
    navigator: NavHostController,
    showLoading: MutableState<Boolean>,
    showConfirmExitDialog: MutableState<Boolean>,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { SurveyTopBar() }
        IconButton(onClick = {
            if (showLoading.value) {
                showConfirmExitDialog.value = true
            } else {
                viewModel.exit()
                navigator.navigateBack()
            }
        }) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.survey_exit)) }
    }
}

/**
 * The survey itself: its page in a web view, once its URL has loaded, under the confirm dialog
 * (shown first, and again when the page asks to submit). The page talks to the app through
 * JsBridge: it closes the survey (with answers entered, the notice dialog asks first), asks to
 * submit, shows a toast, and tells whether answers were entered.
 */
@Composable
fun DialogsContent(
    viewModel: SurveyViewModel,
    navigator: NavHostController,
    showConfirmDialog: MutableState<Boolean>,
    pendingAction: MutableState<(() -> Unit)?>,
    showNoticeDialog: MutableState<Boolean>,
    showLoading: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    val url by viewModel.url.collectAsState()
    if (showConfirmDialog.value) {
        ConfirmDialog(
            title = stringResource(R.string.survey_title),
            confirmText = stringResource(R.string.survey_ok),
            onDismiss = { showConfirmDialog.value = false },
        )
    }
    when (val state = url) {
        is LoadedResultState -> AndroidView(
            factory = { context ->
                WebView(context).apply {
                    SwitchFunction(1).invoke(this)
                    val bridge = JsBridge(
                        this,
                        {
                            if (pendingAction.value != null) showNoticeDialog.value = true
                            else { viewModel.exit(); navigator.navigateBack() }
                        },
                        { showConfirmDialog.value = true },
                        { text -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show() },
                        { hasData ->
                            pendingAction.value = if (hasData) ({ viewModel.exit(); navigator.navigateBack() }) else null
                            showLoading.value = false
                        },
                    )
                    addJavascriptInterface(bridge, "jsInterface")
                    loadUrl(state.value as String)
                }
            },
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
        )
        is UiError -> RetryPanel(onRetry = { viewModel.load() })
        else -> ComponentsLoading()
    }
}

/** The survey pages' composables in the compiled form their Java and R8-merged callers take. */
object SurveyComposables {
    @JvmField
    val TopBar: (Composer, Int) -> Any? = { composer, changed -> invokeComposable(composer, changed) { SurveyTopBar() } }
}
