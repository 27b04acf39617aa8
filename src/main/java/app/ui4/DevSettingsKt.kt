/*
 * Builds developer screens for picking a backend environment and per-service routing values.
 * EnvironmentSettings lays out a top bar over a pager that cannot be swiped, and DevSettingsPage
 * supplies each page. Navigation moves the pager to a PushType's ordinal, and back either returns
 * to page 0 or closes the screen. Page state is seeded once from SettingsStore, and saving writes
 * the pods state back to SettingsStore.pods. ServiceSwitchScreen edits a map from service names to
 * lists of prefixed strings, and ShowConfirmDialog keeps the settings open until any header change
 * is reported.
 */
@file:JvmName("DevSettingsKt")

package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import app.R

import app.settings.ApiConfig

import app.theme.AppTheme

import kotlinx.coroutines.launch

/**
 * Emits its texts, rows and box directly into the caller's layout, with no container of its own.
 * Each list in events holds entries such as "cart=dev" or "cart-key=x-mc-abc" for the service
 * named by its key.
 */
@Composable
fun ServiceSwitchScreen(events: SnapshotStateMap<String, List<String>>, onSave: () -> Unit) {
    val verticalAlignment = Alignment.CenterVertically
    val showDropdown = remember { mutableStateOf(false) }
    // A value of -1 means no service is chosen yet; any other value indexes into services.
    val selectedIndex = remember { mutableIntStateOf(-1) }

    Text(
        "x-mc-bff-pods",
        modifier = Modifier.padding(vertical = 10.dp),
        color = AppTheme.colors.text,
        style = AppTheme.typography.captionRegular
    )

    // The summary row appears only when some service has an entry. It joins every entry with ";",
    // so {"cart": ["cart=dev", "cart-key=x-mc-a"]} shows "cart=dev;cart-key=x-mc-a".
    if (events.values.flatten().isNotEmpty()) { Row {
            Text(
                events.values.flatten().joinToString(";"),
                modifier = Modifier.weight(1f).padding(start = 20.dp),
                color = AppTheme.colors.text,
                style = AppTheme.typography.captionRegular
            )
            // Clearing empties the whole map, so this row disappears on the next recomposition.
            ComposeComponents.IconWithLabel(R.drawable.ic_pods, color = Color.White, onClick = { events.clear() })
        }
    }

    Box(modifier = Modifier.padding(20.dp).fillMaxWidth().wrapContentHeight()) {
        Text(
            text = if (selectedIndex.intValue == -1) "点击切换微服务" else "${services[selectedIndex.intValue]}(点击切换)",
            modifier = Modifier.padding(horizontal = 20.dp).heightIn(min = 30.dp).fillMaxWidth()
                .clickable { showDropdown.value = true }.background(Color.Gray, RectangleShape),
            textAlign = TextAlign.Center
        )
        // Lists all services in their declared order inside a menu capped at 300dp. Picking one
        // stores its index and closes the menu.
        DropdownMenu(
            expanded = showDropdown.value,
            onDismissRequest = { showDropdown.value = false },
            modifier = Modifier.height(300.dp)
        ) {
            services.forEachIndexed { index, service ->
                DropdownMenuItem(text = { Text(service) }, onClick = {
                    selectedIndex.intValue = index
                    showDropdown.value = false
                })
            }
        }
    }
    // The key and branch fields only appear after a service is chosen.
    if (selectedIndex.intValue >= 0) { val service = services[selectedIndex.intValue]
        Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp), verticalAlignment = verticalAlignment) {
            Text("关键字: x-mc-", color = AppTheme.colors.text, style = AppTheme.typography.captionRegular)
            // Strips the prefix from the service's key entry, so "cart-key=x-mc-abc" yields "abc".
            // If there is no such entry, the field shows "".
            val key = events.get(service)?.find { it.startsWith("$service-key=x-mc-") }?.replace("$service-key=x-mc-", "") ?: ""
            // Typing "abc" for cart removes any existing "cart-key=x-mc-" entry and appends
            // "cart-key=x-mc-abc", leaving one key entry per service. Assigning a new list to the
            // map triggers recomposition.
            TextInput(
                key,
                Modifier.padding(horizontal = 4.dp).fillMaxWidth().height(52.dp),
                AppTheme.colors.inputBackground,
                RectangleShape,
                "image",
                contentPadding = PaddingValues(6.dp),
                onValueChange = { value ->
                    events[service] = (events[service] ?: emptyList())
                        .filterNot { it.startsWith("$service-key=x-mc-") } + "$service-key=x-mc-$value"
                }
            )
        }
        Row(modifier = Modifier.padding(horizontal = 20.dp), verticalAlignment = verticalAlignment) {
            Text("分支", color = AppTheme.colors.text, style = AppTheme.typography.captionRegular)
            // The "cart=" prefix does not match "cart-key=…" because the character after the name
            // differs. This keeps the branch and key entries apart, so "cart=dev" yields "dev".
            val branch = events.get(service)?.find { it.startsWith("$service=") }?.replace("$service=", "") ?: ""
            // Replaces this service's branch entry in the same way the key field replaces its key
            // entry.
            TextInput(
                branch,
                Modifier.padding(start = 70.dp).fillMaxWidth().height(52.dp),
                AppTheme.colors.inputBackground,
                RectangleShape,
                "请输入",
                contentPadding = PaddingValues(6.dp),
                onValueChange = { value ->
                    events[service] = (events[service] ?: emptyList())
                        .filterNot { it.startsWith("$service=") } + "$service=$value"
                }
            )
        }
    }
    // Edits are already in events when Save is tapped, so this only calls onSave.
    SaveButton(
        "保存",
        onSave,
        Modifier.padding(vertical = 30.dp).widthIn(min = 120.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    )
}
/**
 * Positions match environmentIndex: 0 is "prod" and 1 is "sandbox".
 */
val environments = listOf("prod", "sandbox")
/**
 * selectedIndex refers to positions in this list, so reordering it changes which service a stored
 * index means.
 */
val services = listOf("play", "baseinfo", "caddy", "cart", "checkout", "client", "delivery-destination", "devices", "idcard", "inventory", "lightbox", "mealgroup", "notify", "ops", "order-system", "user-order-system", "order20-adapter", "merchant", "order-rating-feedback", "printer", "profiles", "qrcode", "qualification", "recommendation", "regulation", "app-constraint", "sso", "userrelations", "user-center")

@Composable
fun EnvironmentSettings(onHeaderChange: (String) -> Unit) {
    val showReloadDialog = remember { mutableStateOf(false) }
    // ApiConfig.useSandbox is read only on first composition. Later changes to it are not picked up
    // here.
    val isSandbox = remember { mutableStateOf(ApiConfig.useSandbox) }
    // Starts at 1 ("sandbox") when the sandbox flag was set, and at 0 ("prod") otherwise.
    val environmentIndex = remember { mutableIntStateOf(if (isSandbox.value) 1 else 0) }
    val context = LocalContext.current
    // Bounds of the environment entry; the reload popup opens below it
    val anchorBounds = remember { mutableStateOf<LayoutCoordinates?>(null) }

    Box(
        modifier = Modifier.background(AppTheme.colors.background, RectangleShape).fillMaxSize()
            .clickableWithoutRipple(true) {}
    ) {
        // A full-width panel at the bottom, 100dp clear of the top (100dp on every side left a column too narrow to show its rows).
        Column(
            modifier = Modifier.padding(top = 100.dp).align(Alignment.BottomCenter).fillMaxWidth()
                .background(AppTheme.colors.surface, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There is one page per PushType entry, so a type's ordinal is its page index.
            val pagerState = rememberPagerState(pageCount = { PushType.entries.size })
            val coroutineScope = rememberCoroutineScope()
            // These states are read from SettingsStore once and are shared by reference with every
            // page.
            val selectedEnvironment = remember { mutableStateOf(PushType.NONE) }
            val envContext = remember { mutableStateOf(SettingsStore.proxy) }
            val podsContext = remember { mutableStateOf(SettingsStore.pods) }
            val keysContext = remember { mutableStateOf(SettingsStore.image) }
            val branchContext = remember { mutableStateOf(SettingsStore.bffTarget) }

            // On any page after the first, back animates to page 0. On page 0 it reports "" to
            // close the screen.
            val onBack: () -> Unit = {
                if (pagerState.currentPage > 0) {
                    coroutineScope.launch { pagerState.animateScrollToPage(0) }
                } else {
                    onHeaderChange("")
                }
            }
            // The system back gesture follows the same path as onBack.
            BackHandler(onBack = onBack)

            // Records the chosen type first, so the target page can read it while the scroll
            // animates.
            val navigateTo: (PushType) -> Unit = { type ->
                selectedEnvironment.value = type
                coroutineScope.launch { pagerState.animateScrollToPage(type.ordinal) }
            }

            TopBar(
                title = "环境变量设置",
                navigationIcon = {},
                actions = {
                    IconButton(onClick = { onHeaderChange("") }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            )

            // With swiping disabled, pages change only through navigateTo and onBack.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(20.dp).fillMaxSize(),
                userScrollEnabled = false
            ) { page ->
                // A saved editor returns to the list; the pods are kept as the editor left them.
                val onSave = { SettingsStore.pods = podsContext.value; onBack() }
                // The result of DevSettingsPage is invoked with the pager scope and page index to
                // draw that page.
                DevSettingsPage(context, coroutineScope, navigateTo, onSave, anchorBounds, environmentIndex, showReloadDialog,
                    envContext, branchContext, keysContext, podsContext, selectedEnvironment)(this, page)
            }
        }

        // This scope belongs to the outer box, so a selection's onHeaderChange call is launched
        // there rather than in the popup.
        val dialogScope = rememberCoroutineScope()
        if (showReloadDialog.value) {
            // The popup opens at the bottom edge of the anchor in window coordinates. While
            // anchorBounds is null, it falls back to offset 0.
            Popup(
                offset = IntOffset(0, anchorBounds.value?.boundsInWindow()?.bottom?.toInt() ?: 0),
                onDismissRequest = { showReloadDialog.value = false }
            ) {
                Column(modifier = Modifier.background(AppTheme.colors.surface)) {
                    environments.forEachIndexed { index, environment ->
                        Text(
                            text = environment,
                            modifier = Modifier.clickable {
                                // Tapping "sandbox" sets the index to 1, closes the popup and
                                // reports "sandbox" through onHeaderChange.
                                environmentIndex.intValue = index
                                showReloadDialog.value = false
                                dialogScope.launch { onHeaderChange(environment) }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the settings while the flag is true. Any onHeaderChange call, whether "" from close or
 * back or an environment name, sets the flag to false and removes the screen.
 */
@Composable
fun ShowConfirmDialog(setVariable: MutableState<Boolean>) {
    if (setVariable.value) {
        EnvironmentSettings(onHeaderChange = { setVariable.value = false })
    }
}
