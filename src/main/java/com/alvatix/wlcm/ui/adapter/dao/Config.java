/*
 * Holds public, static and mutable settings: a debug flag and a page size of 20.
 */
package com.alvatix.wlcm.ui.adapter.dao;

public class Config {
	public static boolean DEBUG =true;
	public static int PAGE_SIZE =20;//分页  每页数据
}
