/*
 * Part of the stub shop server (see ShopServer): the points shop (points goods, exchanging points
 * for store vouchers, the points cart and points orders) and the group-buy deals (vgoods) with the
 * stores taking part and buying them as a virtual order with consumer codes.
 * The app exchanges one points goods at a time (its confirm screen shows one line), so putting an
 * item in the points cart replaces what the member had there.
 * Points orders as in ShopNC: 20 待发货, 30 待收货, 40 已完成, 2 已取消.
 */
package com.elvevo.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static com.elvevo.stub.ShopServer.paged;
import static com.elvevo.stub.ShopServer.PAGE_SIZE;
import static com.elvevo.stub.ShopServer.count;
import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.money;
import static com.elvevo.stub.ShopServer.number;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Points {
	private final ShopServer s;

	Points(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("pointpro:list", this::list);
		s.route("pointpro:info", this::info);
		s.route("pointpro:body", this::body);
		s.route("pointpro:voucher", this::voucherTemplates);
		s.route("pointpro:voucherbuy", this::voucherBuy);
		s.route("point_cart:add", this::cartAdd);
		s.route("point_cart:step1", this::step1);
		s.route("point_cart:step2", this::step2);
		s.route("point_cart:orderlist", this::orderList);
		s.route("vgoods:list", this::dealList);
		s.route("vgoods:info", this::dealInfo);
		s.route("vgoods:page", this::dealPage);
		s.route("goods:good_all_store", this::dealStores);
		s.route("member_vr_buy:buy_step3", this::dealBuy);
	}

	/**
	 * Points goods, newest first: within points_min..points_max, or (isable=1) those the member has
	 * the points for and in stock, or (orderby=pointsale) the best sellers first; page = page number.
	 */
	private Object list(Map<String, String> p) {
		Map<String, String> m = null;
		if ("1".equals(p.get("isable"))) {
			m = s.member(p);
			if (m == null) {
				return error("请登录", false);
			}
		}
		int min = empty(p.get("points_min")) ? -1 : count(p.get("points_min"));
		int max = empty(p.get("points_max")) || count(p.get("points_max")) < 0 ? Integer.MAX_VALUE : count(p.get("points_max"));
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> g : s.table("points_goods")) {
			int points = count(g.get("pgoods_points"));
			if (points < min || points > max
					|| (m != null && (points > count(m.getOrDefault("points", "0")) || count(g.get("pgoods_storage")) < 1))) {
				continue;
			}
			found.add(g);
		}
		found.sort(Comparator.comparingLong((Map<String, String> g) -> Long.parseLong(g.get("pgoods_add_time"))).reversed());
		if ("pointsale".equals(p.get("orderby"))) {
			found.sort(Comparator.comparingInt((Map<String, String> g) -> count(g.get("pgoods_salenum"))).reversed());
		}
		List<Object> list = new ArrayList<>();
		for (Map<String, String> g : found) {
			list.add(view(g));
		}
		Map<String, Object> reply = paged(p.get("page"), list, PAGE_SIZE);
		reply.put("datas", map("point_list", reply.get("datas")));
		return reply;
	}

	private Object info(Map<String, String> p) {
		Map<String, String> g = s.find("points_goods", "pgoods_id", p.get("pg_id"));
		return g == null ? error("礼品不存在", true) : ok(map("point_info", view(g)));
	}

	/** The points goods' description page shown in its details' WebView (info_url). */
	private Object body(Map<String, String> p) {
		Map<String, String> g = s.find("points_goods", "pgoods_id", p.get("pg_id"));
		if (g == null) {
			return page("礼品不存在", "<p>礼品不存在</p>");
		}
		return page(g.get("pgoods_name"), "<h2>" + g.get("pgoods_name") + "</h2><p>兑换所需：" + g.get("pgoods_points")
				+ "积分（原价 ￥" + g.get("pgoods_price") + "）</p><p>" + g.get("pgoods_body") + "</p><p>库存："
				+ g.get("pgoods_storage") + "，已兑换：" + g.get("pgoods_salenum") + "</p><img src=\"" + g.get("pgoods_image")
				+ "\" width=\"100%\">");
	}

	/** A points goods as the lists and details show it. */
	private Map<String, Object> view(Map<String, String> g) {
		Map<String, Object> v = new LinkedHashMap<>(g);
		v.put("info_url", s.url() + "/mobile/index.php?act=pointpro&op=body&pg_id=" + g.get("pgoods_id"));
		return v;
	}

	/** The voucher templates not yet expired, each with its store's name: datas is the array itself. */
	private Object voucherTemplates(Map<String, String> p) {
		long now = System.currentTimeMillis() / 1000;
		List<Object> list = new ArrayList<>();
		for (Map<String, String> t : s.table("voucher_template")) {
			if (Long.parseLong(t.get("voucher_t_end_date")) > now) {
				Map<String, Object> v = new LinkedHashMap<>(t);
				Map<String, String> store = s.find("store", "store_id", t.get("voucher_t_store_id"));
				v.put("voucher_t_storename", store == null ? "" : store.get("store_name"));
				list.add(v);
			}
		}
		return map("code", 200, "datas", list);
	}

	/**
	 * Exchanges the member's points for a voucher of template vid: the voucher goes into Order's
	 * voucher table (so pointpro:myvoucher lists it) and the points log gets the spending.
	 */
	private Object voucherBuy(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> t = s.find("voucher_template", "voucher_t_id", p.get("vid"));
		long now = System.currentTimeMillis() / 1000;
		if (t == null) {
			return error("代金券不存在", true);
		}
		if (Long.parseLong(t.get("voucher_t_end_date")) <= now) {
			return error("代金券已过期", true);
		}
		if (count(t.get("voucher_t_giveout")) >= count(t.get("voucher_t_total"))) {
			return error("代金券已兑换完", true);
		}
		int owned = 0;
		for (Map<String, String> v : s.where("voucher", "voucher_owner_id", m.get("uid"))) {
			owned += t.get("voucher_t_id").equals(v.get("voucher_t_id")) ? 1 : 0;
		}
		if (owned >= count(t.get("voucher_t_eachlimit"))) {
			return error("该代金券每人限兑" + t.get("voucher_t_eachlimit") + "张", true);
		}
		int points = count(t.get("voucher_t_points"));
		if (count(m.getOrDefault("points", "0")) < points) {
			return error("积分不足，兑换需要" + points + "积分", true);
		}
		Map<String, String> v = new LinkedHashMap<>();
		v.put("voucher_id", s.nextId("voucher", "voucher_id"));
		v.put("voucher_t_id", t.get("voucher_t_id"));
		v.put("voucher_title", t.get("voucher_t_title"));
		v.put("voucher_price", t.get("voucher_t_price"));
		v.put("voucher_limit", t.get("voucher_t_limit"));
		v.put("voucher_store_id", t.get("voucher_t_store_id"));
		v.put("voucher_owner_id", m.get("uid"));
		v.put("voucher_state", "1");
		v.put("voucher_start_date", String.valueOf(now));
		v.put("voucher_end_date", t.get("voucher_t_end_date"));
		v.put("voucher_order_id", "");
		s.table("voucher").add(v);
		t.put("voucher_t_giveout", String.valueOf(count(t.get("voucher_t_giveout")) + 1));
		spend(m, points, "兑换代金券：" + t.get("voucher_t_title"), "app");
		return ok(map("msg", "兑换成功", "points", m.get("points")));
	}

	/** Puts pgid × quantity in the member's points cart, in place of what was there. */
	private Object cartAdd(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> g = s.find("points_goods", "pgoods_id", p.get("pgid"));
		if (g == null) {
			return error("礼品不存在", true);
		}
		int quantity = empty(p.get("quantity")) ? 1 : count(p.get("quantity"));
		if (quantity < 1) {
			return error("兑换数量不正确", true);
		}
		if (quantity > count(g.get("pgoods_storage"))) {
			return error("礼品库存不足", true);
		}
		if (count(g.get("pgoods_points")) * quantity > count(m.getOrDefault("points", "0"))) {
			return error("积分不足，兑换需要" + count(g.get("pgoods_points")) * quantity + "积分", true);
		}
		s.table("points_cart").removeAll(s.where("points_cart", "pmember_id", m.get("uid")));
		Map<String, String> line = new LinkedHashMap<>();
		line.put("pcart_id", s.nextId("points_cart", "pcart_id"));
		line.put("pmember_id", m.get("uid"));
		line.put("pgoods_id", g.get("pgoods_id"));
		line.put("pgoods_choosenum", String.valueOf(quantity));
		s.table("points_cart").add(line);
		return ok(map("msg", "已加入兑换车", "pcart_id", line.get("pcart_id")));
	}

	/** The points cart's goods (each with its points cart line), their points in all, and the addresses. */
	private Object step1(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> goods = new ArrayList<>();
		int all = 0;
		for (Map<String, String> line : s.where("points_cart", "pmember_id", m.get("uid"))) {
			Map<String, String> g = s.find("points_goods", "pgoods_id", line.get("pgoods_id"));
			if (g != null) {
				Map<String, Object> item = view(g);
				item.put("pcart_id", line.get("pcart_id"));
				item.put("pgoods_choosenum", line.get("pgoods_choosenum"));
				goods.add(item);
				all += count(g.get("pgoods_points")) * count(line.get("pgoods_choosenum"));
			}
		}
		if (goods.isEmpty()) {
			return error("兑换车中没有礼品", true);
		}
		List<Object> addresses = new ArrayList<>();
		for (Map<String, String> a : s.where("address", "member_id", m.get("uid"))) {
			addresses.add("1".equals(a.get("is_default")) ? 0 : addresses.size(), new LinkedHashMap<>(a));
		}
		return ok(map("goods", map("pointprod_list", goods, "pgoods_pointall", all), "address", addresses));
	}

	/**
	 * Places the points order of the cart to the address address_options: takes the points (with
	 * a points log row) and the stock, and empties the cart.
	 */
	private Object step2(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Map<String, String>> lines = s.where("points_cart", "pmember_id", m.get("uid"));
		if (lines.isEmpty()) {
			return error("兑换车中没有礼品", true);
		}
		Map<String, String> address = s.find("address", "address_id", p.get("address_options"));
		if (address == null || !m.get("uid").equals(address.get("member_id"))) {
			return error("请选择收货地址", true);
		}
		int all = 0;
		for (Map<String, String> line : lines) {
			Map<String, String> g = s.find("points_goods", "pgoods_id", line.get("pgoods_id"));
			if (g == null || count(line.get("pgoods_choosenum")) > count(g.get("pgoods_storage"))) {
				return error((g == null ? "礼品" : g.get("pgoods_name")) + " 库存不足", true);
			}
			all += count(g.get("pgoods_points")) * count(line.get("pgoods_choosenum"));
		}
		if (all > count(m.getOrDefault("points", "0"))) {
			return error("积分不足，兑换需要" + all + "积分", true);
		}
		String now = String.valueOf(System.currentTimeMillis() / 1000);
		String orderId = s.nextId("points_order", "point_orderid");
		Map<String, String> o = new LinkedHashMap<>();
		o.put("point_orderid", orderId);
		o.put("point_ordersn", now + String.format(Locale.ROOT, "%06d", Integer.parseInt(orderId)));
		o.put("point_buyerid", m.get("uid"));
		o.put("point_buyername", m.get("nick"));
		o.put("point_buyeremail", m.getOrDefault("email", ""));
		o.put("point_addtime", now);
		o.put("point_shippingtime", "");
		o.put("point_shippingcode", "");
		o.put("point_shipping_ecode", "");
		o.put("point_finnshedtime", "");
		o.put("point_allpoint", String.valueOf(all));
		o.put("point_ordermessage", p.getOrDefault("pcart_message", "").trim());
		o.put("point_orderstate", "20");
		o.put("point_truename", address.get("true_name"));
		o.put("point_mobphone", address.get("mob_phone"));
		o.put("point_address", address.get("area_info") + " " + address.get("address"));
		s.table("points_order").add(o);
		for (Map<String, String> line : lines) {
			Map<String, String> g = s.find("points_goods", "pgoods_id", line.get("pgoods_id"));
			int num = count(line.get("pgoods_choosenum"));
			Map<String, String> og = new LinkedHashMap<>();
			og.put("point_recid", s.nextId("points_ordergoods", "point_recid"));
			og.put("point_orderid", orderId);
			og.put("point_goodsid", g.get("pgoods_id"));
			og.put("point_goodsname", g.get("pgoods_name"));
			og.put("point_goodspoints", g.get("pgoods_points"));
			og.put("point_goodsnum", String.valueOf(num));
			og.put("point_goodsimage", g.get("pgoods_image"));
			s.table("points_ordergoods").add(og);
			g.put("pgoods_storage", String.valueOf(count(g.get("pgoods_storage")) - num));
			g.put("pgoods_salenum", String.valueOf(count(g.get("pgoods_salenum")) + num));
		}
		s.table("points_cart").removeAll(lines);
		spend(m, all, "积分兑换礼品，订单号 " + o.get("point_ordersn"), "pointorder");
		return ok(map("msg", "兑换成功", "order_id", orderId));
	}

	/**
	 * The member's points orders, newest first, as an object keyed by order id. Every order carries
	 * every field, as the app's parser keeps a field from the order before when one is missing.
	 */
	private Object orderList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			// datas stays a list: the app reads every member of a datas object as an order
			return map("code", 400, "login", "0", "error", "请登录", "datas", new ArrayList<>());
		}
		List<Map<String, String>> orders = new ArrayList<>(s.where("points_order", "point_buyerid", m.get("uid")));
		orders.sort(Comparator.comparingLong((Map<String, String> o) -> Long.parseLong(o.get("point_addtime")))
				.thenComparingInt(o -> count(o.get("point_orderid"))).reversed());
		Map<String, Object> datas = new LinkedHashMap<>();
		for (Map<String, String> o : orders) {
			String state = o.get("point_orderstate");
			Map<String, Object> v = new LinkedHashMap<>(o);
			v.put("point_orderstatetext", "20".equals(state) ? "待发货" : "30".equals(state) ? "待收货"
					: "40".equals(state) ? "已完成" : "已取消");
			v.put("point_orderstatesign", "20".equals(state) ? "waitship" : "30".equals(state) ? "waitreceiving"
					: "40".equals(state) ? "finished" : "canceled");
			v.put("point_orderallowship", "20".equals(state));
			v.put("point_orderalloweditship", "30".equals(state));
			v.put("point_orderallowcancel", "20".equals(state));
			v.put("point_orderallowdelete", "2".equals(state));
			v.put("point_orderallowreceiving", "30".equals(state));
			List<Object> goods = new ArrayList<>();
			for (Map<String, String> og : s.where("points_ordergoods", "point_orderid", o.get("point_orderid"))) {
				Map<String, Object> item = new LinkedHashMap<>(og);
				item.put("point_goodsimage_old", og.get("point_goodsimage"));
				item.put("point_goodsimage_small", og.get("point_goodsimage"));
				goods.add(item);
			}
			v.put("prodlist", goods);
			datas.put(o.get("point_orderid"), v);
		}
		return map("code", 200, "login", "1", "datas", datas);
	}

	/** Takes points from the member and logs it, as Personal logs the points earned. */
	private void spend(Map<String, String> m, int points, String desc, String stage) {
		m.put("points", String.valueOf(count(m.getOrDefault("points", "0")) - points));
		Map<String, String> log = new LinkedHashMap<>();
		log.put("pl_id", s.nextId("points_log", "pl_id"));
		log.put("pl_memberid", m.get("uid"));
		log.put("pl_points", String.valueOf(-points));
		log.put("pl_desc", desc);
		log.put("pl_addtime", String.valueOf(System.currentTimeMillis() / 1000));
		log.put("pl_stage", stage);
		s.table("points_log").add(log);
	}

	/** The deals running now; the page number is curpage, or page as the deals screen sends it. */
	private Object dealList(Map<String, String> p) {
		long now = System.currentTimeMillis() / 1000;
		List<Object> deals = new ArrayList<>();
		for (Map<String, String> d : s.table("groupbuy")) {
			if (Long.parseLong(d.get("start_time")) <= now && now < Long.parseLong(d.get("end_time"))) {
				deals.add(deal(d));
			}
		}
		String pageNo = empty(p.get("curpage")) ? p.get("page") : p.get("curpage");
		Map<String, Object> reply = paged(pageNo, deals, PAGE_SIZE);
		reply.put("datas", map("goods_list", reply.get("datas")));
		return reply;
	}

	/** One deal with the store selling it (its address, phone and map position). */
	private Object dealInfo(Map<String, String> p) {
		Map<String, String> d = s.find("groupbuy", "groupbuy_id", p.get("group_id"));
		if (d == null) {
			return error("活动不存在", true);
		}
		return ok(map("vgood", deal(d), "store", merchant(s.find("store", "store_id", d.get("store_id")))));
	}

	/** The deal's page, the link its share button sends (groupbuy_url). */
	private Object dealPage(Map<String, String> p) {
		Map<String, String> d = s.find("groupbuy", "groupbuy_id", p.get("group_id"));
		if (d == null) {
			return page("活动不存在", "<p>活动不存在</p>");
		}
		return page(d.get("groupbuy_name"), "<h2>" + d.get("goods_name") + "</h2><p>团购价 ￥" + d.get("groupbuy_price")
				+ "（原价 ￥" + d.get("goods_price") + "），已售" + d.get("buy_quantity") + "</p><p>" + d.get("groupbuy_intro")
				+ "</p><img src=\"" + image(d) + "\" width=\"100%\">");
	}

	/** The stores where deal groupid can be used, a page (curpage) of them: datas is the array itself. */
	private Object dealStores(Map<String, String> p) {
		Map<String, String> d = s.find("groupbuy", "groupbuy_id", p.get("groupid"));
		if (d == null) {
			return error("活动不存在", true);
		}
		List<Object> stores = new ArrayList<>();
		for (Map<String, String> link : s.where("groupbuy_store", "groupbuy_id", d.get("groupbuy_id"))) {
			Map<String, String> store = s.find("store", "store_id", link.get("store_id"));
			if (store != null) {
				stores.add(merchant(store));
			}
		}
		return paged(p.get("curpage"), stores, PAGE_SIZE);
	}

	/**
	 * Buys quantity of the running deal of goods_id: an unpaid virtual order (paid through the
	 * payment SDK) with one consumer code per piece, sent to buyer_phone.
	 */
	private Object dealBuy(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> d = s.find("groupbuy", "goods_id", p.get("goods_id"));
		long now = System.currentTimeMillis() / 1000;
		if (d == null) {
			return error("活动不存在", true);
		}
		if (now < Long.parseLong(d.get("start_time")) || now >= Long.parseLong(d.get("end_time"))) {
			return error("活动不在进行中", true);
		}
		int quantity = count(p.get("quantity"));
		if (quantity < 1) {
			return error("购买数量不正确", true);
		}
		String phone = p.getOrDefault("buyer_phone", "").trim();
		if (!phone.matches("1[3-9][0-9]{9}")) {
			return error("请填写正确的手机号码，用于接收消费码", true);
		}
		Map<String, String> store = s.find("store", "store_id", d.get("store_id"));
		String orderId = s.nextId("vr_order", "order_id");
		Map<String, String> o = new LinkedHashMap<>();
		o.put("order_id", orderId);
		o.put("order_sn", "8" + String.valueOf(now).substring(1) + String.format(Locale.ROOT, "%06d", Integer.parseInt(orderId)));
		o.put("buyer_id", m.get("uid"));
		o.put("store_id", d.get("store_id"));
		o.put("store_name", store == null ? "" : store.get("store_name"));
		o.put("goods_id", d.get("goods_id"));
		o.put("goods_name", d.get("goods_name"));
		o.put("goods_price", d.get("groupbuy_price"));
		o.put("goods_num", String.valueOf(quantity));
		o.put("goods_image_url", image(d));
		o.put("order_amount", money(number(d.get("groupbuy_price")) * quantity));
		o.put("order_state", "10");
		o.put("add_time", String.valueOf(now));
		o.put("buyer_phone", phone);
		s.table("vr_order").add(o);
		for (int i = 0; i < quantity; i++) {
			String code;
			do {
				code = "82" + ThreadLocalRandom.current().nextLong(1000000000L, 10000000000L);
			} while (s.find("vr_order_code", "vr_code", code) != null);
			Map<String, String> c = new LinkedHashMap<>();
			c.put("rec_id", s.nextId("vr_order_code", "rec_id"));
			c.put("order_id", orderId);
			c.put("vr_code", code);
			c.put("vr_state", "0");
			c.put("vr_usetime", "");
			s.table("vr_order_code").add(c);
		}
		d.put("buy_quantity", String.valueOf(count(d.get("buy_quantity")) + quantity));
		return ok(map("order_id", Integer.parseInt(orderId), "order_info", map("order_id", orderId,
				"order_sn", o.get("order_sn"), "order_amount", o.get("order_amount"), "goods_name", o.get("goods_name"),
				"store_name", o.get("store_name"), "goods_num", o.get("goods_num"))));
	}

	/** A deal as the lists and details show it, with its store's name and its share link. */
	private Map<String, Object> deal(Map<String, String> d) {
		Map<String, Object> v = new LinkedHashMap<>(d);
		Map<String, String> store = s.find("store", "store_id", d.get("store_id"));
		v.put("store_name", store == null ? "" : store.get("store_name"));
		v.put("groupbuy_url", s.url() + "/mobile/index.php?act=vgoods&op=page&group_id=" + d.get("groupbuy_id"));
		return v;
	}

	/** A store as a merchant: its shop name doubles as the physical store's name. */
	private static Map<String, Object> merchant(Map<String, String> store) {
		Map<String, Object> v = new LinkedHashMap<>(store);
		v.put("live_store_name", store.get("store_name"));
		return v;
	}

	private String image(Map<String, String> d) {
		return s.url() + "/data/upload/shop/groupbuy/" + d.get("store_id") + "/" + d.get("groupbuy_image");
	}

	private static String page(String title, String body) {
		return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
	}
}
