/*
 * Option holding an Extra5, a text and an ItemType2.
 */
package app.order3

import api.input.ItemType2

data class Option(val extra: Extra5, val text: String, val type: ItemType2)
