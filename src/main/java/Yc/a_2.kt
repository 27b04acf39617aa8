package Yc

import androidx.compose.runtime.Composer
import app.state.ComposeNodeUpdater

/**
 * R8's outlined tail of a layout node's compositeKeyHash under its R8 name: the caller has already found the node
 * inserting or its remembered hash changed, so z remembers [key] and applies [hash] with [setter]
 * (app.state.ComposeNodeUpdater.applyKeyHash, which the tree's other names for this step call).
 */
object a_2 {
    @JvmStatic
    fun z(key: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        ComposeNodeUpdater.applyKeyHash(key, composer, hash, setter)
}
