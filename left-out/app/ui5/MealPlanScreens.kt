// Not built: the Compose runtime's change-list slot writers (Operations' object arguments), merged by R8 into
// app/ui5/MealPlanScreens.kt; nothing in the app calls them. Moved verbatim from that file; see README "Left out".
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.runtime.changelist.Operations

// Writes two object arguments of the most recently pushed operation.
fun setTwoSlots(operations: Operations, offset1: Int, value1: Any?, offset2: Int, value2: Any?) {
    // base is the index where the newest operation's object arguments start. With objectArgsSize
    // 10 and a last op holding 3 objects, base is 7 and offsets 0..2 reach slots 7..9. At least
    // one operation must already be pushed.
    val base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1]!!.objects
    val objectArgs = operations.objectArgs
    objectArgs[offset1 + base] = value1
    objectArgs[base + offset2] = value2
}

// Writes one object argument of the most recently pushed operation.
fun setSlot(operations: Operations, offset: Int, value: Any?) {
    // Same indexing as setTwoSlots. The offset must be below the last op's object count, or
    // another operation's slot is overwritten.
    operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1]!!.objects + offset] = value
}

