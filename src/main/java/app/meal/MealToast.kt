/*
 * Defines the view model event whose optional text OrderList shows in its event toast.
 */
package app.meal

import app.errors.Event

data class MealToast(@JvmField val text: String?) : Event
