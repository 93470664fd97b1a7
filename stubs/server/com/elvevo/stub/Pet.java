/*
 * Part of the stub shop server (see ShopServer): the member's pets (list, add with a picture, edit,
 * delete), store info with the member's pets and prices, bookings, the stores booked before and
 * the quick reservation list. Pet pictures are kept beside the avatars, under /data/upload/shop/avatar/.
 */
package com.elvevo.stub;

import java.net.URLConnection;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.elvevo.stub.ShopServer.paged;
import static com.elvevo.stub.ShopServer.PAGE_SIZE;
import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Pet {
	private final ShopServer s;

	Pet(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("pet:petlist", this::petList);
		s.route("pet:addpet", this::addPet);
		s.route("pet:deletepet", this::deletePet);
		// replaces Store's store_info: the same store, and with a key the member's pets priced by this store
		s.route("store:store_info", this::storeInfo);
		s.route("bespeakpost:send", this::book);
		s.route("bespeakpost:my", this::myBookings);
		s.route("store_bespeak:bespeak_order_info", this::booking);
		s.route("bespeakpost:history", this::history);
		s.route("store:find", p -> ok(map("store_list", s.table("store"))));
		s.route("legacy/bespeak:quickreservation", this::quickReservation);
	}

	/** Errors of the pet screens: MyPetActivity takes any login field as "log in", so only auth errors carry one. */
	private static Map<String, Object> fail(String message) {
		return map("code", 400, "datas", map("error", message));
	}

	/** The member's pets, oldest first: {"code":200,"login":"1","datas":[pet…]}. */
	private Object petList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> list = new ArrayList<>();
		for (Map<String, String> pet : s.where("pet", "uid", m.get("uid"))) {
			list.add(view(pet));
		}
		return map("code", 200, "login", "1", "datas", list);
	}

	/** A pet as the app reads it (PetBean): its row, with age in years and petname = its type's name. */
	Map<String, Object> view(Map<String, String> pet) {
		Map<String, Object> v = new LinkedHashMap<>(pet);
		Map<String, String> type = s.find("pettype", "id", pet.get("pettype"));
		v.put("petname", type == null ? "" : type.get("name"));
		v.put("type_ext", type == null ? "" : type.get("fullID"));
		LocalDate birth = date(pet.get("brith"));
		v.put("age", birth == null ? "0" : String.valueOf(Math.max(0, Period.between(birth, LocalDate.now()).getYears())));
		return v;
	}

	/**
	 * Adds a pet (name, pettype, brith, sex, ismianyi, isquchong, isjueyue, picture "pic"), or with
	 * type=edit updates the member's pet petid, keeping the picture unless one is sent.
	 */
	private Object addPet(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		boolean edit = "edit".equals(p.get("type"));
		Map<String, String> pet = null;
		if (edit) {
			pet = s.find("pet", "id", p.get("petid"));
			if (pet == null || !m.get("uid").equals(pet.get("uid"))) {
				return fail("宠物不存在");
			}
		}
		String name = p.getOrDefault("name", "").trim();
		String pettype = p.getOrDefault("pettype", "").trim();
		String brith = p.getOrDefault("brith", "").trim();
		String sex = p.getOrDefault("sex", "");
		String mianyi = p.getOrDefault("ismianyi", "0000-00-00").trim();
		String quchong = p.getOrDefault("isquchong", "0000-00-00").trim();
		String jueyu = p.getOrDefault("isjueyue", p.getOrDefault("isjueyu", "0"));
		String upload = p.get("pic");
		if (name.isEmpty()) {
			return fail("请填写宠物名称");
		}
		if (s.find("pettype", "id", pettype) == null) {
			return fail("请选择宠物类型");
		}
		if (date(brith) == null || date(brith).isAfter(LocalDate.now())) {
			return fail("请选择正确的出生日期");
		}
		if (!sex.equals("0") && !sex.equals("1")) {
			return fail("请选择性别");
		}
		if (!mianyi.equals("0000-00-00") && date(mianyi) == null || !quchong.equals("0000-00-00") && date(quchong) == null) {
			return fail("日期格式不正确");
		}
		if (!jueyu.equals("0") && !jueyu.equals("1")) {
			return fail("请选择是否绝育");
		}
		if (upload == null && !edit) {
			return fail("请上传宠物照片");
		}
		String picture = null;
		if (upload != null) {
			String type = URLConnection.guessContentTypeFromName(upload);
			byte[] image = s.uploads.remove(upload);
			if (image == null || type == null || !type.startsWith("image/")) {
				return fail("宠物照片须为图片文件");
			}
			picture = "pet_" + m.get("uid") + "_" + System.currentTimeMillis() + upload.substring(upload.lastIndexOf('.'));
			s.uploads.put("/data/upload/shop/avatar/" + picture, image);
		}
		if (!edit) {
			pet = new LinkedHashMap<>();
			pet.put("id", s.nextId("pet", "id"));
			pet.put("uid", m.get("uid"));
			pet.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
			s.table("pet").add(pet);
		}
		pet.put("name", name);
		pet.put("pettype", pettype);
		pet.put("brith", brith);
		pet.put("sex", sex);
		pet.put("ismianyi", mianyi);
		pet.put("isquchong", quchong);
		pet.put("isjueyu", jueyu);
		if (picture != null) {
			pet.put("imgpath", picture);
		}
		return ok(map("msg", edit ? "宠物信息已保存" : "宠物添加成功", "petid", pet.get("id")));
	}

	private Object deletePet(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> pet = s.find("pet", "id", p.get("petid"));
		if (pet == null || !m.get("uid").equals(pet.get("uid"))) {
			return fail("宠物不存在");
		}
		s.table("pet").remove(pet);
		s.uploads.remove("/data/upload/shop/avatar/" + pet.get("imgpath"));
		return ok(map("msg", "宠物已删除"));
	}

	private Object storeInfo(Map<String, String> p) {
		Map<String, String> store = s.find("store", "store_id", p.get("store_id"));
		if (store == null) {
			return error("店铺不存在", true);
		}
		Map<String, String> m = s.member(p);
		if (m == null) {
			return ok(map("store_info", store));
		}
		List<Object> pets = new ArrayList<>();
		for (Map<String, String> pet : s.where("pet", "uid", m.get("uid"))) {
			Map<String, String> price = price(store.get("store_id"), pet.get("pettype"));
			if (price != null) {
				Map<String, Object> v = view(pet);
				v.put("minprice", price.get("minprice"));
				v.put("maxprice", price.get("maxprice"));
				pets.add(v);
			}
		}
		return ok(map("store_info", store, "petlist", pets));
	}

	/** The stores the member booked before, latest first, each with that booking's pet and price (MoreDialog's grid). */
	private Object history(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Map<String, String>> bookings = s.where("bespeak", "uid", m.get("uid"));
		List<Object> list = new ArrayList<>();
		List<String> seen = new ArrayList<>();
		for (int i = bookings.size() - 1; i >= 0; i--) {
			Map<String, String> b = bookings.get(i);
			Map<String, String> store = s.find("store", "store_id", b.get("merchantid"));
			Map<String, String> pet = s.find("pet", "id", b.get("petid"));
			if (store != null && pet != null && !seen.contains(b.get("merchantid"))) {
				seen.add(b.get("merchantid"));
				Map<String, Object> v = new LinkedHashMap<>(store);
				Map<String, Object> petinfo = view(pet);
				petinfo.put("minprice", b.get("pricemin"));
				petinfo.put("maxprice", b.get("pricemax"));
				v.put("merchantid", store.get("store_id"));
				v.put("petid", pet.get("id"));
				v.put("mobile", b.get("phonenum"));
				v.put("petinfo", petinfo);
				list.add(v);
			}
		}
		return map("code", 200, "login", "1", "datas", list);
	}

	/** The stores that price the given pet's type (every store with prices when the pet is unknown): {result, list[{info}]}. */
	private Object quickReservation(Map<String, String> p) {
		Map<String, String> pet = s.find("pet", "id", p.get("petid"));
		List<Object> list = new ArrayList<>();
		for (Map<String, String> store : s.table("store")) {
			if (pet == null ? !s.where("store_petprice", "store_id", store.get("store_id")).isEmpty() : price(store.get("store_id"), pet.get("pettype")) != null) {
				list.add(map("info", map("businessName", store.get("store_name"), "path", store.get("store_avatar"))));
			}
		}
		return map("result", true, "list", list);
	}

	/** The store's price range for a pet type, or for its parent type. */
	private Map<String, String> price(String storeId, String pettype) {
		for (int i = 0; i < 3 && pettype != null; i++) {
			for (Map<String, String> row : s.where("store_petprice", "store_id", storeId)) {
				if (pettype.equals(row.get("pettype"))) {
					return row;
				}
			}
			Map<String, String> type = s.find("pettype", "id", pettype);
			pettype = type == null ? null : type.get("parentid");
		}
		return null;
	}

	/** Books a service for the member's pet petid at store businessid, btime yyyy-MM-dd HH:mm; status 1 (等待商家确认). */
	private Object book(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> pet = s.find("pet", "id", p.get("petid"));
		Map<String, String> store = s.find("store", "store_id", p.get("businessid"));
		if (pet == null || !m.get("uid").equals(pet.get("uid"))) {
			return error("请选择您的宠物", true);
		}
		if (store == null) {
			return error("商家不存在", true);
		}
		String btime = p.getOrDefault("btime", "").trim();
		if (btime.isEmpty()) {
			return error("请选择预约时间", true);
		}
		String phone = p.getOrDefault("phonenum", "").trim();
		if (!phone.matches("1[0-9]{10}")) {
			return error("请填写正确的手机号码", true);
		}
		Map<String, String> price = price(store.get("store_id"), pet.get("pettype"));
		Map<String, String> b = new LinkedHashMap<>();
		b.put("orderid", s.nextId("bespeak", "orderid"));
		b.put("uid", m.get("uid"));
		b.put("petid", pet.get("id"));
		b.put("merchantid", store.get("store_id"));
		b.put("btime", btime);
		b.put("phonenum", phone);
		b.put("pricemin", price == null ? p.getOrDefault("pricemin", "0") : price.get("minprice"));
		b.put("pricemax", price == null ? p.getOrDefault("pricemax", "0") : price.get("maxprice"));
		b.put("paymoney", "0.00");
		b.put("status", "1");
		b.put("ctime", String.valueOf(System.currentTimeMillis() / 1000));
		s.table("bespeak").add(b);
		return ok(map("msg", "预约已提交，等待商家确认", "orderid", b.get("orderid")));
	}

	/** A reservation as OrderBean reads it, with its store's name, avatar and address. */
	private Map<String, Object> bookingView(Map<String, String> b) {
		Map<String, Object> v = new LinkedHashMap<>(b);
		Map<String, String> store = s.find("store", "store_id", b.get("merchantid"));
		v.put("store_name", store == null ? "" : store.get("store_name"));
		v.put("live_store_name", store == null ? "" : store.get("store_name"));
		v.put("store_avatar", store == null ? "" : store.get("store_avatar"));
		v.put("live_store_address", store == null ? "" : store.get("live_store_address"));
		return v;
	}

	/** The member's reservations, newest first, 10 a page (curpage from 1). */
	private Object myBookings(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> list = new ArrayList<>();
		for (Map<String, String> b : s.where("bespeak", "uid", m.get("uid"))) {
			list.add(0, bookingView(b));
		}
		Map<String, Object> reply = paged(p.get("curpage"), list, PAGE_SIZE);
		reply.put("login", "1");
		return reply;
	}

	/** One reservation by orderid (the app sends no key). */
	private Object booking(Map<String, String> p) {
		Map<String, String> b = s.find("bespeak", "orderid", p.get("orderid"));
		return b == null ? map("code", 400, "datas", map("error", "预约不存在")) : map("code", 200, "datas", bookingView(b));
	}

	/** A yyyy-M-d date, or null. */
	static LocalDate date(String text) {
		String[] parts = empty(text) ? new String[0] : text.trim().split("-");
		try {
			return parts.length == 3 ? LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])) : null;
		} catch (NumberFormatException | DateTimeException e) {
			return null;
		}
	}
}
