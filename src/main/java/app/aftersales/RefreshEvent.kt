/*
 * An EventListener event that carries only a restaurant id.
 */
package app.aftersales

import app.errors.EventListener

data class RefreshEvent(val restaurantId: String) : EventListener
