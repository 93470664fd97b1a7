/*
 * Holds one reply to a theme together with its attached images, and parses a JSON array of reply
 * objects into a list of them. readCircleReplyBeans loops over the array, and readCircleReplyBean
 * fills locals from recognised keys before calling the constructor. The image list starts empty
 * and this parsing never touches it. CircleReplyJson later appends each reply's images into it by
 * position, so the list returned here must keep the server's order.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleReplyBean {
	
	private String theme_id;          //主题ID
	private String reply_id;          //回复ID
	private String circle_id;         //圈子ID
	private String member_id;         //会员 Id
	private String member_name;       //会员名称
	private String reply_content;     //回复内容
	private String reply_addtime;     //回复时间
	private String reply_replyid;     //回复ID
	private String reply_replyname;   //会员名称
	private String is_closed;         //是否为楼主回复
	private String reply_exp;         //经验值
	private String member_nick;
	private String member_avatar;     //头像图片
	/**
	 * Created eagerly so callers can addAll without a null check; setImageBeans swaps in the
	 * caller's list object as it is.
	 */
	private List<CircleImageBean> imageBeans = new ArrayList<CircleImageBean>();
	
	public CircleReplyBean() {
		super();
	}
	
	/**
	 * The reader must be positioned on an array of objects, and the whole array is consumed.
	 * Elements are added in the order read, and CircleReplyJson relies on that order when it maps
	 * 1-based reply_affix keys to list indexes.
	 */
	public static List<CircleReplyBean> readCircleReplyBeans(JsonReader reader) throws IOException {
		List<CircleReplyBean> list = new ArrayList<CircleReplyBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readCircleReplyBean(reader));
		}	
		reader.endArray();
		return list;
	}
	
	/**
	 * Eleven keys are recognised. Anything else falls through to skipValue, including
	 * reply_replyid and reply_replyname, so those two fields always stay null when built here. A
	 * key seen twice keeps its last value. nextString returns numbers in text form, so a reply_exp
	 * of 5 becomes "5", but it throws on a JSON null, so a null value for a recognised key aborts
	 * the whole parse.
	 */
	private static CircleReplyBean readCircleReplyBean(JsonReader reader) throws IOException {		
		String theme_id = null;          
		String reply_id = null;          
		String circle_id = null;         
		String member_id = null;         
		String member_name = null;       
		String reply_content = null;     
		String reply_addtime = null;     
		String reply_replyid = null;     
		String reply_replyname = null;   
		String is_closed = null;         
		String reply_exp = null;         
		String member_nick = null;
		String member_avatar = null;
		
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("theme_id")){
				theme_id = reader.nextString();
			}
			else if(name.equals("reply_id")){
				reply_id = reader.nextString();
			}
			else if(name.equals("circle_id")){
				circle_id = reader.nextString();
			}
			else if(name.equals("member_id")){
				member_id = reader.nextString();
			}
			else if(name.equals("member_name")){
				member_name = reader.nextString();
			}
			else if(name.equals("member_avatar")){
				member_avatar = reader.nextString();
			}
			else if(name.equals("member_nick")){
				member_nick = reader.nextString();
			}
			else if(name.equals("reply_content")){
				reply_content = reader.nextString();
			}
			else if(name.equals("reply_addtime")){
				reply_addtime = reader.nextString();
			}
			else if(name.equals("is_closed")){
				is_closed = reader.nextString();
			}
			else if(name.equals("reply_exp")){
				reply_exp = reader.nextString();
			}
			else{
				reader.skipValue();
			}
		}
		// Closing the object here lets readCircleReplyBeans move on to the next array element.
		reader.endObject();
		// The last two arguments are avatar then nick, matching the constructor's parameter order
		// rather than the field declaration order.
		return new CircleReplyBean(theme_id, reply_id, circle_id, member_id, member_name, reply_content, 
				reply_addtime, reply_replyid, reply_replyname, is_closed, reply_exp, member_avatar, member_nick);
	}
	
	/**
	 * Takes every scalar field in this parameter order. The image list is not a parameter and
	 * keeps its empty starting list.
	 */
	public CircleReplyBean(String theme_id, String reply_id, String circle_id,
			String member_id, String member_name, String reply_content,
			String reply_addtime, String reply_replyid,
			String reply_replyname, String is_closed, String reply_exp,
			String member_avatar, String member_nick) {
		super();
		this.theme_id = theme_id;
		this.reply_id = reply_id;
		this.circle_id = circle_id;
		this.member_id = member_id;
		this.member_name = member_name;
		this.reply_content = reply_content;
		this.reply_addtime = reply_addtime;
		this.reply_replyid = reply_replyid;
		this.reply_replyname = reply_replyname;
		this.is_closed = is_closed;
		this.reply_exp = reply_exp;
		this.member_avatar = member_avatar;
		this.member_nick = member_nick;
	}

	public String getTheme_id() {
		return theme_id;
	}
	public void setTheme_id(String theme_id) {
		this.theme_id = theme_id;
	}
	public String getReply_id() {
		return reply_id;
	}
	public void setReply_id(String reply_id) {
		this.reply_id = reply_id;
	}
	public String getCircle_id() {
		return circle_id;
	}
	public void setCircle_id(String circle_id) {
		this.circle_id = circle_id;
	}
	public String getMember_id() {
		return member_id;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public String getMember_name() {
		return member_name;
	}
	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}
	public String getMember_nick() {
		return member_nick;
	}
	public void setMember_nick(String member_nick) {
		this.member_nick = member_nick;
	}
	public String getMember_avatar() {
		return member_avatar;
	}
	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}
	public String getReply_content() {
		return reply_content;
	}
	public void setReply_content(String reply_content) {
		this.reply_content = reply_content;
	}
	public String getReply_addtime() {
		return reply_addtime;
	}
	public void setReply_addtime(String reply_addtime) {
		this.reply_addtime = reply_addtime;
	}
	public String getReply_replyid() {
		return reply_replyid;
	}
	public void setReply_replyid(String reply_replyid) {
		this.reply_replyid = reply_replyid;
	}
	public String getReply_replyname() {
		return reply_replyname;
	}
	public void setReply_replyname(String reply_replyname) {
		this.reply_replyname = reply_replyname;
	}
	public String getIs_closed() {
		return is_closed;
	}
	public void setIs_closed(String is_closed) {
		this.is_closed = is_closed;
	}
	public String getReply_exp() {
		return reply_exp;
	}
	public void setReply_exp(String reply_exp) {
		this.reply_exp = reply_exp;
	}
	
	public List<CircleImageBean> getImageBeans() {
		return imageBeans;
	}

	public void setImageBeans(List<CircleImageBean> imageBeans) {
		this.imageBeans = imageBeans;
	}

	/**
	 * Leaves out member_nick, member_avatar and the image list, so log output built from this does
	 * not show them.
	 */
	@Override
	public String toString() {
		return "CircleReplyBean [theme_id=" + theme_id + ", reply_id="
				+ reply_id + ", circle_id=" + circle_id + ", member_id="
				+ member_id + ", member_name=" + member_name
				+ ", reply_content=" + reply_content + ", reply_addtime="
				+ reply_addtime + ", reply_replyid=" + reply_replyid
				+ ", reply_replyname=" + reply_replyname + ", is_closed="
				+ is_closed + ", reply_exp=" + reply_exp + "]";
	}
	
}
