package reminder;

import app.bill.convert.CommonUtils;
import app.di.BaseLayoutFragment;
import app.util3.DisplayUtils;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import callbacks.IndexedCallback;

import com.google.android.material.tabs.TabLayout;
import com.lorrara.android.R;
import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.utils.ResultCallback;
import com.lorrara.android.common.utils.StringUtils;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pager of unread corp notices. onSuccess receives the fractions of the page expand animations.
 */
public class NoticeShowFragment extends BaseLayoutFragment implements ResultCallback {

    public NoticePagerAdapter adapter;

    public List noticeList;

    public final ArrayList unreadNotices;

    public ViewPager2 pager;

    public TabLayout tabLayout;

    public ImageView arrow;

    public View footer;

    /**
     * While busy is set, toggleAllItems does nothing. Only onSuccess clears it, at fraction 0 or
     * 1.
     */
    public boolean busy;

    public boolean expanded;

    public int itemHeight;

    public NoticeShowFragment() {
        unreadNotices = new ArrayList();
        busy = false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_notice_show;
    }

    @Override
    public final void onViewReady(View view) {
        pager = (ViewPager2) view.findViewById(R.id.pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        arrow = (ImageView) view.findViewById(R.id.arrow_up);
        footer = view.findViewById(R.id.error_panel);
        // Collapsed pager height of 50 dp, the base that HeightAnimationListener adds to.
        itemHeight = DisplayUtils.dpToPxInt(50.0f);

        // Both the arrow and the footer are handed the task that toggles all pages.
        CommonUtils.postRunnableOnViewDelayed(arrow, new NoticeShowTask(this, 0), 1L);
        CommonUtils.postRunnableOnViewDelayed(footer, new NoticeShowTask(this, 0), 1L);
    }

    /**
     * Flips every created page, then the pager height. Each page flips from its own expanded
     * state, and its text switches before its animation starts.
     */
    public final void toggleAllItems() {
        if (busy) {
            return;
        }

        busy = true;
        Iterator iterator = adapter.fragments.values().iterator();
        while (iterator.hasNext()) {
            NoticeItemFragment fragment = (NoticeItemFragment) iterator.next();
            if (fragment.expanded) {
                fragment.expanded = false;
                StringUtils.setLinkText(fragment.contentView, fragment.notice.getCompactContent(), fragment.notice.getCorpNamespace(), false);
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                animator.setDuration(300L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ExpandAnimationListener(fragment, this, 1));
                animator.addListener(new ExpandAnimatorListener(fragment, 1));
                animator.start();
                continue;
            }

            fragment.expanded = true;
            StringUtils.setLinkText(fragment.contentView, fragment.notice.getContent(), fragment.notice.getCorpNamespace(), true);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ExpandAnimationListener(fragment, this, 0));
            animator.addListener(new ExpandAnimatorListener(fragment, 0));
            animator.start();
        }

        // Collapsing hides the footer at once and shrinks the pager over 350 ms. Expanding shows
        // the footer and grows the pager over 250 ms.
        if (expanded) {
            expanded = false;
            footer.setVisibility(View.GONE);
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
            animator.setDuration(350L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new HeightAnimationListener(this, 0));
            animator.start();
            return;
        }

        expanded = true;
        footer.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(250L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new HeightAnimationListener(this, 1));
        animator.start();
    }

    @Override
    public final void onSuccess(Object object) {
        // The toggle is unlocked once the animation reaches either end
        Float f = (Float) object;
        // The exact comparison works because the item animators end exactly on their ofFloat
        // endpoints, 0 or 1.
        if (f == 0.0f || f == 1.0f) {
            busy = false;
        }

        // At f = 0.5 the arrow turns 90° and the tabs are half faded. At f = 0 the tabs are
        // hidden.
        arrow.setRotation(f * 180.0f);
        tabLayout.setAlpha(f);
        DisplayUtils.setVisible(f > 0.0f, tabLayout);
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (getArguments() != null) {
            noticeList = (List) getArguments().getSerializable("noticeList");
        }

        // A missing argument leaves an empty list rather than null.
        if (noticeList == null) {
            noticeList = new ArrayList();
        }

        Iterator notices = noticeList.iterator();

        while (notices.hasNext()) {
            CorpNotice notice = (CorpNotice) notices.next();
            if (!notice.isHasRead()) {
                unreadNotices.add(notice);
            }
        }

        // The adapter holds the unreadNotices list itself. Notices removed from it by
        // ItemClickTask drop out of the pager on the next notifyDataSetChanged.
        adapter = new NoticePagerAdapter(this, unreadNotices, expanded);
        pager.setAdapter(adapter);
        // The offscreen limit equals the unread count, so every page fragment gets created and
        // toggleAllItems can reach it.
        pager.setOffscreenPageLimit(unreadNotices.size());
        new TabLayoutMediator(tabLayout, pager, new IndexedCallback(3)).attach();
    }
}
