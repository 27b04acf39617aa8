/*
 * Carries a public mutable MapBean, null until a caller assigns it.
 */
package app.model;

import com.lorrara.android.common.beans.MapBean;

import app.ui5.CommentRow;

public final class MapEvent extends CommentRow {

    public MapBean map;
}
