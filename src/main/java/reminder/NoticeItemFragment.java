/*
 * One page of the notice pager. Its arguments come from NoticePagerAdapter.createFragment.
 * onViewReady looks up the views and dp sizes; onViewCreated then reads the arguments, fills the
 * texts and picks the toggle view. It relies on those views, so it must run after onViewReady.
 * applyExpansion, driven frame by frame by ExpandAnimationListener, moves between the collapsed
 * layout (f = 0) and the expanded one (f = 1). The expanded-from-start branch sets the same end
 * state directly.
 */
package reminder;

import app.bill.convert.CommonUtils;
import app.di.BaseLayoutFragment;
import app.util3.DisplayUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;

import java.util.ArrayList;

public class NoticeItemFragment extends BaseLayoutFragment {

    public CorpNotice notice;

    public View toggleView;

    public TextView footerView;

    public TextView titleView;

    public TextView timeView;

    public TextView contentView;

    public TextView collapseHint;

    public ImageView expandIcon;

    public int padding;

    public int lineHeight;

    public int expandOffset;

    public boolean expanded;

    public int index;

    public int count;

    public boolean single;

    /**
     * Holds the title, time and footer views for ExpandAnimatorListener to process when an
     * expansion starts or ends.
     */
    public final ArrayList animatedViews;

    public NoticeItemFragment() {
        animatedViews = new ArrayList();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_notice;
    }

    @Override
    public final void onViewReady(View view) {
        titleView = (TextView) view.findViewById(R.id.notice_item_title);
        timeView = (TextView) view.findViewById(R.id.notice_item_time);
        contentView = (TextView) view.findViewById(R.id.notice_item_content);
        footerView = (TextView) view.findViewById(R.id.notice_item_footer);
        expandIcon = (ImageView) view.findViewById(R.id.arrow_down);
        collapseHint = (TextView) view.findViewById(R.id.collapse_hint);
        padding = DisplayUtils.dpToPxInt(15.0f);
        lineHeight = DisplayUtils.dpToPxInt(20.0f);
        expandOffset = DisplayUtils.dpToPxInt(50.0f);

        // The 1 ms delay lets the parent mark this notice as read after the view has been laid
        // out.
        CommonUtils.postRunnableOnViewDelayed(footerView, new ItemClickTask(this, 0), 1L);
    }

    /**
     * f = 0 shows the toggle view fully, with the content at y = padding and one line tall plus
     * padding. f = 1 hides the toggle view, moves the content down by expandOffset and makes it
     * six lines tall. Example at f = 0.5 in dp: y = 25 + 15 = 40, height = 15 + 20 + 50 = 85.
     */
    public final void applyExpansion(float f) {
        toggleView.setAlpha(1.0f - f);
        contentView.setY(expandOffset * f + padding);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = padding + lineHeight + (int) (lineHeight * 5 * f);
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            count = getArguments().getInt("count");
            Bundle arguments = getArguments();
            expanded = arguments.getBoolean("isExpanded", false);
        }

        // When the arguments are missing, count stays 0 and single is false. The next line reads
        // the arguments again without a check, so a notice argument is required.
        single = count == 1;
        notice = (CorpNotice) getArguments().getSerializable(CorpNotice.class.getName());
        titleView.setText(notice.getTitle());
        timeView.setText(DateUtils2.formatTimestamp(notice.getUpdatedAt(), "yyyy-MM-dd HH:mm"));

        // A single notice uses the arrow icon as its toggle view. Several notices use a hint text
        // built from a one-based position. For example, index 0 of 3 passes 1 and 3 to the string.
        if (single) {
            toggleView = expandIcon;
            expandIcon.setVisibility(View.VISIBLE);
            collapseHint.setVisibility(View.GONE);
        } else {
            toggleView = collapseHint;
            expandIcon.setVisibility(View.GONE);
            collapseHint.setVisibility(View.VISIBLE);
            collapseHint.setText(getString(R.string.notice_collapsed_tip, index + 1, count));
        }

        animatedViews.add(titleView);
        animatedViews.add(timeView);
        animatedViews.add(footerView);

        if (getView() != null) {
            CommonUtils.postRunnableOnView(getView(), new ItemClickTask(this, 1));
        }

        CommonUtils.postRunnableOnView(contentView, new ItemClickTask(this, 2));
        // Expanded pages show the full content; collapsed ones show the compact content.
        StringUtils.setLinkText(contentView, expanded ? notice.getContent() : notice.getCompactContent(), notice.getCorpNamespace(), expanded);

        if (expanded) {
            titleView.setAlpha(1.0f);
            timeView.setAlpha(0.5f);
            footerView.setAlpha(1.0f);
            toggleView.setAlpha(0.0f);
            contentView.setMaxLines(Integer.MAX_VALUE);
            contentView.setY(expandOffset + padding);
            // These values match applyExpansion(1): y = expandOffset + padding, height = padding +
            // 6 * lineHeight.
            contentView.getLayoutParams().height = padding + lineHeight * 6;
        }
    }
}
