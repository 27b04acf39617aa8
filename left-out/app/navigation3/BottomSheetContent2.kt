// Not built: the list-item role of app.navigation3.BottomSheetContent2 (its third constructor, kind 16, and the `else`
// branch of invoke): only app.ui4.LazyItemsContent builds it, and nothing builds LazyItemsContent; it names
// MealSheetStateHolder, IndexOffsets, ListLayoutInfo and LayoutInfoLambda, which exist nowhere. Moved verbatim from
// that file; see README "Left out".
import app.composeutil.NodeHashes
import app.derived.LayoutInfoLambda
import app.lambda.SwitchLambda
import app.layout.BoxPolicies as BoxKt
import app.lazylist.ListLayoutInfo
import app.lazylist.MealSheetStateHolder
import app.node.ComposeNodeDefaults
import app.picker.IndexOffsets
import app.state.ComposeModifierState
import ui.Alignments
import app.ui.ComposedModifiers
import app.ui.ModifierCompanion
import androidx.compose.runtime.internal.ComposableLambda
import app.ui4.ItemInfo
import app.ui6.ErrorReporter
import app.unit.DpSizes

  /**
   * Only this constructor reaches the `else` branch of `invoke`. Here `key` is used as a packed
   * size, not as an effect key. Pairing these fields with kinds 0 to 15 would fail the casts there
   * with ClassCastException.
   */
  constructor(
    sheetState: MealSheetStateHolder,
    primary: IndexOffsets,
    key: Long,
    secondary: ComposableLambda,
  ) {
    this.kind = 16
    this.sheetState = sheetState
    this.primary = primary
    this.key = key
    this.secondary = secondary
  }

      else -> {
        val listState = sheetState as MealSheetStateHolder
        val offsets = primary as IndexOffsets
        val itemContent = secondary as ComposableLambda
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = p2 as Int
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // When the caller left the scope's change bits (mask 6) unset, they are filled in here: 4
        // if the instance changed, 2 if it is the same.
        var dirty =
          if ((changedFlags and 6) == 0) {
            (if ((composer as Composer).changedInstance(itemScope)) 4 else 2) or changedFlags
          } else {
            changedFlags
          }
        // Same for the index in bits 4 and 5: 32 means changed, 16 means the same.
        if ((changedFlags and 0x30) == 0) {
          dirty = dirty or
            if ((composer as Composer).changedInt(index))
              32
            else 16
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. The item is skipped only when
        // scope and index both report "same" (2 and 16), bit 128 is set and bit 0 is clear. For
        // example, 2|16|128 gives 146 and skips, while 2|32|128 masks to 130 and renders.
        val shouldRender = (dirty and 0x93) != 146
        // Bit 0 is passed on separately so that `shouldExecute` can take it into account.
        val skipFlag = dirty and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
          val offset = offsets.offsetOf(index)
          // Remembered without a key, so the derived layout-info state is created on the first
          // composition of this slot only.
          var layoutInfoState = composerImpl.rememberedValue()
          val empty = ComposerEmptyKeys.EMPTY
          if (layoutInfoState == empty) {
            layoutInfoState =
              androidx.compose.runtime.d_2.e(
                LayoutInfoLambda(listState, 6)
              )
            composerImpl.updateRememberedValue(layoutInfoState)
          }
          // Only the low 32 bits of the packed viewport size are read, and they are used as the
          // height.
          val viewportHeight =
            (
                ((layoutInfoState as ComposeModifierState).value as ListLayoutInfo)
                  .viewportSize() and 0xffffffffL
              )
              .toInt()
              .toFloat()
          // The viewport is divided into 7 rows. With a 700 px viewport, `rowHeight` is 100.
          val visibleRows = 7f
          val rowHeight = viewportHeight / visibleRows
          // Rows tilt and shrink with their distance from the row at offset 0.
          val rotation = offset / rowHeight * -20.0f
          val distance = Math.abs(offset)
          // The scale falls linearly from 1.2 at distance 0 to 0.2 at one full row. Beyond that it
          // stays at 0.2, so it meets the fallback without a jump. At distance 50 with row 100, it
          // is 0.7.
          val scale: Float =
            if (distance >= 0 && distance <= rowHeight.toInt()) {
              1.2f - distance / rowHeight
            } else {
              0.2f
            }
          // The third value shrinks over the whole viewport, not one row. For distance 50 in a 700
          // px viewport it is (1.2 - 100/700) * 32, which is about 33.8.
          val itemInfo =
            ItemInfo(
              rotation,
              scale,
              (1.2f - distance * 2 / viewportHeight) * 32
            )
          itemInfo.toString()
          val size = this.key
          // Each row is one seventh of the stored height and takes the full stored width. The same
          // `scale` is also passed as the alpha.
          val rowExtent = DpSizes.height(size) / visibleRows
          val modifier =
            ErrorReporter.withAlpha(
              androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.d_2.d(
                  ModifierCompanion.INSTANCE,
                  rowExtent
                ),
                DpSizes.width(size)
              ),
              scale
            )
          // The layer block is rebuilt whenever `changedInstance` reports a different ItemInfo, so
          // it always reads the current rotation and scale.
          val infoChanged = composerImpl.changedInstance(itemInfo)
          var layerBlock = composerImpl.rememberedValue()
          if (infoChanged || layerBlock == empty) {
            layerBlock = SwitchLambda(
              itemInfo,
              22
            )
            composerImpl.updateRememberedValue(layerBlock)
          }
          val layeredModifier =
            androidx.compose.ui.graphics.a_2.a(
              modifier,
              layerBlock as Function1
            )
          val measurePolicy =
            BoxKt.boxMeasurePolicy(
              Alignments.CENTER,
              false
            )
          val keyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap()
          val materialized = ComposedModifiers.materialize(composerImpl, layeredModifier)
          val nodeFactory =
            ComposeNodeDefaults.CONSTRUCTOR
          // The steps must stay in this order: open the node group, create or reuse the node, set
          // the measure policy, composition locals, key hash and modifier, run the content, then
          // `end(true)`. Moving a setter outside the node group, or skipping the close, leaves the
          // composer's groups unbalanced.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
          else composerImpl.useNode()
          ComposeNodeUpdater.setNodeValue(
            composerImpl,
            ComposeNodeDefaults.SET_MEASURE_POLICY,
            measurePolicy
          )
          ComposeNodeUpdater.setNodeValue(
            composerImpl,
            ComposeNodeDefaults.SET_COMPOSITION_LOCALS,
            localMap
          )
          val setKeyHash =
            ComposeNodeDefaults.SET_COMPOSITE_KEY_HASH
          // The key hash is written only on insert or when it differs from the remembered one,
          // which avoids a redundant write on each recomposition.
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            NodeHashes.setCompositeKeyHash(
              keyHash,
              composerImpl,
              keyHash,
              setKeyHash
            )
          }
          ComposeNodeUpdater.setNodeValue(
            composerImpl,
            ComposeNodeDefaults.SET_MODIFIER,
            materialized
          )
          // 0x7e keeps bits 1 to 6, the change bits of the scope and the index. It drops bit 0 and
          // bit 7 before passing the flags to the item content.
          itemContent.invoke(
            itemScope,
            index,
            composerImpl,
            dirty and 0x7e
          )
          composerImpl.end(true)
        } else {
          // A skipped item must still move the composer past its group, or the groups after it
          // would be misread.
          composerImpl.skipToGroupEnd()
        }
        return Unit
      }

// Also not built: sheet kinds 1, 6, 13 and 14 of invoke. The login graph registers them for routes nothing
// navigates to (OrderFeedback, ViewImagePage, OrderPaySheet, SurveyNoticePage: LabelUpdater, their one caller, is
// not in the build), and their screens (AccountScreens, OrderDetailScreens.content, OverlaySheet, glide d_2) exist
// nowhere. Moved verbatim.
import app.auth5.AccountScreens
import app.overlay.OverlaySheet

      1 -> {
        val navigator = sheetState as Navigator
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        val flags = p4 as Int
        ParamChecks.checkParams(flags, scope, "\$this\$bottomSheet", entry, "it")
        val composerImpl = composer as Composer
        val sheetKey = key
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 6)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        AccountScreens.content(navigator, null, composerImpl, 0)
      }
      6 -> {
        val navigator = sheetState as Navigator
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        val flags = p4 as Int
        ParamChecks.checkParams(flags, scope, "\$this\$bottomSheet", entry, "it")
        val composerImpl = composer as Composer
        val sheetKey = key
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 5)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        OrderDetailScreens.content(navigator, composerImpl, 0)
      }
      13 -> {
        val navigator = sheetState as Navigator
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        val flags = p4 as Int
        ParamChecks.checkParams(flags, scope, "\$this\$bottomSheet", entry, "it")
        val composerImpl = composer as Composer
        val sheetKey = key
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 8)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        OverlaySheet.content(navigator, null, composerImpl, 0)
      }
