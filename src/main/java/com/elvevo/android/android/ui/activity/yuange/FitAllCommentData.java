/*
 * Immutable holder for one comment on a post, set entirely through the constructor; only content
 * and the commenter's userInfo have getters.
 */
package com.elvevo.android.android.ui.activity.yuange;

/**
 * 动态的一条评论，userInfo 为评论人
 */
public class FitAllCommentData {
	private String id;
	private String uid;
	private String content;
	private String ctime;
	private String createtime;
	private String typeid;
	private String oid;
	private String uip;
	private String lat;
	private String longs;
	private FitAllUserInfoData userInfo;

	/**
	 * Arguments are stored as given, in this order; null is accepted for any of them.
	 */
	public FitAllCommentData(String id, String uid, String content,
			String ctime, String createtime, String typeid, String oid,
			String uip, String lat, String longs, FitAllUserInfoData userInfo) {
		this.id = id;
		this.uid = uid;
		this.content = content;
		this.ctime = ctime;
		this.createtime = createtime;
		this.typeid = typeid;
		this.oid = oid;
		this.uip = uip;
		this.lat = lat;
		this.longs = longs;
		this.userInfo = userInfo;
	}

	public String getContent() {
		return content;
	}

	public FitAllUserInfoData getUserInfo() {
		return userInfo;
	}
}
