// Not built: kotlin-reflect's Annotations.findAnnotation/hasAnnotation (their default methods, under R8 names); nothing in the app calls them.
package app.ui6

import Ng.c_2
import lg.b_2
import lg.h_2

/**
 * Returns the first annotation with a matching name, or null if none matches.
 */
fun h_2.findAnnotation(fqName: c_2): b_2? {
    for (annotation in this) if (annotation.a() == fqName) return annotation
    return null
}

/**
 * True when the lookup finds an annotation.
 */
fun h_2.hasAnnotation(fqName: c_2): Boolean = r(fqName) != null
