/*
 * Part of the stub shop server (see ShopServer): checkout (buy_step1 preview, buy_step2 placing one
 * order per store, with the member's store vouchers), the member's orders and what can be done to
 * them (cancel, confirm receipt, ask for a refund), the refund list and the address book.
 * Order states as in ShopNC: 10 unpaid, 20 paid, 30 shipped, 40 done, 0 cancelled.
 */
package com.elvevo.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.elvevo.stub.ShopServer.paged;
import static com.elvevo.stub.ShopServer.count;
import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.money;
import static com.elvevo.stub.ShopServer.number;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Order {
	private final ShopServer s;

	Order(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("member_buy:buy_step1", this::buyStep1);
		s.route("member_buy:buy_step2", this::buyStep2);
		s.route("member_order:order_list", this::orderList);
		s.route("member_order:order_cancel", p -> change(p, "cancel"));
		s.route("member_order:order_receive", p -> change(p, "receive"));
		s.route("member_order:refund_order", p -> change(p, "refund"));
		s.route("member_index:myrefund", this::myRefund);
		s.route("member_address:address_list", this::addressList);
		s.route("member_address:address_add", p -> saveAddress(p, false));
		s.route("member_address:address_edit", p -> saveAddress(p, true));
		s.route("member_address:address_del", this::addressDel);
	}

	/** One line to buy: the goods, how many, and the cart line it comes from (or null). */
	private static class Line {
		Map<String, String> goods;
		Map<String, String> cart;
		int num;
	}

	/**
	 * The lines of cart_id ("id|num," repeated): cart lines of the member when ifcart=1, goods ids
	 * otherwise. Throws IllegalArgumentException with the message to show when a line is wrong.
	 */
	private List<Line> lines(Map<String, String> member, Map<String, String> p) {
		boolean fromCart = "1".equals(p.get("ifcart"));
		List<Line> lines = new ArrayList<>();
		for (String item : String.valueOf(p.get("cart_id")).split(",")) {
			if (empty(item) || item.equals("null")) {
				continue;
			}
			String[] parts = item.trim().split("\\|");
			Line line = new Line();
			if (fromCart) {
				line.cart = s.find("cart", "cart_id", parts[0]);
				if (line.cart == null || !member.get("uid").equals(line.cart.get("buyer_id"))) {
					throw new IllegalArgumentException("购物车中没有该商品");
				}
				line.goods = s.find("goods", "goods_id", line.cart.get("goods_id"));
			} else {
				line.goods = s.find("goods", "goods_id", parts[0]);
			}
			if (line.goods == null) {
				throw new IllegalArgumentException("商品不存在");
			}
			line.num = parts.length > 1 ? count(parts[1]) : fromCart ? count(line.cart.get("goods_num")) : 1;
			if (line.num < 1) {
				throw new IllegalArgumentException("购买数量不正确");
			}
			lines.add(line);
		}
		if (lines.isEmpty()) {
			throw new IllegalArgumentException("请选择要购买的商品");
		}
		// 同一商品的各行合计不能超过库存
		Map<String, Integer> wanted = new LinkedHashMap<>();
		for (Line line : lines) {
			int total = wanted.merge(line.goods.get("goods_id"), line.num, Integer::sum);
			if (total > count(line.goods.get("goods_storage"))) {
				throw new IllegalArgumentException(line.goods.get("goods_name") + " 库存不足");
			}
		}
		return lines;
	}

	/** The lines grouped by store, in the order the stores first appear. */
	private static Map<String, List<Line>> byStore(List<Line> lines) {
		Map<String, List<Line>> stores = new LinkedHashMap<>();
		for (Line line : lines) {
			stores.computeIfAbsent(line.goods.get("store_id"), k -> new ArrayList<>()).add(line);
		}
		return stores;
	}

	private static double total(List<Line> lines) {
		double sum = 0;
		for (Line line : lines) {
			sum += number(line.goods.get("goods_price")) * line.num;
		}
		return sum;
	}

	/**
	 * Checkout preview: per store its lines, goods total and the member's vouchers usable there
	 * (store_voucher_list); the default address (address_info); the hashes buy_step2 wants back.
	 */
	private Object buyStep1(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Line> lines;
		try {
			lines = lines(m, p);
		} catch (IllegalArgumentException e) {
			return error(e.getMessage(), true);
		}
		Map<String, List<Line>> stores = byStore(lines);
		Map<String, Object> storeCartList = new LinkedHashMap<>();
		for (Map.Entry<String, List<Line>> e : stores.entrySet()) {
			List<Object> goods = new ArrayList<>();
			for (Line line : e.getValue()) {
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("cart_id", line.cart == null ? "" : line.cart.get("cart_id"));
				item.put("goods_id", line.goods.get("goods_id"));
				item.put("goods_name", line.goods.get("goods_name"));
				item.put("goods_price", line.goods.get("goods_price"));
				item.put("goods_num", String.valueOf(line.num));
				item.put("goods_image_url", line.goods.get("goods_image_url"));
				item.put("goods_total", money(number(line.goods.get("goods_price")) * line.num));
				item.put("store_id", e.getKey());
				goods.add(item);
			}
			double storeTotal = total(e.getValue());
			List<Object> vouchers = new ArrayList<>();
			for (Map<String, String> v : usableVouchers(m, e.getKey(), storeTotal)) {
				vouchers.add(new LinkedHashMap<>(v));
			}
			Map<String, String> store = s.find("store", "store_id", e.getKey());
			storeCartList.put(e.getKey(), map("store_id", e.getKey(),
					"store_name", store == null ? "" : store.get("store_name"), "goods_list", goods,
					"store_goods_total", money(storeTotal), "freight", money(0), "store_voucher_list", vouchers));
		}
		Map<String, String> address = defaultAddress(m);
		return ok(map("store_cart_list", storeCartList,
				"address_info", address == null ? new LinkedHashMap<>() : new LinkedHashMap<>(address),
				"vat_hash", vatHash(m), "offpay_hash", offpayHash(m),
				"offpay_hash_batch", offpayHashBatch(m, stores.keySet()), "order_amount", money(total(lines))));
	}

	/**
	 * Places the order: one order per store under one pay_sn, at today's prices, to the address
	 * given, with the voucher of each store named in voucher ("t_id|store_id|price", comma
	 * separated; "null|…" = none). Takes the goods from stock and the lines from the cart.
	 */
	private Object buyStep2(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Line> lines;
		try {
			lines = lines(m, p);
		} catch (IllegalArgumentException e) {
			return error(e.getMessage(), true);
		}
		Map<String, String> address = address(m, p.get("address_id"));
		if (address == null) {
			return error("请选择收货地址", true);
		}
		Map<String, List<Line>> stores = byStore(lines);
		if (!vatHash(m).equals(p.get("vat_hash")) || !offpayHash(m).equals(p.get("offpay_hash"))
				|| !offpayHashBatch(m, stores.keySet()).equals(p.get("offpay_hash_batch"))) {
			return error("订单保存出现异常，请重试", true);
		}
		// 每个店铺最多用一张代金券
		Map<String, Map<String, String>> vouchers = new LinkedHashMap<>();
		for (String item : String.valueOf(p.get("voucher")).split(",")) {
			String[] parts = item.trim().split("\\|");
			if (parts.length < 2 || !parts[0].matches("[0-9]+")) {
				continue;
			}
			List<Line> storeLines = stores.get(parts[1]);
			Map<String, String> voucher = null;
			for (Map<String, String> v : storeLines == null ? new ArrayList<Map<String, String>>()
					: usableVouchers(m, parts[1], total(storeLines))) {
				if (v.get("voucher_t_id").equals(parts[0])) {
					voucher = v;
				}
			}
			if (voucher == null) {
				return error("代金券不可用", true);
			}
			vouchers.put(parts[1], voucher);
		}
		String now = String.valueOf(System.currentTimeMillis() / 1000);
		String paySn = paySn(m, now);
		for (Map.Entry<String, List<Line>> e : stores.entrySet()) {
			Map<String, String> store = s.find("store", "store_id", e.getKey());
			String orderId = s.nextId("order", "order_id");
			double goodsAmount = total(e.getValue());
			Map<String, String> voucher = vouchers.get(e.getKey());
			double reduce = voucher == null ? 0 : Math.min(goodsAmount, number(voucher.get("voucher_price")));
			Map<String, String> order = new LinkedHashMap<>();
			order.put("order_id", orderId);
			order.put("order_sn", now + String.format(Locale.ROOT, "%06d", Integer.parseInt(orderId)));
			order.put("pay_sn", paySn);
			order.put("buyer_id", m.get("uid"));
			order.put("store_id", e.getKey());
			order.put("store_name", store == null ? "" : store.get("store_name"));
			order.put("add_time", now);
			order.put("payment_code", String.valueOf(p.getOrDefault("pay_name", "online")));
			order.put("goods_amount", money(goodsAmount));
			order.put("shipping_fee", money(0));
			order.put("voucher_price", money(reduce));
			order.put("order_amount", money(goodsAmount - reduce));
			order.put("order_state", "10");
			order.put("refund_state", "0");
			order.put("address_id", address.get("address_id"));
			order.put("reciver_name", address.get("true_name"));
			order.put("reciver_phone", address.get("mob_phone"));
			order.put("reciver_address", address.get("area_info") + " " + address.get("address"));
			s.table("order").add(order);
			for (Line line : e.getValue()) {
				Map<String, String> og = new LinkedHashMap<>();
				og.put("rec_id", s.nextId("order_goods", "rec_id"));
				og.put("order_id", orderId);
				og.put("goods_id", line.goods.get("goods_id"));
				og.put("goods_name", line.goods.get("goods_name"));
				og.put("goods_price", line.goods.get("goods_price"));
				og.put("goods_num", String.valueOf(line.num));
				og.put("goods_image_url", line.goods.get("goods_image_url"));
				s.table("order_goods").add(og);
				stock(line.goods, -line.num);
				if (line.cart != null) {
					s.table("cart").remove(line.cart);
				}
			}
			if (voucher != null) {
				voucher.put("voucher_state", "2");
				voucher.put("voucher_order_id", orderId);
			}
		}
		return ok(map("pay_sn", paySn));
	}

	/**
	 * The member's orders grouped by pay_sn, newest first, optionally only the unpaid (waitpay) or
	 * the shipped ones (waitcg); page = groups per page, curpage from 1. pay_amount is the sum of
	 * the listed orders' order_amount.
	 */
	private Object orderList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		String state = "waitpay".equals(p.get("order_state")) ? "10" : "waitcg".equals(p.get("order_state")) ? "30" : null;
		List<Map<String, String>> orders = new ArrayList<>();
		for (Map<String, String> o : s.where("order", "buyer_id", m.get("uid"))) {
			if (state == null || state.equals(o.get("order_state"))) {
				orders.add(o);
			}
		}
		orders.sort(Comparator.comparingLong((Map<String, String> o) -> Long.parseLong(o.get("add_time"))).reversed()
				.thenComparingInt(o -> Integer.parseInt(o.get("order_id"))));
		Map<String, List<Object>> groups = new LinkedHashMap<>();
		Map<String, Double> amounts = new LinkedHashMap<>();
		Map<String, String> times = new LinkedHashMap<>();
		for (Map<String, String> o : orders) {
			groups.computeIfAbsent(o.get("pay_sn"), k -> new ArrayList<>()).add(orderView(o));
			amounts.merge(o.get("pay_sn"), number(o.get("order_amount")), Double::sum);
			times.putIfAbsent(o.get("pay_sn"), o.get("add_time"));
		}
		List<Object> list = new ArrayList<>();
		for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
			list.add(map("pay_sn", g.getKey(), "add_time", times.get(g.getKey()),
					"pay_amount", money(amounts.get(g.getKey())), "order_list", g.getValue()));
		}
		Map<String, Object> reply = paged(p, new LinkedHashMap<>(), "order_group_list", list);
		reply.put("login", "1");
		return reply;
	}

	/** An order as the lists show it, with its state text, what may be done, and its goods. */
	private Map<String, Object> orderView(Map<String, String> o) {
		Map<String, Object> v = new LinkedHashMap<>(o);
		String state = o.get("order_state");
		boolean refunding = !"0".equals(o.getOrDefault("refund_state", "0"));
		v.put("state_desc", stateDesc(state));
		v.put("if_cancel", state.equals("10"));
		v.put("if_receive", state.equals("30") && !refunding);
		v.put("if_refund", (state.equals("20") || state.equals("30") || state.equals("40")) && !refunding);
		List<Object> goods = new ArrayList<>();
		for (Map<String, String> og : s.where("order_goods", "order_id", o.get("order_id"))) {
			goods.add(new LinkedHashMap<>(og));
		}
		v.put("extend_order_goods", goods);
		return v;
	}

	private static String stateDesc(String state) {
		switch (state) {
		case "10":
			return "待付款";
		case "20":
			return "待发货";
		case "30":
			return "待收货";
		case "40":
			return "已完成";
		default:
			return "已取消";
		}
	}

	/**
	 * cancel: an unpaid order → cancelled, stock and voucher given back. receive: a shipped order
	 * without a refund under way → done. refund: a paid/shipped/done order not yet refunded → a
	 * refund row (its whole amount) and the order marked refund_state 1.
	 */
	private Object change(Map<String, String> p, String action) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> o = s.find("order", "order_id", p.get("order_id"));
		if (o == null || !m.get("uid").equals(o.get("buyer_id"))) {
			return error("订单不存在", true);
		}
		String state = o.get("order_state");
		boolean refunding = !"0".equals(o.getOrDefault("refund_state", "0"));
		String now = String.valueOf(System.currentTimeMillis() / 1000);
		if (action.equals("cancel")) {
			if (!state.equals("10")) {
				return error("该订单" + stateDesc(state) + "，不能取消", true);
			}
			o.put("order_state", "0");
			for (Map<String, String> og : s.where("order_goods", "order_id", o.get("order_id"))) {
				Map<String, String> g = s.find("goods", "goods_id", og.get("goods_id"));
				if (g != null) {
					stock(g, count(og.get("goods_num")));
				}
			}
			for (Map<String, String> v : s.where("voucher", "voucher_order_id", o.get("order_id"))) {
				v.put("voucher_state", "1");
				v.put("voucher_order_id", "");
			}
			return ok(map("msg", "取消成功"));
		}
		if (action.equals("receive")) {
			if (!state.equals("30")) {
				return error("该订单" + stateDesc(state) + "，不能确认收货", true);
			}
			if (refunding) {
				return error("该订单退款处理中，不能确认收货", true);
			}
			o.put("order_state", "40");
			o.put("finnshed_time", now);
			return ok(map("msg", "确认收货成功"));
		}
		if (!(state.equals("20") || state.equals("30") || state.equals("40"))) {
			return error("该订单" + stateDesc(state) + "，不能申请退款", true);
		}
		if (refunding) {
			return error("该订单已申请退款", true);
		}
		List<String> names = new ArrayList<>();
		for (Map<String, String> og : s.where("order_goods", "order_id", o.get("order_id"))) {
			names.add(og.get("goods_name"));
		}
		Map<String, String> refund = new LinkedHashMap<>();
		refund.put("refund_id", s.nextId("refund", "refund_id"));
		refund.put("buyer_id", m.get("uid"));
		refund.put("order_id", o.get("order_id"));
		refund.put("order_sn", o.get("order_sn"));
		refund.put("store_id", o.get("store_id"));
		refund.put("store_name", o.get("store_name"));
		refund.put("goods_name", String.join("，", names));
		refund.put("refund_amount", o.get("order_amount"));
		refund.put("add_time", now);
		refund.put("refund_state", "1");
		s.table("refund").add(refund);
		o.put("refund_state", "1");
		return ok(map("msg", "申请退款成功", "refund_id", refund.get("refund_id")));
	}

	/** The member's refunds, newest first: datas is the array itself. */
	private Object myRefund(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> refunds = new ArrayList<>();
		for (Map<String, String> r : s.where("refund", "buyer_id", m.get("uid"))) {
			Map<String, Object> v = new LinkedHashMap<>(r);
			v.put("state_desc", "1".equals(r.get("refund_state")) ? "处理中" : "2".equals(r.get("refund_state")) ? "已同意" : "已拒绝");
			refunds.add(0, v);
		}
		return map("code", 200, "login", "1", "datas", refunds);
	}

	/** The member's addresses, the default one first. */
	private Object addressList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> list = new ArrayList<>();
		for (Map<String, String> a : s.where("address", "member_id", m.get("uid"))) {
			if ("1".equals(a.get("is_default"))) {
				list.add(0, new LinkedHashMap<>(a));
			} else {
				list.add(new LinkedHashMap<>(a));
			}
		}
		return ok(map("address_list", list));
	}

	/**
	 * Adds an address (the member's first one becomes the default) or edits one of the member's;
	 * city_id and area_id are stored as sent.
	 */
	private Object saveAddress(Map<String, String> p, boolean edit) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> a;
		if (edit) {
			a = address(m, p.get("address_id"));
			if (a == null) {
				return error("地址不存在", true);
			}
		} else {
			a = new LinkedHashMap<>();
		}
		String[][] fields = { { "true_name", "请填写收货人" }, { "mob_phone", "请填写手机号码" },
				{ "area_info", "请选择所在地区" }, { "address", "请填写详细地址" } };
		for (String[] f : fields) {
			if (empty(edit && !p.containsKey(f[0]) ? a.get(f[0]) : p.get(f[0]))) {
				return error(f[1], true);
			}
		}
		if (!edit) {
			a.put("address_id", s.nextId("address", "address_id"));
			a.put("member_id", m.get("uid"));
		}
		for (String field : new String[] { "true_name", "mob_phone", "tel_phone", "area_info", "address", "postcode",
				"city_id", "area_id" }) {
			if (p.containsKey(field) || !edit) {
				a.put(field, p.getOrDefault(field, "").trim());
			}
		}
		if (!edit) {
			a.put("is_default", s.where("address", "member_id", m.get("uid")).isEmpty() ? "1" : "0");
			s.table("address").add(a);
		}
		return ok(map("address_id", a.get("address_id"), "msg", edit ? "地址已保存" : "地址已添加"));
	}

	/** Deletes one of the member's addresses; when it was the default, the next one becomes it. */
	private Object addressDel(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> a = address(m, p.get("address_id"));
		if (a == null) {
			return error("地址不存在", true);
		}
		s.table("address").remove(a);
		List<Map<String, String>> rest = s.where("address", "member_id", m.get("uid"));
		if ("1".equals(a.get("is_default")) && !rest.isEmpty()) {
			rest.get(0).put("is_default", "1");
		}
		return ok(map("msg", "地址已删除"));
	}

	private Map<String, String> address(Map<String, String> member, String addressId) {
		Map<String, String> a = s.find("address", "address_id", addressId);
		return a != null && member.get("uid").equals(a.get("member_id")) ? a : null;
	}

	/** The member's default address (the first one when none is marked), or null. */
	private Map<String, String> defaultAddress(Map<String, String> member) {
		List<Map<String, String>> all = s.where("address", "member_id", member.get("uid"));
		for (Map<String, String> a : all) {
			if ("1".equals(a.get("is_default"))) {
				return a;
			}
		}
		return all.isEmpty() ? null : all.get(0);
	}

	/** The member's unused, unexpired vouchers of a store whose limit the goods total reaches. */
	private List<Map<String, String>> usableVouchers(Map<String, String> member, String storeId, double goodsTotal) {
		long now = System.currentTimeMillis() / 1000;
		List<Map<String, String>> usable = new ArrayList<>();
		for (Map<String, String> v : s.where("voucher", "voucher_owner_id", member.get("uid"))) {
			if (storeId.equals(v.get("voucher_store_id")) && "1".equals(v.get("voucher_state"))
					&& number(v.get("voucher_end_date")) > now && number(v.get("voucher_limit")) <= goodsTotal + 0.001) {
				usable.add(v);
			}
		}
		return usable;
	}

	/* No VAT invoices and no cash on delivery here: the hashes buy_step1 hands out and buy_step2 takes back say so for the member. */
	private String vatHash(Map<String, String> member) {
		return member.get("uid") + "|deny_vat";
	}

	private String offpayHash(Map<String, String> member) {
		return member.get("uid") + "|deny_offpay";
	}

	private String offpayHashBatch(Map<String, String> member, Set<String> storeIds) {
		return member.get("uid") + "|batch|" + String.join(",", new TreeSet<>(storeIds)) + "|deny_offpay";
	}

	/** A new payment serial: 10 digits of time, 4 of the member, 4 counting up; 18 in all. */
	private String paySn(Map<String, String> member, String now) {
		for (int n = 1;; n++) {
			String sn = now + String.format(Locale.ROOT, "%04d%04d", count(member.get("uid")) % 10000, n % 10000);
			if (s.find("order", "pay_sn", sn) == null) {
				return sn;
			}
		}
	}

	/** Moves a goods' stock by delta (negative = sold), and its sales the other way. */
	private static void stock(Map<String, String> goods, int delta) {
		goods.put("goods_storage", String.valueOf(count(goods.get("goods_storage")) + delta));
		goods.put("goods_salenum", String.valueOf(Math.max(0, count(goods.get("goods_salenum")) - delta)));
	}

}
