/*
 * Opens the boxes of a closet order through ClosetApi and sorts each outcome into openedBoxIds or
 * failedBoxIds. A success goes through showRetryView, which marks boxes opened and, the first
 * time, shrinks the code view. A failure goes through markBoxesFailed, which marks boxes failed
 * and posts a delayed follow-up. A click on the header retry view calls headerRetry, which sets
 * headerRetrying and calls the inherited retry. openBoxRetry resends the opened and failed ids,
 * and both of its callbacks end with resetHeaderRetry, which clears the flag and schedules the
 * button restore. Every method reports its elapsed milliseconds to TimingReporter.
 */
package com.lorrara.android.order.closet;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;

import butterknife.OnClick;

import com.lorrara.android.R;

import com.lorrara.android.common.beans.OrderDish;
import com.lorrara.android.common.beans.ClosetBoxOpenStatus;
import com.lorrara.android.common.network.api.ClosetApi;
import app.main.core.base.util.ErrorHandler;
import app.main.core.order.closet.CodeViewAnimatorListener;
import app.main.core.order.closet.OpenFailRunnable;
import app.main.core.order.closet.ResetHeaderRetryRunnable;
import app.util3.DisplayUtils;

import app.ui5.CollectionUtils2;
import perf.timing.method.report.TimingReporter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SimpleClosetDetailFragment extends BaseClosetDetailFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Set by the first showRetryView call and never cleared here, so the code view animation runs
     * at most once per fragment instance.
     */
    public boolean retryViewShown;

    /**
     * Distinct box numbers from closetDishes in first-seen order, filled by initBoxStatus and
     * joined by getBoxIdsString.
     */
    public List<Integer> boxIds = new ArrayList<>();
    /**
     * Ids whose open request succeeded. A successful retry moves every retried failed id in here.
     */
    public final List<Integer> openedBoxIds = new ArrayList<>();
    /**
     * Ids whose single open request errored. Entries stay until a successful openBoxRetry moves
     * them out, and a box that fails twice through openBoxRequest is listed twice.
     */
    public final List<Integer> failedBoxIds = new ArrayList<>();
    /**
     * True from headerRetry until resetHeaderRetry runs, which keeps resetHeaderRetry from
     * scheduling the button restore when no header retry is pending.
     */
    public boolean headerRetrying;
    /**
     * The loading drawable that headerRetry takes from the button and starts.
     */
    public Animatable headerRetryAnimation;

    public SimpleClosetDetailFragment(){
        long startTime = System.currentTimeMillis();

        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.<init>",runTime);
    }

    @Override
    public void initBoxStatus() {
        long startTime = System.currentTimeMillis();
        // Adds each dish's box number unless it is already present, so dishes in boxes 3, 3, 5
        // give [3, 5]. A later call only appends new numbers and never clears the list.
        for (OrderDish box : closetDishes) {
            if(!boxIds.contains(box.getBoxNumber()))
                this.boxIds.add(box.getBoxNumber());
        }
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.initBoxStatus",runTime);
    }

    @Override
    public String getBoxIdsString() {
        long startTime = System.currentTimeMillis();
        // Joins with a comma and no spaces, so [3, 5] becomes 3,5.
        String result = TextUtils.join(",", this.boxIds);
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.getBoxIds",runTime);
        return result;
    }

    @Override
    public boolean isAllTimeout() {
        long startTime = System.currentTimeMillis();
        // Always false here, whatever the box state.
        boolean result = false;
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.isAllTimeout",runTime);
        return result;
    }

    @Override
    public void openBoxRequest(final int boxId) {
        long startTime = System.currentTimeMillis();
        // Sends a one-element list, so each box gets its own request and its own observer, and the
        // callbacks capture boxId.
        ClosetApi.openBoxes(closet.getClosetId(),order.getUniqueId(), Collections.singletonList(boxId)).subscribe(new SingleObserver<ClosetBoxOpenStatus>() {

            {
                long startTime = System.currentTimeMillis();
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$2.<init>",runTime);
            }

            @Override
            public void onSubscribe(Disposable d) {
                long startTime = System.currentTimeMillis();
                // Hands the subscription to getDisposables(), as the retry observer also does.
                getDisposables().add(d);
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$2.onSubscribe",runTime);

            }

            @Override
            public void onSuccess(ClosetBoxOpenStatus response) {
                long startTime = System.currentTimeMillis();
                long startTime2 = System.currentTimeMillis();
                // Success is taken from the call completing, and the response is not read. The id
                // is recorded as opened before showRetryView updates that box and, on the first
                // success, starts the code-view animation.
                SimpleClosetDetailFragment.getOpenedBoxIds(SimpleClosetDetailFragment.this).add(boxId);
                SimpleClosetDetailFragment.showRetryView(SimpleClosetDetailFragment.this,new Integer[] {boxId});
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$2.onSuccess",System.currentTimeMillis() - startTime2);
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$2.onSuccess",System.currentTimeMillis() - startTime);
            }

            @Override
            public void onError(Throwable e) {
                long startTime = System.currentTimeMillis();
                long startTime2 = System.currentTimeMillis();
                // The failed id is stored before markBoxesFailed runs, so the list already holds
                // it when the UI is marked and the follow-up is posted. The error itself then goes
                // to ErrorHandler.
                List<Integer> ids = SimpleClosetDetailFragment.this.failedBoxIds;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.access$400",System.currentTimeMillis() - startTime2);
                ids.add(boxId);
                SimpleClosetDetailFragment.markBoxesFailed(SimpleClosetDetailFragment.this ,new Integer[]{boxId});
                ErrorHandler.handle(e);
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$2.onError",runTime);
            }
        });

        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.openBoxRequest",runTime);
    }

    // Marks each box as failed and schedules the follow-up two seconds later.
    public static void markBoxesFailed(SimpleClosetDetailFragment simpleClosetDetailFragment, Integer[] ids) {

        long startTime = System.currentTimeMillis();


        long startTime2 = System.currentTimeMillis();
        // Calls onBoxOpenFailed once per id. An empty array skips the loop but still posts the
        // follow-up.
        for (Integer id : ids) {
            simpleClosetDetailFragment.onBoxOpenFailed(id);
        }


        // Posting through webView puts the runnable on the main thread. Each call posts its own
        // runnable, so two failures close together schedule two runs.
        simpleClosetDetailFragment.webView.postDelayed(new OpenFailRunnable(simpleClosetDetailFragment), 2000);

        long runTime2 = System.currentTimeMillis() - startTime2;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.onFail",runTime2);

        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.access$000",runTime);

    }

    public static void resetHeaderRetry(final SimpleClosetDetailFragment fragment) {
        long startTime = System.currentTimeMillis();
        long startTime2 = System.currentTimeMillis();
        // Only the first reset after headerRetry does anything: it clears the flag and posts
        // ResetHeaderRetryRunnable on the button 1000 ms later. Further calls, or calls with no
        // header retry pending, return without scheduling anything.
        if (fragment.headerRetrying) {
            fragment.headerRetrying = false;
            fragment.headerRetryBtn.postDelayed(new ResetHeaderRetryRunnable(fragment), 1000L);
        }
        long runTime2 = System.currentTimeMillis() - startTime2;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.resetHeaderRetry",runTime2);
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.access$100",System.currentTimeMillis() - startTime);
    }

    public static List getOpenedBoxIds(SimpleClosetDetailFragment fragment) {
        long startTime = System.currentTimeMillis();
        // Returns the fragment's own list rather than a copy, so callers that add to it change
        // openedBoxIds directly.
        List<Integer> openedBoxIds = fragment.openedBoxIds;
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.access$200",runTime);
        return openedBoxIds;
    }

    // Requests the opened and the failed boxes again; on success the retried failed ones count as opened.
    @Override
    public void openBoxRetry() {
        long startTime = System.currentTimeMillis();
        // Brings webView back to full opacity before the UI flags the failed boxes as retrying.
        webView.setAlpha(1.0F);
        for (Integer failedBoxId : failedBoxIds) {
            onBoxRetrying(failedBoxId);
        }
        // Request ids are the opened ids followed by the failed ids, so opened [2] and failed [4,
        // 6] send [2, 4, 6].
        ArrayList boxIdList = new ArrayList<>(openedBoxIds);
        boxIdList.addAll(failedBoxIds);
        // Snapshot of the failed ids only, taken before the request. Both callbacks act on this
        // array, so an id added to failedBoxIds while the request is in flight is neither marked
        // opened nor moved.
        final Integer[] boxIdArray = failedBoxIds.toArray(new Integer[0]);
        ClosetApi.openBoxes(closet.getClosetId(), order.getUniqueId(),boxIdList).subscribe(new SingleObserver<ClosetBoxOpenStatus>() {

            {
                long startTime = System.currentTimeMillis();
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$1.<init>",runTime);
            }

            @Override
            public void onSubscribe(Disposable d) {
                long startTime = System.currentTimeMillis();
                getDisposables().add(d);
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$1.onSubscribe",runTime);
            }

            @Override
            public void onSuccess(ClosetBoxOpenStatus response) {
                long startTime = System.currentTimeMillis();
                long startTime2 = System.currentTimeMillis();
                // The check runs before the retried ids are moved into openedBoxIds, so it sees
                // only boxes that were opened before this success.
                if (CollectionUtils2.isNotEmpty(getOpenedBoxIds(SimpleClosetDetailFragment.this))) {
                    headerRetryBtn.setAlpha(1.0F);
                }

                // Marks only the retried failed ids as opened. Ids that were already opened are
                // resent but not touched again.
                showRetryView(SimpleClosetDetailFragment.this,boxIdArray);

                long startTime3 = System.currentTimeMillis();
                List<Integer> ids = failedBoxIds;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.access$400",System.currentTimeMillis() - startTime3);
                // Iterator.remove takes the retried ids out of failedBoxIds while copying. Removing
                // through the list inside a for-each loop would throw ConcurrentModificationException.
                List<Integer> retried = new ArrayList<>(Arrays.asList(boxIdArray));
                // retried works as a multiset, where each match removes one entry. With
                // failedBoxIds [4, 6, 9] and a snapshot [4, 6], ids 4 and 6 move to openedBoxIds
                // and 9 stays.
                for (Iterator it = ids.iterator(); it.hasNext(); ) {
                    Integer id = (Integer) it.next();
                    // id is an Integer, so this calls remove(Object) and deletes by value. An int
                    // here would pick remove(int) and delete by index.
                    if (!retried.remove(id)) {
                        continue;
                    }
                    getOpenedBoxIds(SimpleClosetDetailFragment.this).add(id);
                    it.remove();
                }
                // Runs after the lists are updated, and the error path calls it too, so the header
                // button is restored either way.
                resetHeaderRetry(SimpleClosetDetailFragment.this);
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$1.onSuccess",System.currentTimeMillis() - startTime2);
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$1.onSuccess",runTime);
            }

            @Override
            public void onError(Throwable e) {
                long startTime = System.currentTimeMillis();
                // The failed ids keep their place in failedBoxIds and are marked failed again, and
                // markBoxesFailed posts a new follow-up.
                markBoxesFailed(SimpleClosetDetailFragment.this,boxIdArray);
                ErrorHandler.handle(e);
                resetHeaderRetry(SimpleClosetDetailFragment.this);
                long runTime = System.currentTimeMillis() - startTime;
                TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment$1.onError",runTime);
            }
        });

        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.openBoxRetry",runTime);
    }

    public static void showRetryView(SimpleClosetDetailFragment fragment, Integer[] boxIds) {
        long startTime = System.currentTimeMillis();
        long startTime2 = System.currentTimeMillis();
        // Calls onBoxOpened for every id given, whether it is a single opened box or a batch of
        // retried ids.
        for (Integer boxId : boxIds) {
            fragment.onBoxOpened(boxId);
        }

        long startTime3 = System.currentTimeMillis();
        // The code view shrinks and moves up only the first time.
        if (!fragment.retryViewShown) {
            fragment.retryViewShown = true;
            // Over 350 ms the code view scales to half size and moves up by 18 dp converted to
            // pixels. CodeViewAnimatorListener receives the fragment.
            fragment.closetCodeView.animate().setDuration(350L).scaleX(0.5F).scaleY(0.5F).translationY(-DisplayUtils.dpToPx(18.0F)).setListener(new CodeViewAnimatorListener(fragment)).start();
        }
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.setupRetryView",System.currentTimeMillis() - startTime3);
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.onOpenSuccess",System.currentTimeMillis() - startTime2);
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.access$300",System.currentTimeMillis() - startTime);
    }

    // Disables the header button, shows its loading animation and retries.
    @OnClick
    public void headerRetry() {
        long startTime = System.currentTimeMillis();
        // Set first so that resetHeaderRetry, called from openBoxRetry's callbacks, finds a header
        // retry pending.
        headerRetrying = true;
        headerRetryBtn.setEnabled(false);
        headerRetryBtn.setImageResource(R.drawable.ic_closet_loading_animation);
        headerRetryBtn.setPadding(0, 0, 0, 0);
        // The cast requires the loading drawable to implement Animatable. Otherwise a
        // ClassCastException is thrown before retry() runs.
        headerRetryAnimation = (Animatable) headerRetryBtn.getDrawable();
        headerRetryAnimation.start();
        // The inherited retry is called only after the button is disabled and animating.
        retry();
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment.headerRetry",runTime);
    }

}
