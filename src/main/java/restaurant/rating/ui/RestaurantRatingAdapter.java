/*
 * Binds one of three row kinds to a RecyclerView, fixed by variant: a comment, a restaurant's
 * rating, or an overall star rating. createViewHolder inflates the matching layout and looks up
 * the holder's views. bindViewHolder casts both the holder and the item to that kind, so variant
 * must agree with the data given to the adapter. editable switches rows between input mode, where
 * the text field, bar and shortcuts get handlers built from this adapter, and display mode, where
 * animateStars decides between an animated bar and a static one.
 */
package restaurant.rating.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.caldenor.TaggedCallback;
import app.camera2.MultiTaskHandler;
import app.rating.ui.RatingFragment;
import app.rx.CallbackObserver;
import io.reactivex.Observable;
import app.cardbind.TaskRunner;
import app.bill.convert.CommonUtils;
import viewevents.TextChangeEvent;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.RestaurantRating;
import com.lorrara.android.common.views.DishLinearLayout;
import com.lorrara.android.common.views.RatingBar;

public final class RestaurantRatingAdapter extends BaseRecyclerAdapter {
 // Selects the item kind: 0 comment, 1 restaurant rating, otherwise overall star rating.
 public final int variant;
 /**
  * Must be set before any shortcut runs, because RatingStarRunnable and StarRunnable call it
  * without a null check.
  */
 public RatingFragment listener;
 /**
  * Read only in display mode. When true, a positive rating plays the bar's animation instead of
  * setting the star count and value.
  */
 public boolean animateStars;
 /**
  * Read on every bind, so a change reaches only rows bound after it.
  */
 public boolean editable;

 public RestaurantRatingAdapter(int variant) {
 this.variant = variant;
 }

 @Override // adapter.BaseRecyclerAdapter
 public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
 switch (this.variant) {
 case 0:
 CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
 // The casts do not check variant: a variant 0 adapter given a non-String item throws
 // ClassCastException here.
 String comment = (String) object;
 if (this.editable) {
 EditText editText = commentViewHolder.commentEdit;
 editText.setText(comment);
 // The holder's first bind subscribes two text-change streams on the same EditText, and both report
 // back to this adapter. A rebind adds none.
 if (!commentViewHolder.textWatcherSubscribed) {
 Observable textEvents = new TextChangeEvent(editText, 0);
 textEvents.subscribe(new CallbackObserver(new MultiTaskHandler(this, commentViewHolder, 8)));
 Observable extraEvents = new TextChangeEvent(editText, 3);
 extraEvents.subscribe(new CallbackObserver(new TaggedCallback(this, 21)));
 commentViewHolder.textWatcherSubscribed = true;
 }
 // In edit mode only the EditText stays shown.
 commentViewHolder.placeholderView.setVisibility(View.GONE);
 editText.setVisibility(View.VISIBLE);
 editText.setBackgroundResource(R.drawable.htl_edit_bg);
 commentViewHolder.commentText.setVisibility(View.GONE);
 return;
 }
 // Display mode hides the input and shows either the placeholder or the comment text, never both.
 View editView = commentViewHolder.commentEdit;
 TextView textView = commentViewHolder.placeholderView;
 TextView textView2 = commentViewHolder.commentText;
 editView.setVisibility(View.GONE);
 // A null or empty comment shows the placeholder.
 if (TextUtils.isEmpty(comment)) {
 textView.setVisibility(View.VISIBLE);
 textView2.setVisibility(View.GONE);
 return;
 } else {
 textView.setVisibility(View.GONE);
 textView2.setVisibility(View.VISIBLE);
 textView2.setText(comment);
 // The TaskRunner is posted to the text view's queue, so it runs after this bind has returned.
 textView2.post(new TaskRunner(this, commentViewHolder, 20));
 return;
 }
 case 1:
 RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
 RestaurantRating restaurantRating = (RestaurantRating) object;
 TextView textView3 = ratingViewHolder.restaurantName;
 View view = ratingViewHolder.fullRatingView;
 View view2 = ratingViewHolder.clearRatingView;
 TextView textView4 = ratingViewHolder.emptyText;
 RatingBar ratingBar = ratingViewHolder.ratingBar;
 textView3.setText(restaurantRating.getRestaurantName());
 // The name and dish list are set in both modes; only the bar and the shortcut views differ.
 ratingViewHolder.dishList.setDishNameList(restaurantRating.getDishNameList());
 if (this.editable) {
 // Edit mode makes the bar clickable and shows the clear and full shortcuts.
 int rating = restaurantRating.getRating();
 ratingBar.setStar(rating);
 ratingBar.setmClickable(true);
 view2.setVisibility(View.VISIBLE);
 view.setVisibility(View.VISIBLE);
 ratingBar.setVisibility(View.VISIBLE);
 textView4.setVisibility(View.GONE);
 // The change listener and both shortcut runnables are built anew on each bind, around the item
 // and holder bound right now.
 ratingBar.setOnRatingChangeListener(new MultiTaskHandler(this, restaurantRating, 9));
 // Runnable variant 0 goes with the clear view and variant 1 with the full view.
 CommonUtils.postRunnableOnView(view2, new RatingStarRunnable(this, restaurantRating, ratingViewHolder, 0));
 CommonUtils.postRunnableOnView(view, new RatingStarRunnable(this, restaurantRating, ratingViewHolder, 1));
 return;
 }
 // Display mode makes the bar read-only and hides both shortcuts. A rating of 0 or below shows the
 // empty text instead of the bar.
 ratingBar.setmClickable(false);
 view2.setVisibility(View.GONE);
 view.setVisibility(View.GONE);
 int rating2 = restaurantRating.getRating();
 // In this branch only visibility changes and the animation starts; no star count or value is set
 // during the bind.
 if (this.animateStars) {
 if (rating2 > 0) {
 ratingBar.setVisibility(View.VISIBLE);
 ratingBar.playStarAnimation();
 textView4.setVisibility(View.GONE);
 return;
 } else {
 ratingBar.setVisibility(View.GONE);
 textView4.setVisibility(View.VISIBLE);
 return;
 }
 }
 if (rating2 > 0) {
 ratingBar.setVisibility(View.VISIBLE);
 textView4.setVisibility(View.GONE);
 ratingBar.setStarCount(rating2);
 ratingBar.setStar(rating2);
 return;
 }
 ratingBar.setVisibility(View.GONE);
 textView4.setVisibility(View.VISIBLE);
 return;
 default:
 // The overall row's item is a boxed Integer. A null item throws NullPointerException at
 // intValue() in display mode.
 StarViewHolder starViewHolder = (StarViewHolder) holder;
 Integer num = (Integer) object;
 if (this.editable) {
 RatingBar ratingBar2 = starViewHolder.ratingBar;
 View view3 = starViewHolder.zeroView;
 ratingBar2.setStar(num);
 ratingBar2.setmClickable(true);
 ratingBar2.setVisibility(View.VISIBLE);
 view3.setVisibility(View.VISIBLE);
 starViewHolder.emptyText.setVisibility(View.GONE);
 // Unlike the restaurant row, this handler captures only the adapter, with no item or holder.
 ratingBar2.setOnRatingChangeListener(new TaggedCallback(this, 22));
 // These shortcuts set the bar to 0 or 5 and report that value through onServiceRated. No model
 // object is changed.
 CommonUtils.postRunnableOnView(view3, new StarRunnable(this, starViewHolder, 0));
 CommonUtils.postRunnableOnView(starViewHolder.fullView, new StarRunnable(this, starViewHolder, 1));
 return;
 }
 RatingBar ratingBar3 = starViewHolder.ratingBar;
 View view4 = starViewHolder.emptyText;
 ratingBar3.setmClickable(false);
 starViewHolder.zeroView.setVisibility(View.GONE);
 if (this.animateStars) {
 if (num.intValue() > 0) {
 ratingBar3.setVisibility(View.VISIBLE);
 ratingBar3.playStarAnimation();
 view4.setVisibility(View.GONE);
 return;
 } else {
 ratingBar3.setVisibility(View.GONE);
 view4.setVisibility(View.VISIBLE);
 return;
 }
 }
 if (num.intValue() > 0) {
 ratingBar3.setVisibility(View.VISIBLE);
 view4.setVisibility(View.GONE);
 ratingBar3.setStarCount(num.intValue());
 ratingBar3.setStar(num.intValue());
 return;
 }
 ratingBar3.setVisibility(View.GONE);
 view4.setVisibility(View.VISIBLE);
 return;
 }
 }

 @Override // adapter.BaseRecyclerAdapter
 public final RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
 switch (this.variant) {
 case 0:
 View inflate = layoutInflater.inflate(R.layout.htl_layout_comment, viewGroup, false);
 CommentViewHolder commentViewHolder = new CommentViewHolder(inflate);
 commentViewHolder.commentEdit = (EditText) inflate.findViewById(R.id.commentEdit);
 commentViewHolder.placeholderView = (TextView) inflate.findViewById(R.id.placeholderView);
 commentViewHolder.commentText = (TextView) inflate.findViewById(R.id.commentText);
 return commentViewHolder;
 case 1:
 View inflate2 = layoutInflater.inflate(R.layout.htl_layout_rating, viewGroup, false);
 RatingViewHolder ratingViewHolder = new RatingViewHolder(inflate2);
 ratingViewHolder.restaurantName = (TextView) inflate2.findViewById(R.id.restaurantName);
 ratingViewHolder.dishList = (DishLinearLayout) inflate2.findViewById(R.id.dishList);
 ratingViewHolder.clearRatingView = inflate2.findViewById(R.id.clearRatingView);
 ratingViewHolder.fullRatingView = inflate2.findViewById(R.id.fullRatingView);
 ratingViewHolder.ratingBar = (RatingBar) inflate2.findViewById(R.id.ratingBar);
 ratingViewHolder.emptyText = (TextView) inflate2.findViewById(R.id.emptyText);
 return ratingViewHolder;
 default:
 View inflate3 = layoutInflater.inflate(R.layout.htl_layout_rating_star, viewGroup, false);
 StarViewHolder starViewHolder = new StarViewHolder(inflate3);
 // The star layout reuses the clearRatingView and fullRatingView ids, which are stored here as
 // zeroView and fullView.
 starViewHolder.zeroView = inflate3.findViewById(R.id.clearRatingView);
 starViewHolder.fullView = inflate3.findViewById(R.id.fullRatingView);
 starViewHolder.ratingBar = (RatingBar) inflate3.findViewById(R.id.ratingBar);
 starViewHolder.emptyText = (TextView) inflate3.findViewById(R.id.emptyText);
 return starViewHolder;
 }
 }
}
