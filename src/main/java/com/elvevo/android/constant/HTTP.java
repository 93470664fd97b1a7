/*
 * Request URLs for the store, goods, login, address, cart, points, question and member endpoints,
 * kept as static string constants. Most end in a query parameter with no value, such as store_id=,
 * goods_id= or key=, so callers build a request by appending an id or session key.
 */
package com.elvevo.android.constant;

public class HTTP {
	public static final String HOMEPAGE = "http://203.0.113.10/mobile/index.php?act=store&op=adv_list&store_id=";
	public static final String STROLLLIST = "http://203.0.113.10/api/goods:rand.in?";
	public static final String CLASSIFY = "http://203.0.113.10/api/goods_class:index.in?gcid=1&store_id=";
	/**
	 * Paging is fixed at key=4, page=30 and curpage=1. The string ends in gc_id=, so the category
	 * id goes last.
	 */
	public static final String GOODSLIST = "http://203.0.113.10/api/goods:goods_list.in?key=4&page=30&curpage=1&gc_id=";
	public static final String SHOPPING = "http://203.0.113.10/api/goods:goods_list.in?key=4&page=30&curpage=1&gc_id=&s=1&store_id=";
	public static final String STORE = "http://203.0.113.10/api/store:store_info.in?store_id=";
	/**
	 * Unlike GOODSLIST, gc_id is already set to 1 here, so this string is complete without
	 * anything appended.
	 */
	public static final String INTEGRAL = "http://203.0.113.10/api/goods:goods_list.in?key=4&page=30&curpage=1&gc_id=1";
	public static final String GOODSDETAILS = "http://203.0.113.10/api/goods:goods_detail.in?goods_id=";
	
	//登录注册
	public static final String  LOGIN = "http://203.0.113.10/api/login:index.in?";
	/**
	 * Uses the same path as LOGIN and selects registration through op=register. The trailing &
	 * lets callers append more name=value pairs.
	 */
	public static final String  REGISTER = "http://203.0.113.10/api/login:index.in?op=register&";
	public static final String CHECKTRD = "http://203.0.113.10/api/login:index.in?&op=checktrd&";
	
	//地址
	public static final String MYADDRESS = "http://203.0.113.10/mobile/index.php?act=member_address&op=address_list&key=";
	public static final String DELADDRESS = "http://203.0.113.10/mobile/member_address:address_del.in?";
	//商城模块
	public static final String SHOPPINGCART = "http://203.0.113.10/api/member_cart:cart_list.in?key=";
	public static final String MANSION = "";
	//我的积分
	public static final String MYINTEGRAL = "http://203.0.113.10/mobile/index.php?act=member_index&op=points&key=";
	
	public static final String QUESTION_LIST="http://203.0.113.10/api/ask:list.in?key=";
	public static final String MEMBER_INDEX="http://203.0.113.10/api/member_index:index.in?key=";
	
	
	
}
