/*
 * Empty interface with no members; it only tags the types that implement it.
 */
package com.lorrara.android.common.views;

public interface Marker2 {
}
