/*
 * Builds a bundle of pixel sizes and parsed colors for a screen in one static call. create starts
 * every size at -1, parses four colors from hex strings with Color.parseColor, converts fixed dp
 * values to pixels through DisplayUtils, and derives itemWidth from the display width.
 */
package com.lorrara.android.common.beans;

import android.content.Context;
import android.graphics.Color;

import app.util3.DisplayUtils;

public final class ScreenDimens {

	public int spacingTiny;
	public int spacingSmall;
	public int spacingMedium;
	public int heightLarge;
	public int translucentWhiteColor;
	public int accentColor;
	public int highlightColor;
	public int faintWhiteColor;

	public int itemWidth;

	public static ScreenDimens create(Context context) {
		ScreenDimens dimens = new ScreenDimens();
		dimens.spacingSmall = -1;
		dimens.spacingMedium = -1;
		dimens.heightLarge = -1;
		dimens.spacingTiny = -1;
		dimens.translucentWhiteColor = Color.parseColor("#80FFFFFF");
		dimens.accentColor = Color.parseColor("#A7CD45");
		dimens.highlightColor = Color.parseColor("#A7CD45");
		dimens.faintWhiteColor = Color.parseColor("#19FFFFFF");
		DisplayUtils.dpToPxInt(8.0F);
		DisplayUtils.dpToPxInt(8.0F);
		DisplayUtils.dpToPxInt(8.0F);
		DisplayUtils.dpToPxInt(8.0F);
		dimens.spacingSmall = DisplayUtils.dpToPxInt(12.0F);
		dimens.spacingMedium = DisplayUtils.dpToPxInt(18.0F);
		dimens.heightLarge = DisplayUtils.dpToPxInt(57.0F);
		DisplayUtils.dpToPxInt(38.0F);
		dimens.spacingTiny = DisplayUtils.dpToPxInt(15.0F);
		DisplayUtils.dpToPxInt(5.0F);
		DisplayUtils.dpToPxInt(3.0F);

		// Integer division drops the remainder, so a display 1080 pixels wide gives 154.
		dimens.itemWidth = context.getResources().getDisplayMetrics().widthPixels / 7;
		return dimens;
	}

}
