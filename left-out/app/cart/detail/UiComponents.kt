// Not built: DataStore's generic preferencesKey (a Preferences.Key under its obfuscated name), merged by R8 into
// app/cart/detail/UiComponents.kt; nothing in the app calls it. Moved verbatim from that file; see README "Left out".
package app.cart.detail

fun <T> preferencesKey(name: String): r2.e_2<T> = r2.e_2(name)
