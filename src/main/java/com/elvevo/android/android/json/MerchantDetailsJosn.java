/*
 * Parses a merchant-detail response into one object holding the shop's name, hours, contact text,
 * coordinates, tags, images and a list of pet prices. readJson opens a JsonReader over the string,
 * and the static readMerchantDetailsJosn walks a single flat object. Scalar fields are read
 * directly, while the "petPrice" and "imgInfo" arrays go to static readers on FormerPetPriceBean
 * and ImagePathBean. The result comes from one constructor call at the end, after the whole object
 * has been read.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerPetPriceBean;
import com.elvevo.android.android.bean.ImagePathBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详细信息
 */
public class MerchantDetailsJosn {

	/** 商家id */
	private String autoid;
	/** 商家名称 */
	private String businessName;
	/** 营业开始时间 */
	private String shopHoursStart;
	/** 营业结束时间 */
	private String shopHoursEnd;
	/** 是否关注 */
	private String isAtt;
	/** 商家地址 */
	private String shopAddress;
	/** 商家电话 */
	private String shopTel;
	/** 商家描述 */
	private String shopDes;
	/** 商家纬度 */
	private String lat;
	/** 商家经度 */
	private String longs;
	/** 商家标签 */
	private String propname;
	/** 宠物价格 */
	private List<FormerPetPriceBean> petPrice;
	/** 图片 */
	private String img;
	/** 图片列表 */
	private List<ImagePathBean> imgInfo;

	/**
	 * Static, so no instance is needed. The finally block still closes the reader when a field has
	 * an unexpected type and the reader throws.
	 */
	public static MerchantDetailsJosn readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readMerchantDetailsJosn(reader);
		} finally {
			reader.close();
		}
	}

	private static MerchantDetailsJosn readMerchantDetailsJosn(
			JsonReader reader) throws IOException {
		// Locals start as empty strings and empty lists, so a missing or null key never leaves a
		// null field in the result. For example, {"autoid":"7"} yields autoid "7" and "" or an
		// empty list everywhere else.
		String autoid = "";
		String businessName = "";
		String shopHoursStart = "";
		String shopHoursEnd = "";
		String isAtt = "";
		String shopAddress = "";
		String shopTel = "";
		String shopDes = "";
		// Coordinates stay as strings; a caller that needs numbers must parse them and handle the
		// "" default.
		String lat = "";
		String longs = "";
		String propname = "";
		List<FormerPetPriceBean> petPrice = new ArrayList<FormerPetPriceBean>();
		String img = "";
		List<ImagePathBean> imgInfo = new ArrayList<ImagePathBean>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("autoid") && reader.peek() != JsonToken.NULL) {
				autoid = reader.nextString();
			} else if (name.equals("businessName")
					&& reader.peek() != JsonToken.NULL) {
				businessName = reader.nextString();
			} else if (name.equals("shopHoursStart")
					&& reader.peek() != JsonToken.NULL) {
				shopHoursStart = reader.nextString();
			} else if (name.equals("shopHoursEnd")
					&& reader.peek() != JsonToken.NULL) {
				shopHoursEnd = reader.nextString();
			} else if (name.equals("isAtt") && reader.peek() != JsonToken.NULL) {
				// isAtt is read as a string, not a boolean; a JSON true or false here would make
				// nextString throw.
				isAtt = reader.nextString();
			} else if (name.equals("shopAddress")
					&& reader.peek() != JsonToken.NULL) {
				shopAddress = reader.nextString();
			} else if (name.equals("shopTel") && reader.peek() != JsonToken.NULL) {
				shopTel = reader.nextString();
			} else if (name.equals("shopDes") && reader.peek() != JsonToken.NULL) {
				shopDes = reader.nextString();
			} else if (name.equals("lat") && reader.peek() != JsonToken.NULL) {
				lat = reader.nextString();
			} else if (name.equals("longs") && reader.peek() != JsonToken.NULL) {
				longs = reader.nextString();
			} else if (name.equals("propname")
					&& reader.peek() != JsonToken.NULL) {
				propname = reader.nextString();
			} else if (name.equals("petPrice")
					&& reader.peek() != JsonToken.NULL) {
				// The delegate consumes the whole array. Because of addAll, a repeated "petPrice"
				// key appends instead of replacing: arrays of 2 and 1 entries give 3 prices.
				petPrice.addAll(FormerPetPriceBean.readPetPriceBeans(reader));
			} else if (name.equals("img") && reader.peek() != JsonToken.NULL) {
				img = reader.nextString();
			} else if (name.equals("imgInfo")
					&& reader.peek() != JsonToken.NULL) {
				// Same pattern as petPrice: ImagePathBean reads the whole array, and its items are
				// appended to the list created above.
				imgInfo.addAll(ImagePathBean.readImagePathBeans(reader));
			} else {
				// Unknown keys are skipped along with their full value, nested or not, so extra
				// server fields do not break parsing.
				reader.skipValue();
			}
		}
		reader.endObject();
		// Fourteen positional arguments, twelve of them Strings. Their order must match the
		// constructor below exactly, since swapped Strings still compile.
		return new MerchantDetailsJosn(autoid, businessName, shopHoursStart,
				shopHoursEnd, isAtt, shopAddress, shopTel, shopDes, lat, longs,
				propname, petPrice, img, imgInfo);
	}

	public MerchantDetailsJosn() {
		super();
	}

	/**
	 * Keeps the given lists by reference, so changes made through the caller's list show through
	 * getPetPrice and getImgInfo.
	 */
	public MerchantDetailsJosn(String autoid, String businessName,
			String shopHoursStart, String shopHoursEnd, String isAtt,
			String shopAddress, String shopTel, String shopDes, String lat,
			String longs, String propname, List<FormerPetPriceBean> petPrice,
			String img, List<ImagePathBean> imgInfo) {
		super();
		this.autoid = autoid;
		this.businessName = businessName;
		this.shopHoursStart = shopHoursStart;
		this.shopHoursEnd = shopHoursEnd;
		this.isAtt = isAtt;
		this.shopAddress = shopAddress;
		this.shopTel = shopTel;
		this.shopDes = shopDes;
		this.lat = lat;
		this.longs = longs;
		this.propname = propname;
		this.petPrice = petPrice;
		this.img = img;
		this.imgInfo = imgInfo;
	}

	public String getAutoid() {
		return autoid;
	}

	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getShopHoursStart() {
		return shopHoursStart;
	}

	public void setShopHoursStart(String shopHoursStart) {
		this.shopHoursStart = shopHoursStart;
	}

	public String getShopHoursEnd() {
		return shopHoursEnd;
	}

	public void setShopHoursEnd(String shopHoursEnd) {
		this.shopHoursEnd = shopHoursEnd;
	}

	public String getIsAtt() {
		return isAtt;
	}

	public void setIsAtt(String isAtt) {
		this.isAtt = isAtt;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public String getShopTel() {
		return shopTel;
	}

	public void setShopTel(String shopTel) {
		this.shopTel = shopTel;
	}

	public String getShopDes() {
		return shopDes;
	}

	public void setShopDes(String shopDes) {
		this.shopDes = shopDes;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLongs() {
		return longs;
	}

	public void setLongs(String longs) {
		this.longs = longs;
	}

	public String getPropname() {
		return propname;
	}

	public void setPropname(String propname) {
		this.propname = propname;
	}

	/**
	 * Returns the live list, not a copy; adding to it changes this object.
	 */
	public List<FormerPetPriceBean> getPetPrice() {
		return petPrice;
	}

	public void setPetPrice(List<FormerPetPriceBean> petPrice) {
		this.petPrice = petPrice;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public List<ImagePathBean> getImgInfo() {
		return imgInfo;
	}

	public void setImgInfo(List<ImagePathBean> imgInfo) {
		this.imgInfo = imgInfo;
	}

	@Override
	public String toString() {
		return "MerchantDetailsJosn [autoid=" + autoid + ", businessName="
				+ businessName + ", shopHoursStart=" + shopHoursStart
				+ ", shopHoursEnd=" + shopHoursEnd + ", isAtt=" + isAtt
				+ ", shopAddress=" + shopAddress + ", shopTel=" + shopTel
				+ ", shopDes=" + shopDes + ", lat=" + lat + ", longs=" + longs
				+ ", propname=" + propname + ", petPrice=" + petPrice
				+ ", img=" + img + ", imgInfo=" + imgInfo + "]";
	}

}
