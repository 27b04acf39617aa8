/*
 * Declares no members of its own, so it carries only what BaseBean provides.
 */
package com.lorrara.android.common.beans;

public class BillTip extends BaseBean {

}
