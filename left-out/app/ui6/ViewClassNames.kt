// Not built: topLevelFqName, kotlin-reflect's FqName.topLevel (its private FqNameUnsafe constructor) merged by R8 into app.ui6.ViewClassNames; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui6

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

    fun topLevelFqName(shortName: Name): FqName =
        FqName(FqNameUnsafe(shortName.asString(), FqName.ROOT.toUnsafe(), shortName))
