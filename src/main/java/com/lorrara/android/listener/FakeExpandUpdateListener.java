package com.lorrara.android.listener;

import com.lorrara.android.message.NoticeShowFragment;

/** The notice pager's expand animation: the pager's height follows each step, as on collapse. */
public final class FakeExpandUpdateListener extends FakeCollapseUpdateListener {
    public FakeExpandUpdateListener(NoticeShowFragment fragment) {
        super(fragment);
    }
}
