/*
 * Holds the paging block of a list reply exactly as the caller passes it. The total count is a
 * string, page size and page numbers are ints, and all_pages is kept by reference.
 */
package com.elvevo.android.android.ui.activity.yuange;

import java.util.ArrayList;

/**
 * 列表的分页信息
 */
public class FitAllPagerData {
	private String total_count;
	private int page_size;
	private int total_page;
	private int first_page;
	private int prev_page;
	private int next_page;
	private int last_page;
	private int current_page;
	private ArrayList<Integer> all_pages;

	public FitAllPagerData(String total_count, int page_size, int total_page,
			int first_page, int prev_page, int next_page, int last_page,
			int current_page, ArrayList<Integer> all_pages) {
		this.total_count = total_count;
		this.page_size = page_size;
		this.total_page = total_page;
		this.first_page = first_page;
		this.prev_page = prev_page;
		this.next_page = next_page;
		this.last_page = last_page;
		this.current_page = current_page;
		this.all_pages = all_pages;
	}
}
