// Not built: ViewModelScreen and PollOrderToggleScreen of app.ui5.ComposeScreens, screens of another version (their
// LoginTopBar/LoginContent, LoginViewModel.onEvent, toggleRow/bottomSheet and PollOrderSheetContent exist nowhere);
// nothing in the app calls them. Moved verbatim from app/ui5/ComposeScreens.kt (object ComposeScreens); see README "Left out".
package app.ui5

import app.ui4.ComposeDialogs

object ComposeScreens {

    @Composable
    fun ViewModelScreen(navigator: Navigator, viewModel: LoginViewModel = hiltViewModel()) {
        PermissionComposables.observeEvents(viewModel::onEvent)
        // Held with remember, so the flag survives recomposition but starts false each time the
        // screen enters composition.
        val showDialog = remember { mutableStateOf(false) }
        Scaffold(
            topBar = { LoginTopBar(navigator, showDialog) },
            content = { LoginContent(viewModel, navigator, showDialog) }
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PollOrderToggleScreen(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onClick: (Boolean) -> Unit
    ) {
        val showDialog = remember { mutableStateOf(false) }
        // The sheet starts hidden and opens only from the button tap below.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        Box(modifier = Modifier.fillMaxSize()) {
            val title = ClientProvider.getString3(2131952273)
            val subtitle = ClientProvider.getString3(2131952275)
            PermissionComposables.toggleRow(
                title,
                subtitle,
                checked,
                Modifier.padding(horizontal = 16.dp, vertical = 32.dp)
            ) { enabled ->
                // Turning the option off asks for confirmation first
                if (enabled) onCheckedChange(true) else showDialog.value = true
            }
            val buttonModifier = PermissionComposables.bottomInset(Modifier.align(Alignment.BottomCenter))
                .padding(32.dp)
                .clip(LocalAppShapes.current.small)
                .clickable {
                    // The button acts only while the option is on. onClick(true) runs before the
                    // sheet opens, and when the option is off the tap does nothing.
                    if (checked) {
                        onClick(true)
                        scope.launch { sheetState.show() }
                    }
                }
                .padding(12.dp)
            val btnText = ClientProvider.getString3(2131952118)
            Text(
                text = btnText,
                modifier = buttonModifier,
                color = if (checked) LocalAppColors.current.primary else LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.button
            )
        }
        // The dialog appears only when the switch is turned off. Dismissing it leaves the option
        // on, and only the confirm action passes false to onCheckedChange.
        if (showDialog.value) {
            val dialogTitle = ClientProvider.getString3(2131952001)
            val dialogMessage = ClientProvider.getString3(2131952007)
            val confirmText = ClientProvider.getString3(2131951909)
            ComposeDialogs.ConfirmDialog(
                dialogTitle,
                dialogMessage,
                { showDialog.value = false },
                false,
                LocalAppColors.current.textSecondary,
                confirmText = confirmText,
                onConfirm = {
                    showDialog.value = false
                    onCheckedChange(false)
                }
            )
        }
        PermissionComposables.bottomSheet(sheetState) {
            // Picking a value in the sheet closes the sheet and reports that value to onClick.
            PollOrderSheetContent { value ->
                scope.launch { sheetState.hide() }
                onClick(value)
            }
        }
    }

}
