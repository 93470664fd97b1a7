/*
 * Holds one image attachment record and turns a JSON array of attachment objects into a list of
 * these records. readCircleImageBeans walks the array and passes each element to
 * readCircleImageBean. That method copies the ten recognised keys into locals and builds the
 * record through the full constructor. Every field is a plain String with no checks, so ids, sizes
 * and times keep the text received, and a key missing from the JSON leaves its field null.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleImageBean {
	
	private String affix_id;           //图片信息ID
	private String affix_filename;     //文件名
	private String affix_filethumb;    //小图片
	private String affix_filesize;     //大小
	private String affix_addtime;      //添加时间
	private String affix_type;         //图片类型
	private String member_id;          //用户ID
	private String theme_id;           //主题ID
	private String reply_id;           //回复ID
	private String circle_id;          //圈子ID
	
	public CircleImageBean() {
		super();
	}
	
	/**
	 * The reader must sit on the opening bracket of an array whose elements are all objects. The
	 * whole array is consumed, so the caller's reader ends just past the closing bracket. An empty
	 * array gives an empty list, never null.
	 */
	public static List<CircleImageBean> readCircleImageBeans(JsonReader reader) throws IOException {
		List<CircleImageBean> list = new ArrayList<CircleImageBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readCircleImageBean(reader));
		}	
		reader.endArray();
		return list;
	}
	
	/**
	 * Keys are matched exactly and case-sensitively, and any other key is skipped along with its
	 * whole value, nested objects included. A repeated key overwrites the earlier value, so the
	 * last one wins. Each matched value goes through nextString, which accepts JSON strings and
	 * numbers (a size of 2048 comes back as "2048"). It throws on null, booleans, objects or
	 * arrays, which aborts the whole list.
	 */
	private static CircleImageBean readCircleImageBean(JsonReader reader) throws IOException {
		String affix_id = null;        
		String affix_filename = null;   
		String affix_filethumb = null;  
		String affix_filesize = null;   
		String affix_addtime = null;   
		String affix_type = null;       
		String member_id = null;        
		String theme_id = null;         
		String reply_id = null;         
		String circle_id = null;   
		
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("affix_id")){
				affix_id = reader.nextString();
			}
			else if(name.equals("affix_filename")){
				affix_filename = reader.nextString();
			}
			else if(name.equals("affix_filethumb")){
				affix_filethumb = reader.nextString();
			}
			else if(name.equals("affix_filesize")){
				affix_filesize = reader.nextString();
			}
			else if(name.equals("affix_addtime")){
				affix_addtime = reader.nextString();
			}
			else if(name.equals("affix_type")){
				affix_type = reader.nextString();
			}
			else if(name.equals("member_id")){
				member_id = reader.nextString();
			}
			else if(name.equals("theme_id")){
				theme_id = reader.nextString();
			}
			else if(name.equals("reply_id")){
				reply_id = reader.nextString();
			}
			else if(name.equals("circle_id")){
				circle_id = reader.nextString();
			}
			else{
				reader.skipValue();
			}
		}
		// endObject must run after the loop so the reader leaves this element. The next hasNext in
		// readCircleImageBeans then sees the following element or the end of the array.
		reader.endObject();
		return new CircleImageBean(affix_id, affix_filename, affix_filethumb, affix_filesize, affix_addtime, 
				affix_type, member_id, theme_id, reply_id, circle_id);
	}	
	
	/**
	 * Assigns each argument to the field of the same name with no copying or checks. The parser
	 * passes its locals in this exact order, so reordering these parameters means changing that
	 * call too.
	 */
	public CircleImageBean(String affix_id, String affix_filename,
			String affix_filethumb, String affix_filesize, String affix_addtime,
			String affix_type, String member_id, String theme_id,
			String reply_id, String circle_id) {
		super();
		this.affix_id = affix_id;
		this.affix_filename = affix_filename;
		this.affix_filethumb = affix_filethumb;
		this.affix_filesize = affix_filesize;
		this.affix_addtime = affix_addtime;
		this.affix_type = affix_type;
		this.member_id = member_id;
		this.theme_id = theme_id;
		this.reply_id = reply_id;
		this.circle_id = circle_id;
	}

	public String getAffix_id() {
		return affix_id;
	}
	public void setAffix_id(String affix_id) {
		this.affix_id = affix_id;
	}
	public String getAffix_filename() {
		return affix_filename;
	}
	public void setAffix_filename(String affix_filename) {
		this.affix_filename = affix_filename;
	}
	public String getAffix_filethumb() {
		return affix_filethumb;
	}
	public void setAffix_filethumb(String affix_filethumb) {
		this.affix_filethumb = affix_filethumb;
	}
	public String getAffix_filesize() {
		return affix_filesize;
	}
	public void setAffix_filesize(String affix_filesize) {
		this.affix_filesize = affix_filesize;
	}
	public String getAffix_addtime() {
		return affix_addtime;
	}
	public void setAffix_addtime(String affix_addtime) {
		this.affix_addtime = affix_addtime;
	}
	public String getAffix_type() {
		return affix_type;
	}
	public void setAffix_type(String affix_type) {
		this.affix_type = affix_type;
	}
	public String getMember_id() {
		return member_id;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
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

	/**
	 * Prints every field, including nulls as "null", which makes it usable for logging a partly
	 * filled record.
	 */
	@Override
	public String toString() {
		return "CircleImageBean [affix_id=" + affix_id + ", affix_filename="
				+ affix_filename + ", affix_filethumb=" + affix_filethumb
				+ ", affix_filesize=" + affix_filesize + ", affix_addtime="
				+ affix_addtime + ", affix_type=" + affix_type + ", member_id="
				+ member_id + ", theme_id=" + theme_id + ", reply_id="
				+ reply_id + ", circle_id=" + circle_id + "]";
	}
	
	
}
