/*
 * Builds the composable content for one product entry in one of five layouts, chosen by variant.
 * invoke reads the screen width from LocalConfiguration and derives three values from it: a
 * content modifier, a label modifier and an image size. It also reads the enabled flag and the
 * selection from the ProductListState. It then reuses or rebuilds three callbacks that wrap
 * onClick, primaryHandler and secondaryHandler together with the item. Everything goes to
 * productDetails for variants 0 and 2 and any other value, or to productItem for variants 1 and 3.
 * The composer argument must be an A0.t_2, or the cast throws ClassCastException.
 */
package app.product.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import model.ProductItem
import viewmodel.ProductListState

/**
 * Holds everything one render needs; the instance itself is the three-argument function run as
 * content. variant is fixed at construction, so an instance always takes the same branch. The
 * handler fields are untyped functions that are only ever passed on inside wrapper objects.
 */
class AnimatedItemContent(
    val modifier: N0.r_2,
    val item: ProductItem,
    val state: ProductListState,
    val onClick: Function1<*, *>,
    val primaryHandler: Function2<*, *, *>,
    val secondaryHandler: Function2<*, *, *>,
    val itemHandler: Function1<*, *>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any {

    // Sizes are scaled from a 375dp-wide reference screen; callbacks are rebuilt only when their inputs change.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Every branch repeats the same steps with different scale factors. A variant that is not
        // 0 to 3, including a negative one, falls to the else branch.
        when (variant) {
            0 -> {
                val configurationLocal = LocalConfiguration
                val composerImpl = composer as A0.t_2
                // screenWidthDp * 192 is integer multiplication that is only then divided by
                // 375.0f, so the result is a Float: 375dp gives 192.0 and 411dp gives about 210.4.
                val width = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 192 / 375.0f
                val baseModifier = N0.o_2.a
                // The width from d_2.i is applied first. The scaled value (4 at 375dp, about 4.4
                // at 411dp) then goes to a_2.l together with 0.0f and the trailing 2.
                val contentModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.i(baseModifier, width),
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 4 / 375.0f, 0.0f, 2
                )
                // In this branch the fixed 16f is the second argument and the scaled 204 factor is
                // the fourth; variants 1 and 3 swap these two positions.
                val labelModifier = androidx.compose.foundation.layout.a_2.r(
                    baseModifier, 16f, 0.0f,
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 204 / 375.0f, 0.0f, 10
                )
                // Image size scales like the width: 240 on a 375dp screen, 192 on a 300dp screen.
                val imageSize = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 240 / 375.0f
                // State is read on every invocation, so the flags passed down are the ones the
                // ProductListState holds when this content runs.
                val enabled = state.isEnabled()
                val selection = state.selection()
                val clickChanged = composerImpl.g(onClick)
                // `or` on Booleans evaluates both sides, so i(item) is called on every pass even
                // when g(onClick) already returned true.
                val itemChanged = clickChanged or composerImpl.i(item)
                var clickAction = composerImpl.M()
                val empty = A0.m_2.a
                // A new ItemClickAction is built when either check is true, or when the object
                // from M() is identical to A0.m_2.a (identity, not equality). Otherwise the stored
                // object is reused, and j0 is called only for a newly built one.
                if (itemChanged || clickAction === empty) {
                    clickAction = ItemClickAction(onClick, item, 3)
                    composerImpl.j0(clickAction)
                }
                // The primary callback follows the same rebuild rule, keyed on primaryHandler and
                // item instead of onClick. Its integer tag differs from the secondary callback's
                // tag in every branch.
                val primaryChanged = composerImpl.g(primaryHandler) or composerImpl.i(item)
                var primaryAction = composerImpl.M()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = ItemValueAction(primaryHandler, item, 6)
                    composerImpl.j0(primaryAction)
                }
                val secondaryChanged = composerImpl.g(secondaryHandler) or composerImpl.i(item)
                var secondaryAction = composerImpl.M()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = ItemValueAction(secondaryHandler, item, 7)
                    composerImpl.j0(secondaryAction)
                }
                // The casts check only that each stored object implements Function0 or Function1;
                // the star projections carry no argument types.
                productDetails(
                    modifier, contentModifier, labelModifier, imageSize, item, enabled, selection,
                    clickAction as Function0<*>, primaryAction as Function1<*, *>, secondaryAction as Function1<*, *>,
                    itemHandler, composerImpl, 0
                )
            }
            1 -> {
                val configurationLocal = LocalConfiguration
                val composerImpl = composer as A0.t_2
                // The offset is negative in this branch: -26 at 375dp and -24.96 at 360dp. It is
                // applied before the 240-based width, the reverse of the order used in variants 0
                // and 2.
                val offset = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * -26 / 375.0f
                val baseModifier = N0.o_2.a
                val contentModifier = androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.l(baseModifier, offset, 0.0f, 2),
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 240 / 375.0f
                )
                val labelModifier = androidx.compose.foundation.layout.a_2.r(
                    baseModifier,
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 230 / 375.0f,
                    0.0f, 16f, 0.0f, 10
                )
                // Image size is 300 at 375dp and 240 at 300dp.
                val imageSize = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 300 / 375.0f
                val enabled = state.isEnabled()
                val selection = state.selection()
                val clickChanged = composerImpl.g(onClick)
                val itemChanged = clickChanged or composerImpl.i(item)
                var clickAction = composerImpl.M()
                val empty = A0.m_2.a
                if (itemChanged || clickAction === empty) {
                    clickAction = ItemClickAction(onClick, item, 1)
                    composerImpl.j0(clickAction)
                }
                val primaryChanged = composerImpl.g(primaryHandler) or composerImpl.i(item)
                var primaryAction = composerImpl.M()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = ItemValueAction(primaryHandler, item, 2)
                    composerImpl.j0(primaryAction)
                }
                val secondaryChanged = composerImpl.g(secondaryHandler) or composerImpl.i(item)
                var secondaryAction = composerImpl.M()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = ItemValueAction(secondaryHandler, item, 3)
                    composerImpl.j0(secondaryAction)
                }
                // productItem takes two more arguments than productDetails: a null before the
                // composer and 2048 after the 0.
                productItem(
                    modifier, contentModifier, labelModifier, imageSize, item, enabled, selection,
                    clickAction as Function0<*>, primaryAction as Function1<*, *>, secondaryAction as Function1<*, *>,
                    itemHandler, null, composerImpl, 0, 2048
                )
            }
            2 -> {
                val configurationLocal = LocalConfiguration
                val composerImpl = composer as A0.t_2
                val width = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 250 / 375.0f
                val baseModifier = N0.o_2.a
                // The offset here is 48 at 375dp and 46.08 at 360dp.
                val contentModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.i(baseModifier, width),
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 48 / 375.0f, 0.0f, 2
                )
                val labelModifier = androidx.compose.foundation.layout.a_2.r(
                    baseModifier, 16f, 0.0f,
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 218 / 375.0f, 0.0f, 10
                )
                // 312.5 is a Double, so the product is computed in Double and converted with
                // toFloat(): 375dp gives 312.5 and 360dp gives 300.0.
                val imageSize =
                    ((composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 312.5 / 375.0f).toFloat()
                val enabled = state.isEnabled()
                val selection = state.selection()
                val clickChanged = composerImpl.g(onClick)
                val itemChanged = clickChanged or composerImpl.i(item)
                var clickAction = composerImpl.M()
                val empty = A0.m_2.a
                if (itemChanged || clickAction === empty) {
                    clickAction = ItemClickAction(onClick, item, 5)
                    composerImpl.j0(clickAction)
                }
                val primaryChanged = composerImpl.g(primaryHandler) or composerImpl.i(item)
                var primaryAction = composerImpl.M()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = ItemValueAction(primaryHandler, item, 10)
                    composerImpl.j0(primaryAction)
                }
                val secondaryChanged = composerImpl.g(secondaryHandler) or composerImpl.i(item)
                var secondaryAction = composerImpl.M()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = ItemValueAction(secondaryHandler, item, 11)
                    composerImpl.j0(secondaryAction)
                }
                productDetails(
                    modifier, contentModifier, labelModifier, imageSize, item, enabled, selection,
                    clickAction as Function0<*>, primaryAction as Function1<*, *>, secondaryAction as Function1<*, *>,
                    itemHandler, composerImpl, 0
                )
            }
            3 -> {
                val configurationLocal = LocalConfiguration
                val composerImpl = composer as A0.t_2
                val width = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 180 / 375.0f
                val baseModifier = N0.o_2.a
                // Unlike variants 0 to 2, no offset step is applied here; only the 180-based width
                // is set (180 at 375dp, 172.8 at 360dp).
                val contentModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, width)
                val labelModifier = androidx.compose.foundation.layout.a_2.r(
                    baseModifier,
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 196 / 375.0f,
                    0.0f, 16f, 0.0f, 10
                )
                val imageSize = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 225 / 375.0f
                val enabled = state.isEnabled()
                val selection = state.selection()
                val clickChanged = composerImpl.g(onClick)
                val itemChanged = clickChanged or composerImpl.i(item)
                var clickAction = composerImpl.M()
                val empty = A0.m_2.a
                if (itemChanged || clickAction === empty) {
                    clickAction = ItemClickAction(onClick, item, 4)
                    composerImpl.j0(clickAction)
                }
                val primaryChanged = composerImpl.g(primaryHandler) or composerImpl.i(item)
                var primaryAction = composerImpl.M()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = ItemValueAction(primaryHandler, item, 8)
                    composerImpl.j0(primaryAction)
                }
                val secondaryChanged = composerImpl.g(secondaryHandler) or composerImpl.i(item)
                var secondaryAction = composerImpl.M()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = ItemValueAction(secondaryHandler, item, 9)
                    composerImpl.j0(secondaryAction)
                }
                productItem(
                    modifier, contentModifier, labelModifier, imageSize, item, enabled, selection,
                    clickAction as Function0<*>, primaryAction as Function1<*, *>, secondaryAction as Function1<*, *>,
                    itemHandler, null, composerImpl, 0, 2048
                )
            }
            else -> {
                val configurationLocal = LocalConfiguration
                val composerImpl = composer as A0.t_2
                // This branch is reached for any variant other than 0 to 3; its width is 200 at
                // 375dp and 192 at 360dp.
                val width = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 200 / 375.0f
                val baseModifier = N0.o_2.a
                val contentModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, width)
                val labelModifier = androidx.compose.foundation.layout.a_2.r(
                    baseModifier, 16f, 0.0f,
                    (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 216 / 375.0f, 0.0f, 10
                )
                val imageSize = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp * 250 / 375.0f
                val enabled = state.isEnabled()
                val selection = state.selection()
                val clickChanged = composerImpl.g(onClick)
                val itemChanged = clickChanged or composerImpl.i(item)
                var clickAction = composerImpl.M()
                val empty = A0.m_2.a
                if (itemChanged || clickAction === empty) {
                    clickAction = ItemClickAction(onClick, item, 2)
                    composerImpl.j0(clickAction)
                }
                val primaryChanged = composerImpl.g(primaryHandler) or composerImpl.i(item)
                var primaryAction = composerImpl.M()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = ItemValueAction(primaryHandler, item, 4)
                    composerImpl.j0(primaryAction)
                }
                val secondaryChanged = composerImpl.g(secondaryHandler) or composerImpl.i(item)
                var secondaryAction = composerImpl.M()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = ItemValueAction(secondaryHandler, item, 5)
                    composerImpl.j0(secondaryAction)
                }
                productDetails(
                    modifier, contentModifier, labelModifier, imageSize, item, enabled, selection,
                    clickAction as Function0<*>, primaryAction as Function1<*, *>, secondaryAction as Function1<*, *>,
                    itemHandler, composerImpl, 0
                )
            }
        }
        // All branches end here, so invoke returns Unit whatever the variant.
        return Unit
    }
}
