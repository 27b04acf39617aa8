/*
 * Holds a border's four edge sizes plus width and height as doubles, with a rate string for each
 * edge.
 */
package app.model4

data class BorderSize2(
    val bottom: Double,
    val bottomRate: String,
    val h: Double,
    val left: Double,
    val leftRate: String,
    val right: Double,
    val rightRate: String,
    val top: Double,
    val topRate: String,
    val w: Double
) {
    /**
     * Printed under the name BorderSize.
     */
    override fun toString(): String =
        "BorderSize(bottom=$bottom, bottomRate=$bottomRate, h=$h, left=$left, leftRate=$leftRate, " +
            "right=$right, rightRate=$rightRate, top=$top, topRate=$topRate, w=$w)"
}
