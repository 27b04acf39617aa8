package app.graphql.adapter

import app.order3.BorderSize6

/**
 * All ten fields are required. The response keys "h" and "w" fill the properties height and width.
 */
object CropRectAdapter :F4.a_2<BorderSize6> {
    /**
     * The branch indices follow this order. For example, "h" at position 2 fills height and "w" at
     * position 9 fills width, so do not reorder only one side.
     */
    val RESPONSE_NAMES= listOf( "bottom","bottomRate","h","left","leftRate","right","rightRate","top","topRate","w",)

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): BorderSize6 {
        var bottom: Int? = null
        var bottomRate: String? = null
        // This variable is named height in code but read from "h". Its missing-field error below
        // also reports "h", the response key.
        var height: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        var width: Int? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> bottom = F4.c_2.b.G(reader, customScalarAdapters)
                1 -> bottomRate = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> height = F4.c_2.b.G(reader, customScalarAdapters)
                3 -> left = F4.c_2.b.G(reader, customScalarAdapters)
                4 -> leftRate = F4.c_2.a.G(reader, customScalarAdapters)
                5 -> right = F4.c_2.b.G(reader, customScalarAdapters)
                6 -> rightRate = F4.c_2.a.G(reader, customScalarAdapters)
                7 -> top = F4.c_2.b.G(reader, customScalarAdapters)
                8 -> topRate = F4.c_2.a.G(reader, customScalarAdapters)
                9 -> width = F4.c_2.b.G(reader, customScalarAdapters)
                else-> {
                    // Checks run in list order, so only the first absent field is named in the
                    // error.
                    if (bottom == null) throw app.ui5.P4_2.b(reader, "bottom")
                    if (bottomRate == null) throw app.ui5.P4_2.b(reader, "bottomRate")
                    // The error reports "h" rather than "height" so that it matches the key in the
                    // response.
                    if (height == null) throw app.ui5.P4_2.b(reader, "h")
                    if (left == null) throw app.ui5.P4_2.b(reader, "left")
                    if (leftRate == null) throw app.ui5.P4_2.b(reader, "leftRate")
                    if (right == null) throw app.ui5.P4_2.b(reader, "right")
                    if (rightRate == null) throw app.ui5.P4_2.b(reader, "rightRate")
                    if (top == null) throw app.ui5.P4_2.b(reader, "top")
                    if (topRate == null) throw app.ui5.P4_2.b(reader, "topRate")
                    if (width == null) throw app.ui5.P4_2.b(reader, "w")
                    return BorderSize6(
                        bottom = bottom,
                        bottomRate = bottomRate,
                        height = height,
                        left = left,
                        leftRate = leftRate,
                        right = right,
                        rightRate = rightRate,
                        top = top,
                        topRate = topRate,
                        width = width,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: BorderSize6) {
        writer.p0("bottom")
        F4.c_2.b.u(writer, customScalarAdapters, value.bottom)
        writer.p0("bottomRate")
        F4.c_2.a.u(writer, customScalarAdapters, value.bottomRate)
        // This must stay "h", and "w" below must stay too, so that G can read this output back
        // into height and width.
        writer.p0("h")
        F4.c_2.b.u(writer, customScalarAdapters, value.height)
        writer.p0("left")
        F4.c_2.b.u(writer, customScalarAdapters, value.left)
        writer.p0("leftRate")
        F4.c_2.a.u(writer, customScalarAdapters, value.leftRate)
        writer.p0("right")
        F4.c_2.b.u(writer, customScalarAdapters, value.right)
        writer.p0("rightRate")
        F4.c_2.a.u(writer, customScalarAdapters, value.rightRate)
        writer.p0("top")
        F4.c_2.b.u(writer, customScalarAdapters, value.top)
        writer.p0("topRate")
        F4.c_2.a.u(writer, customScalarAdapters, value.topRate)
        writer.p0("w")
        F4.c_2.b.u(writer, customScalarAdapters, value.width)
    }
}
