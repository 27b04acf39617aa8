package app.errors

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth4.UiError
import app.state.invokeComposable
import app.theme.AppTheme
import kotlinx.coroutines.flow.Flow

/**
 * Full-size box with a centred column showing an optional header label, the title
 * from [titleResId] and then [content].
 */
@Composable
fun SectionWithContent(titleResId: Int, modifier: Modifier = Modifier, resId: Boolean = true, content: @Composable () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When false, the header label is omitted and the title is the first line.
            if (resId) {
                Text(
                    text = stringResource(2131952188),
                    modifier = Modifier,
                    color = AppTheme.LocalColors.current.titleText,
                    style = AppTheme.LocalTypography.current.overlineSmall,
                )
            }
            // The 8dp top padding applies even when no header label is shown.
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.LocalColors.current.titleText,
                textAlign = TextAlign.Center,
                style = AppTheme.LocalTypography.current.titleLarge,
            )
            // The content is placed directly under the title with no added spacing.
            content()
        }
    }
}

/**
 * Same layout as [SectionWithContent], with the title given as text.
 */
@Composable
fun TitledSection(title: String, modifier: Modifier, resId: Boolean = true, content: @Composable () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Same header rule as in SectionWithContent.
            if (resId) {
                Text(
                    text = stringResource(2131952188),
                    modifier = Modifier,
                    color = AppTheme.LocalColors.current.titleText,
                    style = AppTheme.LocalTypography.current.overlineSmall,
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.LocalColors.current.titleText,
                textAlign = TextAlign.Center,
                style = AppTheme.LocalTypography.current.titleLarge,
            )
            content()
        }
    }
}

/**
 * Collects [effect] once for the lifetime of the composition and passes every value to [action].
 */
@Composable
fun <T> SideEffects(effect: Flow<T>, action: suspend (T) -> Unit) {
    // The key is a constant, so collection starts once and is not restarted when a different flow
    // or action is passed in later. It is cancelled when this call leaves the composition.
    LaunchedEffect(key1 = "side-effects_key") { effect.collect { action(it) } }
}

/**
 * Full-size box with a centred column showing a label, a title and a clickable retry text.
 *
 * @param error  not read by the panel itself
 * @param onRetry called when the retry text is tapped
 */
@Composable
fun RetryPanel(modifier: Modifier = Modifier, error: UiError? = null, onRetry: () -> Unit) {
    val title = stringResource(2131952250)
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label and title use the error colour, unlike the titleText colour of the other
            // sections.
            Text(
                text = stringResource(2131952700),
                modifier = Modifier,
                color = AppTheme.LocalColors.current.errorText,
                style = AppTheme.LocalTypography.current.overlineSmall,
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.LocalColors.current.errorText,
                textAlign = TextAlign.Center,
                style = AppTheme.LocalTypography.current.titleLarge,
            )
            // Modifier order matters here. The top padding sits outside the clip and click area,
            // the clip bounds the ripple to the shape, and the inner padding enlarges the tappable
            // area around the text.
            Text(
                text = stringResource(2131953048),
                modifier = Modifier
                    .padding(top = 26.dp)
                    .clip(AppTheme.LocalShapes.current.mcRoundShape)
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                color = AppTheme.LocalColors.current.actionText,
                style = AppTheme.LocalTypography.current.titleLarge,
            )
        }
    }
}

/** [RetryPanel] for callers in compiled form: bit 0 of [defaults] takes the default modifier, bit 1 the default error. */
@JvmName("RetryPanelCompiled")
fun RetryPanel(modifier: Modifier?, error: UiError?, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        RetryPanel(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, if (defaults and 2 != 0) null else error, onRetry)
    }

/**
 * Adds a single item to a [androidx.compose.foundation.lazy.LazyListScope] that shows an empty-state section.
 *
 * @param condition Whether the header label of the section is shown (default: `true`).
 * @param key String resource of the section title.
 * @param contentType The item's height in dp.
 * @param content Composable shown below the title.
 */
fun androidx.compose.foundation.lazy.LazyListScope.emptyInLazy(condition: Boolean = true, key: Int, contentType: Float, content: @Composable () -> Unit = {}) {
    item {
        SectionWithContent(
            titleResId = key,
            modifier = Modifier.height(contentType.dp),
            resId = condition,
            content = content,
        )
    }
}
