/*
 * Pager adapter that creates one NoticeItemFragment per notice. It passes each fragment the
 * notice, its position, the total count and the shared expanded flag. Item ids are the notices'
 * update timestamps. containsItem scans the list for the same timestamp, so pages are kept or
 * dropped by that value.
 */
package reminder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrara.android.common.beans.CorpNotice;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NoticePagerAdapter extends FragmentStateAdapter {

    /**
     * Maps positions to the last fragment created for them; a newer fragment for the same position
     * replaces the older one.
     */
    public final HashMap fragments;

    public final List notices;

    public final boolean expanded;

    public NoticePagerAdapter(NoticeShowFragment fragment, ArrayList notices, boolean expanded) {
        super(fragment);
        this.fragments = new HashMap();
        this.notices = notices;
        this.expanded = expanded;
    }

    @Override
    public final int getItemCount() {
        return notices.size();
    }

    @Override
    public final long getItemId(int i) {
        // Notices with the same updatedAt get the same id.
        return ((CorpNotice) notices.get(i)).getUpdatedAt();
    }

    @Override
    public final boolean containsItem(long j) {
        for (CorpNotice notice : (List<CorpNotice>) notices) {
            if (j != notice.getUpdatedAt()) {
                continue;
            }

            return true;
        }

        return false;
    }

    @Override
    public final Fragment createFragment(int position) {
        List notices = this.notices;
        CorpNotice notice = (CorpNotice) notices.get(position);
        int size = notices.size();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CorpNotice.class.getName(), notice);
        bundle.putInt("index", position);
        bundle.putInt("count", size);
        bundle.putBoolean("isExpanded", expanded);
        Fragment fragment = new NoticeItemFragment();
        fragment.setArguments(bundle);
        this.fragments.put(position, fragment);

        return fragment;
    }
}
