/*
 * Declares an empty bean type that adds nothing to BaseBean.
 */
package com.lorrara.android.common.beans

class OtherPlaceHolder : BaseBean()
