/*
 * Wraps the list of SearchItem matches from a search, with a getter and setter only.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class Search extends BaseBean {

    private List<SearchItem> matching;

    public List<SearchItem> getMatching() {
        return matching;
    }

    public void setMatching(List<SearchItem> matching) {
        this.matching = matching;
    }
}
