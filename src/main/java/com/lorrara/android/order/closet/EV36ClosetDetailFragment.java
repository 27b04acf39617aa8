/*
 * Drives a closet detail screen in which each box of an order is opened through ClosetApi and
 * shown in a web view. collectBoxNumbers must run before configureBoxes: it gathers the distinct
 * box numbers from the order's dishes, and configureBoxes passes them to the page's script.
 * loadBox then requests one box at a time, and each box ends up in loadedBoxes or failedBoxes.
 * Failures dim the page and show the failure state after a delay. loadBoxes resends a request
 * covering loaded and failed boxes and moves boxes that now succeed into loadedBoxes. The first
 * success shrinks and lifts the closet code view and fades in the header retry button, whose tap
 * starts a spinner and calls retry.
 */
package com.lorrara.android.order.closet;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;

import butterknife.OnClick;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.Closet;
import com.lorrara.android.common.beans.BaseOrder;
import com.lorrara.android.common.beans.OrderDish;
import com.lorrara.android.common.network.api.ClosetApi;
import app.ui5.CollectionUtils2;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.views.SimpleAnimatorListener;
import app.util3.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EV36ClosetDetailFragment extends BaseClosetDetailFragment {
    /**
     * Spinner drawable started by headerRetry, kept so the reset after a retry result can stop it.
     */
    AnimationDrawable retryAnimation;
    /**
     * Set on the first successful open, so the closet-code shrink animation runs once per fragment
     * instance.
     */
    private boolean codeAnimated;
    /**
     * True from a header-button tap until the next loadBoxes result, which then restores the
     * button.
     */
    private boolean headerRetrying;
    /**
     * Distinct box numbers in first-seen order, sent to the page by configureBoxes.
     */
    private List<Integer> boxNumbers = new ArrayList();
    /**
     * Boxes whose open request succeeded. loadBoxes includes them again in its request, and
     * whether this list is empty decides if the retry button's opacity is changed.
     */
    private final List<Integer> loadedBoxes = new ArrayList();
    /**
     * Boxes waiting for a retry. loadBoxes marks them as opening and moves the ones that succeed
     * into loadedBoxes.
     */
    private final List<Integer> failedBoxes = new ArrayList();

    /**
     * Order and closet are keyed by their class simple names. orderDishList is cast to
     * Serializable, so it must be a serializable List.
     */
    public static EV36ClosetDetailFragment newInstance(Closet closet, BaseOrder order, List<OrderDish> orderDishList, boolean hasNext) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseOrder.class.getSimpleName(), order);
        bundle.putSerializable(Closet.class.getSimpleName(), closet);
        bundle.putSerializable("orderDishList", (Serializable) orderDishList);
        bundle.putBoolean("hasNext", hasNext);
        EV36ClosetDetailFragment fragment = new EV36ClosetDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final boolean usesHeader() {
        return false;
    }

    @Override
    public final void collectBoxNumbers() {
        // Example: dishes in boxes 3, 5, 3 give [3, 5]. The contains check also keeps a repeated
        // call from adding duplicates, at the cost of a linear scan per dish.
        for (OrderDish dish : this.orderDishList) {
            if (!this.boxNumbers.contains(dish.getBoxNumber())) {
                this.boxNumbers.add(dish.getBoxNumber());
            }
        }
    }

    @Override
    public final void configureBoxes() {
        LogUtils.debug(TextUtils.join(",", this.boxNumbers));
        // Posted to the web view's queue so the script runs on its thread after pending view work.
        // The page is prepared in "simple" mode, and configure receives the numbers as a
        // JavaScript array, e.g. [3,5]. onClosetConfigured is called in the same Runnable right
        // after loadJavascript, not from the script's callback.
        this.webView.post(new Runnable() {
            @Override
            public final void run() {
                EV36ClosetDetailFragment.this.loadJavascript("javascript:app.prepare(\"simple\", function(){app.configure([" + TextUtils.join(",", EV36ClosetDetailFragment.this.boxNumbers) + "]);});");
                EV36ClosetDetailFragment.this.onClosetConfigured();
            }
        });
    }

    @Override
    public final void loadBox(final int boxNumber) {
        // Opens a single box, and the subscription joins the fragment's other requests in
        // disposables. A failure records the box in failedBoxes before onBoxesFailed runs, so a
        // later loadBoxes retries it.
        ClosetApi.openBoxes(this.closet.getClosetId(), this.order.getUniqueId(), Collections.singletonList(boxNumber)).subscribe(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable d) {
                EV36ClosetDetailFragment.this.disposables.add(d);
            }

            @Override
            public final void onError(Throwable e) {
                EV36ClosetDetailFragment.this.failedBoxes.add(boxNumber);
                EV36ClosetDetailFragment.this.onBoxesFailed(Integer.valueOf(boxNumber));
                LogUtils.error(e);
            }

            @Override
            public final void onSuccess(Object x) {
                EV36ClosetDetailFragment.this.loadedBoxes.add(boxNumber);
                for (Integer number : new Integer[]{boxNumber}) {
                    EV36ClosetDetailFragment.this.showBoxOpened(number.intValue());
                }
                // Only the first successful box, here or in loadBoxes, triggers the animation. The
                // closet code shrinks to 56% and moves up 16 dp over 350 ms; when that ends, the
                // retry button is made visible at alpha 0 and fades to 1.
                if (!EV36ClosetDetailFragment.this.codeAnimated) {
                    EV36ClosetDetailFragment.this.codeAnimated = true;
                    ViewPropertyAnimator translationY = EV36ClosetDetailFragment.this.closetCodeView.animate().setDuration(350).scaleX(0.56f).scaleY(0.56f).translationY(-DisplayUtils.dpToPx(16.0f));
                    EV36ClosetDetailFragment.this.getContext();
                    translationY.setListener(new SimpleAnimatorListener() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            EV36ClosetDetailFragment.this.headerRetryBtn.setVisibility(View.VISIBLE);
                            EV36ClosetDetailFragment.this.headerRetryBtn.setAlpha(0.0f);
                            EV36ClosetDetailFragment.this.headerRetryBtn.animate().alpha(1.0f).start();
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Marks each given box failed at once. After 2000 ms it fades the web view to 5% opacity and
     * calls showFailure. The retry button is set to 20% opacity only if some box has loaded;
     * otherwise its state is left as it is.
     */
    public final void onBoxesFailed(Integer... numbers) {
        for (Integer number : numbers) {
            showBoxFailed(number.intValue());
        }
        this.webView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (CollectionUtils2.isNotEmpty(EV36ClosetDetailFragment.this.loadedBoxes)) {
                    EV36ClosetDetailFragment.this.headerRetryBtn.setAlpha(0.2f);
                }
                EV36ClosetDetailFragment.this.webView.setAlpha(0.05f);
                EV36ClosetDetailFragment.this.showFailure();
            }
        }, 2000);
    }

    /**
     * Puts the retry button into a busy state: disabled, padding cleared and showing the spinner.
     * The cast requires that spinner drawable to be an AnimationDrawable. The flag tells the next
     * loadBoxes result to restore the button.
     */
    @OnClick
    void headerRetry() {
        this.headerRetrying = true;
        this.headerRetryBtn.setEnabled(false);
        this.headerRetryBtn.setImageResource(R.drawable.white_spin_animation);
        this.headerRetryBtn.setPadding(0, 0, 0, 0);
        this.retryAnimation = (AnimationDrawable) this.headerRetryBtn.getDrawable();
        this.retryAnimation.start();
        retry();
    }

    @Override
    protected final void loadBoxes() {
        // Undoes the fade from onBoxesFailed and shows the failed boxes as opening before the
        // request goes out.
        this.webView.setAlpha(1.0f);
        for (Integer number : this.failedBoxes) {
            showBoxOpening(number.intValue());
        }
        // The request covers every box tried so far, loaded ones first and then failed ones. For
        // example, loaded [2] and failed [4, 7] send [2, 4, 7].
        List<Integer> temp = new ArrayList(this.loadedBoxes);
        temp.addAll(this.failedBoxes);
        List<Integer> boxes = this.failedBoxes;
        // Copied before the request because onSuccess takes these boxes out of failedBoxes.
        final Integer[] boxesArray = boxes.toArray(new Integer[boxes.size()]);
        ClosetApi.openBoxes(this.closet.getClosetId(), this.order.getUniqueId(), temp).subscribe(new SingleObserver() {
            @Override
            public final void onSuccess(Object t) {
                // Restores the retry button to full opacity after onBoxesFailed dimmed it, but
                // only if some box had loaded before.
                if (CollectionUtils2.isNotEmpty(EV36ClosetDetailFragment.this.loadedBoxes)) {
                    EV36ClosetDetailFragment.this.headerRetryBtn.setAlpha(1.0f);
                }
                for (Integer number : boxesArray) {
                    EV36ClosetDetailFragment.this.showBoxOpened(number.intValue());
                }
                if (!EV36ClosetDetailFragment.this.codeAnimated) {
                    EV36ClosetDetailFragment.this.codeAnimated = true;
                    ViewPropertyAnimator translationY = EV36ClosetDetailFragment.this.closetCodeView.animate().setDuration(350).scaleX(0.56f).scaleY(0.56f).translationY(-DisplayUtils.dpToPx(16.0f));
                    EV36ClosetDetailFragment.this.getContext();
                    translationY.setListener(new SimpleAnimatorListener() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            EV36ClosetDetailFragment.this.headerRetryBtn.setVisibility(View.VISIBLE);
                            EV36ClosetDetailFragment.this.headerRetryBtn.setAlpha(0.0f);
                            EV36ClosetDetailFragment.this.headerRetryBtn.animate().alpha(1.0f).start();
                        }
                    }).start();
                }
                // Moves each retried box from failedBoxes to loadedBoxes. iterator.remove avoids a
                // ConcurrentModificationException.
                List<Integer> retried = new ArrayList(Arrays.asList(boxesArray));
                Iterator<Integer> iterator = EV36ClosetDetailFragment.this.failedBoxes.iterator();
                while (iterator.hasNext()) {
                    Integer boxNumber = iterator.next();
                    // remove(Object) drops one matching entry from the snapshot, so only boxes
                    // that were part of this request move. A box that loadBox added to failedBoxes
                    // while this request was running is not in the snapshot and stays failed.
                    if (!retried.remove(boxNumber)) {
                        continue;
                    }
                    EV36ClosetDetailFragment.this.loadedBoxes.add(boxNumber);
                    iterator.remove();
                }
                // After a header tap, waits 1000 ms before stopping the spinner and giving the
                // button back its icon, its 5 dp top padding and its enabled state. The same reset
                // follows an error below.
                if (EV36ClosetDetailFragment.this.headerRetrying) {
                    EV36ClosetDetailFragment.this.headerRetrying = false;
                    EV36ClosetDetailFragment.this.headerRetryBtn.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            if (EV36ClosetDetailFragment.this.retryAnimation != null) {
                                EV36ClosetDetailFragment.this.retryAnimation.stop();
                            }
                            EV36ClosetDetailFragment.this.headerRetryBtn.setEnabled(true);
                            EV36ClosetDetailFragment.this.headerRetryBtn.setImageResource(R.drawable.icon_header_retry);
                            EV36ClosetDetailFragment.this.headerRetryBtn.setPadding(0, DisplayUtils.dpToPxInt(5.0f), 0, 0);
                        }
                    }, 1000);
                }
            }

            @Override
            public final void onError(Throwable e) {
                // Only the retried boxes are marked failed again. loadedBoxes and failedBoxes keep
                // their contents, so another loadBoxes resends the same set.
                EV36ClosetDetailFragment.this.onBoxesFailed(boxesArray);
                LogUtils.error(e);
                if (EV36ClosetDetailFragment.this.headerRetrying) {
                    EV36ClosetDetailFragment.this.headerRetrying = false;
                    EV36ClosetDetailFragment.this.headerRetryBtn.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            if (EV36ClosetDetailFragment.this.retryAnimation != null) {
                                EV36ClosetDetailFragment.this.retryAnimation.stop();
                            }
                            EV36ClosetDetailFragment.this.headerRetryBtn.setEnabled(true);
                            EV36ClosetDetailFragment.this.headerRetryBtn.setImageResource(R.drawable.icon_header_retry);
                            EV36ClosetDetailFragment.this.headerRetryBtn.setPadding(0, DisplayUtils.dpToPxInt(5.0f), 0, 0);
                        }
                    }, 1000);
                }
            }

            @Override
            public final void onSubscribe(Disposable d) {
                EV36ClosetDetailFragment.this.disposables.add(d);
            }
        });
    }
}
