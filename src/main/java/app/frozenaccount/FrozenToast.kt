/*
 * Event asking the screen to show text as a toast.
 */
package app.frozenaccount

data class FrozenToast(val text: String) : StateEvent
