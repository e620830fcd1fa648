package com.we.core.db.page;

/**
 * Stand-in for the page type of the maker's com.we.core library, which is not to be had: a page
 * number counted from 1 and a page size, with only the members that the services call.
 */
public class Page {
	// 页码，从1开始
	private int currentPage;
	// 每页条数
	private int pageSize;

	public Page(int currentPage, int pageSize) {
		this.currentPage = currentPage;
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public int getPageSize() {
		return this.pageSize;
	}
}
