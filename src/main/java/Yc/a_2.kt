package Yc

import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys

/**
 * R8's outlined tail of a layout node's compositeKeyHash under its R8 name: the caller has already found the node
 * inserting or its remembered hash changed, so z remembers [key] and applies [hash] with [setter] (the body
 * app.state.ComposerEmptyKeys.applyKeyHash holds; ComposeNodeUpdater.applyKeyHash reads the remembered value again).
 */
object a_2 {
    @JvmStatic
    fun z(key: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        ComposerEmptyKeys.applyKeyHash(key, composer, hash, setter)
}
