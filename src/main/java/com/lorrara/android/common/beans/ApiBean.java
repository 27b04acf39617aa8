/*
 * Abstract BaseBean subtype that adds only a fixed serialization version id.
 */
package com.lorrara.android.common.beans;

public abstract class ApiBean extends BaseBean {

    private static final long serialVersionUID = 5698954027688563856L;
}
