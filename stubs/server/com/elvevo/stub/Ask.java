/*
 * Part of the stub shop server (see ShopServer): questions and answers ("ask"). Questions (with
 * one picture at most), answers (with pictures), comments on answers, likes of answers and
 * favourite questions per member. Pictures are kept under /data/upload/ask/ and sent as paths
 * relative to the image host ("data/upload/ask/x.png"), which the app puts after its picture
 * server; avatars as file names, as the app puts them after its avatar folder. Lists come in pages
 * of 10 ("curpage" from 1), times in Unix seconds. Answer pictures are a comma list in "pics".
 */
package com.elvevo.stub;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.elvevo.stub.ShopServer.paged;
import static com.elvevo.stub.ShopServer.PAGE_SIZE;
import static com.elvevo.stub.ShopServer.count;
import static com.elvevo.stub.ShopServer.empty;
import static com.elvevo.stub.ShopServer.error;
import static com.elvevo.stub.ShopServer.map;
import static com.elvevo.stub.ShopServer.ok;

class Ask {
	private static final String IMAGES = "/data/upload/ask/";
	private final ShopServer s;

	Ask(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("ask:list", this::list);
		s.route("ask:info", this::info);
		s.route("ask:comment", this::comment);
		s.route("askpost:my", this::my);
		s.route("askpost:addask", this::addAsk);
		s.route("askpost:replyask", this::reply);
		s.route("askpost:addcomment", this::addComment);
		s.route("askpost:fav", this::fav);
		s.route("askpost:zan", this::zan);
		s.route("page/ask/share.html", this::sharePage);
	}

	/** All questions, latest activity first, each with its most liked answer: [{topic, answer}]. */
	private Object list(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		List<Map<String, String>> asks = new ArrayList<>(s.table("ask"));
		asks.sort(Comparator.comparingLong(this::updated).thenComparingInt(q -> count(q.get("ask_id"))).reversed());
		List<Object> items = new ArrayList<>();
		for (Map<String, String> q : asks) {
			items.add(entry(q, best(q), m));
		}
		return paged(p.get("curpage"), items, PAGE_SIZE);
	}

	/**
	 * My questions (no t), the questions I keep (t=fav) or the questions I answered with my latest
	 * answer (t=answer), newest first, in the shape of ask:list.
	 */
	private Object my(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		List<Object> items = new ArrayList<>();
		if ("fav".equals(p.get("t"))) {
			for (Map<String, String> f : newest(s.where("ask_fav", "member_id", m.get("uid")), "fav_time", "ask_id")) {
				Map<String, String> q = s.find("ask", "ask_id", f.get("ask_id"));
				if (q != null) {
					items.add(entry(q, best(q), m));
				}
			}
		} else if ("answer".equals(p.get("t"))) {
			Set<String> seen = new HashSet<>();
			for (Map<String, String> a : newest(s.where("ask_answer", "member_id", m.get("uid")), "addtime", "answer_id")) {
				Map<String, String> q = s.find("ask", "ask_id", a.get("ask_id"));
				if (q != null && seen.add(q.get("ask_id"))) {
					items.add(entry(q, a, m));
				}
			}
		} else {
			for (Map<String, String> q : newest(s.where("ask", "member_id", m.get("uid")), "addtime", "ask_id")) {
				items.add(entry(q, best(q), m));
			}
		}
		return paged(p.get("curpage"), items, PAGE_SIZE);
	}

	/**
	 * A question and a page of its answers, oldest first: {topic, answerlist}. Without curpage
	 * (the circle's comment screen) all answers come at once. Counts a view.
	 */
	private Object info(Map<String, String> p) {
		Map<String, String> q = s.find("ask", "ask_id", p.get("topicid"));
		if (q == null) {
			return error("问题不存在", true);
		}
		Map<String, String> m = s.member(p);
		q.put("browse", String.valueOf(count(q.get("browse")) + 1));
		List<Object> answers = new ArrayList<>();
		for (Map<String, String> a : answers(q)) {
			answers.add(answer(a, m));
		}
		Map<String, Object> reply = paged(p.get("curpage"), answers,
				empty(p.get("curpage")) ? Math.max(1, answers.size()) : PAGE_SIZE);
		reply.put("datas", map("topic", topic(q, best(q), m), "answerlist", reply.get("datas")));
		return reply;
	}

	/** One answer with its pictures (ask_pic) and a page of its comments, oldest first. */
	private Object comment(Map<String, String> p) {
		Map<String, String> a = s.find("ask_answer", "answer_id", p.get("answerid"));
		if (a == null) {
			return error("回答不存在", true);
		}
		List<Object> comments = new ArrayList<>();
		for (Map<String, String> c : oldest(s.where("ask_comment", "answer_id", a.get("answer_id")), "addtime", "comment_id")) {
			comments.add(map("id", c.get("comment_id"), "uid", c.get("member_id"), "content", c.get("content"),
					"member_nick", nick(c.get("member_id")), "member_avatar", avatar(c.get("member_id"))));
		}
		Map<String, Object> reply = paged(p.get("curpage"), comments, PAGE_SIZE);
		Map<String, Object> datas = answer(a, s.member(p));
		datas.put("uid", a.get("member_id"));
		List<String> pics = new ArrayList<>();
		for (String pic : a.getOrDefault("pics", "").split(",")) {
			if (!pic.isEmpty()) {
				pics.add(path(pic));
			}
		}
		datas.put("ask_pic", pics);
		datas.put("comment", reply.get("datas"));
		reply.put("datas", datas);
		return reply;
	}

	/**
	 * A new question: title, content and at most one picture (uploadImg). The app takes an error
	 * with any login field for "not logged in", so other errors carry none.
	 */
	private Object addAsk(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, byte[]> pictures = take(p.get("uploadImg"));
		String title = p.getOrDefault("title", "").trim();
		String content = p.getOrDefault("content", "").trim();
		if (title.isEmpty()) {
			return map("code", 400, "datas", map("error", "请填写问题标题"));
		}
		if (content.isEmpty()) {
			return map("code", 400, "datas", map("error", "请填写详细内容"));
		}
		if (pictures == null) {
			return map("code", 400, "datas", map("error", "只能上传图片"));
		}
		if (pictures.size() > 1) {
			return map("code", 400, "datas", map("error", "只能上传一张图片"));
		}
		Map<String, String> q = new LinkedHashMap<>();
		q.put("ask_id", s.nextId("ask", "ask_id"));
		q.put("member_id", m.get("uid"));
		q.put("title", title);
		q.put("content", content);
		q.put("pic", String.join(",", store(pictures, "ask_" + q.get("ask_id"))));
		q.put("addtime", now());
		q.put("browse", "0");
		s.table("ask").add(q);
		return ok(map("msg", "发布成功", "topicID", q.get("ask_id")));
	}

	/** An answer to question tid: content and any pictures (uploadImg[], a comma list of uploads). */
	private Object reply(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, byte[]> pictures = take(p.get("uploadImg[]"));
		Map<String, String> q = s.find("ask", "ask_id", p.get("tid"));
		String content = p.getOrDefault("content", "").trim();
		if (q == null) {
			return error("问题不存在", true);
		}
		if (content.isEmpty()) {
			return error("请填写回答内容", true);
		}
		if (pictures == null) {
			return error("只能上传图片", true);
		}
		Map<String, String> a = new LinkedHashMap<>();
		a.put("answer_id", s.nextId("ask_answer", "answer_id"));
		a.put("ask_id", q.get("ask_id"));
		a.put("member_id", m.get("uid"));
		a.put("content", content);
		a.put("pics", String.join(",", store(pictures, "answer_" + a.get("answer_id"))));
		a.put("addtime", now());
		s.table("ask_answer").add(a);
		return ok(map("msg", "回答成功", "answerID", a.get("answer_id")));
	}

	/** A comment on answer aid. */
	private Object addComment(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> a = s.find("ask_answer", "answer_id", p.get("aid"));
		String content = p.getOrDefault("content", "").trim();
		if (a == null) {
			return error("回答不存在", true);
		}
		if (content.isEmpty()) {
			return error("请填写评论内容", true);
		}
		Map<String, String> c = new LinkedHashMap<>();
		c.put("comment_id", s.nextId("ask_comment", "comment_id"));
		c.put("answer_id", a.get("answer_id"));
		c.put("member_id", m.get("uid"));
		c.put("content", content);
		c.put("addtime", now());
		s.table("ask_comment").add(c);
		return ok(map("msg", "评论成功", "id", c.get("comment_id")));
	}

	/** Keeps question aid among the member's favourites, or drops it when it is there. */
	private Object fav(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> q = s.find("ask", "ask_id", p.get("aid"));
		if (q == null) {
			return error("问题不存在", true);
		}
		Map<String, String> f = mine("ask_fav", "ask_id", q.get("ask_id"), m);
		if (f != null) {
			s.table("ask_fav").remove(f);
			return ok(map("msg", "已取消收藏", "guanzhu", "0"));
		}
		s.table("ask_fav").add(new LinkedHashMap<>(Map.of("ask_id", q.get("ask_id"), "member_id", m.get("uid"), "fav_time", now())));
		return ok(map("msg", "收藏成功", "guanzhu", "1"));
	}

	/** Likes answer aid, or takes the like back; the app reads a taken-back like as an error. */
	private Object zan(Map<String, String> p) {
		Map<String, String> m = s.member(p);
		if (m == null) {
			return error("请登录", false);
		}
		Map<String, String> a = s.find("ask_answer", "answer_id", p.get("aid"));
		if (a == null) {
			return error("回答不存在", true);
		}
		Map<String, String> z = mine("ask_zan", "answer_id", a.get("answer_id"), m);
		if (z != null) {
			s.table("ask_zan").remove(z);
			return error("取消点赞", true);
		}
		s.table("ask_zan").add(new LinkedHashMap<>(Map.of("answer_id", a.get("answer_id"), "member_id", m.get("uid"))));
		return ok(map("msg", "点赞成功", "praiseMax", String.valueOf(s.where("ask_zan", "answer_id", a.get("answer_id")).size())));
	}

	/** The page a shared question links to: the question and its answers. */
	private Object sharePage(Map<String, String> p) {
		Map<String, String> q = s.find("ask", "ask_id", p.get("topicid"));
		StringBuilder body = new StringBuilder();
		if (q == null) {
			body.append("<p>问题不存在</p>");
		} else {
			body.append("<h1>").append(html(q.get("title"))).append("</h1><p>").append(html(q.get("content"))).append("</p>");
			for (Map<String, String> a : answers(q)) {
				body.append("<p><b>").append(html(nick(a.get("member_id")))).append("：</b>").append(html(a.get("content"))).append("</p>");
			}
		}
		return "<html><head><meta charset=\"utf-8\"><title>问答</title></head><body>" + body + "</body></html>";
	}

	/** A list item: {"topic":…} with {"answer":…} when there is one to show. */
	private Map<String, Object> entry(Map<String, String> q, Map<String, String> shown, Map<String, String> m) {
		Map<String, Object> e = map("topic", topic(q, shown, m));
		if (shown != null) {
			e.put("answer", answer(shown, m));
		}
		return e;
	}

	/**
	 * A question as QuestionBean reads it; answerID is the answer shown with it, guanzhu whether
	 * the member keeps it, iszan whether the member likes that answer.
	 */
	private Map<String, Object> topic(Map<String, String> q, Map<String, String> shown, Map<String, String> m) {
		List<Map<String, String>> answers = answers(q);
		int comments = 0;
		for (Map<String, String> a : answers) {
			comments += s.where("ask_comment", "answer_id", a.get("answer_id")).size();
		}
		return map("topicID", q.get("ask_id"), "title", q.get("title"), "replyContent", q.get("content"),
				"ask_pic", empty(q.get("pic")) ? "" : path(q.get("pic")), "uid", q.get("member_id"),
				"createTime", q.get("addtime"), "updateTime", String.valueOf(updated(q)),
				"replyMax", String.valueOf(answers.size()), "commentMax", String.valueOf(comments),
				"browseMax", q.get("browse"), "isOpen", "1",
				"huifuUid", answers.isEmpty() ? "" : answers.get(answers.size() - 1).get("member_id"),
				"answerID", shown == null ? "" : shown.get("answer_id"),
				"share_url", s.url() + "/ask/share.html?topicid=" + q.get("ask_id"),
				"guanzhu", mine("ask_fav", "ask_id", q.get("ask_id"), m) == null ? "0" : "1",
				"iszan", shown == null || mine("ask_zan", "answer_id", shown.get("answer_id"), m) == null ? "0" : "1");
	}

	/** An answer as AnswerBean (and the circle's CircleCommentBean) reads it. */
	private Map<String, Object> answer(Map<String, String> a, Map<String, String> m) {
		String id = a.get("answer_id");
		return map("answerID", id, "replyContent", a.get("content"),
				"praiseMax", String.valueOf(s.where("ask_zan", "answer_id", id).size()),
				"commentMax", String.valueOf(s.where("ask_comment", "answer_id", id).size()),
				"member_id", a.get("member_id"), "member_nick", nick(a.get("member_id")),
				"member_avatar", avatar(a.get("member_id")),
				"iszan", mine("ask_zan", "answer_id", id, m) == null ? "0" : "1");
	}

	/** The answers to a question, oldest first. */
	private List<Map<String, String>> answers(Map<String, String> q) {
		return oldest(s.where("ask_answer", "ask_id", q.get("ask_id")), "addtime", "answer_id");
	}

	/** The most liked answer (the earliest of equals), or null. */
	private Map<String, String> best(Map<String, String> q) {
		Map<String, String> best = null;
		int most = -1;
		for (Map<String, String> a : answers(q)) {
			int likes = s.where("ask_zan", "answer_id", a.get("answer_id")).size();
			if (likes > most) {
				best = a;
				most = likes;
			}
		}
		return best;
	}

	/** When a question was last asked or answered. */
	private long updated(Map<String, String> q) {
		long time = Long.parseLong(q.get("addtime"));
		for (Map<String, String> a : s.where("ask_answer", "ask_id", q.get("ask_id"))) {
			time = Math.max(time, Long.parseLong(a.get("addtime")));
		}
		return time;
	}

	/** The member's row of a like/favourite table for the given item, or null (also when logged out). */
	private Map<String, String> mine(String table, String field, String id, Map<String, String> m) {
		if (m == null) {
			return null;
		}
		for (Map<String, String> row : s.where(table, field, id)) {
			if (m.get("uid").equals(row.get("member_id"))) {
				return row;
			}
		}
		return null;
	}

	/** Rows by time, then id, newest first. */
	private static List<Map<String, String>> newest(List<Map<String, String>> rows, String time, String id) {
		List<Map<String, String>> sorted = new ArrayList<>(rows);
		sorted.sort(Comparator.comparingLong((Map<String, String> r) -> Long.parseLong(r.get(time)))
				.thenComparingInt(r -> count(r.get(id))).reversed());
		return sorted;
	}

	private static List<Map<String, String>> oldest(List<Map<String, String>> rows, String time, String id) {
		List<Map<String, String>> sorted = newest(rows, time, id);
		Collections.reverse(sorted);
		return sorted;
	}

	/**
	 * The uploaded pictures of a field (a comma list of upload paths), taken out of the uploads;
	 * null when one of them is no picture. None: an empty map.
	 */
	private Map<String, byte[]> take(String field) {
		Map<String, byte[]> pictures = new LinkedHashMap<>();
		boolean allImages = true;
		for (String path : empty(field) ? new String[0] : field.split(",")) {
			byte[] image = s.uploads.remove(path);
			String type = URLConnection.guessContentTypeFromName(path);
			allImages &= image != null && type != null && type.startsWith("image/");
			pictures.put(path, image);
		}
		return allImages ? pictures : null;
	}

	/** Keeps the pictures under IMAGES as name_0.png, name_1.jpg, …; their file names. */
	private List<String> store(Map<String, byte[]> pictures, String name) {
		List<String> files = new ArrayList<>();
		for (Map.Entry<String, byte[]> picture : pictures.entrySet()) {
			String file = name + "_" + files.size() + picture.getKey().substring(picture.getKey().lastIndexOf('.'));
			s.uploads.put(IMAGES + file, picture.getValue());
			files.add(file);
		}
		return files;
	}

	/** A picture's path on the image host, as the app puts it after that host. */
	private static String path(String file) {
		return IMAGES.substring(1) + file;
	}

	private String nick(String memberId) {
		Map<String, String> m = s.find("member", "uid", memberId);
		return m == null ? "" : m.get("nick");
	}

	/** The avatar's file name (under /data/upload/shop/avatar/). */
	private String avatar(String memberId) {
		Map<String, String> m = s.find("member", "uid", memberId);
		return m == null ? "" : m.get("avatar");
	}

	private static String html(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String now() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}
}
