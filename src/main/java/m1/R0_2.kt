package m1

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Compose UI's SoftwareKeyboardController under its R8 name (m1 = androidx.compose.ui.platform, as [l0_2]: the
 * controller LocalSoftwareKeyboardController gives, as navigation3.ComposeLambda reads it); a() is hide().
 */
typealias R0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
