package com.lorrara.android.common.beans;

/**
 * The department of a corp member (CorpMember.corpDepartment); no caller reads a field of it.
 */
public class CorpDepartment extends BaseBean {
}
