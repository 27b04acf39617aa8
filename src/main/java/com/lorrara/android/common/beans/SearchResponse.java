/*
 * Fixes NewBaseResponse's payload type to Search, so a search reply parses into that type.
 */
package com.lorrara.android.common.beans;

public class SearchResponse extends NewBaseResponse<Search> {
}
