/*
 * Draws one of several navigation bottom-sheet destinations, chosen by the integer kind fixed at
 * construction. Each call to invoke receives the sheet's column scope, the back-stack entry, the
 * Composer and an Int of flags, and passes them to ParamChecks. In most branches it then remembers
 * a CartEvent built from key and the two MutableState fields, rebuilding it only when key changes,
 * and hands it to ComposeNodeUpdater.disposableEffect. After that it draws the screen, using the
 * navigator held in sheetState. Branches that need route arguments read them from the entry's
 * Bundle, with the typed BundleCompat getter on API 33 and later and the untyped getter before
 * that.
 */
package app.navigation3

import android.os.Build
import app.about.SelectScreen
import androidx.core.os.BundleCompat
import app.cart.detail.CustomerServiceUi
import kotlinx.collections.immutable.toImmutableList
import app.cart.detail.missingValue
import app.cart.detail.requireString
import app.ui6.TrackingScreen
import app.dispatch.StringUtils as ParamChecks
import kotlin.jvm.functions.Function4 as ComposableFunction4
import functions.Lambda1 as Function1
import androidx.compose.foundation.layout.ColumnScope as MealSheetScope
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as Navigator
import app.navigation.NavigationUiKt
import app.order.ComposableScreenLambda
import app.order.detail2.OrderDetailScreens
import app.request.Tableware
import app.sessionui.SessionUiHelper
import app.settings.OrderTarget
import app.state.ComposeNodeUpdater
import androidx.compose.runtime.Composer
import app.state.ComposerEmptyKeys
import app.navigation3.AnyMutableState as MutableState
import app.navigation3.DisposableEffectLambda as CartEvent
import app.state.end
import ui.compose.changedLong
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.ui4.ComposeComponents
import app.ui5.IntrinsicsKt
import app.ui5.PageTransition
import app.ui6.RestaurantDetailScreen
import app.ui6.TrackingScreen as ShowPhoneList
import java.io.Serializable

/**
 * Implements a four-argument function type, so one instance can stand in for a sheet content
 * lambda. Any kind without a branch, such as 1, 6 or 13, draws nothing and just returns Unit.
 */
class BottomSheetContent2 : ComposableFunction4<Any?, Any?, Any?, Any?, Any> {

  /**
   * Read only by the when in invoke to pick the branch, so it must match one of the listed values
   * to draw anything.
   */
  @JvmField val kind: Int
  /**
   * Checked with changedLong on every composition; a new value makes the branch build and store a
   * fresh CartEvent instead of reusing the remembered one.
   */
  @JvmField val key: Long
  /**
   * These three fields are typed Any? and are cast back in invoke: primary and secondary to
   * MutableState, sheetState to Navigator. Both constructors accept only those types, so the casts
   * hold for any instance built through them.
   */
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
    // This constructor takes the two states before the navigator.
    this.kind = kind
    this.key = key
    this.primary = primary
    this.secondary = secondary
    this.sheetState = sheetState
  }

  /**
   * This constructor takes the navigator before the two states. Both constructors fill the same
   * fields, so the argument order is the only difference between them.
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
   * p1 must be the column scope, p2 the back-stack entry, p3 the Composer and p4 an Int of flags.
   * Any other type fails its cast with ClassCastException. Every path returns Unit.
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
        // Hands the flags, scope and entry to ParamChecks together with the names they are checked
        // under, before any state is read.
        ParamChecks.checkParams(flags, scope, "\$this\$bottomSheet", entry, "it")
        val composerImpl = composer as Composer
        val sheetKey = key
        // Remember pattern: the stored CartEvent is reused unless key differs from the last
        // composition or the slot is still empty. Example: key 7 then 7 reuses the object; 7 then
        // 8 stores a new one.
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        // On first composition rememberedValue returns the empty marker, so this also covers the
        // first run even when key is unchanged.
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 0)
          composerImpl.updateRememberedValue(effect)
        }
        // The remembered object is passed on every composition, so disposableEffect receives a new
        // one only after key changes.
        ComposeNodeUpdater.disposableEffect(true, effect as Function1, composerImpl)
        // The screen is drawn only after the effect is registered, with 0 as its flags.
        SelectScreen.content(navigator, composerImpl, 0)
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
        // The entry's arguments may be null. In that case the branch opens and closes an empty
        // replace group and draws nothing, not even the effect.
        val bundle = entry.arguments
        if (bundle == null) {
          val composerImpl = composer as Composer
          // The two branches use different group keys, so the Composer does not reuse one branch's
          // slots for the other when the arguments appear or vanish.
          composerImpl.startReplaceGroup(29811192)
          composerImpl.end(false)
        } else {
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(29811193)
          // getBoolean yields false when the key is absent, so a missing flag reads as false.
          val rememberTableware = bundle.getBoolean("rememberTableware")
          val serializable: Serializable =
            if (Build.VERSION.SDK_INT >= 33) {
              BundleCompat.getSerializable(bundle, "tableware", Tableware::class.java)
                ?: run {
                  // A missing "tableware" entry goes through missingValue and then a
                  // NullPointerException, so composition fails instead of drawing a partial sheet.
                  missingValue("tableware")
                  throw NullPointerException()
                }
            } else {
              val stored =
                bundle.getSerializable("tableware")
                  ?: throw NullPointerException(
                    "null cannot be cast to non-null type com.lorrara.android.graphql.type.BaseinfoPubV1Tableware"
                  )
              // The cast throws ClassCastException if the stored value is not a Tableware.
              stored as Tableware
            }
          val tableware = serializable as Tableware
          // Here the effect is remembered inside the arguments group, so it exists only while the
          // entry has arguments.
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
          // Receives the tableware flag and the tableware value read above.
          RestaurantDetailScreen.content(navigator, rememberTableware, tableware, null, composerImpl, 0)
          // Closes the group opened with key 29811193.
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
        // Unlike kinds 4 and 11, the effect is set up before the arguments are checked, so it is
        // registered even when the entry has none.
        val composerImpl = composer as Composer
        val sheetKey = key
        val keyChanged = composerImpl.changedLong(sheetKey)
        var effect = composerImpl.rememberedValue()
        if (keyChanged || effect == ComposerEmptyKeys.EMPTY) {
          effect =
            CartEvent(sheetKey, primaryState, secondaryState, 13)
          composerImpl.updateRememberedValue(effect)
        }
        ComposeNodeUpdater.disposableEffect(
          true,
          effect as Function1,
          composerImpl
        )
        val bundle = entry.arguments
        // The null branch opens a group but draws nothing. The single end call below closes
        // whichever group was opened.
        if (bundle == null) {
          composerImpl.startReplaceGroup(-2009324904)
        } else {
          composerImpl.startReplaceGroup(-2009324903)
          val remark =
            requireString(bundle, "remark")
          // Absent in the Bundle, this reads as false.
          val rememberRemark = bundle.getBoolean("rememberRemark")
          val remarkFrom: Serializable =
            if (Build.VERSION.SDK_INT >= 33) {
              // Same API split as the tableware read, here for the "from" entry typed as
              // OrderTarget. A null on either path ends in NullPointerException.
              BundleCompat.getSerializable(bundle, "from", OrderTarget::class.java)
                ?: run {
                  missingValue("from")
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
          // The remark text, its flag and the OrderTarget are all taken from the route arguments.
          ComposeComponents.remarkSheet(
            navigator,
            rememberRemark,
            remark,
            remarkFrom as OrderTarget,
            composerImpl,
            0
          )
        }
        // Must run on both branches to balance the startReplaceGroup call.
        composerImpl.end(false)
        return Unit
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
        // The screen imported under the alias ShowPhoneList, drawn with a null second argument.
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
        // Handles missing arguments the same way as kind 4: an empty group, no effect and no
        // sheet.
        val bundle = entry.arguments
        if (bundle == null) {
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(-1024558063)
          composerImpl.end(false)
        } else {
          val composerImpl = composer as Composer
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
          // The phone list comes in as one string read through requireString from the "phoneList"
          // argument.
          NavigationUiKt.phoneListSheet(
            navigator,
            requireString(bundle, "phoneList"),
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
        // The host gets the navigator and a content lambda wrapping
        // ComposableScreenLambda(navigator, 2), stored through rememberLambda under a fixed key,
        // so the same key is used on every composition.
        NavRouteUtilsKt.AppBottomSheetHost(
          navigator,
          ComposableLambdas.rememberLambda(-1822249357, ComposableScreenLambda(navigator, 2), composerImpl),
          composerImpl,
          48
        )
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
        // Same flow with tag 2; survey.surveyComposable draws the sheet with a null second
        // argument.
        survey.surveyComposable(navigator, null, composerImpl, 0)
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
        // Same layout as kind 5: the effect is already registered, and the arguments only decide
        // what the group holds.
        val bundle = entry.arguments
        if (bundle == null) {
          composerImpl.startReplaceGroup(-376112279)
        } else {
          composerImpl.startReplaceGroup(-376112278)
          // The "optionList" argument is split on the literal "@**@" and turned into an immutable
          // list. Example: "a@**@b@**@c" gives three items, and a string without the separator
          // gives one.
          NavigationUiKt.optionListSheet(
            navigator,
            requireString(
                  bundle,
                  "optionList"
                ).split("@**@").toImmutableList(),
            composerImpl,
            0
          )
        }
        // Closes whichever of the two groups was opened above.
        composerImpl.end(false)
        return Unit
      }
    }
    // Reached by kinds with no branch and by branches that end without their own return.
    return Unit
  }
}
