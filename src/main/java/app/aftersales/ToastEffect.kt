/*
 * A SettingsAction that carries a single text string and nothing else.
 */
package app.aftersales

internal data class ToastEffect(val text: String) : SettingsAction
