/*
 * Holds one topic entry of a circle's topic list as plain string fields and builds such entries
 * from a streaming android.util.JsonReader. readCircleSecondBeans consumes a JSON array and calls
 * readCircleSecondBean once per element. That method reads one object key by key into local
 * strings, then hands them to the all-argument constructor in that constructor's parameter order.
 * Unknown keys, and known keys whose value is JSON null, are skipped, so those fields stay empty
 * strings rather than null. Neither the parser nor the constructor fills the image list; only
 * setImageBeans replaces it.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈子里面的主题列表
 */
public class CircleSecondBean {

	
	/**
	 * Every value is kept as text, counts and timestamps included. A bean from the no-argument
	 * constructor has them all null, whereas one built by readCircleSecondBean has "" for each key
	 * the JSON lacked.
	 */
	private String theme_id;//主题id
	private String theme_name;//主题标题
	private String theme_content;//主题内容
	private String circle_id;//圈子id
	private String circle_name;//圈子名称
	private String thclass_id;//主题类型id
	private String thclass_name;//主题类型名称

	private String member_id;//member_id
	private String member_name;//member_name
	private String member_avatar;//会员头像
	private String member_nick;//会员昵称
	private String is_identity;//是否是大V

	private String theme_addtime;//主题添加的时间戳
	private String theme_editname;//主题编辑的名称
	private String theme_edittime;//主题被编辑的时间戳
	private String theme_likecount;//主题赞数
	private String theme_commentcount;//主题评论数
	private String theme_browsecount;//主题浏览数
	private String theme_sharecount;//主题分享数
	private String is_stick;//主题置顶
	private String is_digest;//主题帖子精华
	private String lastspeak_id;//最后发言人id
	private String lastspeak_name;//最后发言人名称
	private String lastspeak_time;//最后发言时间
	/**
	 * has_goods, has_affix, is_shut, theme_exp, theme_readperm and theme_special get no
	 * interpretation in this class; they are only copied from JSON and exposed through accessors.
	 */
	private String has_goods;
	private String has_affix;
	private String is_closed;//是否关闭
	private String is_recommend;//是否推荐
	private String is_shut;
	private String theme_exp;
	private String theme_readperm;
	private String theme_special;
	
	/**
	 * Starts as an empty mutable list per instance, so getImageBeans returns a non-null list until
	 * setImageBeans is given null. Neither constructor nor readCircleSecondBean adds to it, so
	 * parsed beans carry an empty list.
	 */
	private List<CircleImageBean> imageBeans = new ArrayList<CircleImageBean>();
	

	/**
	 * 默认构造方法
	 */
	public CircleSecondBean() {
		
	}
		
		/**
		 * 带全部参数的构造方法
		 * @param theme_id
		 * @param theme_name
		 * @param theme_content
		 * @param circle_id
		 * @param circle_name
		 * @param thclass_id
		 * @param thclass_name
		 * @param member_id
		 * @param member_name
		 * @param is_identity
		 * @param theme_addtime
		 * @param theme_editname
		 * @param theme_edittime
		 * @param theme_likecount
		 * @param theme_commentcount
		 * @param theme_browsecount
		 * @param theme_sharecount
		 * @param is_stick
		 * @param is_digest
		 * @param lastspeak_id
		 * @param lastspeak_name
		 * @param lastspeak_time
		 * @param has_goods
		 * @param has_affix
		 * @param is_closed
		 * @param is_recommend
		 * @param is_shut
		 * @param theme_exp
		 * @param theme_readperm
		 * @param theme_special
		 * @param member_avatar
		 * @param member_nick
		 */
		
		public CircleSecondBean(String theme_id, String theme_name,
				String theme_content, String circle_id, String circle_name,
				String thclass_id, String thclass_name, String member_id,
				String member_name, String is_identity, String theme_addtime,
				String theme_editname, String theme_edittime,
				String theme_likecount, String theme_commentcount,
				String theme_browsecount, String theme_sharecount,
				String is_stick, String is_digest, String lastspeak_id,
				String lastspeak_name, String lastspeak_time, String has_goods,
				String has_affix, String is_closed, String is_recommend,
				String is_shut, String theme_exp, String theme_readperm,
				String theme_special,String member_avatar,String member_nick) {
			// Field initializers run right after this call, so imageBeans already holds its empty
			// list when the assignments below start.
			super();
			this.theme_id = theme_id;
			this.theme_name = theme_name;
			this.theme_content = theme_content;
			this.circle_id = circle_id;
			this.circle_name = circle_name;
			this.thclass_id = thclass_id;
			this.thclass_name = thclass_name;
			this.member_id = member_id;
			this.member_name = member_name;
			// member_avatar and member_nick are the last two parameters, not neighbours of
			// member_name as in the field list. A caller passing arguments in field order would
			// push those two values into the is_identity and theme_addtime slots.
			this.member_avatar = member_avatar;
			this.member_nick = member_nick;
			this.is_identity = is_identity;
			this.theme_addtime = theme_addtime;
			this.theme_editname = theme_editname;
			this.theme_edittime = theme_edittime;
			this.theme_likecount = theme_likecount;
			this.theme_commentcount = theme_commentcount;
			this.theme_browsecount = theme_browsecount;
			this.theme_sharecount = theme_sharecount;
			this.is_stick = is_stick;
			this.is_digest = is_digest;
			this.lastspeak_id = lastspeak_id;
			this.lastspeak_name = lastspeak_name;
			this.lastspeak_time = lastspeak_time;
			this.has_goods = has_goods;
			this.has_affix = has_affix;
			this.is_closed = is_closed;
			this.is_recommend = is_recommend;
			this.is_shut = is_shut;
			this.theme_exp = theme_exp;
			this.theme_readperm = theme_readperm;
			this.theme_special = theme_special;
		}
		
		
		/**
		 * list
		 * @param reader
		 * @return
		 * @throws IOException 
		 */
		static public List<CircleSecondBean> readCircleSecondBeans(JsonReader reader) throws IOException 
		{
			// The reader must be positioned on an array's opening bracket, or beginArray fails. An
			// empty array yields an empty list, and elements keep their JSON order.
			List<CircleSecondBean> beans = new ArrayList<CircleSecondBean>();
			reader.beginArray();
			while (reader.hasNext()) {
				// Each element must be an object, since readCircleSecondBean starts with
				// beginObject; a null or string element makes parsing fail.
				beans.add(readCircleSecondBean(reader));
			}
			// Consuming the closing bracket lets the caller continue with the next key of the
			// enclosing object, as CircleSecondJson.readDatas does.
			reader.endArray();
			return beans;
		}

	/**
	 * bean
	 * @param reader
	 * @return
	 * @throws IOException
	 */
	static public CircleSecondBean readCircleSecondBean(JsonReader reader) throws IOException
			{
					// These empty-string defaults are what a missing or null-valued key leaves
					// behind, so every string field of a parsed bean is non-null.
					String theme_id = "";
					String theme_name = "";
					String theme_content = "";
					String circle_id = "";
					String circle_name = "";
					String thclass_id = "";
					String thclass_name = "";
					String member_id = "";
					String member_name = "";
				
					String is_identity = "";
					String theme_addtime = "";
					String theme_editname = "";
					String theme_edittime = "";
					String theme_likecount = "";
					String theme_commentcount = "";
					String theme_browsecount = "";
					String theme_sharecount = "";
					String is_stick = "";
					String is_digest = "";
					String lastspeak_id = "";
					String lastspeak_name = "";
					String lastspeak_time = "";
					String has_goods = "";
					String has_affix = "";
					String is_closed = "";
					String is_recommend = "";
					String is_shut = "";
					String theme_exp = "";
					String theme_readperm = "";
					String theme_special = "";
					String member_avatar = "";
					String member_nick = "";

					// The reader must sit on an object's opening brace. The loop runs until
					// hasNext reports the end of this object.
					reader.beginObject();
					while (reader.hasNext())
					{
						String name = reader.nextName();
						// The NULL check sends a null value to the final skipValue branch, because
						// nextString on a JSON null would fail. For example,
						// {"theme_id":null,"theme_name":"Hi"} gives theme_id "" and theme_name
						// "Hi". A number is returned by nextString in text form, so 42 becomes
						// "42". A boolean, object or array under a known key makes nextString
						// throw. If a key appears twice, the later value wins.
						if (name.equals("theme_id") && reader.peek() != JsonToken.NULL) {
							theme_id = reader.nextString();
						} else if (name.equals("theme_name") && reader.peek() != JsonToken.NULL) {
							theme_name = reader.nextString();
						} else if (name.equals("theme_content") && reader.peek() != JsonToken.NULL) {
							theme_content = reader.nextString();
						} else if (name.equals("circle_id") && reader.peek() != JsonToken.NULL) {
							circle_id = reader.nextString();
						} else if (name.equals("circle_name") && reader.peek() != JsonToken.NULL) {
							circle_name = reader.nextString();
						} else if (name.equals("thclass_id") && reader.peek() != JsonToken.NULL) {
							thclass_id = reader.nextString();
						} else if (name.equals("thclass_name") && reader.peek() != JsonToken.NULL) {
							thclass_name = reader.nextString();
						} else if (name.equals("member_id") && reader.peek() != JsonToken.NULL) {
							member_id = reader.nextString();
						} else if (name.equals("member_name") && reader.peek() != JsonToken.NULL) {
							member_name = reader.nextString();
						} else if (name.equals("member_avatar") && reader.peek() != JsonToken.NULL) {
							member_avatar = reader.nextString();
						} else if (name.equals("member_nick") && reader.peek() != JsonToken.NULL) {
							member_nick = reader.nextString();
						} else if (name.equals("is_identity") && reader.peek() != JsonToken.NULL) {
							is_identity = reader.nextString();
						} else if (name.equals("theme_addtime") && reader.peek() != JsonToken.NULL) {
							theme_addtime = reader.nextString();
						} else if (name.equals("theme_editname") && reader.peek() != JsonToken.NULL) {
							theme_editname = reader.nextString();
						} else if (name.equals("theme_edittime") && reader.peek() != JsonToken.NULL) {
							theme_edittime = reader.nextString();
						} else if (name.equals("theme_likecount") && reader.peek() != JsonToken.NULL) {
							theme_likecount = reader.nextString();
						} else if (name.equals("theme_commentcount") && reader.peek() != JsonToken.NULL) {
							theme_commentcount = reader.nextString();
						} else if (name.equals("theme_browsecount") && reader.peek() != JsonToken.NULL) {
							theme_browsecount = reader.nextString();
						} else if (name.equals("theme_sharecount") && reader.peek() != JsonToken.NULL) {
							theme_sharecount = reader.nextString();
						} else if (name.equals("is_stick") && reader.peek() != JsonToken.NULL) {
							is_stick = reader.nextString();
						} else if (name.equals("is_digest") && reader.peek() != JsonToken.NULL) {
							is_digest = reader.nextString();
						} else if (name.equals("lastspeak_id") && reader.peek() != JsonToken.NULL) {
							lastspeak_id = reader.nextString();
						} else if (name.equals("lastspeak_name") && reader.peek() != JsonToken.NULL) {
							lastspeak_name = reader.nextString();
						} else if (name.equals("lastspeak_time") && reader.peek() != JsonToken.NULL) {
							lastspeak_time = reader.nextString();
						} else if (name.equals("has_goods") && reader.peek() != JsonToken.NULL) {
							has_goods = reader.nextString();
						} else if (name.equals("has_affix") && reader.peek() != JsonToken.NULL) {
							has_affix = reader.nextString();
						} else if (name.equals("is_closed") && reader.peek() != JsonToken.NULL) {
							is_closed = reader.nextString();
						} else if (name.equals("is_recommend") && reader.peek() != JsonToken.NULL) {
							is_recommend = reader.nextString();
						} else if (name.equals("is_shut") && reader.peek() != JsonToken.NULL) {
							is_shut = reader.nextString();
						} else if (name.equals("theme_exp") && reader.peek() != JsonToken.NULL) {
							theme_exp = reader.nextString();
						} else if (name.equals("theme_readperm") && reader.peek() != JsonToken.NULL) {
							theme_readperm = reader.nextString();
						} else if (name.equals("theme_special") && reader.peek() != JsonToken.NULL) {
							theme_special = reader.nextString();
						} else {
							// For unknown keys and null values this consumes the whole value,
							// nested objects and arrays included, so the next nextName call lands
							// on the following key.
							reader.skipValue();
						}
					}
					// After endObject the reader stands just past this element, ready for the next
					// array item in readCircleSecondBeans.
					reader.endObject();
					// Arguments follow the constructor's parameter order, with member_avatar and
					// member_nick last. The returned bean's imageBeans is the empty list from the
					// field initializer.
					return new CircleSecondBean(theme_id, theme_name, theme_content, circle_id,
							circle_name, thclass_id, thclass_name, member_id,
							member_name, is_identity, theme_addtime,
							theme_editname, theme_edittime, theme_likecount,
							theme_commentcount, theme_browsecount,
							theme_sharecount, is_stick, is_digest,
							lastspeak_id, lastspeak_name, lastspeak_time,
							has_goods, has_affix, is_closed, is_recommend,
							is_shut, theme_exp, theme_readperm, theme_special,member_avatar,member_nick);
				}


	/**
	 * Returns null on a default-constructed bean but "" on a parsed one whose JSON lacked
	 * theme_id, so a caller checking for absence must handle both.
	 */
	public String getTheme_id() {
		return theme_id;
	}


	public void setTheme_id(String theme_id) {
		this.theme_id = theme_id;
	}


	public String getTheme_name() {
		return theme_name;
	}


	public void setTheme_name(String theme_name) {
		this.theme_name = theme_name;
	}


	public String getTheme_content() {
		return theme_content;
	}


	public void setTheme_content(String theme_content) {
		this.theme_content = theme_content;
	}


	public String getCircle_id() {
		return circle_id;
	}


	public void setCircle_id(String circle_id) {
		this.circle_id = circle_id;
	}


	public String getCircle_name() {
		return circle_name;
	}


	public void setCircle_name(String circle_name) {
		this.circle_name = circle_name;
	}


	public String getThclass_id() {
		return thclass_id;
	}


	public void setThclass_id(String thclass_id) {
		this.thclass_id = thclass_id;
	}


	public String getThclass_name() {
		return thclass_name;
	}


	public void setThclass_name(String thclass_name) {
		this.thclass_name = thclass_name;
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


	/**
	 * member_avatar and member_nick can be set and read here, but toString leaves them out, so
	 * they never appear in its output.
	 */
	public String getMember_avatar() {
		return member_avatar;
	}

	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}

	public String getMember_nick() {
		return member_nick;
	}

	public void setMember_nick(String member_nick) {
		this.member_nick = member_nick;
	}

	public String getIs_identity() {
		return is_identity;
	}


	public void setIs_identity(String is_identity) {
		this.is_identity = is_identity;
	}


	/**
	 * The time is whatever text the JSON held; this class never converts it to a number or date.
	 */
	public String getTheme_addtime() {
		return theme_addtime;
	}


	public void setTheme_addtime(String theme_addtime) {
		this.theme_addtime = theme_addtime;
	}


	public String getTheme_editname() {
		return theme_editname;
	}


	public void setTheme_editname(String theme_editname) {
		this.theme_editname = theme_editname;
	}


	public String getTheme_edittime() {
		return theme_edittime;
	}


	public void setTheme_edittime(String theme_edittime) {
		this.theme_edittime = theme_edittime;
	}


	/**
	 * Counts come back as strings, so a JSON 15 is "15". Callers doing arithmetic must parse it
	 * and cope with "" when the key was absent, since Integer.parseInt("") throws
	 * NumberFormatException.
	 */
	public String getTheme_likecount() {
		return theme_likecount;
	}


	public void setTheme_likecount(String theme_likecount) {
		this.theme_likecount = theme_likecount;
	}


	public String getTheme_commentcount() {
		return theme_commentcount;
	}


	public void setTheme_commentcount(String theme_commentcount) {
		this.theme_commentcount = theme_commentcount;
	}


	public String getTheme_browsecount() {
		return theme_browsecount;
	}


	public void setTheme_browsecount(String theme_browsecount) {
		this.theme_browsecount = theme_browsecount;
	}


	public String getTheme_sharecount() {
		return theme_sharecount;
	}


	public void setTheme_sharecount(String theme_sharecount) {
		this.theme_sharecount = theme_sharecount;
	}


	/**
	 * Flags such as is_stick are returned as raw text. This class never compares them to any
	 * value, so their encoding is whatever the JSON carries.
	 */
	public String getIs_stick() {
		return is_stick;
	}


	public void setIs_stick(String is_stick) {
		this.is_stick = is_stick;
	}


	public String getIs_digest() {
		return is_digest;
	}


	public void setIs_digest(String is_digest) {
		this.is_digest = is_digest;
	}


	public String getLastspeak_id() {
		return lastspeak_id;
	}


	public void setLastspeak_id(String lastspeak_id) {
		this.lastspeak_id = lastspeak_id;
	}


	public String getLastspeak_name() {
		return lastspeak_name;
	}


	public void setLastspeak_name(String lastspeak_name) {
		this.lastspeak_name = lastspeak_name;
	}


	public String getLastspeak_time() {
		return lastspeak_time;
	}


	public void setLastspeak_time(String lastspeak_time) {
		this.lastspeak_time = lastspeak_time;
	}


	public String getHas_goods() {
		return has_goods;
	}


	public void setHas_goods(String has_goods) {
		this.has_goods = has_goods;
	}


	public String getHas_affix() {
		return has_affix;
	}


	public void setHas_affix(String has_affix) {
		this.has_affix = has_affix;
	}


	public String getIs_closed() {
		return is_closed;
	}


	public void setIs_closed(String is_closed) {
		this.is_closed = is_closed;
	}


	public String getIs_recommend() {
		return is_recommend;
	}


	public void setIs_recommend(String is_recommend) {
		this.is_recommend = is_recommend;
	}


	public String getIs_shut() {
		return is_shut;
	}


	public void setIs_shut(String is_shut) {
		this.is_shut = is_shut;
	}


	public String getTheme_exp() {
		return theme_exp;
	}


	public void setTheme_exp(String theme_exp) {
		this.theme_exp = theme_exp;
	}


	public String getTheme_readperm() {
		return theme_readperm;
	}


	public void setTheme_readperm(String theme_readperm) {
		this.theme_readperm = theme_readperm;
	}


	public String getTheme_special() {
		return theme_special;
	}


	public void setTheme_special(String theme_special) {
		this.theme_special = theme_special;
	}


	/**
	 * Returns the stored list itself, so adding to the result changes this bean's images.
	 */
	public List<CircleImageBean> getImageBeans() {
		return imageBeans;
	}


	/**
	 * Replaces the reference without copying; passing null makes later getImageBeans calls return
	 * null.
	 */
	public void setImageBeans(List<CircleImageBean> imageBeans) {
		this.imageBeans = imageBeans;
	}


	@Override
	public String toString() {
		// Prints every field except member_avatar, member_nick and imageBeans. A null field prints
		// as "null", and an empty one prints as nothing after the equals sign.
		return "CircleSecondBean [theme_id=" + theme_id + ", theme_name="
				+ theme_name + ", theme_content=" + theme_content
				+ ", circle_id=" + circle_id + ", circle_name=" + circle_name
				+ ", thclass_id=" + thclass_id + ", thclass_name="
				+ thclass_name + ", member_id=" + member_id + ", member_name="
				+ member_name + ", is_identity=" + is_identity
				+ ", theme_addtime=" + theme_addtime + ", theme_editname="
				+ theme_editname + ", theme_edittime=" + theme_edittime
				+ ", theme_likecount=" + theme_likecount
				+ ", theme_commentcount=" + theme_commentcount
				+ ", theme_browsecount=" + theme_browsecount
				+ ", theme_sharecount=" + theme_sharecount + ", is_stick="
				+ is_stick + ", is_digest=" + is_digest + ", lastspeak_id="
				+ lastspeak_id + ", lastspeak_name=" + lastspeak_name
				+ ", lastspeak_time=" + lastspeak_time + ", has_goods="
				+ has_goods + ", has_affix=" + has_affix + ", is_closed="
				+ is_closed + ", is_recommend=" + is_recommend + ", is_shut="
				+ is_shut + ", theme_exp=" + theme_exp + ", theme_readperm="
				+ theme_readperm + ", theme_special=" + theme_special + "]";
	}

	

	
}
