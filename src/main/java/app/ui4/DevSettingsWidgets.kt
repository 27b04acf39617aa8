package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.android.volley.toolbox.HurlStack
import com.lorrara.android.common.MyApplication
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL

/** The pages of the environment settings screen, in pager order: the list, then one editor a header. */
enum class UI4ModeStub { NONE, PROXY, BFF_TARGET, IMAGE, PODS }

typealias PushType = UI4ModeStub

/** The developer header values as last saved (until the process ends); the proxy is also kept in the preferences. */
object SettingsStore {
    var context: String = ""
    var proxy: String? = null
        get() = field ?: MyApplication.appContext?.getSharedPreferences(DEV_SETTINGS, Context.MODE_PRIVATE)?.getString("proxy", null)
    var bffTarget: String = ""
    var image: String = ""
    var pods: List<String> = emptyList()
}

private const val DEV_SETTINGS = "dev_settings"

/** Saves the HTTP proxy ("host:port"); the HTTP clients built from the next start on go through it. */
fun saveProxy(context: Context, proxy: String?) {
    SettingsStore.proxy = proxy
    context.getSharedPreferences(DEV_SETTINGS, Context.MODE_PRIVATE).edit().putString("proxy", proxy).apply()
}

/** The saved proxy as the HTTP clients take it; null (the system's choice) when none or no port is saved. */
fun savedProxy(): Proxy? {
    val address = SettingsStore.proxy?.trim().orEmpty()
    val port = address.substringAfterLast(':', "").toIntOrNull() ?: return null
    return Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(address.substringBeforeLast(':'), port))
}

/** The REST queue's connections, through the saved proxy. */
class ProxiedHurlStack : HurlStack() {
    override fun createConnection(url: URL): HttpURLConnection =
        (savedProxy()?.let { url.openConnection(it) } ?: url.openConnection()) as HttpURLConnection
}

fun saveBffTarget(target: String) {
    SettingsStore.bffTarget = target
}

fun saveImage(image: String) {
    SettingsStore.image = image
}

/** A settings row: [title] over [subtitle], with a switch. */
@Composable
fun SwitchSettingItem(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle, color = Color.Gray)
        }
        Switch(checked, onCheckedChange)
    }
}

/** A click without the ripple. */
fun Modifier.clickableWithoutRipple(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, indication = null, enabled = enabled, onClick = onClick)
}

/** A one-line text field on [containerColor] with [placeholder] shown while it is empty. */
@Composable
fun TextInput(
    value: String, modifier: Modifier, containerColor: Color, shape: Shape, placeholder: String = "",
    contentPadding: PaddingValues, keyboardOptions: KeyboardOptions = KeyboardOptions.Default, onValueChange: (String) -> Unit,
) {
    BasicTextField(value, onValueChange, modifier.background(containerColor, shape), singleLine = true, keyboardOptions = keyboardOptions, decorationBox = { field ->
        Box(Modifier.padding(contentPadding), contentAlignment = Alignment.CenterStart) {
            if (value.isEmpty()) Text(placeholder, color = Color.Gray)
            field()
        }
    })
}

/** The save button of the dev settings. */
@Composable
fun SaveButton(text: String, onClick: () -> Unit, modifier: Modifier, contentPadding: PaddingValues) {
    Button(onClick, modifier, contentPadding = contentPadding) { Text(text) }
}

/** A top app bar with a text title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon, actions = actions)
}
