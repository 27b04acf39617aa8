/*
 * Applies one of several fixed Compose ConstraintLayout constraint sets to a scope, chosen by
 * index and linked against one anchor reference. Each instance is a function object used where a
 * constrainAs block is expected, and invoke runs exactly one when branch. Vertical anchors go
 * through AnchorLinks.linkTo and horizontal ones through AnchorUtils.linkTo, each with a float
 * argument and an integer flag. Several indices have identical bodies, so editing one branch
 * leaves its twins unchanged.
 */
package app.login

import com.amap.api.col._3sl.AnchorLinks
import com.lorrara.android.common.utils.AnchorUtils
import constraint.ConstrainScope
import constraint.ConstrainedLayoutReference
import constraint.DimensionDescription
import constraint.floatProperty
import constraint.heightProperty
import constraint.setWidth

// Each index is one constrainAs block; [anchor] is the reference the block links against.
class ConstraintLambda(
    private val anchor: ConstrainedLayoutReference,
    private val index: Int,
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {

    /**
     * Indices 0 to 19 have their own branches. Any other value, negatives included, falls to the
     * else branch, which only places the top below the anchor.
     */
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        when (index) {
            // Indices 0, 5, 6, 7, 10, 11, 12, 18 and 19 make the same two calls, in differing
            // order: center horizontally in the parent and link the top to the anchor's bottom.
            0 -> {
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
            }
            // Indices 1 and 2 span the element from the parent's top to the anchor's top and set
            // its height property to the parent dimension description.
            1 -> {
                AnchorLinks.linkTo(scope.top, scope.parent.top, 0f, 6)
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 6)
                scope.heightProperty.set(ConstrainScope.delegatedProperties[1], DimensionDescription("parent"))
            }
            2 -> {
                AnchorLinks.linkTo(scope.top, scope.parent.top, 0f, 6)
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 6)
                scope.heightProperty.set(ConstrainScope.delegatedProperties[1], DimensionDescription("parent"))
            }
            // Indices 3 and 8 only pin the bottom to the anchor's top and add no horizontal link.
            3 -> {
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 6)
            }
            // Indices 4 and 9 add horizontal centering to that same bottom link.
            4 -> {
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
            }
            5 -> {
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
            }
            6 -> {
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
            }
            7 -> {
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
            }
            8 -> {
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 6)
            }
            9 -> {
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
            }
            10 -> {
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
            }
            11 -> {
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
            }
            12 -> {
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
            }
            // Indices 13, 16 and 17 align the top with the anchor's top and stretch from the
            // anchor's end (float 4) to the parent's end (float 16) with the spread width.
            13 -> {
                AnchorLinks.linkTo(scope.top, anchor.top, 0f, 6)
                AnchorUtils.linkTo(scope.start, anchor.end, 4f, 4)
                AnchorUtils.linkTo(scope.end, scope.parent.end, 16f, 4)
                scope.setWidth(DimensionDescription("spread"))
            }
            // Index 14 links both its top and its bottom to the anchor's, and it ends at the
            // parent's end with float 22.
            14 -> {
                AnchorLinks.linkTo(scope.top, anchor.top, 0f, 6)
                AnchorLinks.linkTo(scope.bottom, anchor.bottom, 0f, 6)
                AnchorUtils.linkTo(scope.start, anchor.end, 0f, 6)
                AnchorUtils.linkTo(scope.end, scope.parent.end, 22f, 4)
                // Writes 1.0f through slot 13 of ConstrainScope.delegatedProperties.
                scope.floatProperty.set(ConstrainScope.delegatedProperties[13], 1.0f)
            }
            // Index 15 sits above the anchor with its end aligned to the anchor's end, and both
            // links use flag 4 instead of 6.
            15 -> {
                AnchorLinks.linkTo(scope.bottom, anchor.top, 0f, 4)
                AnchorUtils.linkTo(scope.end, anchor.end, 0f, 4)
            }
            16 -> {
                AnchorLinks.linkTo(scope.top, anchor.top, 0f, 6)
                AnchorUtils.linkTo(scope.start, anchor.end, 4f, 4)
                AnchorUtils.linkTo(scope.end, scope.parent.end, 16f, 4)
                scope.setWidth(DimensionDescription("spread"))
            }
            17 -> {
                AnchorLinks.linkTo(scope.top, anchor.top, 0f, 6)
                AnchorUtils.linkTo(scope.start, anchor.end, 4f, 4)
                AnchorUtils.linkTo(scope.end, scope.parent.end, 16f, 4)
                scope.setWidth(DimensionDescription("spread"))
            }
            18 -> {
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
            }
            19 -> {
                ConstrainScope.centerHorizontallyTo(scope, scope.parent)
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
            }
            else -> {
                AnchorLinks.linkTo(scope.top, anchor.bottom, 0f, 6)
            }
        }
    }
}
