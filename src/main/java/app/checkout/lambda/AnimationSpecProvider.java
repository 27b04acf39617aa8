/*
 * A BoundsTransform for Compose shared-element transitions, where kind picks the animation spec
 * used to move bounds from initial to target.
 */
package app.checkout.lambda;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionDefaults;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.geometry.Rect;

public final class AnimationSpecProvider implements BoundsTransform {
    public final int kind;

    public AnimationSpecProvider(int i) {
        this.kind = i;
    }

    @Override
    public final FiniteAnimationSpec createAnimationSpec(Rect initial, Rect target) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a new spec on every call. Any other kind returns the shared
                // bounds-transform spec of SharedTransitionDefaults.
                return AnimationSpecKt.tween(600, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
            default:
                // Unlike kind 0, this passes both rectangles on to the default transform.
                return SharedTransitionDefaults.INSTANCE.getBoundsTransform().createAnimationSpec(initial, target);
        }
    }
}
