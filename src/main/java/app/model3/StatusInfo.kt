/*
 * Pairs a status text with a Color3 color.
 */
package app.model3

import app.order3.Color3

interface StatusInfo {
    val color: Color3
    val text: String
}
