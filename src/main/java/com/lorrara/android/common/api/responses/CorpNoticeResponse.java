/*
 * Carries a list of CorpNotice items as its response payload and filters out the notices already
 * marked read, building a new list on each call.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.beans.NewBaseResponse;

import app.ui5.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class CorpNoticeResponse extends NewBaseResponse<List<CorpNotice>> {

    /**
     * 获取未读的企业公告
     */
    public List<CorpNotice> getUnreadCorpNotice() {
        List<CorpNotice> unRead = new ArrayList<>();
        List<CorpNotice> noticeList = getData();
        // A null or empty payload gives an empty list, never null; unread notices keep their
        // payload order.
        if (!CollectionUtils2.isEmpty(noticeList)) {
            for (CorpNotice notice : noticeList) {
                if (!notice.isHasRead()) {
                    unRead.add(notice);
                }
            }
        }
        return unRead;
    }
}
