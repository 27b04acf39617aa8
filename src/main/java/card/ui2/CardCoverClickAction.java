/*
 * Runnable posted by CardCoverFragment that either loads the card's cover image sized to the cover
 * view or handles a tap on the cover. Mode 0 builds the image URL from the view's current width
 * and height and stores it on the fragment before loading it with Glide, so the view must already
 * be laid out. Other modes either ask the parent CardPagerFragment to check camera permission on
 * the add page, or start CardShowActivity with both image URLs and the cover's on-screen bounds,
 * with no transition animation.
 */
package card.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorrara.android.card.entity.show.CardShowActivity;
import com.lorrara.android.common.utils.StringUtils;

import card.ui.CardPagerFragment;

public final class CardCoverClickAction implements Runnable {
    public final int mode;
    public final CardCoverFragment fragment;

    public CardCoverClickAction(CardCoverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // mode 0 loads the cover image; any other mode opens the card view or the add flow
        switch (this.mode) {
            case 0:
                CardCoverFragment fragment = this.fragment;
                String coverImg = fragment.card.getCoverImg();
                fragment.coverImgUrl = StringUtils.appendSizeParams(fragment.coverView.getWidth(), fragment.coverView.getHeight(), coverImg);
                com.bumptech.glide.Glide.with(fragment).load(fragment.coverImgUrl).into(fragment.coverView);
                break;
            default:
                fragment = this.fragment;
                if (fragment.addPage) {
                    // Any other parent, or none, fails fast with a RuntimeException.
                    if (!(fragment.getParentFragment() instanceof CardPagerFragment)) {
                        throw new RuntimeException("only in MyCardFragment \uff01");
                    }
                    ((CardPagerFragment) fragment.getParentFragment()).checkCameraPermission();
                } else {
                    Intent intent = new Intent(fragment.activity, CardShowActivity.class);
                    // Any layout other than "vertical", including null, maps to dimension 1.
                    intent.putExtra("useDimension", "vertical".equals(fragment.card.getLayout()) ? 2 : 1);
                    // Holds the sized URL once mode 0 has run, otherwise the raw cover URL, or
                    // null when the card has no cover image.
                    intent.putExtra("coverImgUrl", fragment.coverImgUrl);
                    intent.putExtra("backImgUrl", fragment.backImgUrl);
                    Activity activity = fragment.activity;
                    View coverView = fragment.coverView;
                    int[] location = new int[2];
                    // location receives the view's x then y on screen, which together with the
                    // measured size gives the four bounds passed below.
                    coverView.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    int measuredWidth = coverView.getMeasuredWidth();
                    int measuredHeight = coverView.getMeasuredHeight();
                    Bundle bundle = new Bundle();
                    bundle.putInt("2882303761517287641.left", left);
                    bundle.putInt("2882303761517287641.top", top);
                    bundle.putInt("2882303761517287641.width", measuredWidth);
                    bundle.putInt("2882303761517287641.height", measuredHeight);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Zero for both animations turns off the default window transition.
                    activity.overridePendingTransition(0, 0);
                }
                break;
        }
    }
}
