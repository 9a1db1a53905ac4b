package com.torverel.context;

public class Constants {

	/** rows on one page of a list */
	public static final int NUMBER_PAGE = 10;
}
