/*
 * Holds a code, id and name as plain strings.
 */
package app.order3

data class Segment(val code: String, val id: String, val name: String)
