/*
 * Pairs a text string with an ItemsSummaryItemAdapter value stored as its type.
 */
package app.ui4

data class Block(val text: String, val type: ItemsSummaryItemAdapter)
