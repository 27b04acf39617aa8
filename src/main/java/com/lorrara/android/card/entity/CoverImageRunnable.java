package com.lorrara.android.card.entity;

import com.lorrara.android.common.utils.RichTextUtils;

/**
 * Posted once the card view is laid out: the cover image, sized to the view, is shown in it (as the
 * built card cover page does).
 */
public class CoverImageRunnable implements Runnable {
    public final CardViewFragment fragment;

    public CoverImageRunnable(CardViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.coverImageUrl = RichTextUtils.resizeImageUrl(fragment.coverImageUrl,
                fragment.cardView.getWidth(), fragment.cardView.getHeight());
        fragment.cardView.setImageURI(fragment.coverImageUrl);
    }
}
