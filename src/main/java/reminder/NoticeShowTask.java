/*
 * Background work for the notice show fragment, chosen by kind. Kind 0 toggles all items. Any
 * other kind stores the fragment's current noticeList in ApiCache as a CorpNoticeResponse. The key
 * is the MD5 of a fixed name, so each save replaces the previous cached list.
 */
package reminder;

import app.dispatch2.ApiCache;

import com.lorrara.android.common.api.responses.CorpNoticeResponse;
import com.lorrara.android.common.beans.CorpNotice;
import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.utils.CommonUtils;

import java.util.List;

public final class NoticeShowTask implements Runnable {
    public final int kind;
    public final NoticeShowFragment fragment;

    public NoticeShowTask(NoticeShowFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.toggleAllItems();
                return;

            default: {
                NewBaseResponse<List<CorpNotice>> response = new CorpNoticeResponse();
                response.setData(fragment.noticeList);
                ApiCache.getInstance().saveCache(response, CommonUtils.md5("CorpNoticeResponse"));
            }
        }
    }
}
