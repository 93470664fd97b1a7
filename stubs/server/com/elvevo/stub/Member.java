/*
 * Part of the stub shop server (see ShopServer): members, log in, SMS codes, register and password
 * reset.
 */
package com.elvevo.stub;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Member {
	private final ShopServer s;

	Member(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("login:index", this::login);
		s.route("login:findpwd", this::resetPassword);
		s.route("get:smscode", p -> {
			s.sendSms(p.get("mobile"));
			return ok(map("msg", "验证码已发送"));
		});
		s.route("legacy/user:phonecode", p -> map("result", true, "list", s.sendSms(p.get("phone"))));
		s.route("legacy/user:register", this::legacyRegister);
	}

	private Object login(Map<String, String> p) {
		Map<String, String> m = s.find("member", "phone", p.get("username"));
		if (m == null || !m.get("password").equals(p.get("password"))) {
			return error("账号或密码错误", true);
		}
		if (p.get("k") != null) {
			m.put("openid", p.get("k"));
		}
		m.put("key", s.newKey());
		return ok(map("uid", m.get("uid"), "avatar", avatar(m), "username", m.get("nick"),
				"phone", m.get("phone"), "key", m.get("key"), "card", m.getOrDefault("card", "")));
	}

	private Object resetPassword(Map<String, String> p) {
		String phone = p.get("username");
		Map<String, String> m = s.find("member", "phone", phone);
		if (m == null) {
			return error("该手机号未注册", true);
		}
		if (s.smsCode(phone) == null || !s.smsCode(phone).equals(p.get("captcha"))) {
			return error("验证码错误", true);
		}
		m.put("password", p.get("password"));
		return ok(map("msg", "密码已重置"));
	}

	private Object legacyRegister(Map<String, String> p) {
		String phone = p.get("phone");
		if (s.smsCode(phone) == null) {
			return map("result", false, "info", "请先获取验证码");
		}
		if (!s.smsCode(phone).equals(p.get("captcha"))) {
			return map("result", false, "info", "验证码错误");
		}
		if (s.find("member", "phone", phone) != null) {
			return map("result", false, "info", "该手机号已注册");
		}
		Map<String, String> m = new LinkedHashMap<>();
		m.put("uid", String.valueOf(s.table("member").size() + 1));
		m.put("phone", phone);
		m.put("password", p.get("password"));
		m.put("nick", phone);
		m.put("avatar", "default.png");
		s.table("member").add(m);
		return map("result", true, "uid", m.get("uid"), "avatar", avatar(m), "nick", m.get("nick"),
				"phone", phone, "info", "注册成功");
	}

	private String avatar(Map<String, String> m) {
		return s.url() + "/data/upload/shop/avatar/" + m.get("avatar");
	}
}
