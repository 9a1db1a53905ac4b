package com.torverel.util;

/**
 * One page of a list: page size, current page, row count and page count.
 */
public class PaginationUtil {

	private int pageSize;

	private int currentPage;

	private int rowCount;

	private int pageCount;

	public PaginationUtil(int pageSize, String num, int rowCount) {
		this.pageSize = pageSize;
		this.currentPage = Integer.parseInt(num);
		this.rowCount = rowCount;
		this.pageCount = (rowCount + pageSize - 1) / pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getRowCount() {
		return rowCount;
	}

	public int getPageCount() {
		return pageCount;
	}
}
