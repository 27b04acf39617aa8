/*
 * Holds one CorpNotice reference, set by the constructor and final afterwards.
 */
package app.model;

import com.lorrara.android.common.beans.CorpNotice;

import app.ui5.CommentRow;

public final class CorpNoticeEvent extends CommentRow {

    public final CorpNotice corpNotice;

    public CorpNoticeEvent(CorpNotice corpNotice) {
        this.corpNotice = corpNotice;
    }
}
