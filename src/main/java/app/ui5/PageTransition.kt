/*
 * Builds a contact sheet in Compose and supplies View-based page-transition helpers.
 * ShowItemContent drives the composer by hand: a restart group, then a defaults block that
 * resolves the PageViewModel, then a full-width column. The column holds a heading, optional
 * clickable title and subtitle rows, and a button that pops the back stack. Every node it opens
 * with startReusableNode must be closed by endNode in the same order. Click lambdas are kept in
 * the composer's slots and rebuilt only when an instance they capture changes. The View helpers
 * slide pages over 300 ms and then focus an input, fade a go button in or out while shifting a
 * back button, bind a force-update view, vibrate and walk view lists. PageTransition exposes these
 * under @JvmStatic names, and several of those names lead to the same helper.
 */
package app.ui5

import material.TextComposable

import app.theme.AppTheme
import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.bill.convert.fadeOutView
import app.page.PageViewModel
import app.state.invokeComposable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.currentComposer
import app.ui4.ComposeComponents
import app.ui4.ProgressIndicator
import app.util.UpdateActionListener
import app.util3.DisplayUtils
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.utils.IndexedViewCallback
import java.util.ArrayList
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.navigation.NavHostController
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di.rememberViewModelScope
import app.event2.ActionRunnable
import app.state.composableValue
import app.state.ComposeNodeUpdater.applyKeyHash
import app.state.ComposeNodeUpdater.updateChangedFlags
import app.ui4.LabelWidgets
import app.ui6.logLinkClick

/**
 * Draws the sheet for [navigator] and [pageViewModel]. When bit 1 of [changed] is set and the
 * defaults are still valid, the passed view model is used as given. Otherwise the view model is
 * resolved from LocalViewModelStoreOwner.
 */
fun ShowItemContent(
    navigator: NavHostController,
    pageViewModel: PageViewModel,
    composer: Composer,
    changed: Int
) {
  val vertElement = Alignment.CenterVertically
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(-234856436)
  // Bit 4 means the navigator instance changed and bit 2 means it did not. Bit 16 is always set,
  // so the skip test below hinges on the navigator bits and bit 1.
  val dirty = changed or (if (composerImpl.changedInstance(navigator)) 4 else 2) or 16
  val pageViewModelValue: PageViewModel
  // Worked cases: changed=0 with the same navigator gives dirty=18, and 18 and 19 is 18, so the
  // body may be skipped. A new navigator gives 20, and 20 and 19 is 16, so the body runs.
  // changed=1 gives 19, so the body runs.
  if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
    composerImpl.startDefaults()
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
      composerImpl.skipToGroupEnd()
      pageViewModelValue = pageViewModel
    } else {
      composerImpl.startReplaceGroup(1890788296)
      // Composing without a ViewModelStoreOwner in scope fails here rather than later.
      val localViewModelStoreOwner = composableValue(composerImpl) { LocalViewModelStoreOwner.current }
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      val hiltFactory = composableValue(composerImpl) { rememberViewModelScope(localViewModelStoreOwner) }
      composerImpl.startReplaceGroup(1729797275)
      // Owners without a default factory get empty creation extras instead.
      val creationExtras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        localViewModelStoreOwner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
      // Looks up or creates the PageViewModel by class in the owner's store, using the factory and
      // extras resolved just above.
      val hiltViewModelByClass = composableValue(composerImpl) { obtainViewModelByClass(
          PageViewModel::class.java,
          localViewModelStoreOwner,
          hiltFactory,
          creationExtras,
      ) }
      composerImpl.endReplaceGroup()
      composerImpl.endReplaceGroup()
      pageViewModelValue = hiltViewModelByClass as PageViewModel
    }
    // Must close the startDefaults block before any content is emitted; the view model is fixed
    // from here on.
    composerImpl.endDefaults()

    // The context is captured by the title row's click action.
    val currentCV = composerImpl.consume(LocalContext) as Context?
    val columnnA = Modifier.fillMaxWidth()
    val backgroundColor = AppTheme.colors(composerImpl).pageBackground
    val rectangleShape = RectangleShape
    val columnModifier = columnnA.background(backgroundColor, rectangleShape)
    // Children stack from the top and are aligned to the start, unless their own modifier
    // overrides this, as the heading's does.
    val verticalColumnSimple = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)

    // Column layout node
    val compoundKey = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val modifierVar = composerImpl.materializeModifier(columnModifier)
    val applier = ComposeUiNode.Constructor
    // Reuses the existing node on recomposition and creates one only while inserting. The endNode
    // near the end of the function closes this column.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(applier)
    } else {
      composerImpl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    app.state.ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, verticalColumnSimple)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    app.state.ComposeNodeUpdater.set(composerImpl, setLocalMap, localMap)
    val updater5 = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written only for a new node or when the remembered key differs from the
    // current compound key.
    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
      applyKeyHash(compoundKey, composerImpl, compoundKey, updater5)
    }
    val setModifier = ComposeUiNode.SetModifier
    app.state.ComposeNodeUpdater.set(composerImpl, setModifier, modifierVar)

    // The heading is centred horizontally and sits 20 dp below the top edge.
    val element = HorizontalAlignElement(Alignment.CenterHorizontally)
    val topPadding = 20f
    TextComposable.text(
      app.cart.detail.Y_2.b(composerImpl, 2131952060),
      element.padding(top = topPadding.dp),
      AppTheme.colors(composerImpl).titleText,
      0L,
      null,
      null,
      null,
      0L,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      AppTheme.typography(composerImpl).titleStyle,
      composerImpl,
      0,
      0,
      65528,
    )
    // 32 dp is the side inset shared by the indicators and both rows.
    val haVal = 32f
    val paddingA = Modifier
    LabelWidgets.ProgressIndicator(
      paddingA.padding(start = haVal.dp, top = topPadding.dp, end = haVal.dp),
      0L,
      0f,
      0f,
      composerImpl,
      0,
      14,
    )
    val titleStr = pageViewModelValue.title
    val subtitleStr = pageViewModelValue.subtitle
    val emptyMarker = Composer.Empty
    // The else branch opens an empty group so that the endReplaceGroup after the if always has a
    // group to close.
    if (titleStr.length > 0) {
      composerImpl.startReplaceGroup(371798733)
      // Each row spans the full width inside a 32 dp inset and is at least 56 dp tall.
      val rowModifier = paddingA.padding(horizontal = haVal.dp).then(columnnA).heightIn(min = 56f.dp)
      // A new action is made only when the view model, context or navigator instance changes. The
      // contact it captures is read once, when the action is made.
      val clickChanged = composerImpl.changedInstance(pageViewModelValue) or composerImpl.changedInstance(currentCV) or composerImpl.changedInstance(navigator)
      var onTitleClick = composerImpl.rememberedValue()
      if (clickChanged || onTitleClick === emptyMarker) {
        onTitleClick = ActionRunnable(22, currentCV, navigator, pageViewModelValue.contact)
        composerImpl.updateRememberedValue(onTitleClick)
      }
      val clickableModifier = rowModifier.clickable(onClick = onTitleClick as () -> Unit)
      val verticalRowCenter = app.layout.RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, vertElement, composerImpl, 54)

      // Row layout node
      val rowKey = composerImpl.compoundKeyHash
      val rowLocalMap = composerImpl.currentCompositionLocalMap
      val result = composerImpl.materializeModifier(clickableModifier)
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(applier)
      } else {
        composerImpl.useNode()
      }
      app.state.ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, verticalRowCenter)
      app.state.ComposeNodeUpdater.set(composerImpl, setLocalMap, rowLocalMap)
      if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
        applyKeyHash(rowKey, composerImpl, rowKey, updater5)
      }
      app.state.ComposeNodeUpdater.set(composerImpl, setModifier, result)
      // The label is a string resource; the title text only decides whether this row is shown at
      // all.
      TextComposable.text(
        app.cart.detail.Y_2.b(composerImpl, 2131952135),
        null,
        AppTheme.colors(composerImpl).primaryText,
        0L,
        null,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        AppTheme.typography(composerImpl).bodyStyle,
        composerImpl,
        0,
        0,
        65530,
      )
      // Closes the row node, which stays inside the column.
      composerImpl.endNode()
    } else {
      composerImpl.startReplaceGroup(368909068)
    }
    composerImpl.endReplaceGroup()
    // The middle indicator appears only when both rows are shown, to separate them.
    if (pageViewModelValue.title.length > 0 && subtitleStr.length > 0) {
      composerImpl.startReplaceGroup(372709234)
      LabelWidgets.ProgressIndicator(
        paddingA.padding(start = haVal.dp, end = haVal.dp),
        0L,
        0f,
        0f,
        composerImpl,
        6,
        14,
      )
    } else {
      composerImpl.startReplaceGroup(368909068)
    }
    composerImpl.endReplaceGroup()
    // Mirrors the title row, with an action that depends on the navigator and the view model.
    if (subtitleStr.length > 0) {
      composerImpl.startReplaceGroup(372867427)
      val rowModifier = paddingA.padding(horizontal = haVal.dp).then(columnnA).heightIn(min = 56f.dp)
      val clickChanged = composerImpl.changedInstance(navigator) or composerImpl.changedInstance(pageViewModelValue)
      var onSubtitleClick = composerImpl.rememberedValue()
      if (clickChanged || onSubtitleClick === emptyMarker) {
        // The lambda reads the subtitle when it is clicked, so it uses the view model's value at
        // that moment.
        onSubtitleClick = { navigator.logLinkClick(pageViewModelValue.subtitle) }
        composerImpl.updateRememberedValue(onSubtitleClick)
      }
      val clickableModifier = rowModifier.clickable(onClick = onSubtitleClick as () -> Unit)
      val verticalRowCenter = app.layout.RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, vertElement, composerImpl, 54)

      // Row layout node
      val rowKey = composerImpl.compoundKeyHash
      val rowLocalMap = composerImpl.currentCompositionLocalMap
      val result = composerImpl.materializeModifier(clickableModifier)
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(applier)
      } else {
        composerImpl.useNode()
      }
      app.state.ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, verticalRowCenter)
      app.state.ComposeNodeUpdater.set(composerImpl, setLocalMap, rowLocalMap)
      if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
        applyKeyHash(rowKey, composerImpl, rowKey, updater5)
      }
      app.state.ComposeNodeUpdater.set(composerImpl, setModifier, result)
      TextComposable.text(
        app.cart.detail.Y_2.b(composerImpl, 2131951662),
        null,
        AppTheme.colors(composerImpl).primaryText,
        0L,
        null,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        AppTheme.typography(composerImpl).bodyStyle,
        composerImpl,
        0,
        0,
        65530,
      )
      composerImpl.endNode()
    } else {
      composerImpl.startReplaceGroup(368909068)
    }
    composerImpl.endReplaceGroup()
    // The closing indicator leaves 24 dp above the button.
    LabelWidgets.ProgressIndicator(
      paddingA.padding(start = haVal.dp, end = haVal.dp, bottom = 24f.dp),
      0L,
      0f,
      0f,
      composerImpl,
      0,
      14,
    )
    val f2 = 16f
    // The button has 16 dp side insets and a 50 dp bottom margin, spans the full width and is 52
    // dp tall. It is clipped to the theme's button shape before being filled.
    val buttonModifier = paddingA.padding(start = f2.dp, end = f2.dp, bottom = 50f.dp).then(columnnA).height(52f.dp)
      .clip(AppTheme.shapes(composerImpl).buttonShape)
      .background(AppTheme.colors(composerImpl).buttonBackground, rectangleShape)
    val colorObj = AppTheme.colors(composerImpl).buttonBackground
    val secColor = AppTheme.colors(composerImpl).primaryText
    val navigatorChanged = composerImpl.changedInstance(navigator)
    var callbackSecond = composerImpl.rememberedValue()
    // The back action is rebuilt only for a new navigator instance.
    if (navigatorChanged || callbackSecond === emptyMarker) {
      callbackSecond = { navigator.popBackStack() }
      composerImpl.updateRememberedValue(callbackSecond)
    }
    common.Controls.button(
      2131951909,
      buttonModifier,
      secColor,
      null,
      colorObj,
      null,
      false,
      false,
      null,
      callbackSecond as () -> Unit,
      composerImpl,
      0,
      488,
    )
    // Closes the column node opened at startReusableNode above.
    composerImpl.endNode()
  } else {
    // On a skip the passed view model is reused unchanged.
    composerImpl.skipToGroupEnd()
    pageViewModelValue = pageViewModel
  }
  // A non-null scope can recompose on its own. It reruns with bit 1 set, so the view model already
  // held is reused instead of being resolved again.
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ShowItemContent(navigator, pageViewModelValue, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Fades the go button out with no end action and returns the back button to its resting x
 * position.
 */
fun hideGoButton(goBtn: View, backBtn: View) {
  goBtn.fadeOutView(Runnable { })
  backBtn.animate().translationX(0f).start()
}

fun showGoButton(goBtn: View, backBtn: View) {
  // The button is made visible at alpha 0 before the fade, so it never appears at full opacity
  // first.
  goBtn.visibility = View.VISIBLE
  goBtn.alpha = 0f
  goBtn.animate().alpha(1f).setDuration(300L).setListener(keepShown(goBtn)).start()
  // Moves the back button 35 dp to the left, converted to pixels; hideGoButton moves it back to 0.
  backBtn.animate().translationX(-DisplayUtils.dpToPx(35f)).start()
}

// Reads the 5-bit field that starts at the given bit offset
fun extractBits(value: Int, shift: Int): Int {
  // Example: value 677 with shift 5 gives 677 shr 5 = 21, and 21 and 31 = 21.
  return (value shr shift) and 0x1f
}

/**
 * The callback receives each view with its index, in list order.
 */
fun forEachView(list: ArrayList<View>, callback: IndexedViewCallback) {
  list.forEachIndexed { index, view ->
    callback.onView(index, view)
  }
}

fun bindUpdateView(activity: Activity, updateView: View, appInfo: AppInfoNew, listener: UpdateActionListener) {
  // Each findViewById lookup is asserted non-null, so a layout missing any of these three ids
  // throws.
  updateView.findViewById<TextView>(2131363093)!!.text =
    activity.getString(2131953294, appInfo.displayRequiredVersionName)
  // The update action receives the same appInfo that was used to fill the text.
  updateView.findViewById<View>(2131363089)!!.setOnClickListener { listener.onUpdate(appInfo) }
  updateView.findViewById<View>(2131362900)!!.setOnClickListener { listener.onClose() }
}

fun EditText.showKeyboard() {
  // The view takes focus first, because InputMethodManager targets the view being edited.
  // SHOW_IMPLICIT lets the system decline to show the keyboard.
  requestFocus()
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sends fromView to +distance and brings toView back to 0. toView's visibility is left as it is,
 * so it should already be visible.
 */
fun slideBack(fromView: View, toView: View, focusView: View, distance: Float) {
  fromView.animate().translationX(distance).setDuration(300L).start()
  toView.animate().translationX(0f).setDuration(300L).start()
  // The 300 ms delay matches the slide, so focus moves once the page has arrived.
  focusView.postDelayed(focusAfterSlide(focusView), 300L)
}

/**
 * Example: with distance 1080, fromView ends at -1080 while toView starts at +1080 and slides to
 * 0.
 */
fun slideForward(fromView: View, toView: View, focusView: View, distance: Float) {
  fromView.animate().translationX(-distance).setDuration(300L).start()
  toView.visibility = View.VISIBLE
  // The page is placed off-screen before it is animated in, so it enters from the far side.
  toView.translationX = distance
  toView.animate().translationX(0f).setDuration(300L).start()
  focusView.postDelayed(focusAfterSlide(focusView), 300L)
}

/** The go button's fade-in listener: it replaces the fade-out's (which hides the button at its end), so the button stays shown. */
private fun keepShown(goBtn: View) = object : android.animation.AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: android.animation.Animator) {
    goBtn.visibility = View.VISIBLE
  }
}

/** The slid-in page's input takes the focus, with the keyboard where it is a text field. */
private fun focusAfterSlide(focusView: View) = Runnable {
  // A text field gets both focus and the keyboard; any other view only takes focus.
  if (focusView is EditText) focusView.showKeyboard() else focusView.requestFocus()
}

fun vibrate(context: Context) {
  // A single 300 ms pulse at the device's default strength. VibrationEffect.createOneShot needs
  // API 26 or later.
  val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
  vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
}

/** The names the account and pay pages call the page slides and keyboard helpers above by. */
object PageTransition {
  /** The contact sheet ([ShowItemContent]) as the login graph's sheets call it (BottomSheetContent2 kind 3); a null view model is the screen's own. */
  fun content(navigator: NavHostController, viewModel: PageViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ShowItemContent(navigator, viewModel ?: hiltViewModel(), currentComposer, 1) }

  /**
   * Fills the force-update view and wires its update and close actions to the listener.
   */
  @JvmStatic
  fun showForceUpdate(activity: Activity, updateView: View, appInfo: AppInfoNew, listener: UpdateActionListener) =
    bindUpdateView(activity, updateView, appInfo, listener)

  /**
   * forward, switchPage and slideToCode all run the same forward slide.
   */
  @JvmStatic
  fun forward(fromView: View, toView: View, focusView: View, distance: Float) = slideForward(fromView, toView, focusView, distance)

  @JvmStatic
  fun switchPage(fromView: View, toView: View, focusView: View, distance: Float) = slideForward(fromView, toView, focusView, distance)

  @JvmStatic
  fun slideToCode(fromView: View, toView: View, focusView: View, distance: Float) = slideForward(fromView, toView, focusView, distance)

  /**
   * backward, slideToEmail and slideToPhone all run the same back slide.
   */
  @JvmStatic
  fun backward(fromView: View, toView: View, focusView: View, distance: Float) = slideBack(fromView, toView, focusView, distance)

  @JvmStatic
  fun slideToEmail(fromView: View, toView: View, focusView: View, distance: Float) = slideBack(fromView, toView, focusView, distance)

  @JvmStatic
  fun slideToPhone(fromView: View, toView: View, focusView: View, distance: Float) = slideBack(fromView, toView, focusView, distance)

  /**
   * showKeyboard and focusInput behave identically: focus first, then the keyboard.
   */
  @JvmStatic
  fun showKeyboard(input: EditText) = input.showKeyboard()

  @JvmStatic
  fun focusInput(input: EditText) = input.showKeyboard()

  /**
   * The package-qualified name is needed here. An unqualified call would resolve to this member
   * and call itself forever.
   */
  @JvmStatic
  fun hideGoButton(goBtn: View, backBtn: View) = app.ui5.hideGoButton(goBtn, backBtn)

  @JvmStatic
  fun showGoButton(goBtn: View, backBtn: View) = app.ui5.showGoButton(goBtn, backBtn)

  /** forEachView under the name the notice pages call. */
  @JvmStatic
  fun forEach(list: ArrayList<View>, callback: IndexedViewCallback) = forEachView(list, callback)

  /** Hands each view of [list] with its index to [listener], in list order. */
  @JvmStatic
  fun forEachItem(list: List<View>, listener: com.lorrara.android.common.utils.ItemClickListener) =
    list.forEachIndexed { index, view -> listener.onItemClick(index, view) }

  /** The face capture's completion buzz. */
  @JvmStatic
  fun start(context: Context) = vibrate(context)
}
