/*
 * Checkbox listener that writes a row's new favourite state into the FavouriteDishFragment's
 * dishes list, at the position captured when the row was bound.
 */
package app.face.ui;

import app.dispatch5.DelegatingAdapter;

import android.widget.CompoundButton;

import com.lorrara.android.common.beans.FavouriteDishItem;

public final class FavouriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final FavouriteDishAdapter adapter;
  public final int position;
  public FavouriteCheckedListener(FavouriteDishAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
    DelegatingAdapter adapter = this.adapter.listener;
    // With no listener set on the adapter, the change is not recorded.
    if (adapter != null) {
      ((FavouriteDishItem) ((FavouriteDishFragment) adapter.target).dishes.get(this.position)).getFavouriteDish().updateIsFavourite(bl);
    }
  }
}
