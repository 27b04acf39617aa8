/*
 * Renders one row of a grouped CellBlock list as a LazyColumn item. The row's block comes from
 * blocks[index], while blockList alone decides the corner shape and whether a divider is drawn.
 * The untyped four-argument invoke casts its arguments and reaches the typed composable invoke
 * through invokeComposable. Inside the Box, CellUtils.renderBlockCell draws the block with a
 * remembered BillDetailNavigation click handler.
 */
package app.balance3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController as Navigator
import com.lorrara.checkout.android.balance.api.CellBlock
import app.cart.detail.BackgroundBox
import app.ui5.CellUtils
import app.theme2.ColorPalette
import app.theme2.color
import app.ui6.ClipSurface
import app.ui5.ListUtils

class CellBlockItem(
    private val blocks: List<CellBlock>,
    private val blockList: List<CellBlock>,
    private val onClick: Navigator,
    private val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The row as compiled-form item content (scope, index, composer, changed flags). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // scope must be a LazyItemScope and index an Int, or these casts throw ClassCastException.
        // Unit is returned because the Function4 signature requires a value.
        invokeComposable(composer as Composer, changed as Int) { invoke(scope as LazyItemScope, index as Int) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = blocks[index]
        // Only the outer corners of the group are rounded
        val shape = when {
            // size == 1 is tested first, so a one-row group gets all four corners instead of
            // reaching the index == 0 branch, which rounds only the top two.
            blockList.size == 1 -> RoundedCornerShape(12.dp)
            index == 0 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            index == ListUtils.lastIndex(blockList) -> RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            else -> RoundedCornerShape(0)
        }
        
        Box(
            modifier = ClipSurface(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = shape
            ).background(ColorPalette.Surface.color),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on onClick and item only, so the handler is rebuilt when either of them
            // changes but not when variant alone changes.
            val onItemClick = remember(onClick, item) {
                BillDetailNavigation(
                    onClick,
                    item,
                    variant
                )
            }
            CellUtils.renderBlockCell(
                block = item,
                onItemClick = onItemClick
            )
            
            // 底部分割线
            if (index != ListUtils.lastIndex(blockList)) {
                // Every row whose index differs from ListUtils.lastIndex(blockList) gets this
                // bottom-aligned box, inset 16 dp and passed 0.33 dp.
                BackgroundBox(
                    Modifier.align(Alignment.BottomCenter).padding(horizontal = 16.dp),
                    ColorPalette.Separator.color,
                    0.33f.dp
                )
            }
        }
    }
}
