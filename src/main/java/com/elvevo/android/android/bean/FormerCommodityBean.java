/*
 * Holds one product record that is parsed from JSON with android.util.JsonReader and passed
 * between Android components as a Parcelable. readJson feeds a string to the static
 * readCommodityBean, which reads one object into fifteen local values and hands them to the full
 * constructor. readCCommodityBeans applies that across an array. The "img" key is read two ways: a
 * plain value fills the img string, and an array is handed to ImagePathBean.readImagePathBeans to
 * fill the imgs list. writeToParcel and the Parcel constructor move the fourteen String fields in
 * one fixed order, while imgs is not written.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品数据实体类
 */
public class FormerCommodityBean implements Parcelable {
	private String autoid;
	private String salesTime;
	private String isAtt;
	private String surplusNum;
	private String shopName;
	private String price;
	private String originalPrice;
	private String des;
	private String isRec;
	private String shopService;
	private String discount;
	private String saveMoney;
	private String buyPeopleNum;
	private String img;
	/**
	 * Filled only when the JSON "img" value is an array, and empty otherwise. It is null on beans
	 * made by the no-argument constructor or rebuilt from a Parcel.
	 */
	private List<ImagePathBean> imgs;

	/**
	 * Returns a new bean built from a string holding one JSON object, leaving this instance as it
	 * was. The reader is closed in finally even when parsing throws.
	 */
	public FormerCommodityBean readJson(String JSONString) throws IOException {
		StringReader sReader = new StringReader(JSONString);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readCommodityBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Expects the reader at an array of product objects and parses each in turn; an empty array
	 * returns an empty list.
	 */
	public static List<FormerCommodityBean> readCCommodityBeans(JsonReader reader) throws IOException {
		List<FormerCommodityBean> commodityBeans = new ArrayList<FormerCommodityBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			commodityBeans.add(readCommodityBean(reader));
		}
		reader.endArray();
		return commodityBeans;
	}

	/**
	 * Starts with every string at "" and imgs empty. Absent keys, null values and unknown keys
	 * therefore all leave the defaults, and skipValue consumes the nulls and the unknown keys.
	 * Numeric values come back as their text through nextString, so {"price":9.5} gives "9.5",
	 * while a boolean under a known string key makes nextString throw.
	 */
	public static FormerCommodityBean readCommodityBean(JsonReader reader) throws IOException {

		String autoid = "";
		String salesTime = "";
		String isAtt = "";
		String surplusNum = "";
		String shopName = "";
		String price = "";
		String originalPrice = "";
		String des = "";
		String isRec = "";
		String shopService = "";
		String discount = "";
		String saveMoney = "";
		String buyPeopleNum = "";
		List<ImagePathBean> imgs = new ArrayList<ImagePathBean>();

		String img = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("autoid") && reader.peek() != JsonToken.NULL) {
				autoid = reader.nextString();
			} else if (name.equals("salesTime") && reader.peek() != JsonToken.NULL) {
				salesTime = reader.nextString();
			} else if (name.equals("isAtt") && reader.peek() != JsonToken.NULL) {
				isAtt = reader.nextString();
			} else if (name.equals("surplusNum") && reader.peek() != JsonToken.NULL) {
				surplusNum = reader.nextString();
			} else if (name.equals("shopName") && reader.peek() != JsonToken.NULL) {
				shopName = reader.nextString();
			} else if (name.equals("price") && reader.peek() != JsonToken.NULL) {
				price = reader.nextString();
			} else if (name.equals("originalPrice") && reader.peek() != JsonToken.NULL) {
				originalPrice = reader.nextString();
			} else if (name.equals("des") && reader.peek() != JsonToken.NULL) {
				des = reader.nextString();
			} else if (name.equals("isRec") && reader.peek() != JsonToken.NULL) {
				isRec = reader.nextString();
			} else if (name.equals("shopService") && reader.peek() != JsonToken.NULL) {
				shopService = reader.nextString();
			} else if (name.equals("discount") && reader.peek() != JsonToken.NULL) {
				discount = reader.nextString();
			} else if (name.equals("saveMoney") && reader.peek() != JsonToken.NULL) {
				saveMoney = reader.nextString();
			} else if (name.equals("buyPeopleNum") && reader.peek() != JsonToken.NULL) {
				buyPeopleNum = reader.nextString();
			} else if (name.equals("img") && reader.peek() != JsonToken.NULL && reader.peek() != JsonToken.BEGIN_ARRAY) {
				img = reader.nextString();
			} else if (name.equals("img") && reader.peek() != JsonToken.NULL && reader.peek() == JsonToken.BEGIN_ARRAY) {
				// Repeated "img" arrays add to the same list.
				imgs.addAll(ImagePathBean.readImagePathBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();

		// The constructor takes img after shopService rather than in field declaration order, so
		// arguments must follow its parameter list.
		return new FormerCommodityBean(autoid, salesTime, isAtt, surplusNum, shopName, price, originalPrice, des,
				isRec, shopService, img, discount, saveMoney, buyPeopleNum, imgs);
	}

	/**
	 * Leaves every field, imgs included, null, unlike parsed beans, whose strings default to "".
	 */
	public FormerCommodityBean() {
		super();
	}

	public FormerCommodityBean(String autoid,
			String salesTime,
			String isAtt,
			String surplusNum,
			String shopName,
			String price,
			String originalPrice,
			String des,
			String isRec,
			String shopService,
			String img,
			String discount,
			String saveMoney,
			String buyPeopleNum,
			List<ImagePathBean> imgs) {
		super();
		this.autoid = autoid;
		this.salesTime = salesTime;
		this.isAtt = isAtt;
		this.surplusNum = surplusNum;
		this.shopName = shopName;
		this.price = price;
		this.originalPrice = originalPrice;
		this.des = des;
		this.isRec = isRec;
		this.shopService = shopService;
		this.img = img;
		this.discount = discount;
		this.saveMoney = saveMoney;
		this.buyPeopleNum = buyPeopleNum;
		this.imgs = imgs;
	}

	public String getAutoid() {
		return autoid;
	}

	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	public String getSalesTime() {
		return salesTime;
	}

	public void setSalesTime(String salesTime) {
		this.salesTime = salesTime;
	}

	public String getIsAtt() {
		return isAtt;
	}

	public void setIsAtt(String isAtt) {
		this.isAtt = isAtt;
	}

	public String getSurplusNum() {
		return surplusNum;
	}

	public void setSurplusNum(String surplusNum) {
		this.surplusNum = surplusNum;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getIsRec() {
		return isRec;
	}

	public void setIsRec(String isRec) {
		this.isRec = isRec;
	}

	public String getShopService() {
		return shopService;
	}

	public void setShopService(String shopService) {
		this.shopService = shopService;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getSaveMoney() {
		return saveMoney;
	}

	public void setSaveMoney(String saveMoney) {
		this.saveMoney = saveMoney;
	}

	public String getBuyPeopleNum() {
		return buyPeopleNum;
	}

	public void setBuyPeopleNum(String buyPeopleNum) {
		this.buyPeopleNum = buyPeopleNum;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public List<ImagePathBean> getImgs() {
		return imgs;
	}

	public void setImgs(List<ImagePathBean> imgs) {
		this.imgs = imgs;
	}

	@Override
	public String toString() {
		return "CommodityBean [autoid=" + autoid
				+ ", salesTime=" + salesTime
				+ ", isAtt=" + isAtt
				+ ", surplusNum="
				+ surplusNum
				+ ", shopName="
				+ shopName
				+ ", price="
				+ price
				+ ", originalPrice="
				+ originalPrice
				+ ", des="
				+ des
				+ ", isRec="
				+ isRec
				+ ", shopService="
				+ shopService
				+ ", img="
				+ img
				+ ", discount="
				+ discount
				+ ", saveMoney="
				+ saveMoney
				+ ", buyPeopleNum="
				+ buyPeopleNum
				+ ", imgs=" + imgs
				+ "]";
	}

	/**
	 * No file descriptors are written, so the content flags are 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fourteen strings in the same order the Parcel constructor reads them. Adding or
	 * moving a field means changing both in step, or later values land in the wrong fields. The
	 * imgs list is not written.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(autoid);
		out.writeString(salesTime);
		out.writeString(isAtt);
		out.writeString(surplusNum);
		out.writeString(shopName);
		out.writeString(price);
		out.writeString(originalPrice);
		out.writeString(des);
		out.writeString(isRec);
		out.writeString(shopService);
		out.writeString(img);
		out.writeString(discount);
		out.writeString(saveMoney);
		out.writeString(buyPeopleNum);

	}

	/**
	 * Reads the strings back in writeToParcel's order. imgs is not assigned, so it is null on the
	 * rebuilt bean and getImgs returns null.
	 */
	private FormerCommodityBean(Parcel in) {
		this.autoid = in.readString();
		this.salesTime = in.readString();
		this.isAtt = in.readString();
		this.surplusNum = in.readString();
		this.shopName = in.readString();
		this.price = in.readString();
		this.originalPrice = in.readString();
		this.des = in.readString();
		this.isRec = in.readString();
		this.shopService = in.readString();
		this.img = in.readString();
		this.discount = in.readString();
		this.saveMoney = in.readString();
		this.buyPeopleNum = in.readString();
	}

	/**
	 * The static creator that Parcelable requires to rebuild beans. createFromParcel delegates to
	 * the private Parcel constructor, and newArray returns an array of the requested size with
	 * null slots.
	 */
	public static final Parcelable.Creator<FormerCommodityBean> CREATOR = new Parcelable.Creator<FormerCommodityBean>() {
		public FormerCommodityBean createFromParcel(Parcel in) {
			return new FormerCommodityBean(in);
		}

		public FormerCommodityBean[] newArray(int size) {
			return new FormerCommodityBean[size];
		}
	};
}
