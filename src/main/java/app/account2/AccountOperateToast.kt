/*
 * Account event that carries a message text for ToastEventHandler to show through the message
 * host.
 */
package app.account2

data class AccountOperateToast(val text: String) : AccountEvent
