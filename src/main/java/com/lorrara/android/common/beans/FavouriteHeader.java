/*
 * Bean with no fields or methods of its own, only what BaseBean provides.
 */
package com.lorrara.android.common.beans;

public class FavouriteHeader extends BaseBean {
}
