// Not built: material's minimum-touch-size modifier factory and a text-counter box merged by R8; nothing in the app builds it.
package app.ui.visibility

import app.state.ComposeNodeUpdater
import app.cart.detail.PainterUtilsKt
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.ui.compose.ModifierUtils
import h0.p_2
import l1.j_2
import u0.E0_2
import material.TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Chooses its work by kind: kind 0 returns a modifier, and any other kind emits a padded box
 * holding one text and returns Unit. The same color value has two roles: in kind 0 it becomes the
 * minSize of MinSizeModifier, and otherwise it is the text colour.
 */
class AnimatedVisibilityContent(
  val color: Long,
  val kind: Int,
) : Function3<*, *, *, *> {
  /**
   * Only o2 is read, and both branches cast it to Composer; o1 and o3 are ignored.
   */
  override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
    return when (this.kind) {
      0 -> {
        val `$composer` = o2 as Composer
        val composerImpl = `$composer` as Composer
        composerImpl.Y(-119712026)
        // Enforce the minimum size only while the composition local flag is set
        val modifier: Any = if (composerImpl.k(E0_2.a) as Boolean) MinSizeModifier(color) else Modifier
        composerImpl.p(false)
        modifier
      }
      else -> {
        val `$composer` = o2 as Composer
        val modifierCompanion = Modifier
        val boxModifier = ModifierUtils.withPadding(modifierCompanion, 16).e(androidx.compose.foundation.layout.d_2.a)
        val measurePolicy = p_2.d(Alignment.TopStart, false)
        val composerImpl = `$composer` as Composer
        // The key hash is read before the node is set up, so the comparison further down can tell
        // whether it changed.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = (`$composer`).materializeModifier(boxModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        composerImpl.c0()
        if (composerImpl.O) {
          composerImpl.l(nodeConstructor)
        } else {
          composerImpl.m0()
        }
        // The node's properties are set in this order: measure policy, resolved locals, key hash
        // only when needed, and last the modifier materialized above.
        ComposeNodeUpdater.set(`$composer`, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        ComposeNodeUpdater.set(`$composer`, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The hash setter runs either when O is set or when M() differs from the hash read
        // earlier, so an unchanged hash is not written again.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
          ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeNodeUpdater.set(`$composer`, ComposeUiNode.SetModifier, materializedModifier)
        // The text is aligned to Alignment.BottomEnd, while the box itself uses a TopStart measure
        // policy.
        val textModifier = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, Alignment.BottomEnd)
        // The format string receives one argument, the number 150.
        val text = PainterUtilsKt.getFormattedString(2131952783, arrayOf<Any>(150), `$composer`)
        val typographyLocal = AppTheme.LocalTypography
        // The body style comes from the AppTypography provided through AppTheme.LocalTypography.
        val style = ((`$composer` as Composer).k(typographyLocal) as AppTypography).body
        TextComposable.text(text, textModifier, this.color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, `$composer`, 0, 0, 65528)
        composerImpl.p(true)
        Unit
      }
    }
  }
}
