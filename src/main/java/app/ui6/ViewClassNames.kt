package app.ui6

import android.view.KeyEvent
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

object ViewClassNames {

    /**
     * Returns null for a null view, and uses the simple name when there is no canonical name.
     */
    @JvmStatic
    fun getViewClassName(view: KeyEvent.Callback?): String? {
        if (view == null) return null
        return view.javaClass.canonicalName ?: view.javaClass.simpleName
    }

    @JvmStatic
    fun topLevelFqName(shortName: Name): FqName =
        FqName(FqNameUnsafe(shortName.asString(), FqName.ROOT.toUnsafe(), shortName))
}
