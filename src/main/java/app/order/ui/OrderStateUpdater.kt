/*
 * Turns MutableState holders into callbacks and transition specs, so composables can write to
 * state they do not own. Most setters store the incoming value directly, and two filter it first.
 * offsetFromState reads an Offset back as an IntOffset for offset modifiers. countChangeTransition
 * re-reads its CountChange state each time AnimatedContent asks for a transform, so the state must
 * be set before the animated target changes.
 */
package app.order.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.order.model.MealOption
import app.widget.CountChange

// Slides the content left when the count grows, right when it shrinks, and switches without animation otherwise.
internal fun <T> countChangeTransition(
  change: MutableState<CountChange>
): AnimatedContentTransitionScope<T>.() -> ContentTransform = {
  when (change.value) {
    // For example, a count going from 2 to 3 with ADD set: the new number enters from the right
    // while the old one leaves to the left.
    CountChange.ADD ->
      (fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)) togetherWith
        (fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left))
    CountChange.MINUS ->
      (fadeIn() + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)) togetherWith
        (fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right))
    // With DEFAULT, the content is swapped instantly with no fade or slide.
    CountChange.DEFAULT -> EnterTransition.None togetherWith ExitTransition.None
  }
}

internal fun mealOptionSetter(state: MutableState<MealOption>): (MealOption) -> Unit = {
  state.value = it
}

internal fun booleanSetter(state: MutableState<Boolean>): (Boolean) -> Unit = {
  state.value = it
}

// Any reported size resets the flag.
internal fun dpDismissSetter(state: MutableState<Boolean>): (Dp) -> Unit = {
  state.value = false
}

// Input longer than 20 characters is ignored.
internal fun limitedTextSetter(state: MutableState<String>): (String) -> Unit = { value ->
  if (value.length <= 20) {
    // Overlong input leaves the stored text unchanged rather than truncating it.
    state.value = value
  }
}

internal fun textSetter(state: MutableState<String>): (String) -> Unit = {
  state.value = it
}

// Stores the text with whitespace removed.
internal fun compactTextSetter(state: MutableState<String>): (String) -> Unit = { text ->
  state.value = text.filterNot { it.isWhitespace() }
}

/**
 * toInt truncates toward zero, so (12.7, -3.9) becomes IntOffset(12, -3). The Density receiver is
 * not used.
 */
internal fun offsetFromState(state: MutableState<Offset>): Density.() -> IntOffset = {
  IntOffset(state.value.x.toInt(), state.value.y.toInt())
}

/**
 * positionInRoot is in pixels relative to the root layout, matching the pixel IntOffset that
 * offsetFromState produces.
 */
internal fun rootPositionSetter(state: MutableState<Offset>): (LayoutCoordinates) -> Unit = {
  state.value = it.positionInRoot()
}

internal fun dpSetter(state: MutableState<Dp>): (Dp) -> Unit = {
  state.value = it
}
