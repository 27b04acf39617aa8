/*
 * Renders a screen where the user types one value into a text field and submits it. Typed text is
 * written straight into the view model's input holder. Either the keyboard's Done action or the
 * bottom button calls viewModel.submit(). The result comes back through the view model's event
 * stream, and the uiState status drives the button's loading state. A single scroll state feeds
 * both the top bar's scrolled flag and an effect that follows the content's end. A shared message
 * state links the event handler to the message host drawn over the page.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import ui.CollectEvents
import app.widget.InputTextField as AppTextField
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.PageHeaderText as ScreenTitle
import components.SubmitButton
import app.widget.BackTopBar as TopBar
import app.widget.bottomShadow as elevatedIf
import app.widget.inputKeyboardOptions as formKeyboardOptions
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.topCorners as roundedTop
import androidx.compose.foundation.layout.safeDrawingPadding as safeInsets
import companylogin.CompanyDomainViewModel
import companylogin.GoToWebLoginHandler
import app.auth4.LoadingState as Loading
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.navigation.NavHostController

/**
 * Form screen with a single text input and a submit button pinned to the bottom.
 */
@Composable
fun renderForm(
    navController: NavHostController,
    viewModel: CompanyDomainViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    val ime = WindowInsets.ime
    // Read during composition, so the handler receives the keyboard height in pixels as of the
    // latest recomposition; this is 0 while the keyboard is hidden.
    val imeBottom = ime.getBottom(LocalDensity.current)
    // The same object goes to the event handler and to MessageHost at the end of the Box, which is
    // what links the two.
    val messageState = rememberMessageState()

    // A checked domain opens its company's login page (the keyboard, if up, is put away first); an error is
    // shown in place (GoToWebLoginHandler).
    CollectEvents(viewModel.events) { event ->
        GoToWebLoginHandler(messageState, imeBottom, focusManager, navController).run(event)
    }

    Box {
        val uiState by viewModel.uiState.collectAsState()
        val scrollState = rememberScrollState()
        // derivedStateOf limits recomposition to moments when the flag flips. Scrolling from 0 to
        // 5 turns it true once; scrolling from 5 to 40 changes nothing.
        val isScrolled by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }

        // Keep the end of the content visible whenever the scrollable height changes
        LaunchedEffect(scrollState.maxValue) {
            // The effect is keyed on maxValue, so a new max cancels any animation in flight and
            // restarts it. If the max grows from 0 to 300, the view animates to 300.
            scrollState.animateScrollTo(scrollState.maxValue)
        }

        // Modifiers apply from the outside in: the safe-drawing padding comes before background,
        // so the colour fills only the area inside the insets.
        Column(
            modifier = Modifier
                .roundedTop(12)
                .safeInsets()
                .fillMaxSize()
                .background(LocalAppColors.current.background)
        ) {
            // zIndex 1 draws the bar after the scrolling column, so anything it draws past its own
            // bounds lies above that content. Back pops one entry off the nav stack.
            TopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .elevatedIf(isScrolled)
                    .zIndex(1f)
                    .background(LocalAppColors.current.background),
                onBack = { navController.popBackStack() }
            )

            // fillMaxSize before verticalScroll gives the content at least the viewport's height,
            // which lets the weighted spacer push the button area down.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScreenTitle(stringResource(2131952209), Modifier.padding(top = 32.dp))

                // Reads and writes go through the view model's own holder, so onValueChange
                // updates view-model state rather than a local copy.
                val input = remember { viewModel.input }
                val focusRequester = remember { FocusRequester() }

                // Effects run after composition is applied, so focusRequester is already attached
                // when focus is requested; key true runs this once per entry into composition.
                LaunchedEffect(true) {
                    focusRequester.requestFocus()
                }

                // The Done action and the button share this lambda, so both submit the same way.
                val onSubmit: () -> Unit = { viewModel.submit() }

                // Done submits and then clears focus. onValueChange stores the raw text without
                // trimming.
                AppTextField(
                    value = input.value,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(horizontal = 32.dp, vertical = 40.dp)
                        .height(52.dp)
                        .fillMaxWidth(),
                    textColor = LocalAppColors.current.textPrimary,
                    placeholder = stringResource(2131952228),
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    textStyle = LocalAppTypography.current.body,
                    keyboardOptions = formKeyboardOptions(1, input.value.isNotBlank()),
                    keyboardActions = KeyboardActions(onDone = {
                        onSubmit()
                        focusManager.clearFocus()
                    }),
                    onValueChange = { input.value = it }
                )

                Spacer(Modifier.fillMaxWidth().weight(1f))

                // imePadding raises this area by the keyboard height. That enlarges the scrollable
                // content, changes maxValue and triggers the scroll effect above.
                Column(
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .imePadding(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An input of "" or "   " gives false and "a" gives true.
                    val canSubmit = input.value.isNotBlank()
                    SubmitButton(
                        enabled = canSubmit,
                        loading = uiState.status is Loading,
                        onClick = onSubmit
                    )
                }
            }
        }

        // Placed last in the Box, so it draws above the whole column.
        MessageHost(messageState)
    }
}
