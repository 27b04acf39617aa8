package app.graphql.adapter

import app.order3.CallNumberInfo2

object QueueTicketAdapter : F4.a_2<CallNumberInfo2> {
    /**
     * Each position in this list is the branch number in G. Reordering or inserting a name shifts
     * which variable a field lands in.
     */
    val FIELD_NAMES = listOf(
            "code",
            "enable",
            "isLoopWaitingNumber",
            "latestCallTime",
            "number",
            "waitingNumber"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CallNumberInfo2 {
        var code: String? = null
        var enable: Boolean? = null
        var isLoopWaitingNumber: Boolean? = null
        var latestCallTime: String? = null
        var number: String? = null
        var waitingNumber: Int? = null

        while (true) {
            when (reader.j0(FIELD_NAMES)) {
                0 -> code = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> enable = F4.c_2.e.G(reader, customScalarAdapters)
                2 -> isLoopWaitingNumber = F4.c_2.e.G(reader, customScalarAdapters)
                // Unlike the other fields, latestCallTime is taken straight from reader.u(). A
                // null there throws NullPointerException at the !!.
                3 -> latestCallTime = reader.u()!!
                4 -> number = F4.c_2.a.G(reader, customScalarAdapters)
                5 -> waitingNumber = F4.c_2.b.G(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required. Each one still null after the loop is passed to P4_2.b with its
        // name.
        if (code == null) app.ui5.P4_2.b(reader, "code")
        if (enable == null) app.ui5.P4_2.b(reader, "enable")
        if (isLoopWaitingNumber == null) app.ui5.P4_2.b(reader, "isLoopWaitingNumber")
        if (latestCallTime == null) app.ui5.P4_2.b(reader, "latestCallTime")
        if (number == null) app.ui5.P4_2.b(reader, "number")
        if (waitingNumber == null) app.ui5.P4_2.b(reader, "waitingNumber")

        // The arguments are positional and follow the constructor, not FIELD_NAMES. latestCallTime
        // goes second, and enable and isLoopWaitingNumber go last.
        return CallNumberInfo2(code, latestCallTime, number, waitingNumber, enable, isLoopWaitingNumber)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: CallNumberInfo2) {
        writer.p0("code")
        F4.c_2.a.u(writer, customScalarAdapters, value.code)
        writer.p0("enable")
        F4.c_2.e.u(writer, customScalarAdapters, value.enable)
        writer.p0("isLoopWaitingNumber")
        F4.c_2.e.u(writer, customScalarAdapters, value.isLoopWaitingNumber)
        writer.p0("latestCallTime")
        writer.G(value.latestCallTime)
        writer.p0("number")
        F4.c_2.a.u(writer, customScalarAdapters, value.number)
        writer.p0("waitingNumber")
        F4.c_2.b.u(writer, customScalarAdapters, value.waitingNumber)
    }
}
