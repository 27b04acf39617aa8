// Not built: lookupOrCreate and the mainThreadChecker field (a kotlinx-metadata BooleanFlagDelegate, itself in left-out; read and written nowhere), the AMap SDK's internal key cache lookup (its LookupKey, cache and value factory under obfuscated names), merged by R8 into app.ui5.MainThreads; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui5

import app.cache.LookupCache
import app.flags2.BooleanFlagDelegate
import app.lookup.LookupValue
import app.lookup.createLookupValue
import com.amap.api.col.core.LookupKey

    /** Returns the cached value for this key, or creates one. */
    fun LookupKey.lookupOrCreate(): LookupValue {
        // A cached entry wins; a newly created value is not stored here.
        return LookupCache.entries[this] ?: createLookupValue(this)
    }

    @JvmField
    var mainThreadChecker: BooleanFlagDelegate? = null
