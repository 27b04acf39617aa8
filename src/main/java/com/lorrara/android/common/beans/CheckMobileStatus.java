package com.lorrara.android.common.beans;

/**
 * The data of CheckMobileStatusResponse (/login/checkmobile); no caller reads a field of it.
 */
public class CheckMobileStatus extends BaseBean {
}
