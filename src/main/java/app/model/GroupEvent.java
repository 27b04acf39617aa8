/*
 * Holds one GroupData reference, fixed at construction and never reassigned afterwards.
 */
package app.model;

import com.lorrara.android.common.beans.GroupData;

import app.ui5.CommentRow;

public final class GroupEvent extends CommentRow {

    public final GroupData group;

    public GroupEvent(GroupData group) {
        this.group = group;
    }
}
