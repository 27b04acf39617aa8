/*
 * Shows one company notice as a page with a title, time, content and an indicator, and animates it
 * between a short and an expanded layout. newInstance packs the notice, the expanded flag, the
 * index and the count into arguments. onActivityCreated reads them back, fills the views that
 * SingleNoticeFragment_ViewBinding bound, picks the indicator and posts the header and content
 * touch listeners. toggle flips isExpanded and drives updateViews through a 300 ms animation.
 * knowIt hands the notice to the parent NoticeShowFragment to be marked read.
 */
package com.lorrara.android.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;
import app.bill.convert.CommonUtils;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.BaseFragment;
import modules.app.main.message.ContentTouchListener;
import com.lorrara.android.common.util.ProgressListener;
import modules.app.main.message.HeaderTouchListener;

import java.util.ArrayList;
import java.util.List;

public class SingleNoticeFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    @BindDimen(R.dimen.notification_content_margin_top)
    public int marginTop;
    @BindView(R.id.single_notification_content_view)
    public TextView contentView;
    @BindView(R.id.single_notification_index_view)
    public TextView indexView;
    @BindView(R.id.single_notification_know_it)
    public TextView knowItBtn;
    @BindView(R.id.single_notification_marker)
    public ImageView notificationTips;
    @BindDimen(R.dimen.notification_single_content_height)
    public int singleHeight;
    @BindDimen(R.dimen.notification_single_content_text_height)
    public int textHeight;
    @BindView(R.id.single_notification_time)
    public TextView timeView;
    @BindView(R.id.single_notification_title)
    public TextView titleView;
    /**
     * Total number of notices in the pager, read from the arguments; a count of exactly 1 makes
     * the page single.
     */
    public int count;
    /**
     * Filled in onActivityCreated with the title, time and know-it views, in that order.
     */
    public List<View> fadeViews = new ArrayList();
    /**
     * Either notificationTips (single notice) or indexView, chosen in onActivityCreated.
     * updateViews fades it out as the content opens, so it must be set before any toggle.
     */
    public View indicatorView;
    public int index;
    /**
     * Whether the whole content shows; it starts from the arguments and is flipped by toggle.
     */
    public boolean isExpanded;
    public boolean isSingle;
    public CorpNotice notice;

    /**
     * A page of the notice pager. isExpanded opens it with the whole content; the page at index
     * of count notices shows "n of count", the only notice (count 1) its marker instead.
     */
    public static SingleNoticeFragment newInstance(CorpNotice notice, boolean isExpanded, int index, int count) {
        Bundle args = new Bundle();
        args.putSerializable(CorpNotice.class.getSimpleName(), notice);
        args.putBoolean("isExpanded", isExpanded);
        args.putInt("index", index);
        args.putInt("count", count);
        SingleNoticeFragment fragment = new SingleNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens or closes the page (the whole content or its short form), animating the content and
     * the indicator; each step's fraction (0 closed, 1 open) goes to listener.
     */
    public void toggle(ProgressListener listener) {
        // The flag flips first, so the link text and the animation direction below both follow the
        // new state.
        final boolean open = !this.isExpanded;
        this.isExpanded = open;
        StringUtils.setLinkText(this.contentView, open ? this.notice.getContent() : this.notice.getCompactContent(), this.notice.getCorpNamespace(), open);
        // Opening runs the fraction up from 0 to 1 and closing runs it down from 1 to 0, so
        // updateViews gets 1 for fully open in both directions.
        android.animation.ValueAnimator animator = open ? android.animation.ValueAnimator.ofFloat(0f, 1f) : android.animation.ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(300L);
        animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float f = (Float) animation.getAnimatedValue();
            updateViews(f);
            listener.call(f);
        });
        animator.start();
    }

    /**
     * Clicks on the know-it view reach here through the listener set by
     * SingleNoticeFragment_ViewBinding.
     */
    @OnClick({2131362381})
    public void knowIt() {
        long start = System.currentTimeMillis();
        // Marking read is delegated to the parent; any other parent, or none, makes the click
        // throw a RuntimeException after its trace is logged.
        if (getParentFragment() instanceof NoticeShowFragment) {
            ((NoticeShowFragment) getParentFragment()).markRead(this.notice);
            TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment.knowIt");
            return;
        }
        RuntimeException runtimeException = new RuntimeException("只支持 getParentFragment() instanceof NoticeShowFragment ");
        TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment.knowIt");
        throw runtimeException;
    }

    @Override
    public int getContentViewId() {
        long start = System.currentTimeMillis();
        TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment.getContentViewId");
        return R.layout.fragment_single_notice_show;
    }

    // Moves between the collapsed (0) and expanded (1) content layout.
    public final void updateViews(float f) {
        long start = System.currentTimeMillis();
        this.indicatorView.setAlpha(1.0f - f);
        // The content moves down by singleHeight as it opens, starting from marginTop.
        this.contentView.setY(((float) this.marginTop) + (((float) this.singleHeight) * f));
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        // Height grows from textHeight at f 0 to six times textHeight at f 1; with textHeight 20
        // and f 0.5 it is 20 + 50 = 70.
        layoutParams.height = this.textHeight + ((int) (f * ((float) (this.textHeight * 5))));
        this.contentView.setLayoutParams(layoutParams);
        TimingReporter.report("com.lorrara.android.message.SingleNoticeFragment.updateViews", System.currentTimeMillis() - start);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        long start = System.currentTimeMillis();
        super.onActivityCreated(bundle);
        if (getArguments() != null) {
            this.index = getArguments().getInt("index");
            this.count = getArguments().getInt("count");
            this.isExpanded = getArguments().getBoolean("isExpanded", false);
        }
        // Whether the page is single depends only on a count of exactly 1, not on the index.
        this.isSingle = this.count == 1;
        this.notice = (CorpNotice) getArguments().getSerializable(CorpNotice.class.getSimpleName());
        if (this.notice != null) {
            this.titleView.setText(this.notice.getTitle());
            this.timeView.setText(DateUtils2.formatTimestamp(this.notice.getUpdatedAt(), "yyyy-MM-dd HH:mm"));
            this.contentView.setText(this.notice.getContent());
        }
        long start2 = System.currentTimeMillis();
        // A single notice shows the marker image and hides the index text; otherwise the reverse
        // happens. Either way, the shown view becomes the indicator that updateViews fades.
        if (this.isSingle) {
            ImageView imageView = this.notificationTips;
            this.indicatorView = imageView;
            imageView.setVisibility(View.VISIBLE);
            this.indexView.setVisibility(View.GONE);
        } else {
            this.indicatorView = this.indexView;
            this.notificationTips.setVisibility(View.GONE);
            this.indexView.setVisibility(View.VISIBLE);
            // index is 0-based, so the page at index 2 of count 5 passes 3 and 5 to the
            // noticeIndex string.
            this.indexView.setText(getString(R.string.noticeIndex, Integer.valueOf(this.index + 1), Integer.valueOf(this.count)));
        }
        TraceLogger.end(start2, "com.lorrara.android.message.SingleNoticeFragment.setupIndexView");
        this.fadeViews.add(this.titleView);
        this.fadeViews.add(this.timeView);
        this.fadeViews.add(this.knowItBtn);
        // The header listener is posted on the root view only when one exists; the content
        // listener is always posted on contentView.
        if (getView() != null) {
            CommonUtils.postRunnableOnView(getView(), new HeaderTouchListener(this));
        }
        CommonUtils.postRunnableOnView(this.contentView, new ContentTouchListener(this));
        if (this.notice != null) {
            // Replaces the plain text set above with link text, passing isExpanded so the first
            // layout matches the stored state.
            StringUtils.setLinkText(this.contentView, this.notice.getContent(), this.notice.getCorpNamespace(), this.isExpanded);
        }
        // An expanded start reproduces updateViews(1): the indicator is hidden, and the content
        // sits at marginTop + singleHeight and is six text heights tall (textHeight + 5 ×
        // textHeight). The title and know-it button are fully shown, and the time is at half
        // alpha.
        if (this.isExpanded) {
            this.titleView.setAlpha(1.0f);
            this.timeView.setAlpha(0.5f);
            this.knowItBtn.setAlpha(1.0f);
            this.indicatorView.setAlpha(0.0f);
            this.contentView.setMaxLines(Integer.MAX_VALUE);
            this.contentView.setY(((float) this.marginTop) + ((float) this.singleHeight));
            this.contentView.getLayoutParams().height = this.textHeight * 6;
        }
        TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment.onActivityCreated");
    }
}
