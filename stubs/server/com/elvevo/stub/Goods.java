/*
 * Part of the stub shop server (see ShopServer): goods lists and search, goods details with their
 * specs (the variants of one common goods), categories, and each member's cart and favourites.
 */
package com.elvevo.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.elvevo.stub.ShopServer.paged;
import static com.elvevo.stub.ShopServer.PAGE_SIZE;
import static com.elvevo.stub.ShopServer.count;
import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.money;
import static com.elvevo.stub.ShopServer.number;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Goods {
	private final ShopServer s;

	Goods(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("goods:goods_list", this::goodsList);
		s.route("goods:rand", this::rand);
		s.route("goods:goods_detail", this::goodsDetail);
		s.route("goods:goods_body", this::goodsBody);
		s.route("goods_class:index", this::classIndex);
		s.route("goods_class:parentall", p -> ok(map("class_list", classTree(empty(p.get("gc_id")) ? "0" : p.get("gc_id")))));
		s.route("member_cart:cart_list", this::cartList);
		s.route("member_cart:cart_add", this::cartAdd);
		s.route("member_cart:cart_edit_quantity", this::cartEditQuantity);
		s.route("member_cart:cart_del", this::cartDel);
		s.route("member_favorites:favorites_list", this::favoritesList);
		s.route("member_favorites:favorites_add", this::favoritesAdd);
		s.route("member_favorites:favorites_del", this::favoritesDel);
	}

	/**
	 * Goods of a store / category (with its sub-categories) / explicit id list / keyword; the
	 * variants of one common goods are listed once unless ids are given. key (the app's "4") sorts:
	 * 1 by sales, 3 by price. s=1 adds the store's specials and banners.
	 */
	private Object goodsList(Map<String, String> p) {
		String storeId = p.get("store_id");
		String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim().toLowerCase(Locale.ROOT);
		Set<String> classes = empty(p.get("gc_id")) ? null : subtree(p.get("gc_id"));
		Set<String> ids = empty(p.get("goodids")) ? null : ids(p.get("goodids"));
		List<Map<String, String>> found = new ArrayList<>();
		Set<String> commons = new HashSet<>();
		for (Map<String, String> g : s.table("goods")) {
			if ((!empty(storeId) && !storeId.equals(g.get("store_id")))
					|| (classes != null && !classes.contains(g.get("gc_id")))
					|| (ids != null && !ids.contains(g.get("goods_id")))
					|| !g.get("goods_name").toLowerCase(Locale.ROOT).contains(keyword)
					|| (ids == null && !commons.add(common(g)))) {
				continue;
			}
			found.add(g);
		}
		if ("1".equals(p.get("key"))) {
			found.sort(Comparator.comparingDouble((Map<String, String> g) -> number(g.get("goods_salenum"))).reversed());
		} else if ("3".equals(p.get("key"))) {
			Comparator<Map<String, String>> byPrice = Comparator.comparingDouble(g -> number(g.get("goods_price")));
			found.sort("2".equals(p.get("order")) ? byPrice.reversed() : byPrice);
		}
		List<Object> goods = new ArrayList<>();
		for (Map<String, String> g : found) {
			goods.add(view(g));
		}
		Map<String, Object> datas = new LinkedHashMap<>();
		Map<String, Object> reply = paged(p, datas, "goods_list", goods);
		if ("1".equals(p.get("s"))) {
			datas.put("store_special", Store.specials(s, storeId));
			datas.put("advlist", s.where("banner", "store_id", storeId));
		}
		return reply;
	}

	/**
	 * One goods with its store, images, the variants and other goods of the store
	 * (goods_commend_list), its specs and the spec→goods map the spec chooser uses.
	 */
	private Object goodsDetail(Map<String, String> p) {
		Map<String, String> g = s.find("goods", "goods_id", p.get("goods_id"));
		if (g == null) {
			return error("商品不存在", true);
		}
		List<Map<String, String>> variants = new ArrayList<>();
		for (Map<String, String> other : s.table("goods")) {
			if (common(other).equals(common(g))) {
				variants.add(other);
			}
		}
		// 规格：只列本款各规格商品用到的规格值
		Set<String> used = new HashSet<>();
		for (Map<String, String> v : variants) {
			used.addAll(ids(v.get("goods_spec")));
		}
		Map<String, Object> specName = new LinkedHashMap<>();
		Map<String, Object> specValue = new LinkedHashMap<>();
		for (Map<String, String> spec : s.table("spec")) {
			Map<String, String> values = new LinkedHashMap<>();
			for (Map<String, String> value : s.where("spec_value", "sp_id", spec.get("sp_id"))) {
				if (used.contains(value.get("sp_value_id"))) {
					values.put(value.get("sp_value_id"), value.get("sp_value_name"));
				}
			}
			if (!values.isEmpty()) {
				specName.put(spec.get("sp_id"), spec.get("sp_name"));
				specValue.put(spec.get("sp_id"), values);
			}
		}
		Map<String, String> specList = new LinkedHashMap<>();
		List<Object> commend = new ArrayList<>();
		for (Map<String, String> v : variants) {
			if (!specName.isEmpty()) {
				specList.put(String.join("|", spec(v).keySet()), v.get("goods_id"));
			}
			commend.add(commendItem(v));
		}
		Set<String> commons = new HashSet<>(Collections.singleton(common(g)));
		for (Map<String, String> other : s.where("goods", "store_id", g.get("store_id"))) {
			if (commend.size() < variants.size() + 4 && commons.add(common(other))) {
				commend.add(commendItem(other));
			}
		}
		List<String> images = new ArrayList<>();
		for (Map<String, String> image : s.where("goods_image", "goods_commonid", common(g))) {
			images.add(image.get("image_url"));
		}
		if (images.isEmpty()) {
			images.add(g.get("goods_image_url"));
		}
		Map<String, Object> info = view(g);
		info.put("spec_name", specName);
		info.put("spec_value", specValue);
		info.put("is_fav", favorite(s.member(p), g.get("goods_id")) == null ? "0" : "1");
		info.put("info_url", s.url() + "/mobile/index.php?act=goods&op=goods_body&goods_id=" + g.get("goods_id"));
		info.put("goods_url", s.url() + "/mobile/index.php?act=goods&op=goods_body&goods_id=" + g.get("goods_id"));
		return ok(map("goods_info", info, "store_info", s.find("store", "store_id", g.get("store_id")),
				"goods_image", String.join(",", images), "goods_commend_list", commend, "spec_list", specList));
	}

	/** The goods description page shown in the details' WebView (info_url). */
	private Object goodsBody(Map<String, String> p) {
		Map<String, String> g = s.find("goods", "goods_id", p.get("goods_id"));
		if (g == null) {
			return "<html><head><meta charset=\"utf-8\"></head><body><p>商品不存在</p></body></html>";
		}
		Map<String, String> store = s.find("store", "store_id", g.get("store_id"));
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(g.get("goods_name"))
				.append("</title></head><body><h2>").append(g.get("goods_name")).append("</h2><p>价格：￥")
				.append(g.get("goods_price")).append("（原价 ￥").append(g.get("goods_marketprice")).append("）</p>");
		for (String valueId : spec(g).keySet()) {
			Map<String, String> value = s.find("spec_value", "sp_value_id", valueId);
			html.append("<p>").append(s.find("spec", "sp_id", value.get("sp_id")).get("sp_name")).append("：")
					.append(value.get("sp_value_name")).append("</p>");
		}
		html.append("<p>库存：").append(g.get("goods_storage")).append("，已售：").append(g.get("goods_salenum")).append("</p>");
		if (store != null) {
			html.append("<p>").append(store.get("store_name")).append("：").append(store.get("store_description")).append("</p>");
		}
		return html.append("<img src=\"").append(g.get("goods_image_url")).append("\" width=\"100%\"></body></html>").toString();
	}

	/**
	 * Categories: the children of gc_id (the top ones when it is absent); with a store_id only
	 * those holding some of the store's goods.
	 */
	private Object classIndex(Map<String, String> p) {
		String storeId = p.get("store_id");
		List<Object> list = new ArrayList<>();
		for (Map<String, String> c : s.where("goods_class", "gc_parent_id", empty(p.get("gc_id")) ? "0" : p.get("gc_id"))) {
			if (empty(storeId) || hasGoods(c.get("gc_id"), storeId)) {
				list.add(map("gc_id", c.get("gc_id"), "gc_name", c.get("gc_name"),
						"imgpath", s.url() + "/data/upload/shop/common/category-pic-" + c.get("gc_id") + ".jpg"));
			}
		}
		return ok(map("class_list", list));
	}

	/** The children of a category, each with its own children in gc_list. */
	private List<Object> classTree(String gcId) {
		List<Object> list = new ArrayList<>();
		for (Map<String, String> c : s.where("goods_class", "gc_parent_id", gcId)) {
			list.add(map("gc_id", c.get("gc_id"), "gc_name", c.get("gc_name"), "gc_list", classTree(c.get("gc_id"))));
		}
		return list;
	}

	private Object cartList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> lines = new ArrayList<>();
		double sum = 0;
		for (Map<String, String> line : s.where("cart", "buyer_id", m.get("uid"))) {
			Map<String, String> g = s.find("goods", "goods_id", line.get("goods_id"));
			if (g == null) {
				continue;
			}
			Map<String, Object> item = new LinkedHashMap<>();
			item.put("cart_id", line.get("cart_id"));
			item.put("buyer_id", line.get("buyer_id"));
			item.putAll(view(g));
			item.put("goods_num", line.get("goods_num"));
			double goodsSum = number(g.get("goods_price")) * Integer.parseInt(line.get("goods_num"));
			item.put("goods_sum", money(goodsSum));
			Map<String, String> store = s.find("store", "store_id", g.get("store_id"));
			item.put("store_name", store == null ? "" : store.get("store_name"));
			lines.add(item);
			sum += goodsSum;
		}
		return ok(map("cart_list", lines, "sum", money(sum)));
	}

	/** Adds goods_id × quantity to the cart (merged with its line); replies datas "1" on success. */
	private Object cartAdd(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> g = s.find("goods", "goods_id", p.get("goods_id"));
		if (g == null) {
			return error("商品不存在", true);
		}
		int quantity = empty(p.get("quantity")) ? 1 : count(p.get("quantity"));
		if (quantity < 1) {
			return error("购买数量不正确", true);
		}
		Map<String, String> line = null;
		for (Map<String, String> l : s.where("cart", "buyer_id", m.get("uid"))) {
			if (g.get("goods_id").equals(l.get("goods_id"))) {
				line = l;
			}
		}
		int total = quantity + (line == null ? 0 : Integer.parseInt(line.get("goods_num")));
		if (total > count(g.get("goods_storage"))) {
			return error("库存不足", true);
		}
		if (line == null) {
			int id = 0;
			for (Map<String, String> l : s.table("cart")) {
				id = Math.max(id, Integer.parseInt(l.get("cart_id")));
			}
			line = new LinkedHashMap<>();
			line.put("cart_id", String.valueOf(id + 1));
			line.put("buyer_id", m.get("uid"));
			line.put("store_id", g.get("store_id"));
			line.put("goods_id", g.get("goods_id"));
			s.table("cart").add(line);
		}
		line.put("goods_num", String.valueOf(total));
		return map("code", 200, "login", "1", "datas", "1");
	}

	private Object cartEditQuantity(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> line = cartLine(m, p.get("cart_id"));
		if (line == null) {
			return error("购物车中没有该商品", true);
		}
		Map<String, String> g = s.find("goods", "goods_id", line.get("goods_id"));
		int quantity = count(p.get("quantity"));
		if (quantity < 1) {
			return error("购买数量不正确", true);
		}
		if (quantity > count(g.get("goods_storage"))) {
			return error("库存不足", true);
		}
		line.put("goods_num", String.valueOf(quantity));
		return ok(map("quantity", line.get("goods_num"), "goods_price", g.get("goods_price"),
				"total_price", money(number(g.get("goods_price")) * quantity)));
	}

	private Object cartDel(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> line = cartLine(m, p.get("cart_id"));
		if (line == null) {
			return error("购物车中没有该商品", true);
		}
		s.table("cart").remove(line);
		return map("code", 200, "login", "1", "datas", "1");
	}

	/** The member's favourite goods, newest first; fav_id is the goods_id. */
	private Object favoritesList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> goods = new ArrayList<>();
		for (Map<String, String> fav : s.where("favorites", "member_id", m.get("uid"))) {
			Map<String, String> g = s.find("goods", "goods_id", fav.get("fav_id"));
			if (g != null) {
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("fav_id", fav.get("fav_id"));
				item.put("fav_time", fav.get("fav_time"));
				item.putAll(view(g));
				goods.add(0, item);
			}
		}
		return paged(p, new LinkedHashMap<>(), "favorites_list", goods);
	}

	private Object favoritesAdd(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> g = s.find("goods", "goods_id", p.get("goods_id"));
		if (g == null) {
			return error("商品不存在", true);
		}
		if (favorite(m, g.get("goods_id")) != null) {
			return error("您已经收藏了该商品", true);
		}
		Map<String, String> fav = new LinkedHashMap<>();
		fav.put("member_id", m.get("uid"));
		fav.put("fav_id", g.get("goods_id"));
		fav.put("fav_type", "goods");
		fav.put("fav_time", String.valueOf(System.currentTimeMillis() / 1000));
		s.table("favorites").add(fav);
		return ok(map("msg", "收藏成功"));
	}

	/** fav_id is the goods_id (that is what the app sends); goods_id is accepted as well. */
	private Object favoritesDel(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> fav = favorite(m, empty(p.get("fav_id")) ? p.get("goods_id") : p.get("fav_id"));
		if (fav == null) {
			return error("该商品未收藏", true);
		}
		s.table("favorites").remove(fav);
		return ok(map("msg", "已取消收藏"));
	}

	/** The random "stroll" goods of a store, one per common goods. */
	private Object rand(Map<String, String> p) {
		List<Object> goods = new ArrayList<>();
		Set<String> commons = new HashSet<>();
		for (Map<String, String> g : s.where("goods", "store_id", p.get("store_id"))) {
			if (commons.add(common(g))) {
				goods.add(view(g));
			}
		}
		Collections.shuffle(goods);
		return map("code", 200, "hasmore", false, "page_total", 1,
				"datas", map("goods_list", goods.subList(0, Math.min(PAGE_SIZE, goods.size()))));
	}

	/** A goods row as the app reads it: goods_spec as {valueId: value}. */
	private Map<String, Object> view(Map<String, String> g) {
		Map<String, Object> v = new LinkedHashMap<>(g);
		v.put("goods_spec", spec(g));
		return v;
	}

	private static Map<String, Object> commendItem(Map<String, String> g) {
		return map("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_price", g.get("goods_price"),
				"goods_image_url", g.get("goods_image_url"));
	}

	/** The goods' own spec values {valueId: value}, in the order of the specs (one per spec). */
	private Map<String, String> spec(Map<String, String> g) {
		Set<String> mine = ids(g.get("goods_spec"));
		Map<String, String> values = new LinkedHashMap<>();
		for (Map<String, String> spec : s.table("spec")) {
			for (Map<String, String> value : s.where("spec_value", "sp_id", spec.get("sp_id"))) {
				if (mine.contains(value.get("sp_value_id"))) {
					values.put(value.get("sp_value_id"), value.get("sp_value_name"));
				}
			}
		}
		return values;
	}

	/** The common goods a goods row is a variant of (itself when it has none). */
	private static String common(Map<String, String> g) {
		return g.getOrDefault("goods_commonid", "g" + g.get("goods_id"));
	}

	/** A category and all categories below it. */
	private Set<String> subtree(String gcId) {
		Set<String> ids = new LinkedHashSet<>(Collections.singleton(gcId));
		for (Map<String, String> c : s.where("goods_class", "gc_parent_id", gcId)) {
			if (!ids.contains(c.get("gc_id"))) {
				ids.addAll(subtree(c.get("gc_id")));
			}
		}
		return ids;
	}

	private boolean hasGoods(String gcId, String storeId) {
		Set<String> classes = subtree(gcId);
		for (Map<String, String> g : s.where("goods", "store_id", storeId)) {
			if (classes.contains(g.get("gc_id"))) {
				return true;
			}
		}
		return false;
	}

	private Map<String, String> cartLine(Map<String, String> member, String cartId) {
		Map<String, String> line = s.find("cart", "cart_id", cartId);
		return line != null && member.get("uid").equals(line.get("buyer_id")) ? line : null;
	}

	/** The member's favourite row for a goods, or null (also when there is no member). */
	private Map<String, String> favorite(Map<String, String> member, String goodsId) {
		if (member == null) {
			return null;
		}
		for (Map<String, String> fav : s.where("favorites", "member_id", member.get("uid"))) {
			if (fav.get("fav_id").equals(goodsId)) {
				return fav;
			}
		}
		return null;
	}

	/** The ids in a list such as "1,2" (any non-digits separate them). */
	private static Set<String> ids(String list) {
		Set<String> ids = new LinkedHashSet<>();
		if (list != null) {
			for (String id : list.split("[^0-9]+")) {
				if (!id.isEmpty()) {
					ids.add(id);
				}
			}
		}
		return ids;
	}
}
