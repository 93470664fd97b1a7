/*
 * Holds one post as a plain mutable record: text fields, an image list, two label lists, an int
 * flag with a list of users, and a comment list alongside a separate comment count. Every scalar
 * except iszan is a String, so values that look numeric stay text and callers must parse them.
 * InstantListAdapter reads the lists and their sizes when binding a row, and InstantCommentAdapter
 * reads getId as the post id. The constructor and setters keep lists by reference without copying
 * or null checks, so changes made through a list are seen by every holder of it.
 */
package com.elvevo.android.android.ui.activity.yuange;

import java.util.ArrayList;

public class InstantData {
	private String uname;
	private String avatar;
	private String nick;
	/**
	 * getId supplies the id that InstantCommentAdapter stores for the post; uid is a separate
	 * value.
	 */
	private String id;
	private String uid;
	/** 文字内容 */
	private String content;
	private String isAtt;
	private String linshi;
	/**
	 * ctime is the value the list row passes to Time.getTimeInterval for the displayed time;
	 * createtime is held separately.
	 */
	private String ctime;
	private String createtime;
	private String praisenum;
	private String longs;
	private String lat;
	private String isDig;
	private String idRe;
	private String subjectid;
	private String cateid;
	private String petid;

	/**
	 * The list row shows only the first entry's path and the list size, and calls size() without a
	 * null check, so a post bound to a row needs a non-null list, possibly empty.
	 */
	private ArrayList<FitAllImageData> image;
	/**
	 * subject and tag sizes are also read when a row is bound, so both must be non-null then.
	 */
	private ArrayList<FitAllLabelData> subject;
	private ArrayList<FitAllLabelData> tag;
	/** is zan? */
	private int iszan;
	/** 点赞人列表 */
	private ArrayList<FitAllUserInfoData> zanlist;
	/** 评论列表 */
	private ArrayList<FitAllCommentData> commentList;
	/**
	 * Stored independently; nothing here ties it to commentList.size().
	 */
	private String commentCount;

	/**
	 * Leaves every reference null and iszan 0, so the lists must be set through setters before the
	 * record is bound to a list row.
	 */
	public InstantData() {
		super();
	}

	/**
	 * Assigns each argument straight to its field; the lists are stored as given, not copied.
	 */
	public InstantData(String uname, String avatar, String nick, String id,
			String uid, String content, String isAtt, String linshi,
			String ctime, String createtime, String praisenum, String longs,
			String lat, String isDig, String idRe, String subjectid,
			String cateid, String petid,
			ArrayList<FitAllImageData> image,
			ArrayList<FitAllLabelData> subject,
			ArrayList<FitAllLabelData> tag, int iszan,
			ArrayList<FitAllUserInfoData> zanlist,
			ArrayList<FitAllCommentData> commentList, 
			String commentCount) {
		super();
		this.uname = uname;
		this.avatar = avatar;
		this.nick = nick;
		this.id = id;
		this.uid = uid;
		this.content = content;
		this.isAtt = isAtt;
		this.linshi = linshi;
		this.ctime = ctime;
		this.createtime = createtime;
		this.praisenum = praisenum;
		this.longs = longs;
		this.lat = lat;
		this.isDig = isDig;
		this.idRe = idRe;
		this.subjectid = subjectid;
		this.cateid = cateid;
		this.petid = petid;
		this.image = image;
		this.subject = subject;
		this.tag = tag;
		this.iszan = iszan;
		this.zanlist = zanlist;
		this.commentList = commentList;
		this.commentCount = commentCount;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIsAtt() {
		return isAtt;
	}

	public void setIsAtt(String isAtt) {
		this.isAtt = isAtt;
	}

	public String getLinshi() {
		return linshi;
	}

	public void setLinshi(String linshi) {
		this.linshi = linshi;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getPraisenum() {
		return praisenum;
	}

	public void setPraisenum(String praisenum) {
		this.praisenum = praisenum;
	}

	public String getLongs() {
		return longs;
	}

	public void setLongs(String longs) {
		this.longs = longs;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getIsDig() {
		return isDig;
	}

	public void setIsDig(String isDig) {
		this.isDig = isDig;
	}

	public String getIdRe() {
		return idRe;
	}

	public void setIdRe(String idRe) {
		this.idRe = idRe;
	}

	public String getSubjectid() {
		return subjectid;
	}

	public void setSubjectid(String subjectid) {
		this.subjectid = subjectid;
	}

	public String getCateid() {
		return cateid;
	}

	public void setCateid(String cateid) {
		this.cateid = cateid;
	}

	public String getPetid() {
		return petid;
	}

	public void setPetid(String petid) {
		this.petid = petid;
	}

	public ArrayList<FitAllImageData> getImage() {
		return image;
	}

	public void setImage(ArrayList<FitAllImageData> image) {
		this.image = image;
	}

	public ArrayList<FitAllLabelData> getSubject() {
		return subject;
	}

	public void setSubject(ArrayList<FitAllLabelData> subject) {
		this.subject = subject;
	}

	public ArrayList<FitAllLabelData> getTag() {
		return tag;
	}

	public void setTag(ArrayList<FitAllLabelData> tag) {
		this.tag = tag;
	}

	public int getIszan() {
		return iszan;
	}

	public void setIszan(int iszan) {
		this.iszan = iszan;
	}

	public ArrayList<FitAllUserInfoData> getZanlist() {
		return zanlist;
	}

	public void setZanlist(ArrayList<FitAllUserInfoData> zanlist) {
		this.zanlist = zanlist;
	}

	/**
	 * Returns the stored list itself, so adding or removing through it changes this record and any
	 * adapter holding the same list.
	 */
	public ArrayList<FitAllCommentData> getCommentList() {
		return commentList;
	}

	public void setCommentList(ArrayList<FitAllCommentData> commentList) {
		this.commentList = commentList;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * Lists print through their own toString, so the element classes decide how images, labels,
	 * users and comments appear; null fields print as null.
	 */
	@Override
	public String toString() {
		return "InstantData [uname=" + uname + ", avatar=" + avatar + ", nick="
				+ nick + ", id=" + id + ", uid=" + uid + ", content=" + content
				+ ", isAtt=" + isAtt + ", linshi=" + linshi + ", ctime="
				+ ctime + ", createtime=" + createtime + ", praisenum="
				+ praisenum + ", longs=" + longs + ", lat=" + lat + ", isDig="
				+ isDig + ", idRe=" + idRe + ", subjectid=" + subjectid
				+ ", cateid=" + cateid + ", petid=" + petid + ", image="
				+ image + ", subject=" + subject + ", tag=" + tag + ", iszan="
				+ iszan + ", zanlist=" + zanlist + ", commentList="
				+ commentList + ", commentCount=" + commentCount + "]";
	}

}
