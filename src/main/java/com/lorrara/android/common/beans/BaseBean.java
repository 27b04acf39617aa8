/*
 * Common supertype that makes every bean here Serializable and usable as a ListItem.
 */
package com.lorrara.android.common.beans;

import java.io.Serializable;

public abstract class BaseBean implements Serializable, modules.app.main.base.model.ListItem {

	private static final long serialVersionUID = 3758390766370772103L;

}
