package com.lorrara.android.card.entity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import card.ui.CardPagerFragment;

import com.lorrara.android.card.entity.show.CardShowActivity;

/**
 * A tap on the card (as the built card cover page's): the add page asks its pager for the camera
 * (the scanner); a card opens the card viewer, which grows the card from where it is on screen.
 */
public class CardClickListener implements Runnable {
    public final CardViewFragment fragment;

    public CardClickListener(CardViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAddPage) {
            Fragment parent = fragment.getParentFragment();
            if (parent instanceof CardPagerFragment) {
                ((CardPagerFragment) parent).checkCameraPermission();
            }
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity == null || fragment.card == null) {
            return;
        }
        Intent intent = new Intent(activity, CardShowActivity.class);
        intent.putExtra("useDimension", "vertical".equals(fragment.card.getLayout()) ? 2 : 1);
        intent.putExtra("coverImgUrl", fragment.coverImageUrl);
        intent.putExtra("backImgUrl", fragment.blurredBackImagePath);
        int[] location = new int[2];
        fragment.cardView.getLocationOnScreen(location);
        Bundle bounds = new Bundle();
        bounds.putInt("2882303761517287641.left", location[0]);
        bounds.putInt("2882303761517287641.top", location[1]);
        bounds.putInt("2882303761517287641.width", fragment.cardView.getMeasuredWidth());
        bounds.putInt("2882303761517287641.height", fragment.cardView.getMeasuredHeight());
        intent.putExtras(bounds);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
