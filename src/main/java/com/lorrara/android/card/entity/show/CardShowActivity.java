/*
 * Full-screen viewer that shows a card's front and back images, whose URLs come from intent
 * extras, inside a child frame sized from the same extras, and closes with a flip. bindViews
 * assigns the views that onCreate loads into. A back press or a tap starts the closing flip once
 * and passes the activity as the flip's callback.
 */
package com.lorrara.android.card.entity.show;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import app.di.BaseActivity;

import com.bumptech.glide.Glide;
import com.lorrara.android.R;
import com.lorrara.android.common.views.ReLayoutChildFrameLayout;
import com.lorrara.android.common.views.ScaleImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.card.flip.FlipCallback;
import app.card.flip.WindowBounds;

import app.ui5.ViewEffectUtils;

import app.card.tasks.ActivityTask;

import app.dispatch.DispatchRunnable;

import app.bill.convert.CommonUtils;

public class CardShowActivity extends BaseActivity implements FlipCallback {

    public static final int DEFAULT_FLAG;

    public ReLayoutChildFrameLayout childFrame;
    public ImageView coverImageView;
    public ScaleImageView backImageView;
    /** The views CardShowActivity_ViewBinding (another version's ButterKnife binding) binds; bindViews looks up its own. */
    public SimpleDraweeView showCard;
    public ScaleImageView cardBackView;
    public ReLayoutChildFrameLayout reLayoutChildFrameLayout;

    /**
     * True once the closing flip has started, so later back presses are ignored.
     */
    public boolean finishing;
    public boolean transitionEnabled = true;
    /** Set once the card has flipped in over the translucent status bar (app.card.tasks.DispatchRunnable kind 0). */
    public boolean statusBarMask;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        setContentView(2131558431);
        // useDimension is 0 when the extra is absent, and the two URLs are null if missing.
        int useDimension = getIntent().getIntExtra("useDimension", 0);
        String frontImgUrl = getIntent().getStringExtra("coverImgUrl");
        String backImgUrl = getIntent().getStringExtra("backImgUrl");
        WindowBounds window = new WindowBounds(getIntent().getExtras());
        // childFrame, coverImageView and backImageView must already have been assigned by
        // bindViews here, or these calls throw NullPointerException.
        childFrame.setChildSize(window);
        backImageView.setUseDimension(useDimension);
        // Each image load gets its own ActivityTask listener: kind 0 for the front and kind 1 for
        // the back.
        Glide.with(this).load(frontImgUrl).listener(new ActivityTask(this, 0)).into(coverImageView);
        Glide.with(this).load(backImgUrl).listener(new ActivityTask(this, 1)).into(backImageView);
    }

    /** A tap on the card closes the viewer, as the child frame's click does (DispatchRunnable kind 5). */
    public void onLayoutClick() {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open while the flip runs.
        if (!finishing) {
            finishing = true;
            ViewEffectUtils.flipView(childFrame, false, this);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 and 0 turns off the window transition, so the flip is the only visible
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void bindViews() {
        coverImageView = findViewById(R.id.ib_cancel);
        backImageView = findViewById(R.id.bt_save_card_scan);
        childFrame = findViewById(R.id.phone_sharing_title);
        // DispatchRunnable kind 5 is posted on childFrame with a 1 ms delay, so it runs on the UI
        // thread after the current message.
        CommonUtils.postRunnableOnViewDelayed(childFrame, new DispatchRunnable(this, 5), 1L);
    }
}
