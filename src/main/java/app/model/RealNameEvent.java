/*
 * Carries a public mutable RealName, null until a caller assigns it.
 */
package app.model;

import com.lorrara.android.common.beans.RealName;

import app.ui5.CommentRow;

public final class RealNameEvent extends CommentRow {

    public RealName realName;
}
