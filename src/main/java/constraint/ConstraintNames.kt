package constraint

import androidx.constraintlayout.compose.Dimension
import app.constraint.DimensionSpec
import kotlin.reflect.KMutableProperty1
import androidx.constraintlayout.compose.ConstrainScope as LayoutConstrainScope

/*
 * constraintlayout-compose's names as app.login.ConstraintLambda calls them in their compiled Java shape: the
 * scope's static helpers and delegated-property array (ConstrainScope.centerHorizontallyTo(scope, other),
 * ConstrainScope.delegatedProperties[i] set through scope.heightProperty / floatProperty), the reference type,
 * the Dimension built from its description string, and the width setter.
 */

/** The constrained layout reference (androidx.constraintlayout.compose). */
typealias ConstrainedLayoutReference = androidx.constraintlayout.compose.ConstrainedLayoutReference

/** ConstrainScope's statics as the compiled form names them. */
object ConstrainScope {
    /** The scope's delegated properties in the library's declaration order (its \$\$delegatedProperties). */
    @JvmField
    val delegatedProperties: Array<KMutableProperty1<LayoutConstrainScope, *>> = arrayOf(
        LayoutConstrainScope::width, LayoutConstrainScope::height, LayoutConstrainScope::visibility,
        LayoutConstrainScope::scaleX, LayoutConstrainScope::scaleY, LayoutConstrainScope::rotationX,
        LayoutConstrainScope::rotationY, LayoutConstrainScope::rotationZ, LayoutConstrainScope::translationX,
        LayoutConstrainScope::translationY, LayoutConstrainScope::translationZ, LayoutConstrainScope::pivotX,
        LayoutConstrainScope::pivotY, LayoutConstrainScope::horizontalChainWeight, LayoutConstrainScope::verticalChainWeight,
    )

    /** centerHorizontallyTo with its default bias (the static \$default form). */
    @JvmStatic
    fun centerHorizontallyTo(scope: LayoutConstrainScope, other: ConstrainedLayoutReference) = scope.centerHorizontallyTo(other)
}

/** Sets one of the scope's delegated properties, named by its entry in [ConstrainScope.delegatedProperties]. */
class ScopeProperty(private val scope: LayoutConstrainScope) {
    @Suppress("UNCHECKED_CAST")
    fun set(property: KMutableProperty1<LayoutConstrainScope, *>, value: Any?) =
        (property as KMutableProperty1<LayoutConstrainScope, Any?>).set(scope, value)
}

/** The delegates of the scope's Dimension and Float properties. */
val LayoutConstrainScope.heightProperty: ScopeProperty get() = ScopeProperty(this)
val LayoutConstrainScope.floatProperty: ScopeProperty get() = ScopeProperty(this)

/** The scope's width setter. */
fun LayoutConstrainScope.setWidth(dimension: Dimension) {
    width = dimension
}

/** A Dimension from the description the library keeps it as ("spread" fills the constraints, "parent" matches the parent). */
fun DimensionDescription(description: String): Dimension = DimensionSpec(description)
