/*
 * Part of the stub shop server (see ShopServer): the old api.php endpoints of the pet part: the
 * pet feed, member cards and the version check.
 */
package com.elvevo.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.elvevo.stub.ShopServer.page;
import static com.elvevo.stub.ShopServer.PAGE_SIZE;
import static com.elvevo.stub.ShopServer.count;
import static com.elvevo.stub.ShopServer.map;

class Former {
	private final ShopServer s;

	Former(ShopServer s) {
		this.s = s;
	}

	void register() {
		s.route("legacy/instant:alllist", this::feed);
		s.route("legacy/user:memcardlist", p -> map("result", true, "list", page(s.where("memcard", "uid", p.get("uid")), p.get("page"), PAGE_SIZE)));
		s.route("legacy/system:checkver", this::checkVersion);
	}

	/** The pet feed, newest first, each entry with its author, pictures, likes and comments; iszan is myid's like. */
	private Object feed(Map<String, String> p) {
		List<Map<String, String>> all = new ArrayList<>(s.table("instant"));
		all.sort((a, b) -> count(b.get("ctime")) - count(a.get("ctime")));
		List<Object> list = new ArrayList<>();
		for (Map<String, String> post : page(all, p.get("page"), PAGE_SIZE)) {
			Map<String, Object> v = new LinkedHashMap<>(post);
			v.putAll(user(post.get("uid")));
			List<Object> images = new ArrayList<>();
			for (String path : post.getOrDefault("images", "").split(",")) {
				if (!path.isEmpty()) {
					images.add(map("attID", String.valueOf(images.size() + 1), "objectID", post.get("id"), "path", path));
				}
			}
			List<Object> likes = new ArrayList<>();
			boolean liked = false;
			for (Map<String, String> like : s.where("instant_zan", "iid", post.get("id"))) {
				likes.add(user(like.get("uid")));
				liked |= like.get("uid").equals(p.get("myid"));
			}
			List<Object> comments = new ArrayList<>();
			for (Map<String, String> c : s.where("instant_comment", "iid", post.get("id"))) {
				Map<String, Object> cv = new LinkedHashMap<>(c);
				cv.put("oid", post.get("id"));
				cv.put("userInfo", user(c.get("uid")));
				comments.add(cv);
			}
			v.put("image", images);
			v.put("subject", new ArrayList<>());
			v.put("tag", new ArrayList<>());
			v.put("zanlist", likes);
			v.put("praisenum", String.valueOf(likes.size()));
			v.put("iszan", liked ? 1 : 0);
			v.put("commentList", comments);
			v.put("commentCount", String.valueOf(comments.size()));
			list.add(v);
		}
		int pages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		return map("result", true, "list", list, "pager", map("total_count", String.valueOf(all.size()), "page_size", PAGE_SIZE,
				"total_page", pages, "current_page", Math.max(1, count(p.get("page")))));
	}

	/** A member as the feed shows one: uid, nick, avatar and uname. */
	private Map<String, Object> user(String uid) {
		Map<String, String> m = s.find("member", "uid", uid);
		return map("uid", uid, "nick", m == null ? "" : m.get("nick"), "avatar", m == null ? "" : m.get("avatar"), "uname", m == null ? "" : m.get("phone"));
	}

	/** result is true when the seed's version is newer than the given one, with its page and notes. */
	private Object checkVersion(Map<String, String> p) {
		Map<String, String> latest = s.table("app_version").get(0);
		String[] mine = p.getOrDefault("version", "").split("\\.");
		String[] theirs = latest.get("version").split("\\.");
		int compare = 0;
		for (int i = 0; compare == 0 && i < Math.max(mine.length, theirs.length); i++) {
			compare = Integer.compare(i < theirs.length ? count(theirs[i]) : 0, i < mine.length ? count(mine[i]) : 0);
		}
		return map("result", compare > 0, "url", latest.get("url"), "des", latest.get("des"));
	}
}
