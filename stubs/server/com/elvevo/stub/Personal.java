/*
 * Part of the stub shop server (see ShopServer): the member centre. Profile with its counters,
 * editing it (with an avatar upload), the password, daily sign-in and the points log, binding an
 * offline member card, the member's vouchers and the virtual (group-buy) orders with their
 * consumer codes. Points: the member's "points" are the online ones, the bound card's "points"
 * the mall (offline) ones.
 */
package com.elvevo.stub;

import java.net.URLConnection;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.elvevo.stub.ShopServer.paged;
import static com.elvevo.stub.ShopServer.count;
import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Personal {
	/** Points for one daily sign-in. */
	private static final int SIGNIN_POINTS = 5;
	private final ShopServer s;

	Personal(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("member_index:index", this::profile);
		s.route("member_index:edit", this::edit);
		s.route("member_index:editpass", this::editPassword);
		s.route("member_index:signin", this::signIn);
		s.route("member_index:points", this::points);
		s.route("member_index:entitybind", this::bindCard);
		s.route("member_index:removebind", this::unbindCard);
		s.route("pointpro:myvoucher", this::myVouchers);
		s.route("member_vr_order:order_list", this::vrOrderList);
	}

	/**
	 * The profile and the four counters of the member centre, as its screen labels them: all
	 * orders, unpaid orders, unused consumer codes, orders to receive.
	 */
	private Object profile(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Map<String, String>> orders = s.where("order", "buyer_id", m.get("uid"));
		int unpaid = 0;
		int toReceive = 0;
		for (Map<String, String> o : orders) {
			unpaid += "10".equals(o.get("order_state")) ? 1 : 0;
			toReceive += "30".equals(o.get("order_state")) ? 1 : 0;
		}
		int codes = 0;
		for (Map<String, String> o : s.where("vr_order", "buyer_id", m.get("uid"))) {
			for (Map<String, String> c : s.where("vr_order_code", "order_id", o.get("order_id"))) {
				codes += "0".equals(c.get("vr_state")) ? 1 : 0;
			}
		}
		return ok(map("member_info", map("uid", m.get("uid"), "nick", m.get("nick"), "avatar", avatar(m),
				"sex", m.getOrDefault("sex", ""), "birth", m.getOrDefault("birthday", ""), "qq", m.getOrDefault("qq", ""),
				"email", m.getOrDefault("email", ""), "phone", m.get("phone"), "card", m.getOrDefault("card", ""),
				"points", m.getOrDefault("points", "0"), "bespeakNum", String.valueOf(orders.size()),
				"unpaidNum", String.valueOf(unpaid), "salecodeNum", String.valueOf(codes), "askNum", String.valueOf(toReceive))));
	}

	/** Saves nick, sex (0 女 / 1 男), birth (yyyy-M-d), qq, email and the uploaded avatar (uploadImg). */
	private Object edit(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		String nick = p.getOrDefault("nick", "").trim();
		String sex = p.getOrDefault("sex", "");
		String birth = p.getOrDefault("birth", "").trim();
		String qq = p.getOrDefault("qq", "").trim();
		String email = p.getOrDefault("email", "").trim();
		String upload = p.get("uploadImg");
		if (nick.isEmpty()) {
			return error("昵称不能为空", true);
		}
		if (!sex.equals("0") && !sex.equals("1")) {
			return error("请选择性别", true);
		}
		if (!birth.isEmpty() && !validBirth(birth)) {
			return error("生日格式不正确", true);
		}
		if (!qq.isEmpty() && !qq.matches("[1-9][0-9]{4,10}")) {
			return error("QQ号码格式不正确", true);
		}
		if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return error("邮箱格式不正确", true);
		}
		if (upload != null) {
			String type = URLConnection.guessContentTypeFromName(upload);
			byte[] image = s.uploads.remove(upload);
			if (image == null || type == null || !type.startsWith("image/")) {
				return error("头像须为图片文件", true);
			}
			// 每次一个新文件名，客户端缓存的旧头像不会顶替新的
			String name = "avatar_" + m.get("uid") + "_" + System.currentTimeMillis() + upload.substring(upload.lastIndexOf('.'));
			s.uploads.put("/data/upload/shop/avatar/" + name, image);
			m.put("avatar", name);
		}
		m.put("nick", nick);
		m.put("sex", sex);
		m.put("birthday", birth);
		m.put("qq", qq);
		m.put("email", email);
		return ok(map("msg", "资料已保存", "avatar", avatar(m)));
	}

	/** A real date, yyyy-M-d, not in the future. */
	private static boolean validBirth(String birth) {
		String[] parts = birth.split("-");
		try {
			return parts.length == 3 && !LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
					Integer.parseInt(parts[2])).isAfter(LocalDate.now());
		} catch (NumberFormatException | DateTimeException e) {
			return false;
		}
	}

	private Object editPassword(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		if (!m.get("password").equals(p.get("opass"))) {
			return error("原密码错误", true);
		}
		if (empty(p.get("npass"))) {
			return error("新密码不能为空", true);
		}
		m.put("password", p.get("npass"));
		return ok(map("msg", "密码修改成功"));
	}

	/** Once a day (server's day): adds SIGNIN_POINTS to the points and the log. */
	private Object signIn(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		LocalDate today = LocalDate.now();
		for (Map<String, String> log : s.where("points_log", "pl_memberid", m.get("uid"))) {
			if ("signin".equals(log.get("pl_stage")) && Instant.ofEpochSecond(Long.parseLong(log.get("pl_addtime")))
					.atZone(ZoneId.systemDefault()).toLocalDate().equals(today)) {
				return error("今天已经签到过了", true);
			}
		}
		int points = count(m.getOrDefault("points", "0")) + SIGNIN_POINTS;
		m.put("points", String.valueOf(points));
		Map<String, String> log = new LinkedHashMap<>();
		log.put("pl_id", s.nextId("points_log", "pl_id"));
		log.put("pl_memberid", m.get("uid"));
		log.put("pl_points", String.valueOf(SIGNIN_POINTS));
		log.put("pl_desc", "每日签到");
		log.put("pl_addtime", String.valueOf(System.currentTimeMillis() / 1000));
		log.put("pl_stage", "signin");
		s.table("points_log").add(log);
		return ok(map("msg", "签到成功，获得" + SIGNIN_POINTS + "积分", "points", String.valueOf(points)));
	}

	/** Online points (pointcount), the bound card's mall points (off_point) and the log, newest first. */
	private Object points(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> card = s.find("card", "card_no", m.get("card"));
		List<Map<String, String>> logs = new ArrayList<>(s.where("points_log", "pl_memberid", m.get("uid")));
		logs.sort(Comparator.comparingLong((Map<String, String> l) -> Long.parseLong(l.get("pl_addtime")))
				.thenComparingInt(l -> count(l.get("pl_id"))).reversed());
		return ok(map("pointcount", m.getOrDefault("points", "0"), "off_point", card == null ? "0" : card.get("points"),
				"points", logs));
	}

	/**
	 * Binds a free card (card = its number), or with type=reg issues a new card to the holder of the
	 * ID number in card, named name. A member holds one card.
	 */
	private Object bindCard(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		if (!empty(m.get("card"))) {
			return error("您已绑定会员卡 " + m.get("card") + "，请先解除绑定", true);
		}
		String number = p.getOrDefault("card", "").trim();
		Map<String, String> card;
		if ("reg".equals(p.get("type"))) {
			String name = p.getOrDefault("name", "").trim();
			if (!number.matches("[0-9]{15}|[0-9]{17}[0-9Xx]")) {
				return error("请输入15至18位身份证号码", true);
			}
			if (name.isEmpty()) {
				return error("请填写姓名", true);
			}
			if (s.find("card", "idcard", number.toUpperCase()) != null) {
				return error("该身份证已办理会员卡", true);
			}
			long last = 0;
			for (Map<String, String> c : s.table("card")) {
				last = Math.max(last, Long.parseLong(c.get("card_no")));
			}
			card = new LinkedHashMap<>();
			card.put("card_no", String.valueOf(last + 1));
			card.put("member_id", "");
			card.put("name", name);
			card.put("idcard", number.toUpperCase());
			card.put("points", "0");
			s.table("card").add(card);
		} else {
			card = s.find("card", "card_no", number);
			if (card == null) {
				return error("会员卡号不存在", true);
			}
			if (!empty(card.get("member_id"))) {
				return error("该会员卡已被其他会员绑定", true);
			}
		}
		card.put("member_id", m.get("uid"));
		m.put("card", card.get("card_no"));
		return ok(map("msg", ("reg".equals(p.get("type")) ? "办卡成功，卡号 " : "绑定成功，卡号 ") + card.get("card_no"),
				"card", card.get("card_no")));
	}

	private Object unbindCard(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		if (empty(m.get("card"))) {
			return error("您还没有绑定会员卡", true);
		}
		Map<String, String> card = s.find("card", "card_no", m.get("card"));
		if (card != null) {
			card.put("member_id", "");
		}
		m.put("card", "");
		return ok(map("msg", "解除绑定成功"));
	}

	/** The member's vouchers (the voucher table of Order), newest first: {"code":200,"datas":[…]}. */
	private Object myVouchers(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		long now = System.currentTimeMillis() / 1000;
		List<Object> list = new ArrayList<>();
		for (Map<String, String> v : s.where("voucher", "voucher_owner_id", m.get("uid"))) {
			Map<String, Object> item = new LinkedHashMap<>(v);
			Map<String, String> store = s.find("store", "store_id", v.get("voucher_store_id"));
			item.put("store_name", store == null ? "" : store.get("store_name"));
			String state = v.get("voucher_state");
			item.put("voucher_state_text", "2".equals(state) ? "已使用"
					: "3".equals(state) || count(v.get("voucher_end_date")) < now ? "已过期" : "未使用");
			list.add(0, item);
		}
		return map("code", 200, "login", "1", "datas", list);
	}

	/**
	 * The member's virtual orders, newest first, each with its consumer codes
	 * (extend_vr_order_code, the unused ones first); page = page size, curpage from 1.
	 */
	private Object vrOrderList(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Map<String, String>> orders = new ArrayList<>(s.where("vr_order", "buyer_id", m.get("uid")));
		orders.sort(Comparator.comparingLong((Map<String, String> o) -> Long.parseLong(o.get("add_time"))).reversed());
		List<Object> list = new ArrayList<>();
		for (Map<String, String> o : orders) {
			Map<String, Object> v = new LinkedHashMap<>(o);
			v.put("state_desc", vrStateDesc(o.get("order_state")));
			List<Map<String, String>> codes = new ArrayList<>();
			for (Map<String, String> c : s.where("vr_order_code", "order_id", o.get("order_id"))) {
				Map<String, String> code = new LinkedHashMap<>(c);
				code.put("vr_state_text", "0".equals(c.get("vr_state")) ? "未使用" : "已使用");
				codes.add(code);
			}
			codes.sort(Comparator.comparing((Map<String, String> c) -> c.get("vr_state")));
			v.put("extend_vr_order_code", codes);
			list.add(v);
		}
		Map<String, Object> reply = paged(p, new LinkedHashMap<>(), "order_list", list);
		reply.put("login", "1");
		return reply;
	}

	/** Virtual order states as in ShopNC: 10 unpaid, 20 paid, 40 done, 0 cancelled. */
	private static String vrStateDesc(String state) {
		switch (state) {
		case "10":
			return "待付款";
		case "20":
			return "已支付";
		case "40":
			return "已完成";
		default:
			return "已取消";
		}
	}

	private String avatar(Map<String, String> m) {
		return s.url() + "/data/upload/shop/avatar/" + m.get("avatar");
	}
}
