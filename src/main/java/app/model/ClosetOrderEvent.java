/*
 * Carries a ClosetOrderModelForCloset and a raw LinkedHashMap in public fields, both null until
 * assigned.
 */
package app.model;

import com.lorrara.android.common.beans.ClosetOrderModelForCloset;

import app.ui5.CommentRow;

import java.util.LinkedHashMap;

public final class ClosetOrderEvent extends CommentRow {
    public ClosetOrderModelForCloset closetOrder;
    public LinkedHashMap orderMap;
}
