/*
 * Screen that shows a cart sheet for one order. start packs the order and a flag into the intent,
 * and onCreate unpacks them into the arguments of a CartSheetFragment. A deep link with the
 * "lorrara" scheme takes a separate path straight to MainActivity. The shared CartOperator
 * singleton is saved every time the screen stops.
 */
package com.lorrara.android.onetab;

import app.di.BaseActivity;

import app.order2.CartSheetFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.home.MainActivity;

public class OneTabActivity extends BaseActivity {

    public View contentView;
    /** The overlay that blocks input (bound by OneTabActivity_ViewBinding). */
    public View disableAllView;
    public boolean openCart;

    /**
     * The extras are stored under "orderModel" and "openCart", the same keys onCreate reads back.
     */
    public static void start(FragmentActivity context, OrderModel orderModel, boolean openCart) {
        Intent intent = new Intent(context, OneTabActivity.class);
        intent.putExtra("orderModel", orderModel);
        intent.putExtra("openCart", openCart);
        context.startActivity(intent);
    }

    @Override
    public final void bindViews() {
        contentView = findViewById(2131362187 /* R.id.one_tab_content */);
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        Uri uri = getIntent().getData();
        // A "lorrara" scheme, matched case-insensitively, only forwards to MainActivity. It
        // finishes before any layout is set.
        if (uri != null) {
            String schema = uri.getScheme();
            if ("lorrara".equalsIgnoreCase(schema)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        setContentView(2131558438);
        // If there is no order extra, the content view is still set but no fragment is added. A
        // missing openCart extra defaults to false.
        OrderModel orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        boolean open = getIntent().getBooleanExtra("openCart", false);
        if (orderModel == null) {
            return;
        }
        Fragment cartSheetFragment = new CartSheetFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderModel", orderModel);
        // The flag goes to the fragment under a different key, "open_cart", than the one used in
        // the intent.
        args.putBoolean("open_cart", open);
        cartSheetFragment.setArguments(args);
        showFragment(cartSheetFragment, 2131362090);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the new intent; setIntent is not called, so getIntent still returns the intent
        // from the first launch.
        LogUtils.logString(intent.toString());
    }

    /**
     * Reads the openCart field, not the intent extra of the same name, which onCreate hands only
     * to the fragment.
     */
    @Override
    public final boolean isBackBlocked() {
        return openCart;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Runs after super.onStop, so the cart singleton is saved each time the screen leaves
        // view.
        CartOperator.getInstance().save();
    }
}
