package Yc

import androidx.compose.runtime.Composer
import app.state.ComposeNodeUpdater

/** R8's outlined compositeKeyHash tail of a layout node under its R8 name: z is app.state.ComposeNodeUpdater.applyKeyHash. */
object a_2 {
    @JvmStatic
    fun z(key: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        ComposeNodeUpdater.applyKeyHash(key, composer, hash, setter)
}
