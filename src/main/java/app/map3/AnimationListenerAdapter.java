/*
 * Base listener giving an empty onAnimationStart, so subclasses need only supply the remaining
 * callbacks.
 */
package app.map3;

import com.amap.api.maps.model.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override // com.amap.api.maps.model.animation.Animation.AnimationListener
    public final void onAnimationStart() {
    }
}
