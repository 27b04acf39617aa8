/*
 * Shows a card's cover image, or a bind-card prompt on the add page, inside a ScaleFrameLayout
 * sized by the card's layout. newInstance stores the arguments under "card" and "isAddPage", and
 * onViewCreated reads them back. A LoadingEvent drives cardView's visibility. When loading ends, a
 * dimmed, blurred snapshot of the host's dashboardContentLayout is laid over it with a fade-in.
 * When loading starts, that overlay is found by BLUR_OVERLAY_TAG and removed.
 */
package com.lorrara.android.card.entity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.RSRuntimeException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;
import app.model.LoadingEvent;
import com.lorrara.android.common.beans.EntityCard;
import com.lorrara.android.common.beans.ViewSize;
import com.lorrara.android.common.utils.ImageCacheUtils;
import com.lorrara.android.common.utils.RichTextUtils;
import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.common.views.ScaleFrameLayout;
import com.lorrara.android.ui.display.DensityUtil;
import com.lorrara.lib.image.BlurUtils;
import app.ui5.BillUtils;

public class CardViewFragment extends BaseFragment {

    @BindView(R.id.cardView)
    public SimpleDraweeView cardView;
    @BindView(R.id.bindCardView)
    public ImageView bindCardView;
    @BindView(R.id.cardLayout)
    public ScaleFrameLayout cardLayout;

    /** The tag of the blurred snapshot laid over the dashboard while the card is hidden. */
    public static final String BLUR_OVERLAY_TAG = "card_blur_overlay";

    public boolean isAddPage;
    public EntityCard card;
    public String coverImageUrl;
    public String blurredBackImagePath;

    /**
     * Packs the card and the add-page flag into the arguments so they survive re-creation of the
     * fragment.
     */
    public static CardViewFragment newInstance(EntityCard card, boolean isAddPage) {
        CardViewFragment fragment = new CardViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        args.putBoolean("isAddPage", isAddPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.card_view;
    }

    public void onEvent(LoadingEvent event) {
        // cardView's visibility is driven by event.loading, passed straight through.
        DensityUtil.setViewsVisible(event.loading, cardView);

        if (!event.loading) {
            Context ctx = getContext();
            String overlayTag = BLUR_OVERLAY_TAG;
            View overlay = new View(ctx);
            overlay.setTag(BLUR_OVERLAY_TAG);

            // An alpha of 153 out of 255 is 60% black, and this is tinted over the snapshot.
            int backgroundColor = Color.argb(153, 0, 0, 0);

            ViewGroup viewGroup = (ViewGroup) getHostView().findViewById(R.id.dashboardContentLayout);
            int viewWidth = viewGroup.getMeasuredWidth();
            int viewHeight = viewGroup.getMeasuredHeight();
            Resources res = ctx.getResources();
            int radius = 25;
            float scale = 2;

            viewGroup.setDrawingCacheEnabled(true);
            // Destroying the old cache before getDrawingCache forces a fresh capture of the
            // current layout.
            viewGroup.destroyDrawingCache();
            viewGroup.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            Bitmap cache = viewGroup.getDrawingCache();
            Context mContext = viewGroup.getContext();
            // The blur runs at half size: a 1080 by 1920 layout gives a 540 by 960 bitmap.
            int width = (int) (viewWidth / scale);
            int height = (int) (viewHeight / scale);

            int[] sizes = {width, height};
            boolean isEmptySize = false;
            // A zero width or height skips the blur, e.g. a layout under 2 pixels on a side,
            // because the division truncates. In that case blurred stays null and the overlay gets
            // a drawable with no bitmap.
            for (int size : sizes) {
                if (size == 0) {
                    isEmptySize = true;
                    break;
                }
            }

            Bitmap blurred = null;
            if (!isEmptySize) {
                blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(blurred);
                // Scaling the canvas by one half fits the full-size snapshot into the half-size
                // bitmap.
                canvas.scale(1 / scale, 1 / scale);

                Paint paint = new Paint();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                // SRC_ATOP paints the translucent black only over the snapshot's existing pixels,
                // darkening them before the blur.
                PorterDuffColorFilter filter = new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
                paint.setColorFilter(filter);

                canvas.drawBitmap(cache, 0, 0, paint);

                try {
                    // RenderScript blurs the bitmap in place with radius 25. If it throws
                    // RSRuntimeException, fastBlur returns a blurred bitmap instead.
                    BlurUtils.renderScriptBlur(mContext, blurred, radius);
                } catch (RSRuntimeException e) {
                    blurred = BlurUtils.fastBlur(blurred, radius, true);
                }

                // The blurred bitmap is stretched back to the layout's measured size, and the
                // half-size copy is recycled.
                Bitmap scaled = Bitmap.createScaledBitmap(blurred, viewWidth, viewHeight, true);
                blurred.recycle();
                blurred = scaled;
            }
            if (cache != null) {
                // The drawing cache is recycled once it has been drawn into the blur bitmap.
                cache.recycle();
            }
            overlay.setBackground(new BitmapDrawable(res, blurred));
            viewGroup.addView(overlay);

            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
            alpha.setDuration(300);
            overlay.startAnimation(alpha);
        } else {
            ViewGroup viewGroup = (ViewGroup) getHostView().findViewById(R.id.dashboardContentLayout);
            // Nothing is removed if no overlay with the tag is present.
            View toRemove = viewGroup.findViewWithTag(BLUR_OVERLAY_TAG);
            if (null != toRemove)
                viewGroup.removeView(toRemove);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isAddPage = getArguments().getBoolean("isAddPage");
        card = (EntityCard) getArguments().getSerializable("card");
        // The add page shows the bind prompt and always uses dimension 1. Otherwise a "vertical"
        // layout selects dimension 2 and any other layout 1.
        if (isAddPage) {
            bindCardView.setVisibility(View.VISIBLE);
            cardLayout.setUseDimension(1);
        } else {
            bindCardView.setVisibility(View.GONE);
            int dimension = 1;
            if (card != null) {
                if ("vertical".equals(card.getLayout())) {
                    dimension = 2;
                }
                cardLayout.setUseDimension(dimension);
                if (card.getCoverImg() != null) {
                    coverImageUrl = card.getCoverImg();
                    // The cover URL is kept in a field and applied by CoverImageRunnable. The
                    // runnable is posted to cardView's message queue, so it runs after the current
                    // pass.
                    cardView.post(new CoverImageRunnable(this));
                }
                if (card.getBackImg() != null) {
                    // The back image URL is resized to the view size for the chosen dimension and
                    // preloaded into the image cache.
                    ViewSize size = ViewUtils.computeViewSize(dimension, getHostView());
                    blurredBackImagePath = RichTextUtils.resizeImageUrl(card.getBackImg(), size.getWidth(), size.getHeight());
                    ImageCacheUtils.preload(getContext(), blurredBackImagePath);
                }
            }
        }
        // The throttled click listener is set in every branch, including when card is null.
        BillUtils.setThrottledClick(cardView, 1L, new CardClickListener(this));
    }
}
