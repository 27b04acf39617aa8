/*
 * Shows one card's cover, or an add-card tile when the isAddPage argument is set. onViewReady
 * finds the views first; onViewCreated then reads the card from the arguments, sets the layout's
 * aspect dimension, posts the mode-0 CardCoverClickAction to load the cover and precomputes the
 * sized back image URL that the mode-1 action later passes on. onEvent toggles the cover's
 * visibility from the loading flag and removes or lays a dark blur over a view found by id.
 */
package card.ui2;

import jp.wasabeef.blurry.Blurry;

import app.di.BaseLayoutFragment;

import app.model.LoadingEvent;


import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.EntityCard;
import com.lorrara.android.common.beans.ViewSize;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.common.views.ScaleFrameLayout;

import app.util3.DisplayUtils;

import app.bill.convert.CommonUtils;

public class CardCoverFragment extends BaseLayoutFragment {
    public ImageView coverView;
    public EntityCard card;
    public ImageView addIcon;
    public String coverImgUrl;
    public String backImgUrl;
    public ScaleFrameLayout scaleLayout;
    public boolean addPage;

    @Override
    public final int getLayoutResId() {
        return R.layout.card_cover_fragment;
    }

    @Override
    public final void onViewReady(@NonNull View view) {
        coverView = view.findViewById(R.id.card_cover);
        addIcon = view.findViewById(R.id.add_icon);
        scaleLayout = view.findViewById(R.id.layout);
    }

    public void onEvent(LoadingEvent event) {
        DisplayUtils.setVisible(event.loading, coverView);
        if (event.loading) {
            // While loading, the blur laid over this root is removed; if there is none nothing
            // happens.
            ViewGroup decorView = (ViewGroup) activity.findViewById(2131362988);
            Blurry.delete(decorView);
        } else {
            // Samples at 2 and tints with black at alpha 153 of 255, about 60 percent, computed
            // async.
            Blurry.Composer blur = Blurry.with(getContext()).sampling(2).color(Color.argb(153, 0, 0, 0)).async();
            // The same view as in the loading branch, so the next loading event deletes this blur.
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(2131362988);
            blur.onto(viewGroup);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBoolean gives false when the key is absent; the card may be missing, which the add
        // page tolerates.
        addPage = getArguments().getBoolean("isAddPage");
        card = (EntityCard) getArguments().getSerializable("card");
        if (addPage) {
            // add card cover/add icon
            addIcon.setVisibility(View.VISIBLE);
            scaleLayout.setUseDimension(1);
        } else {
            // local card cover
            addIcon.setVisibility(View.GONE);
            if (card != null) {
                // 1 为水平方向的封面 2 为垂直方向的卡封面
                int dimension = "vertical".equals(card.getLayout()) ? 2 : 1;
                scaleLayout.setUseDimension(dimension);
                if (card.getCoverImg() != null) {
                    // The raw URL stands until the posted mode-0 action replaces it with one sized
                    // to the view.
                    coverImgUrl = card.getCoverImg();
                    coverView.post(new CardCoverClickAction(this, 0));

                }
                if (card.getBackImg() != null) {
                    // Sized with the same dimension as the layout so the back image matches the
                    // cover's orientation.
                    ViewSize viewSize = ViewUtils.computeViewSize(dimension, activity);
                    String backImg = card.getBackImg();
                    backImgUrl = StringUtils.appendSizeParams(viewSize.getWidth(), viewSize.getHeight(), backImg);
                }
            }
        }
        // Runs on both pages; the mode-1 action checks addPage itself to choose between adding and
        // opening.
        CommonUtils.postRunnableOnViewDelayed(coverView, new CardCoverClickAction(this, 1), 1);
    }
}
