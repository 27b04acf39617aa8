package com.lorrara.android.message;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.util.ProgressListener;
import com.lorrara.android.listener.FakeCollapseUpdateListener;
import com.lorrara.android.listener.FakeExpandUpdateListener;
import callbacks.IndexedCallback;
import app.util3.DisplayUtils;
import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeShowFragment extends BaseFragment implements ProgressListener {
    @BindView(R.id.noticeViewpager)
    public ViewPager2 noticeViewpager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.toggleView)
    public ImageView toggleView;
    @BindView(R.id.fakeBtn)
    public View fakeBtn;
    @BindDimen(R.dimen.list_item_height)
    public int singleHeight;
    public NoticeShowFragment.PagerAdapter pagerAdapter;

    public static final int DEFAULT_POSITION = 0;

    //展开动画时间
    private static final int EXPAND_LENGTH = 250;
    //收缩动画时间
    private static final int COLLAPSE_LENGTH = 350;
    //展开/收缩的高度
    private static final float EXPAND_HEIGHT = 230;

    public List<CorpNotice> notices;
    public List<CorpNotice> unreadNotices = new ArrayList<>();

    public boolean fakeExpanded;
    public boolean isToggling = false;

    public NoticeShowFragment() {
        super();
        TraceLogger.recordSince(System.currentTimeMillis(), "com.lorrara.android.message.NoticeShowFragment.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.recordSince(System.currentTimeMillis(), "com.lorrara.android.message.NoticeShowFragment.getContentViewId");
        return R.layout.notice_show_fragment;
    }

    public final void updateViews(float fraction) {
        long currentTimeMillis = System.currentTimeMillis();
        //更新ViewPager的高度
        int dividHeight = singleHeight + (int) (fraction * DisplayUtils.dpToPxInt(EXPAND_HEIGHT));
        ViewGroup.LayoutParams layoutParams = noticeViewpager.getLayoutParams();
        layoutParams.height = dividHeight;
        noticeViewpager.setLayoutParams(layoutParams);
        TimingReporter.record("com.lorrara.android.message.NoticeShowFragment.updateViews",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            notices = (List<CorpNotice>) getArguments().getSerializable("noticeList");
        }
        if (notices == null) {
            notices = new ArrayList<>();
        }
        for (CorpNotice notice : notices) {
            if (!notice.isHasRead()) {
                unreadNotices.add(notice);
            }
        }
        pagerAdapter = new NoticeShowFragment.PagerAdapter(this, unreadNotices, fakeExpanded);
        noticeViewpager.setAdapter(pagerAdapter);
        noticeViewpager.setOffscreenPageLimit(unreadNotices.size());

        new TabLayoutMediator(tabLayout, noticeViewpager, new IndexedCallback(3)).attach();
        TimingReporter.record("com.lorrara.android.message.NoticeShowFragment.onActivityCreated",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void call(@Nullable Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        final Float fraction = (Float) o;
        long innerStart = System.currentTimeMillis();
        if (fraction == 0f || fraction == 1f) {
            isToggling = false;
        }
        toggleView.setRotation(fraction * 180);
        tabLayout.setAlpha(fraction);
        DisplayUtils.setVisible(fraction > 0f, tabLayout);
        TraceLogger.recordSinceBoth(innerStart, "com.lorrara.android.message.NoticeShowFragment.call", currentTimeMillis,
                "com.lorrara.android.message.NoticeShowFragment.call");
    }

    @Override
    public void onError(Throwable e) {
        TraceLogger.recordSince(System.currentTimeMillis(), "com.lorrara.android.message.NoticeShowFragment.onError");
    }

    @OnClick({R.id.toggleView, R.id.fakeBtn})
    public void toggle() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isToggling) {
            TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.message.NoticeShowFragment.toggle");
            return;
        } else {
            isToggling = true;
        }

        pagerAdapter.toggleFragments(this);

        //尝试收缩
        if (fakeExpanded) {
            long collapseStart = System.currentTimeMillis();
            fakeExpanded = false;
            fakeBtn.setVisibility(View.GONE);

            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setDuration(COLLAPSE_LENGTH);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new FakeCollapseUpdateListener(this));
            animator.start();
            TimingReporter.record("com.lorrara.android.message.NoticeShowFragment.collapse",
                    System.currentTimeMillis() - collapseStart);
        }
        //尝试展开
        else {
            long expandStart = System.currentTimeMillis();
            fakeExpanded = true;
            fakeBtn.setVisibility(View.VISIBLE);

            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(EXPAND_LENGTH);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new FakeExpandUpdateListener(this));
            animator.start();
            TimingReporter.record("com.lorrara.android.message.NoticeShowFragment.expand",
                    System.currentTimeMillis() - expandStart);
        }
        TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.message.NoticeShowFragment.toggle");
    }

    /**
     * A page's "know it": the notice is read (stored with the cached notices, as the built notice
     * pager does) and leaves the pager; with none left unread the notices close.
     */
    public void markRead(CorpNotice notice) {
        fakeExpanded = true;
        if (unreadNotices.indexOf(notice) < 0) {
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        unreadNotices.remove(notice);
        notices.get(notices.indexOf(notice)).setHasRead(true);
        final List<CorpNotice> all = notices;
        app.bill.convert.CommonUtils.runInBackground(() -> {
            com.lorrara.android.common.beans.NewBaseResponse<List<CorpNotice>> response = new com.lorrara.android.common.api.responses.CorpNoticeResponse();
            response.setData(all);
            app.dispatch2.ApiCache.getInstance().saveCache(response, com.lorrara.android.common.utils.CommonUtils.md5("CorpNoticeResponse"));
        });
        if (unreadNotices.isEmpty()) {
            postEvent(new app.model.CancelEvent());
            return;
        }
        pagerAdapter.notifyDataSetChanged();
    }

    public static class PagerAdapter extends FragmentStateAdapter {
        @SuppressLint("UseSparseArrays")
        public Map<Integer, SingleNoticeFragment> fragments = new HashMap<>();
        public List<CorpNotice> notices;
        public final boolean expanded;

        public PagerAdapter(Fragment fragment, List<CorpNotice> notices, boolean expanded) {
            super(fragment);
            long currentTimeMillis = System.currentTimeMillis();
            this.notices = notices;
            this.expanded = expanded;
            TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.message.NoticeShowFragment$PagerAdapter.<init>");
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = SingleNoticeFragment.newInstance(notices.get(position), true, position, notices.size());
            fragments.put(position, (SingleNoticeFragment) fragment);
            return fragment;
        }


        /**
         * 收缩的时候会把fragment的内容切换为简略内容, 展开的时候切换为完全内容,
         * 所以需要保证所有的fragment都未被销毁, 才能一起切换状态
         *
         * @param listener 动画进度的监听
         */
        public void toggleFragments(ProgressListener listener) {
            long currentTimeMillis = System.currentTimeMillis();
            for (SingleNoticeFragment fragment : fragments.values()) {
                fragment.toggle(listener);
            }
            TraceLogger.recordSince(currentTimeMillis,
                    "com.lorrara.android.message.NoticeShowFragment$PagerAdapter.toggleFragments");
        }

        @Override
        public int getItemCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = notices.size();
            TraceLogger.recordSince(currentTimeMillis,
                    "com.lorrara.android.message.NoticeShowFragment$PagerAdapter.getItemCount");
            return size;
        }

        @Override
        public long getItemId(int position) {
            long currentTimeMillis = System.currentTimeMillis();
            long updatedAt = notices.get(position).getUpdatedAt();
            TraceLogger.recordSince(currentTimeMillis,
                    "com.lorrara.android.message.NoticeShowFragment$PagerAdapter.getItemId");
            return updatedAt;
        }

        @Override
        public boolean containsItem(long itemId) {
            long currentTimeMillis = System.currentTimeMillis();
            for (CorpNotice notice : notices) {
                if (itemId == notice.getUpdatedAt()) {
                    TraceLogger.recordSince(currentTimeMillis,
                            "com.lorrara.android.message.NoticeShowFragment$PagerAdapter.containsItem");
                    return true;
                }
            }
            TraceLogger.recordSince(currentTimeMillis,
                    "com.lorrara.android.message.NoticeShowFragment$PagerAdapter.containsItem");
            return false;
        }
    }
}
