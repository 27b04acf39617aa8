// Not built: Compose UI's vector drawable XML parser under an app name; nothing in the app uses it; see README "Left out".
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import app.balance.SingletonComponentImpl
import org.xmlpull.v1.XmlPullParser

/**
 * Equality, hashing and toString use only the XML parser and the accumulated configuration flags,
 * so instances whose pathBuilder contents differ still compare equal.
 */
class AndroidVectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser
    /**
     * Created with the arguments 3 and false, and given a 64-slot float buffer up front.
     */
    val pathBuilder = SingletonComponentImpl(3, false)
        .apply { floatBuffer = FloatArray(64) }
    /**
     * A bitmask of configuration-change flags that starts at zero and only gains bits through
     * addConfigChanges.
     */
    var changingConfigurations = 0

    /**
     * Reads the float through TypedArrayUtils with the stored parser, falling back to
     * defaultValue, and records the array's changing configurations before returning.
     */
    fun readNamedFloat(typedArray: TypedArray, attrName: String, resId: Int, defaultValue: Float): Float {
        val named = TypedArrayUtils.getNamedFloat(
            typedArray,
            this.xmlParser,
            attrName,
            resId,
            defaultValue
        )
        this.addConfigChanges(typedArray.changingConfigurations)
        return named
    }
    /**
     * Uses bitwise OR so flags from earlier reads are kept; for example, 0x1 followed by 0x4
     * leaves 0x5.
     */
    fun addConfigChanges(i: Int) {
        this.changingConfigurations = i or this.changingConfigurations
    }
    override fun equals
        (other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (this.xmlParser != other.xmlParser) {
            return false
        }
        return this.changingConfigurations == other.changingConfigurations
    }
    override fun hashCode
        (): Int {
        return this.xmlParser.hashCode() * 31 + Integer.hashCode(this.changingConfigurations)
    }
    override fun toString
        (): String {
        val builder = StringBuilder("AndroidVectorParser(xmlParser=")
        builder.append(this.xmlParser)
        builder.append(", config=")
        builder.append(this.changingConfigurations)
        builder.append(')')
        return builder.toString()
    }
}
