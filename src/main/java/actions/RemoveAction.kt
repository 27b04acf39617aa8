package actions

/** A row's remove button (kind 1): hands the row's index to the list's remove callback. */
class RemoveAction(val index: Int, val kind: Int, val onRemove: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        onRemove(index)
        return Unit
    }
}
