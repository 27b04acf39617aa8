// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import app.support.HexDigits
import app.tagged.TaggedHolder
import com.amap.api.col._3sl.z6_2
// onAvailable
            1 -> {
                // The work is posted to a handler, not run on the callback thread.
                val command = z6_2(this, true, 5)
                HexDigits.handler().post(command)
            }
            else -> {
                TaggedHolder.updateNetworkState(owner as TaggedHolder, network, true)
            }
// onLost
            1 -> {
                val command = z6_2(this, false, 5)
                HexDigits.handler().post(command)
            }
            else -> {
                TaggedHolder.updateNetworkState(owner as TaggedHolder, network, false)
            }
