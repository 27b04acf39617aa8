/*
 * Binds NewBaseResponse's generic payload to RemarkWrapper, so callers get a typed response.
 */
package com.lorrara.android.common.beans;

public class DishRemarkResponse extends NewBaseResponse<RemarkWrapper> {
}
