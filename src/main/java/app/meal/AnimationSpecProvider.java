/*
 * A single shared bounds transform that ignores both rectangles and always returns a 600 ms tween
 * with no start delay and fast-out-slow-in easing.
 */
package app.meal;

public final class AnimationSpecProvider implements androidx.compose.animation.BoundsTransform {
    public static final AnimationSpecProvider INSTANCE = new AnimationSpecProvider();

    @Override
    public androidx.compose.animation.core.FiniteAnimationSpec createAnimationSpec(androidx.compose.ui.geometry.Rect intSize, androidx.compose.ui.geometry.Rect intSize2) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(600, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }
}
