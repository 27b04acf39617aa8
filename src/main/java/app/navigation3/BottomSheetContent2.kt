package app.navigation3

import android.os.Build
import app.about.SelectScreen
import app.animation.BundleCompatReader
import app.cart.detail.CustomerServiceUi
import app.cart.detail.ImmutableLists
import app.cart.detail.TextInputUtilsKt
import app.ui6.TrackingScreen
import app.checks.ParamChecks
import app.composeutil.NodeHashes
import app.auth5.AccountScreens
import app.derived.LayoutInfoLambda
import app.functions.ComposableFunction4
import kotlin.jvm.functions.Function1
import app.lambda.SwitchLambda
import app.layout.BoxPolicies as BoxKt
import app.layout.MealSheetScope
import app.lazylist.ListLayoutInfo
import app.lazylist.MealSheetStateHolder
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as Navigator
import app.navigation.NavigationUiKt
import app.node.ComposeNodeDefaults
import app.order.ComposableScreenLambda
import app.order.detail2.OrderDetailScreens
import app.overlay.OverlaySheet
import app.picker.IndexOffsets
import app.request.Tableware
import app.sessionui.SessionUiHelper
import app.settings.OrderTarget
import app.state.ComposeModifierState
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import androidx.compose.runtime.MutableState
import app.text.TextSplitter
import ui.Alignments
import app.ui.ComposedModifiers
import app.ui.ModifierCompanion
import androidx.compose.runtime.internal.ComposableLambda
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.ui4.ComposeComponents
import app.ui4.ItemInfo
import app.ui5.IntrinsicsKt
import app.ui5.PageTransition
import app.ui6.ErrorReporter
import app.ui6.RestaurantDetailScreen
import app.ui6.ShowPhoneList
import app.unit.DpSizes
import java.io.Serializable

/**
 * One function object serves many call sites, and `kind` picks the behavior. Kinds 0 to 15 are
 * bottom-sheet destinations built by the first two constructors. Any other kind, which the third
 * constructor sets to 16, renders one item of a list.
 */
class BottomSheetContent2 : ComposableFunction4 {

  @JvmField val kind: Int
  @JvmField val key: Long
  @JvmField val primary: Any?
  @JvmField val secondary: Any?
  @JvmField val sheetState: Any?

  constructor(
    key: Long,
    primary: MutableState,
    secondary: MutableState,
    sheetState: Navigator,
    kind: Int,
  ) {
    this.kind = kind
    this.key = key
    this.primary = primary
    this.secondary = secondary
    this.sheetState = sheetState
  }

  /**
   * Same fields as the first constructor, with the arguments in a different order. A caller that
   * swaps the two MutableState arguments swaps what `primary` and `secondary` hold.
   */
  constructor(
    key: Long,
    sheetState: Navigator,
    primary: MutableState,
    secondary: MutableState,
    kind: Int,
  ) {
    this.kind = kind
    this.key = key
    this.sheetState = sheetState
    this.primary = primary
    this.secondary = secondary
  }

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

  /**
   * The arguments are the sheet scope or item scope, the back-stack entry or item index, the
   * composer, and the changed flags, in that order.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
    when (kind) {
      0 -> {
        val navigator = sheetState as Navigator
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        val flags = p4 as Int
        // The strings only name the scope and entry parameters for the check. The other
        // destinations below follow the same pattern.
        ParamChecks.checkParams(flags, scope, "\$this\$bottomSheet", entry, "it")
        val composerImpl = composer as Composer
        val sheetKey = key
        // The effect object is rebuilt when `key` changes or when nothing has been remembered yet,
        // so it always captures the current key and both states.
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 0)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        SelectScreen.content(navigator, composerImpl, 0)
      }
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
      2 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 4)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        CustomerServiceUi.content(navigator, null, composerImpl, 0)
      }
      3 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 11)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        PageTransition.content(navigator, null, composerImpl, 0)
      }
      4 -> {
        val navigator = sheetState as Navigator
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        ParamChecks.checkParams(
          p4 as Int,
          scope,
          "\$this\$bottomSheet",
          entry,
          "navBackStackEntry"
        )
        // Without arguments nothing is shown, but a replace group is still opened and closed. The
        // two adjacent group keys keep the empty and filled shapes apart in the composer.
        val bundle = entry.state.arguments()
        if (bundle == null) {
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(29811192)
          composerImpl.end(false)
        } else {
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(29811193)
          // `Bundle.getBoolean` returns false when the flag is absent.
          val rememberTableware = bundle.getBoolean("rememberTableware")
          val serializable: Serializable =
            if (Build.VERSION.SDK_INT >= 33) {
              BundleCompatReader.readTableware(bundle)
                ?: run {
                  TextInputUtilsKt.throwMissingArgument("tableware")
                  throw NullPointerException()
                }
            } else {
              // On older versions a missing value throws NullPointerException, and a value of the
              // wrong type throws ClassCastException in the cast below.
              val stored =
                bundle.getSerializable("tableware")
                  ?: throw NullPointerException(
                    "null cannot be cast to non-null type com.lorrara.android.graphql.type.BaseinfoPubV1Tableware"
                  )
              stored as Tableware
            }
          val tableware = serializable as Tableware
          val sheetKey = key
          val keyChanged = composerImpl.changedLong(sheetKey)
          var effect = composerImpl.rememberedValue()
          if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
            val created =
              CartEvent(sheetKey, primaryState, secondaryState, 9)
            composerImpl.updateRememberedValue(created)
            effect = created
          }
          ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
          RestaurantDetailScreen.content(navigator, rememberTableware, tableware, null, composerImpl, 0)
          // Closes the group opened for the filled case. Both branches must close exactly the
          // group they opened.
          composerImpl.end(false)
        }
        return Unit
      }
      5 -> {
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val navigator = sheetState as Navigator
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        ParamChecks.checkParams(
          p4 as Int,
          scope,
          "\$this\$bottomSheet",
          entry,
          "navBackStackEntry"
        )
        val composerImpl = composer as Composer
        val sheetKey = key
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 13)
          composerImpl.updateRememberedValue(effect)
        }
        // Unlike kind 4, the effect is registered before the arguments are read, so it is active
        // even when the bundle is null.
        ComposeNodeUpdater.disposableEffect(
          true,
          effect as Function1,
          composerImpl
        )
        val bundle = entry.state.arguments()
        if (bundle == null) {
          composerImpl.startReplaceGroup(-2009324904)
        } else {
          // Both branches open a group with a different key, and the single `end` after the `if`
          // closes whichever one was opened.
          composerImpl.startReplaceGroup(-2009324903)
          val remark =
            TextInputUtilsKt.requireString(bundle, "remark")
          val rememberRemark = bundle.getBoolean("rememberRemark")
          val remarkFrom: Serializable =
            if (Build.VERSION.SDK_INT >= 33) {
              BundleCompatReader.readRemarkFrom(bundle)
                ?: run {
                  TextInputUtilsKt.throwMissingArgument("from")
                  throw NullPointerException()
                }
            } else {
              val stored =
                bundle.getSerializable("from")
                  ?: throw NullPointerException(
                    "null cannot be cast to non-null type com.lorrara.android.util.RemarkFrom"
                  )
              stored as OrderTarget
            }
          ComposeComponents.remarkSheet(
            navigator,
            rememberRemark,
            remark,
            remarkFrom as OrderTarget,
            composerImpl,
            0
          )
        }
        // This single `end` closes whichever group the `if` above opened.
        composerImpl.end(false)
        return Unit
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
      7 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 15)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        SessionUiHelper.content(navigator, null, composerImpl, 0)
      }
      8 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 14)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        IntrinsicsKt.content(navigator, composerImpl, 0)
      }
      9 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 7)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        TrackingScreen.content(navigator, composerImpl, 0)
      }
      10 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        ShowPhoneList.content(navigator, null, composerImpl, 0)
      }
      11 -> {
        val navigator = sheetState as Navigator
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        ParamChecks.checkParams(
          p4 as Int,
          scope,
          "\$this\$bottomSheet",
          entry,
          "navBackStackEntry"
        )
        // With a null bundle, this kind registers no effect. It only opens and closes an empty
        // group.
        val bundle = entry.state.arguments()
        if (bundle == null) {
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(-1024558063)
          composerImpl.end(false)
        } else {
          val composerImpl = composer as Composer
          // `phoneList` is required, so an entry without it fails instead of showing an empty
          // sheet.
          composerImpl.startReplaceGroup(-1024558062)
          val sheetKey = key
          val keyChanged = composerImpl.changedLong(sheetKey)
          var effect = composerImpl.rememberedValue()
          if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
            val created =
              CartEvent(sheetKey, primaryState, secondaryState, 3)
            composerImpl.updateRememberedValue(created)
            effect = created
          }
          ComposeNodeUpdater.disposableEffect(
            true,
            effect as Function1,
            composerImpl
          )
          NavigationUiKt.phoneListSheet(
            navigator,
            TextInputUtilsKt.requireString(bundle, "phoneList"),
            composerImpl,
            0
          )
          composerImpl.end(false)
        }
        return Unit
      }
      12 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 10)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        NavRouteUtilsKt.AppBottomSheetHost(
          navigator,
          ComposableLambdas.rememberLambda(-1822249357, ComposableScreenLambda(navigator, 2), composerImpl),
          composerImpl,
          48
        )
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
      14 -> {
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
            CartEvent(sheetKey, primaryState, secondaryState, 2)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        com.bumptech.glide.d_2.b(navigator, null, composerImpl, 0)
      }
      15 -> {
        val primaryState = primary as MutableState
        val secondaryState = secondary as MutableState
        val navigator = sheetState as Navigator
        val scope = p1 as MealSheetScope
        val entry = p2 as BackStackEntry
        val composer = p3 as Composer
        ParamChecks.checkParams(
          p4 as Int,
          scope,
          "\$this\$bottomSheet",
          entry,
          "navBackStackEntry"
        )
        val composerImpl = composer as Composer
        val sheetKey = key
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 1)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(
          true,
          effect as Function1,
          composerImpl
        )
        // As in kind 5, the effect is already registered before this point, and the `end` after
        // the `if` closes either group.
        val bundle = entry.state.arguments()
        if (bundle == null) {
          composerImpl.startReplaceGroup(-376112279)
        } else {
          composerImpl.startReplaceGroup(-376112278)
          // The option list travels as one string joined with "@**@". Splitting it restores the
          // items, which are wrapped in an immutable list for the sheet.
          NavigationUiKt.optionListSheet(
            navigator,
            ImmutableLists.fromIterable(
              TextSplitter.split(
                TextInputUtilsKt.requireString(
                  bundle,
                  "optionList"
                ),
                arrayOf("@**@"),
                6
              )
            ),
            composerImpl,
            0
          )
        }
        composerImpl.end(false)
        return Unit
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
    }
    return Unit
  }
}
