package app.graphql.adapter

import app.order3.BorderSize7

object BoundsAdapter4 : F4.a_2<BorderSize7> {
    /**
     * There are ten names, indexed 0 to 9 in G. Position, not name, picks the branch, so
     * reordering moves values between fields.
     */
    val FIELD_NAMES = listOf(
            "bottom",
            "bottomRate",
            "h",
            "left",
            "leftRate",
            "right",
            "rightRate",
            "top",
            "topRate",
            "w"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): BorderSize7 {
        var bottom: Int? = null
        var bottomRate: String? = null
        var h: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        var w: Int? = null

        while (true) {
            when (reader.j0(FIELD_NAMES)) {
                0 -> bottom = F4.c_2.b.G(reader, customScalarAdapters)
                1 -> bottomRate = F4.c_2.a.G(reader, customScalarAdapters)
                // The short wire names h and w are read here. The model exposes them as height and
                // width, which u reads back.
                2 -> h = F4.c_2.b.G(reader, customScalarAdapters)
                3 -> left = F4.c_2.b.G(reader, customScalarAdapters)
                4 -> leftRate = F4.c_2.a.G(reader, customScalarAdapters)
                5 -> right = F4.c_2.b.G(reader, customScalarAdapters)
                6 -> rightRate = F4.c_2.a.G(reader, customScalarAdapters)
                7 -> top = F4.c_2.b.G(reader, customScalarAdapters)
                8 -> topRate = F4.c_2.a.G(reader, customScalarAdapters)
                9 -> w = F4.c_2.b.G(reader, customScalarAdapters)
                else -> break
            }
        }

        // All ten fields are required. Any still null after the loop goes to P4_2.b with its name.
        if (bottom == null) app.ui5.P4_2.b(reader, "bottom")
        if (bottomRate == null) app.ui5.P4_2.b(reader, "bottomRate")
        if (h == null) app.ui5.P4_2.b(reader, "h")
        if (left == null) app.ui5.P4_2.b(reader, "left")
        if (leftRate == null) app.ui5.P4_2.b(reader, "leftRate")
        if (right == null) app.ui5.P4_2.b(reader, "right")
        if (rightRate == null) app.ui5.P4_2.b(reader, "rightRate")
        if (top == null) app.ui5.P4_2.b(reader, "top")
        if (topRate == null) app.ui5.P4_2.b(reader, "topRate")
        if (w == null) app.ui5.P4_2.b(reader, "w")

        // The arguments are positional: h goes third and w goes last. Moving either one shifts
        // every later argument.
        return BorderSize7(bottom, bottomRate, h, left, leftRate, right, rightRate, top, topRate, w)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: BorderSize7) {
        writer.p0("bottom")
        F4.c_2.b.u(writer, customScalarAdapters, value.bottom)
        writer.p0("bottomRate")
        F4.c_2.a.u(writer, customScalarAdapters, value.bottomRate)
        writer.p0("h")
        // The wire name stays "h" while the value comes from height. "w" below takes width in the
        // same way.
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
