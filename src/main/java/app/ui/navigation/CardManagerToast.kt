/*
 * An AddressRemark that carries the text both card event handlers pass to registerHandler.
 */
package app.ui.navigation

data class CardManagerToast(val text: String) : AddressRemark
