package link

import androidx.compose.ui.platform.UriHandler

/** The screens' link opener (Compose's UriHandler) under the name the binding dialogs hold it by. */
typealias PhoneBinder = UriHandler

/** Opens [uri] (a binding page or a third-party app's link). */
fun UriHandler.bind(uri: String) = openUri(uri)
