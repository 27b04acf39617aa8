// Not built: Sentry's gesture target lookup and view resource name (ViewUtils) and kotlin-reflect's ClassId parsing (over TextRange and a qualified name standing for its internal types), merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui6

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.naming.QualifiedName
import androidx.compose.ui.text.TextRange
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.internal.gestures.UiElement
import java.util.LinkedList

/**
 * Walks the view tree breadth-first from view, asking every locator in
 * options.gestureTargetLocators about each view in turn. For any type other than CLICKABLE, the
 * first non-null result ends the search. For CLICKABLE, each hit overwrites the one before, so the
 * match found last in breadth-first order is returned, at the same depth or deeper than earlier
 * hits. When nothing matches, the result is null.
 */
fun findGestureTarget(
    options: SentryAndroidOptions,
    view: View,
    x: Float,
    y: Float,
    gestureType: UiElement.Type
): UiElement? {
    val queue = LinkedList<View>()
    queue.add(view)
    var fallbackTarget: UiElement? = null

    while (queue.size > 0) {
        val currentView = queue.poll()
        DeviceInfoAdapter.requireNonNull(currentView, "view is required")
        
        // Children are queued before the locators run, so an early return for a non-CLICKABLE type
        // leaves them unvisited. For a root with two leaf children, the visiting order is root,
        // first child, second child.
        if (currentView is ViewGroup) {
            val vg = currentView
            var index = 0
            val count = vg.childCount
            while (index < count) {
                queue.add(vg.getChildAt(index))
                index++
            }
        }
        
        options.gestureTargetLocators.forEach { locator ->
            val target = locator.locate(currentView, x, y, gestureType)
            if (target != null) {
                if (gestureType == UiElement.Type.CLICKABLE) {
                    fallbackTarget = target
                } else {
                    return target
                }
            }
        }
    }
    return fallbackTarget
}

/**
 * Splits only at the last slash before the first backtick, so slashes inside a backtick-quoted
 * tail stay in the class part. For "a/b/C" the package string is "a.b" and the class string is
 * "C". With no slash, the package string stays empty and every backtick is dropped from the class
 * string.
 */
fun parseClassId(string: String, isLocal: Boolean): TextRange {
    val backtickIndex = string.indexOf('`')
    var startIndex = if (backtickIndex == -1) string.length else backtickIndex
    var index = string.lastIndexOf("/", startIndex)
    
    var packageNameString = ""
    var classNameString: String

    if (index == -1) {
        classNameString = string.replace("`", "")
    } else {
        val packagePath = string.substring(0, index)
        packageNameString = packagePath.replace('/', '.')
        val classPath = string.substring(index + 1)
        classNameString = classPath.replace("`", "")
    }

    return TextRange(
        QualifiedName(packageNameString),
        QualifiedName(classNameString),
        isLocal
    )
}

fun getResourceName(view: View): String {
    val id = view.id
    // An id of -1, or one whose top eight bits are zero while its low 24 bits are not, throws. For
    // example 0x00001234 throws, while 0 and any id with a nonzero top byte go on to the lookup.
    val isPublicViewId = id == -1 || ((id and 0xffffff.inv()) == 0 && (id and 0xffffff) != 0)
    if (isPublicViewId) throw Resources.NotFoundException()
    
    val resources = view.context.resources
    // Falls back to an empty string only when resources is null; an id with no entry is left to
    // getResourceEntryName.
    return resources?.getResourceEntryName(id) ?: ""
}

/**
 * Builds the result from the name's parent and the short name of its full name, passing no isLocal
 * flag.
 */
fun topLevelClassId(topLevelFqName: QualifiedName): TextRange {
    return TextRange(topLevelFqName.parent(), topLevelFqName.fullName.shortName())
}
