/*
 * Holds one user in a post, such as someone who liked or commented; only the id and nickname can
 * be read back.
 */
package com.elvevo.android.android.ui.activity.yuange;

/**
 * 动态里的用户信息（点赞人、评论人）
 */
public class FitAllUserInfoData {
	private String uid;
	private String nick;
	private String avatar;
	private String uname;

	public FitAllUserInfoData(String uid, String nick, String avatar,
			String uname) {
		this.uid = uid;
		this.nick = nick;
		this.avatar = avatar;
		this.uname = uname;
	}

	public String getUid() {
		return uid;
	}

	public String getNick() {
		return nick;
	}
}
