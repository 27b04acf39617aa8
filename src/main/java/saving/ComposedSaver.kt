package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A Saver made of its save and restore halves (Compose's Saver(save, restore)). */
@Suppress("UNCHECKED_CAST")
class ComposedSaver(
    private val save: SaverScope.(Any?) -> Any?,
    private val restore: (Any) -> Any?,
    private val kind: Int,
) : Saver<Any?, Any> {
    constructor(save: Any, restore: (Any) -> Any?, kind: Int) : this(save as SaverScope.(Any?) -> Any?, restore, kind)

    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
