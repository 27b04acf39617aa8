/*
 * Pairs a text with its color string for display on the map.
 */
package merchant.map

data class TextUIInMap(val text: String, val color: String)
