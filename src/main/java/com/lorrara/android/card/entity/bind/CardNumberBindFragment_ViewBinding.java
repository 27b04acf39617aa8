/*
 * Connects CardNumberBindFragment to its layout. It assigns the three view fields from the source
 * view and routes clicks on the action button to bindCard through a debouncing listener. unbind
 * undoes this exactly once.
 */
package com.lorrara.android.card.entity.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class CardNumberBindFragment_ViewBinding implements Unbinder {
  public CardNumberBindFragment target;

  public View actionBtnView;

  public CardNumberBindFragment_ViewBinding(final CardNumberBindFragment target, View source) {
    this.target = target;

    View view;
    target.cardNumberEdit = Utils.findRequiredViewAsType(source, R.id.cardNumberEdit, "field 'cardNumberEdit'", EditText.class);
    target.cardNumberTips = Utils.findRequiredViewAsType(source, R.id.cardNumberTips, "field 'cardNumberTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionBtn, "field 'actionBtn' and method 'bindCard'");
    target.actionBtn = Utils.castView(view, R.id.actionBtn, "field 'actionBtn'", ImageView.class);
    // Kept so unbind can remove the click listener after the target's actionBtn field has been
    // cleared.
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindCard();
      }
    });
  }

  @Override
  public void unbind() {
    CardNumberBindFragment target = this.target;
    // A second unbind has no target left and fails instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cardNumberEdit = null;
    target.cardNumberTips = null;
    target.actionBtn = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
