/*
 * Runs when the closet code view's shrink animation ends and fades the fragment's header retry
 * button in.
 */
package app.main.core.order.closet;

import android.animation.Animator;
import android.view.View;

import com.lorrara.android.common.views.SimpleAnimatorListener;
import com.lorrara.android.order.closet.SimpleClosetDetailFragment;

/** Once the closet code has shrunk away, the retry header fades in. */
public final class CodeViewAnimatorListener extends SimpleAnimatorListener {
    public final SimpleClosetDetailFragment fragment;

    public CodeViewAnimatorListener(SimpleClosetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.headerRetryBtn.setVisibility(View.VISIBLE);
        // The fade starts from the alpha set here; without it the button would fade from whatever
        // alpha it last had.
        fragment.headerRetryBtn.setAlpha(0.0F);
        fragment.headerRetryBtn.animate().alpha(1.0F).start();
    }
}
