/*
 * Holds a titled list of rule lines, and fetchRulesText joins those lines into one text block for
 * display.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class OrderRule extends ApiBean {

    private static final long serialVersionUID = -4800252787614118654L;
    private List<String> rules;
    private String title;

    /**
     * Joins rules with newlines, e.g. ["a", "b"] gives "a\nb" and an empty list gives "". A null
     * rules list throws NullPointerException.
     */
    public String fetchRulesText() {
        StringBuilder sb = new StringBuilder();
        for (String rule : this.rules) {
            sb.append(rule).append('\n');
        }
        // drop the trailing line break
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public List<String> getRules() {
        return this.rules;
    }

    public String getTitle() {
        return this.title;
    }

    public void setRules(List<String> list) {
        this.rules = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
