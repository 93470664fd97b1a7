/*
 * Part of the stub shop server (see ShopServer): the circles (forum). Circles, their themes, the
 * replies to a theme and the pictures (affix rows) of themes and replies; posting a theme or a
 * reply, and creating a circle. Pictures are kept under /data/upload/circle/theme/ by file name,
 * where the app looks for bare names. A created circle is approved at once (no moderation here).
 * Affix types as in ShopNC: 1 theme picture, 2 reply picture (reply_id 0 for a theme's).
 */
package com.elvevo.stub;

import java.net.URLConnection;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Circle {
	private static final String IMAGES = "/data/upload/circle/theme/";
	/** The app shows add times as sent, so they go out as dates, not Unix seconds. */
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
			.withZone(ZoneId.systemDefault());
	private final ShopServer s;

	Circle(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("circle:list", p -> map("code", 200, "datas", s.table("circle")));
		s.route("circle:group", this::group);
		s.route("circle:theme", this::themeDetails);
		s.route("circle:post_circle", this::post);
		s.route("circle:add_group", this::addGroup);
	}

	/** The circle and its themes, newest first. */
	private Object group(Map<String, String> p) {
		Map<String, String> circle = s.find("circle", "circle_id", p.get("c_id"));
		if (circle == null) {
			return error("圈子不存在", true);
		}
		List<Map<String, String>> themes = new ArrayList<>(s.where("circle_theme", "circle_id", circle.get("circle_id")));
		themes.sort(Comparator.comparingLong((Map<String, String> t) -> Long.parseLong(t.get("theme_addtime")))
				.thenComparingInt(t -> Integer.parseInt(t.get("theme_id"))).reversed());
		List<Object> list = new ArrayList<>();
		for (Map<String, String> t : themes) {
			list.add(theme(t));
		}
		return ok(map("circle_info", circle, "theme_list", list));
	}

	/**
	 * One theme and its pictures, then its replies, oldest first, and their pictures keyed by the
	 * reply's place in reply_info from 1 (the app reads the keys in this order). Counts a view.
	 */
	private Object themeDetails(Map<String, String> p) {
		Map<String, String> t = s.find("circle_theme", "theme_id", p.get("t_id"));
		if (t == null || !t.get("circle_id").equals(p.get("c_id"))) {
			return error("话题不存在", true);
		}
		t.put("theme_browsecount", String.valueOf(Integer.parseInt(t.get("theme_browsecount")) + 1));
		List<Map<String, String>> replies = new ArrayList<>(s.where("circle_reply", "theme_id", t.get("theme_id")));
		replies.sort(Comparator.comparingInt(r -> Integer.parseInt(r.get("reply_id"))));
		List<Object> replyInfo = new ArrayList<>();
		Map<String, Object> replyAffix = new LinkedHashMap<>();
		for (Map<String, String> r : replies) {
			Map<String, Object> reply = new LinkedHashMap<>(r);
			reply.put("reply_addtime", time(r.get("reply_addtime")));
			author(reply, r.get("member_id"));
			replyInfo.add(reply);
			List<Map<String, String>> affixes = affixes(t.get("theme_id"), r.get("reply_id"));
			if (!affixes.isEmpty()) {
				replyAffix.put(String.valueOf(replyInfo.size()), affixes);
			}
		}
		return ok(map("theme_info", theme(t), "affix_list", affixes(t.get("theme_id"), "0"),
				"reply_info", replyInfo, "reply_affix", replyAffix));
	}

	/**
	 * A new theme (t_id "0" or absent: name is its title) or a reply to theme t_id, with the
	 * pictures uploadImg_0, uploadImg_1, … as its affixes.
	 */
	private Object post(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> circle = s.find("circle", "circle_id", p.get("c_id"));
		if (circle == null) {
			return error("圈子不存在", true);
		}
		boolean newTheme = empty(p.get("t_id")) || "0".equals(p.get("t_id"));
		Map<String, String> t = newTheme ? null : s.find("circle_theme", "theme_id", p.get("t_id"));
		if (!newTheme && (t == null || !t.get("circle_id").equals(circle.get("circle_id")))) {
			return error("话题不存在", true);
		}
		String name = p.getOrDefault("name", "").trim();
		String content = p.getOrDefault("content", "").trim();
		// 按 uploadImg_ 的序号排列：临时路径 → 图片
		Map<Integer, String> paths = new TreeMap<>();
		for (Map.Entry<String, String> e : p.entrySet()) {
			if (e.getKey().matches("uploadImg_[0-9]+")) {
				paths.put(Integer.parseInt(e.getKey().substring(10)), e.getValue());
			}
		}
		Map<String, byte[]> pictures = new LinkedHashMap<>();
		boolean allImages = true;
		for (String path : paths.values()) {
			byte[] image = s.uploads.remove(path);
			allImages &= image != null && isImage(path);
			pictures.put(path, image);
		}
		if (newTheme && name.isEmpty()) {
			return error("请填写话题标题", true);
		}
		if (content.isEmpty()) {
			return error("请填写内容", true);
		}
		if (!allImages) {
			return error("只能上传图片", true);
		}
		String now = String.valueOf(System.currentTimeMillis() / 1000);
		String replyId = "0";
		if (newTheme) {
			t = new LinkedHashMap<>();
			t.put("theme_id", s.nextId("circle_theme", "theme_id"));
			t.put("circle_id", circle.get("circle_id"));
			t.put("member_id", m.get("uid"));
			t.put("theme_name", name);
			t.put("theme_content", content);
			t.put("theme_addtime", now);
			t.put("theme_likecount", "0");
			t.put("theme_browsecount", "0");
			s.table("circle_theme").add(t);
		} else {
			replyId = s.nextId("circle_reply", "reply_id");
			Map<String, String> r = new LinkedHashMap<>();
			r.put("reply_id", replyId);
			r.put("theme_id", t.get("theme_id"));
			r.put("circle_id", circle.get("circle_id"));
			r.put("member_id", m.get("uid"));
			r.put("reply_content", content);
			r.put("reply_addtime", now);
			s.table("circle_reply").add(r);
		}
		for (Map.Entry<String, byte[]> picture : pictures.entrySet()) {
			String id = s.nextId("circle_affix", "affix_id");
			String file = "affix_" + id + picture.getKey().substring(picture.getKey().lastIndexOf('.'));
			byte[] image = picture.getValue();
			s.uploads.put(IMAGES + file, image);
			Map<String, String> a = new LinkedHashMap<>();
			a.put("affix_id", id);
			a.put("affix_filename", file);
			a.put("affix_filethumb", file);
			a.put("affix_filesize", String.valueOf(image.length));
			a.put("affix_addtime", now);
			a.put("affix_type", newTheme ? "1" : "2");
			a.put("member_id", m.get("uid"));
			a.put("theme_id", t.get("theme_id"));
			a.put("reply_id", replyId);
			a.put("circle_id", circle.get("circle_id"));
			s.table("circle_affix").add(a);
		}
		return ok(newTheme ? map("msg", "话题发表成功", "theme_id", t.get("theme_id"))
				: map("msg", "回复成功", "theme_id", t.get("theme_id"), "reply_id", replyId));
	}

	/** A new circle named c_name, described by c_desc, with the picture upload. */
	private Object addGroup(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		String name = p.getOrDefault("c_name", "").trim();
		String desc = p.getOrDefault("c_desc", "").trim();
		String upload = p.get("upload");
		byte[] image = upload == null ? null : s.uploads.remove(upload);
		if (name.isEmpty()) {
			return error("请填写圈子名称", true);
		}
		if (desc.isEmpty()) {
			return error("请填写圈子简介", true);
		}
		if (image == null || !isImage(upload)) {
			return error("请上传圈子图片", true);
		}
		if (s.find("circle", "circle_name", name) != null) {
			return error("圈子名称已存在", true);
		}
		Map<String, String> c = new LinkedHashMap<>();
		c.put("circle_id", s.nextId("circle", "circle_id"));
		c.put("circle_name", name);
		c.put("circle_desc", desc);
		c.put("circle_img", "circle_" + c.get("circle_id") + upload.substring(upload.lastIndexOf('.')));
		c.put("circle_masterid", m.get("uid"));
		c.put("circle_addtime", String.valueOf(System.currentTimeMillis() / 1000));
		s.uploads.put(IMAGES + c.get("circle_img"), image);
		s.table("circle").add(c);
		return ok(map("msg", "圈子创建成功", "circle_id", c.get("circle_id")));
	}

	/** A theme as the lists show it: its row with its circle, author, reply count and date. */
	private Map<String, Object> theme(Map<String, String> t) {
		Map<String, Object> theme = new LinkedHashMap<>(t);
		Map<String, String> circle = s.find("circle", "circle_id", t.get("circle_id"));
		theme.put("circle_name", circle == null ? "" : circle.get("circle_name"));
		author(theme, t.get("member_id"));
		theme.put("theme_addtime", time(t.get("theme_addtime")));
		theme.put("theme_commentcount", String.valueOf(s.where("circle_reply", "theme_id", t.get("theme_id")).size()));
		theme.put("has_affix", affixes(t.get("theme_id"), "0").isEmpty() ? "0" : "1");
		return theme;
	}

	/** member_name, member_nick and member_avatar (a full URL) of the author; never null. */
	private void author(Map<String, Object> row, String memberId) {
		Map<String, String> m = s.find("member", "uid", memberId);
		row.put("member_name", m == null ? "" : m.get("nick"));
		row.put("member_nick", m == null ? "" : m.get("nick"));
		row.put("member_avatar", m == null ? "" : s.url() + "/data/upload/shop/avatar/" + m.get("avatar"));
	}

	/** The pictures of a theme's reply (reply "0": of the theme itself). */
	private List<Map<String, String>> affixes(String themeId, String replyId) {
		List<Map<String, String>> list = new ArrayList<>();
		for (Map<String, String> a : s.where("circle_affix", "theme_id", themeId)) {
			if (a.get("reply_id").equals(replyId)) {
				list.add(a);
			}
		}
		return list;
	}

	private static boolean isImage(String path) {
		String type = URLConnection.guessContentTypeFromName(path);
		return type != null && type.startsWith("image/");
	}

	private static String time(String seconds) {
		return TIME.format(Instant.ofEpochSecond(Long.parseLong(seconds)));
	}
}
