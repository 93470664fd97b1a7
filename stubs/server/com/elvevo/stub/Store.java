/*
 * Part of the stub shop server (see ShopServer): stores, their home page (banners, floors with
 * brands, specials), store info, the stroll list, pet types and the web pages the app opens.
 */
package com.elvevo.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Store {
	private final ShopServer s;

	Store(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("get:cateall", p -> p.containsKey("versionNum") ? petTypes(p.get("versionNum"))
				: map("code", 200, "datas", s.table("store")));
		s.route("store:adv_list", this::homePage);
		s.route("store:store_info", p -> {
			Map<String, String> store = s.find("store", "store_id", p.get("store_id"));
			return store == null ? error("店铺不存在", true) : ok(map("store_info", store));
		});
		s.route("page/game/center.html", p -> page("幸运抽奖", s.member(p) == null ? "请先登录" : "今日还可抽奖1次"));
		s.route("page/m/interface.php", p -> page("抽奖记录", s.member(p) == null ? "请先登录" : "暂无中奖记录"));
	}

	/** The pet types, only when the version the app has is not the current one. */
	private Object petTypes(String versionNum) {
		String current = s.table("pettype_version").get(0).get("versionNum");
		Map<String, Object> datas = new LinkedHashMap<>();
		if (!current.equals(versionNum)) {
			for (Map<String, String> type : s.where("pettype", "parentid", "0")) {
				datas.put("info_" + type.get("id"), map("v", type, "sub", s.where("pettype", "parentid", type.get("id"))));
			}
		}
		return map("code", 200, "versionNum", current, "datas", datas);
	}

	private Object homePage(Map<String, String> p) {
		String storeId = p.get("store_id");
		List<Object> floors = new ArrayList<>();
		for (Map<String, String> floor : s.where("floor", "store_id", storeId)) {
			Map<String, Object> f = new LinkedHashMap<>(floor);
			f.put("brand_list", s.where("brand", "floorid", floor.get("autoid")));
			floors.add(f);
		}
		return map("code", 200, "datas", map("gglist", s.where("banner", "store_id", storeId),
				"store_floor", floors, "store_special", specials(s, storeId)));
	}

	/** The store's special blocks, each with its slots (sp_left, sp_rt, sp_rb, sp_adv). */
	static List<Object> specials(ShopServer s, String storeId) {
		List<Object> specials = new ArrayList<>();
		for (Map<String, String> special : s.where("special", "store_id", storeId)) {
			Map<String, Object> sp = new LinkedHashMap<>(special);
			for (Map<String, String> slot : s.where("slot", "spid", special.get("spid"))) {
				sp.put(slot.get("pos"), slot);
			}
			specials.add(sp);
		}
		return specials;
	}

	private static String page(String title, String text) {
		return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
				+ "</h1><p>" + text + "</p></body></html>";
	}
}
