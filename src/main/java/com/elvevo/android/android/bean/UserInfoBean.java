/*
 * Holds a member's profile, counters and login fields, filled by readUserInfoBean from a
 * JsonReader positioned at an object, and carried between components as a Parcelable. Every string
 * field but error starts non-null, so parsed beans give "" or "0" for absent keys, while error
 * stays null unless the server sent it. writeToParcel and the private Parcel constructor must list
 * the fields in the same order, since a Parcel is read back by position.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * 用户信息：个人中心的 member_info（资料和四个计数），或登录返回的 datas（uid、key、card…）。
 * error 不为 null 表示请求失败，其余字段为空。
 * sex 为数字：0 女、1 男，未知为 -1；计数为字符串（直接 setText），默认 "0"。
 */
public class UserInfoBean implements Parcelable {
	private String error;// 错误信息
	/* 个人资料 */
	private String avatar = "";// 头像（完整URL）
	private String nick = "";// 昵称
	/**
	 * Stored as a plain int; parseSex accepts any integer, so a value such as 2 is kept as it is.
	 */
	private int sex = -1;// 性别 0女 1男
	private String birth = "";// 生日
	private String qq = "";
	private String email = "";
	/* 计数 */
	private String bespeakNum = "0";// 预约数
	private String unpaidNum = "0";// 未付款数
	private String salecodeNum = "0";// 消费码数
	private String askNum = "0";// 问答数
	/* 登录返回 */
	private String uid = "";
	private String username = "";
	private String phone = "";
	private String key = "";
	private String card = "";

	public UserInfoBean() {
	}

	/** 只带错误信息的用户信息 */
	public UserInfoBean(String error) {
		this.error = error;
	}

	/**
	 * Reads one member object. Missing or null keys keep their defaults; nested values are
	 * skipped. "birthday" is taken as birth.
	 */
	public static UserInfoBean readUserInfoBean(JsonReader reader)
			throws IOException {
		// A fresh bean carries the field defaults, so every key not matched below keeps them.
		UserInfoBean bean = new UserInfoBean();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			JsonToken token = reader.peek();
			// Null, boolean, object and array values are skipped here, so nextString below only
			// sees text or numbers; a number comes back as its text, e.g. 12 becomes "12".
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
				continue;
			}
			// The value is consumed before the name is checked, so an unknown key with a string or
			// number value is read and dropped here rather than skipped.
			String value = reader.nextString();
			if (name.equals("error")) {
				bean.error = value;
			} else if (name.equals("avatar")) {
				bean.avatar = value;
			} else if (name.equals("nick")) {
				bean.nick = value;
			} else if (name.equals("sex")) {
				bean.sex = parseSex(value);
			} else if (name.equals("birth") || name.equals("birthday")) {
				bean.birth = value;
			} else if (name.equals("qq")) {
				bean.qq = value;
			} else if (name.equals("email")) {
				bean.email = value;
			} else if (name.equals("bespeakNum")) {
				bean.bespeakNum = value;
			} else if (name.equals("unpaidNum")) {
				bean.unpaidNum = value;
			} else if (name.equals("salecodeNum")) {
				bean.salecodeNum = value;
			} else if (name.equals("askNum")) {
				bean.askNum = value;
			} else if (name.equals("uid")) {
				bean.uid = value;
			} else if (name.equals("username")) {
				bean.username = value;
			} else if (name.equals("phone")) {
				bean.phone = value;
			} else if (name.equals("key")) {
				bean.key = value;
			} else if (name.equals("card")) {
				bean.card = value;
			}
		}
		reader.endObject();
		return bean;
	}

	/**
	 * Trims before parsing, so " 1 " gives 1; text that is not an integer, such as "" or "abc",
	 * gives -1, the same as unknown.
	 */
	private static int parseSex(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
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

	/** 0 女，1 男，-1 未知（返回 Integer，调用处用 equals(0) 比较） */
	public Integer getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getBespeakNum() {
		return bespeakNum;
	}

	public void setBespeakNum(String bespeakNum) {
		this.bespeakNum = bespeakNum;
	}

	public String getUnpaidNum() {
		return unpaidNum;
	}

	public void setUnpaidNum(String unpaidNum) {
		this.unpaidNum = unpaidNum;
	}

	public String getSalecodeNum() {
		return salecodeNum;
	}

	public void setSalecodeNum(String salecodeNum) {
		this.salecodeNum = salecodeNum;
	}

	public String getAskNum() {
		return askNum;
	}

	public void setAskNum(String askNum) {
		this.askNum = askNum;
	}

	/**
	 * uid, username, phone, key and card have no setters; only readUserInfoBean and the Parcel
	 * constructor assign them.
	 */
	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getPhone() {
		return phone;
	}

	public String getKey() {
		return key;
	}

	public String getCard() {
		return card;
	}

	@Override
	public String toString() {
		// Lists every field except key.
		return "UserInfoBean [error=" + error + ", avatar=" + avatar
				+ ", nick=" + nick + ", sex=" + sex + ", birth=" + birth
				+ ", qq=" + qq + ", email=" + email + ", bespeakNum="
				+ bespeakNum + ", unpaidNum=" + unpaidNum + ", salecodeNum="
				+ salecodeNum + ", askNum=" + askNum + ", uid=" + uid
				+ ", username=" + username + ", phone=" + phone + ", card="
				+ card + "]";
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/**
	 * The write order must match UserInfoBean(Parcel).
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// writeString accepts null, which matters for error; readString in the constructor returns
		// it as null again.
		parcel.writeString(error);
		parcel.writeString(avatar);
		parcel.writeString(nick);
		// sex is the only int; swapping it with a neighbouring writeString would shift every later
		// field on read.
		parcel.writeInt(sex);
		parcel.writeString(birth);
		parcel.writeString(qq);
		parcel.writeString(email);
		parcel.writeString(bespeakNum);
		parcel.writeString(unpaidNum);
		parcel.writeString(salecodeNum);
		parcel.writeString(askNum);
		parcel.writeString(uid);
		parcel.writeString(username);
		parcel.writeString(phone);
		parcel.writeString(key);
		parcel.writeString(card);
	}

	/**
	 * Reads back in exactly writeToParcel's order; reached only through CREATOR.
	 */
	private UserInfoBean(Parcel in) {
		error = in.readString();
		avatar = in.readString();
		nick = in.readString();
		sex = in.readInt();
		birth = in.readString();
		qq = in.readString();
		email = in.readString();
		bespeakNum = in.readString();
		unpaidNum = in.readString();
		salecodeNum = in.readString();
		askNum = in.readString();
		uid = in.readString();
		username = in.readString();
		phone = in.readString();
		key = in.readString();
		card = in.readString();
	}

	/**
	 * Parcelable requires this public static field named CREATOR; the system uses it to rebuild
	 * single beans and arrays from a Parcel.
	 */
	public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
		@Override
		public UserInfoBean createFromParcel(Parcel parcel) {
			return new UserInfoBean(parcel);
		}

		@Override
		public UserInfoBean[] newArray(int size) {
			return new UserInfoBean[size];
		}
	};
}
