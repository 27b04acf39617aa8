/*
 * Builds composable content lambdas for the join screens and lists: a password field with a
 * caption, a tag text, an animated list section and a detail card with an optional image and
 * notice. Each factory captures its arguments and returns a lambda that the caller composes later,
 * inside a padding scope or a lazy list item scope. Captured values are fixed when the factory
 * runs, but state objects such as the password are read during composition. A debounced click
 * modifier turns itself off after each tap until a delay passes or a reset key changes.
 * ComposeLambda adapts the detail card to a function taking scope, composer and change flags.
 */
package account.join

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility as AppAnimatedVisibility
import app.ui.AsyncImage as AppImage
import app.widget.InputTextField as AppTextField
import app.compose.roundedBackground
import app.widget.inputKeyboardOptions as textKeyboardOptions
import app.order.model.Qualification as DetailInfo
import app.image.rememberImageUrl as rememberImageModel
import app.list.ListSection
import app.list.ListSectionContent
import androidx.navigation.NavHostController as Navigator
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns the password state: the field reads it on every composition and writes each edit
 * back. Pressing Done on the keyboard hands the current value to onSubmit, and the outer column
 * applies the padding the caller passes in.
 */
internal fun passwordInputContent(
    onSubmit: (password: String) -> Unit,
    password: MutableState<String>,
    requestFocus: Boolean,
): @Composable (PaddingValues) -> Unit = {
    Column(modifier = Modifier.padding(it)) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(LocalAppColors.current.cardBackground, LocalAppShapes.current.medium),
            contentAlignment = Alignment.Center,
        ) {
            // Remembered so the same requester survives recomposition; a new one on each pass
            // would not be the one attached through the field's focusRequester modifier.
            val focusRequester = remember { FocusRequester() }
            if (requestFocus) {
                // Effects run after the composition is applied, so the modifier is attached by the
                // time focus is requested. Keyed on Unit, it fires once while this branch stays
                // composed, and again if requestFocus turns false and then true.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            }
            // isBlank treats whitespace-only input like empty input, so typing only spaces keeps
            // the unaligned style.
            AppTextField(
                value = password.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(horizontal = 24.dp),
                placeholder = stringResource(2131952921),
                // Centered once something has been typed
                textStyle = LocalAppTypography.current.title.copy(
                    color = LocalAppColors.current.textPrimary,
                    textAlign = if (password.value.isBlank()) TextAlign.Unspecified else TextAlign.Center,
                ),
                keyboardOptions = textKeyboardOptions(1, true),
                keyboardActions = KeyboardActions(onDone = { onSubmit(password.value) }),
                contentAlignment = Alignment.Center,
                onValueChange = { password.value = it },
            )
        }
        // Hint caption below the input box, indented further than the box.
        Text(
            text = stringResource(2131952910),
            modifier = Modifier.padding(horizontal = 32.dp),
            color = LocalAppColors.current.textTertiary,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * The color switches between highlight and muted by the highlighted flag; the padding adds 2 dp
 * above and after the text.
 */
internal fun tagTextContent(
    text: String,
    style: TextStyle,
    highlighted: Boolean,
): @Composable (String) -> Unit = {
    Text(
        text = text,
        modifier = Modifier.padding(top = 2.dp, end = 2.dp),
        color = if (highlighted) LocalAppColors.current.highlight else LocalAppColors.current.textMuted,
        style = style,
    )
}

// Disables the click until the delay has passed, so repeated taps are ignored
internal fun Modifier.debouncedClickable(
    interactionSource: MutableInteractionSource,
    resetKey: Boolean,
    onClick: () -> Unit,
    debounceMillis: Long = 300L,
): Modifier = composed {
    // composed gives each modified element its own flag, which starts enabled and is kept across
    // recompositions.
    val clickEnabled = remember { mutableStateOf(true) }
    // The scope is bound to this composition, so a pending re-enable is cancelled when the element
    // leaves it.
    val scope = rememberCoroutineScope()
    // Runs on first composition and whenever resetKey changes, re-enabling the click at once even
    // if the delay has not finished.
    LaunchedEffect(resetKey) { clickEnabled.value = true }
    // indication = null draws no ripple. The flag is cleared before onClick runs, so with the
    // default 300 ms, taps at 0 and 100 ms give one click and a tap at 350 ms gives a second.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = clickEnabled.value,
        onClick = {
            clickEnabled.value = false
            onClick()
            scope.launch {
                delay(debounceMillis)
                clickEnabled.value = true
            }
        },
    )
}

/**
 * Visibility animates when hidden changes: true animates the section out, false brings it back in.
 */
internal fun animatedSectionItem(
    section: ListSection,
    navigator: Navigator,
    hidden: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    AppAnimatedVisibility(visible = !hidden) {
        ListSectionContent(section, navigator)
    }
}

/**
 * The card's parts depend on the inputs: the image appears only for a non-empty map, and the
 * notice title and text appear only when showNotice is true.
 */
internal fun detailItem(
    images: Map<String, String>,
    detail: DetailInfo,
    showNotice: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .roundedBackground(LocalAppColors.current.cardBackground, LocalAppShapes.current.medium)
    ) {
        // rememberImageModel is called only for a non-empty map, so an empty map composes no image
        // at all.
        if (images.isNotEmpty()) {
            AppImage(
                model = rememberImageModel(images),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
        if (showNotice) {
            Text(
                text = stringResource(2131951667),
                modifier = Modifier.padding(start = 16.dp, top = 20.dp),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
            // The notice body comes from detail.notice; its 20 dp bottom padding closes the card.
            Text(
                text = detail.notice,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * This file's item contents in compiled form (the caller hands the item scope, composer and flags). Only kind 4
 * is built: [detailItem], the map detail's head image and notice.
 */
class ComposeLambda(
    private val images: Map<String, String>,
    private val showNotice: Boolean,
    private val detail: DetailInfo,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The lambda built by detailItem is cast to a plain three-argument function. Only the lowest
     * bit of changed is passed on, so 6 becomes 0 and 7 becomes 1. A new lambda is built from the
     * stored fields on every call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (detailItem(images, detail, showNotice) as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed and 1)
}
