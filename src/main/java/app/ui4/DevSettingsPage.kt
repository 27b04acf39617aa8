/*
 * Renders one page of a two-page settings pager from state objects that the caller owns and passes
 * in, so this class only reads and writes them. Page 0 is a list of rows that show the current
 * values. Tapping a header row reports a mode through onHeaderChange. Any other page shows the
 * editor chosen by modeState. Each editor writes every keystroke straight into its state, and its
 * save action persists that value before calling onSave.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.common.SectionDivider as SettingsDivider
import app.core.AppGlobals
import app.settings.SuspendRunner
import app.widget.IconSettingItem
import app.ui4.SaveButton as SettingsButton
import app.ui4.ServiceSwitchScreen as PodSelector
import app.ui4.TextInput as SettingsTextField
import app.ui4.environments as envNames
import app.ui4.services as podPrefixes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * DevSettingsPage - page content of the developer settings pager.
 * Page 0 lists the settings; the other page shows the editor for the selected mode.
 */
class DevSettingsPage(
    val context: Context,
    val scope: CoroutineScope,
    val onHeaderChange: (UI4ModeStub) -> Unit,
    val onSave: () -> Unit,
    val envState: MutableState<LayoutCoordinates?>,
    val envIndex: MutableIntState,
    val autoRestartState: MutableState<Boolean>,
    val proxyState: MutableState<String?>,
    val bffTargetState: MutableState<String>,
    val imageState: MutableState<String>,
    val podsState: MutableState<List<String>>,
    val modeState: MutableState<UI4ModeStub>,
) {

    /**
     * Only page 0 shows the list. Every other page index, not just 1, falls through to the editor
     * branch.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // The surface-coloured background fills the whole page, so a page in NONE mode still shows
        // a plain surface rather than nothing.
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list rows are built again on each recomposition, so titles always reflect the
            // latest values in the shared states.
            if (page == 0) {
                Spacer(Modifier.height(32.dp))
                SettingsDivider()
                // The initial value of true means the switch shows as on, with the first subtitle
                // word, until the store's flow emits its first value.
                val store = SuspendRunner.getInstance(context)
                val screenshotDisabled = store.observeScreenshotDisabled().collectAsState(initial = true)
                // The first part of the subtitle depends on the flag. The bracketed suffix is
                // appended in both cases.
                val subtitle = (if (screenshotDisabled.value) "\u7981\u6b62" else "\u5141\u8bb8") +
                    "(v3\u7248\u672c\u5207\u6362\u9875\u9762\u540e\u751f\u6548)"
                // The switch never flips by itself. A change launches ApplyConfigSuspend in the
                // passed scope, which calls setScreenshotDisabled, and the switch only moves once
                // the observed flow emits the new value.
                SwitchSettingItem(
                    "\u622a\u5c4f\u548c\u5f55\u5c4f",
                    subtitle,
                    screenshotDisabled.value,
                    onCheckedChange = { checked -> scope.launch(block = ApplyConfigSuspend(store, checked)) },
                )
                SettingsDivider()
                // After every layout pass, the env row's coordinates go into envState, so whoever
                // holds that state can find where the row sits and how large it is.
                val envModifier = Modifier.onGloballyPositioned { envState.value = it }
                // The title indexes envNames with envIndex, so the index must stay within the
                // list's bounds. A tap only sets autoRestartState to true and leaves envIndex
                // unchanged here.
                IconSettingItem(
                    icon = 2131231406,
                    title = "env=" + envNames[envIndex.intValue] +
                        " (\u5207\u6362\u540e\u81ea\u52a8\u91cd\u542f\u751f\u6548)",
                    modifier = envModifier,
                    onClick = { autoRestartState.value = true },
                    trailing = {},
                )
                SettingsDivider()
                // String concatenation turns a null proxy into the text "proxy=null".
                IconSettingItem(
                    icon = 2131231406,
                    title = "proxy=" + proxyState.value,
                    onClick = { onHeaderChange(UI4ModeStub.PROXY) },
                    trailing = {},
                )
                SettingsDivider()
                // The title shows the raw state value, so an empty string leaves just
                // "x-mc-bff-target=".
                IconSettingItem(
                    icon = 2131231406,
                    title = "x-mc-bff-target=" + bffTargetState.value,
                    onClick = { onHeaderChange(UI4ModeStub.BFF_TARGET) },
                    trailing = {},
                )
                SettingsDivider()
                IconSettingItem(
                    icon = 2131231406,
                    title = "x-mc-image=" + imageState.value,
                    onClick = { onHeaderChange(UI4ModeStub.IMAGE) },
                    trailing = {},
                )
                SettingsDivider()
                // The pods are joined with semicolons. For example, ["a-1", "b-2"] gives
                // "x-mc-bff-pods=a-1;b-2", and an empty list gives "x-mc-bff-pods=".
                IconSettingItem(
                    icon = 2131231406,
                    title = "x-mc-bff-pods=" + podsState.value.joinToString(";"),
                    onClick = { onHeaderChange(UI4ModeStub.PODS) },
                    trailing = {},
                )
                SettingsDivider()
                // This row is display only: its click does nothing. The value is read from the
                // current Configuration on each recomposition.
                IconSettingItem(
                    icon = 2131231406,
                    title = "fontScale=" + LocalConfiguration.current.fontScale,
                    onClick = {},
                    trailing = {},
                )
                SettingsDivider()
                AppGlobals.settings.context
            } else {
                // In NONE mode nothing is drawn inside the column.
                when (modeState.value) {
                    UI4ModeStub.NONE -> {}
                    UI4ModeStub.PROXY -> {
                        Text(
                            "HTTP\u4ee3\u7406\u8bbe\u7f6e(\u81ea\u52a8\u91cd\u542f\u751f\u6548)",
                            Modifier.padding(top = 20.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Grow the field with the font scale, never below its normal height
                        val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1.0f)
                        // A null proxy shows as an empty field. Once the user types, proxyState
                        // holds a string. For the height, a font scale of 1.3 gives 52 × 1.3 =
                        // 67.6 dp, and a scale of 0.85 is raised to 1.0, which keeps 52 dp.
                        SettingsTextField(
                            value = proxyState.value ?: "",
                            modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp).fillMaxWidth()
                                .height(52.dp * fontScale),
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            shape = RectangleShape,
                            placeholder = "127.0.0.1:8899",
                            contentPadding = PaddingValues(16.dp),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Done),
                            onValueChange = { proxyState.value = it },
                        )
                        // The proxy value is saved with the context before onSave runs, so onSave
                        // sees the value already persisted.
                        SettingsButton(
                            "\u4fdd\u5b58",
                            onClick = {
                                saveProxy(context, proxyState.value)
                                onSave()
                            },
                            modifier = Modifier.padding(vertical = 30.dp).widthIn(min = 120.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    UI4ModeStub.BFF_TARGET -> {
                        Text(
                            "x-mc-bff-target",
                            Modifier.padding(top = 20.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Unlike the proxy field, this field keeps a fixed 52 dp height and has no
                        // placeholder or keyboard options.
                        SettingsTextField(
                            value = bffTargetState.value,
                            modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp).fillMaxWidth().height(52.dp),
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            shape = RectangleShape,
                            contentPadding = PaddingValues(16.dp),
                            onValueChange = { bffTargetState.value = it },
                        )
                        // saveBffTarget receives only the string and no context. onSave runs after
                        // it.
                        SettingsButton(
                            "\u4fdd\u5b58",
                            onClick = {
                                saveBffTarget(bffTargetState.value)
                                onSave()
                            },
                            modifier = Modifier.padding(vertical = 30.dp).widthIn(min = 120.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    UI4ModeStub.IMAGE -> {
                        Text(
                            "x-mc-image (New BFF)",
                            Modifier.padding(top = 20.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // This editor follows the same pattern as the bff-target one: a fixed 52
                        // dp height, with every keystroke stored in imageState.
                        SettingsTextField(
                            value = imageState.value,
                            modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp).fillMaxWidth().height(52.dp),
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            shape = RectangleShape,
                            contentPadding = PaddingValues(16.dp),
                            onValueChange = { imageState.value = it },
                        )
                        // The image value is saved first, then onSave is called.
                        SettingsButton(
                            "\u4fdd\u5b58",
                            onClick = {
                                saveImage(imageState.value)
                                onSave()
                            },
                            modifier = Modifier.padding(vertical = 30.dp).widthIn(min = 120.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    UI4ModeStub.PODS -> {
                        // remember keeps the same map across recompositions. The loop below
                        // fills every prefix entry from podsState once, when the editor opens.
                        val podsByPrefix = remember { mutableStateMapOf<String, List<String>>() }
                        // Group the current pods by each known prefix
                        remember { for (prefix in podPrefixes) {
                            // Each prefix gets the pods that start with it. For example, prefixes
                            // ["a-", "b-"] and pods ["a-1", "b-2", "c-3"] give a- → ["a-1"] and b-
                            // → ["b-2"]. "c-3" matches no prefix and is not put in the map. A pod
                            // that matches two prefixes appears under both.
                            podsByPrefix[prefix] = podsState.value.filter { it.startsWith(prefix) }
                        } }
                        // PodSelector receives the same map instance that the list is written back
                        // from, along with the callback below.
                        PodSelector(
                            podsByPrefix,
                            {
                                // The lists are concatenated in the map's iteration order. With
                                // the example above the result is ["a-1", "b-2"], so only pods
                                // held under some prefix are written back.
                                podsState.value = podsByPrefix.values.flatten()
                                onSave()
                            },
                        )
                    }
                }
            }
        }
    }
}
