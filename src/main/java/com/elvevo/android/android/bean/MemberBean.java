/*
 * Holds a member card record as fourteen strings and passes it between Android components as a
 * Parcelable; no parsing or validation is done here. Values enter through the full constructor or
 * the setters and leave through writeToParcel. They come back through CREATOR, which calls the
 * private Parcel constructor. writeToParcel and that constructor must walk the fields in the same
 * order.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 和成员卡相关的信息
 */
public class MemberBean implements Parcelable {
	private String autoid;
	private String uid;
	private String cartid;
	/**
	 * price is kept as text and never converted, so whatever format the caller supplies passes
	 * through unchanged.
	 */
	private String price;
	private String businessID;
	private String status;
	private String cardnum;
	private String phone;
	private String petNick;
	private String remarks;
	private String iszhuce;
	private String ctime;
	/**
	 * img here is a plain string, not an ImagePathBean, so it carries no width or height.
	 */
	private String img;
	private String businessName;

	/**
	 * Leaves all fourteen fields null. writeString accepts null and readString returns null for
	 * it, so such a bean survives a Parcel round trip.
	 */
	public MemberBean() {
		super();
	}

	/**
	 * Argument order matches writeToParcel order: both follow field declaration order, so keep them
	 * aligned when adding fields.
	 */
	public MemberBean(String autoid, String uid, String cartid, String price,
			String businessID, String status, String cardnum, String phone,
			String petNick, String remarks, String iszhuce, String ctime,
			String img, String businessName) {
		super();
		this.autoid = autoid;
		this.uid = uid;
		this.cartid = cartid;
		this.price = price;
		this.businessID = businessID;
		this.status = status;
		this.cardnum = cardnum;
		this.phone = phone;
		this.petNick = petNick;
		this.remarks = remarks;
		this.iszhuce = iszhuce;
		this.ctime = ctime;
		this.img = img;
		this.businessName = businessName;
	}

	public String getAutoid() {
		return autoid;
	}

	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCartid() {
		return cartid;
	}

	public void setCartid(String cartid) {
		this.cartid = cartid;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getBusinessID() {
		return businessID;
	}

	public void setBusinessID(String businessID) {
		this.businessID = businessID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCardnum() {
		return cardnum;
	}

	public void setCardnum(String cardnum) {
		this.cardnum = cardnum;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPetNick() {
		return petNick;
	}

	public void setPetNick(String petNick) {
		this.petNick = petNick;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getIszhuce() {
		return iszhuce;
	}

	public void setIszhuce(String iszhuce) {
		this.iszhuce = iszhuce;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, and null fields appear as "null".
		return "MemberBean [autoid=" + autoid + ", uid=" + uid + ", cartid="
				+ cartid + ", price=" + price + ", businessID=" + businessID
				+ ", status=" + status + ", cardnum=" + cardnum + ", phone="
				+ phone + ", petNick=" + petNick + ", remarks=" + remarks
				+ ", iszhuce=" + iszhuce + ", ctime=" + ctime + ", img=" + img
				+ ", businessName=" + businessName + "]";
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the fields in declaration order. The private Parcel constructor must read them
		// back in this same sequence, because a Parcel stores values by position, not by name.
		dest.writeString(autoid);
		dest.writeString(uid);
		dest.writeString(cartid);
		dest.writeString(price);
		dest.writeString(businessID);
		dest.writeString(status);
		dest.writeString(cardnum);
		dest.writeString(phone);
		dest.writeString(petNick);
		dest.writeString(remarks);
		dest.writeString(iszhuce);
		dest.writeString(ctime);
		dest.writeString(img);
		dest.writeString(businessName);
	}

	/**
	 * Rebuilds beans through the private Parcel constructor, which only code inside this class can
	 * call. newArray gives an array whose slots start null.
	 */
	public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
		@Override
		public MemberBean createFromParcel(Parcel source) {
			return new MemberBean(source);
		}

		@Override
		public MemberBean[] newArray(int size) {
			return new MemberBean[size];
		}
	};

	/**
	 * Reads the fourteen strings in the order writeToParcel wrote them. Reordering either side
	 * shifts the values: swapping phone and cardnum on one side would read each into the other.
	 */
	private MemberBean(Parcel in) {
		autoid = in.readString();
		uid = in.readString();
		cartid = in.readString();
		price = in.readString();
		businessID = in.readString();
		status = in.readString();
		cardnum = in.readString();
		phone = in.readString();
		petNick = in.readString();
		remarks = in.readString();
		iszhuce = in.readString();
		ctime = in.readString();
		img = in.readString();
		businessName = in.readString();
	}
}
