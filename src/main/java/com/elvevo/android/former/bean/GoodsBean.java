/*
 * Describes one goods item that is shared by the list, cart, favourites, detail and order code. It
 * is read from JSON and passed between components as a Parcelable. readGoodsBeans walks an array,
 * and readGoodsBean fills one bean: it sends three spec keys to the SpecNameBean and SpecValueBean
 * readers and turns scalar values into strings. writeToParcel flattens the spec lists into counts
 * and strings, and the private Parcel constructor rebuilds them in the same order, with
 * writeSpecNames and readSpecNames shared by spec_name and spec_goods. The selected flag is never
 * read from JSON but does travel through the parcel.
 */
package com.elvevo.android.former.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.z.bean.attribute.SpecNameBean;
import com.elvevo.android.z.bean.attribute.SpecValueBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品（商品列表、购物车、收藏、商品详情、订单商品共用）
 * cart_id 与 goods_num 默认为 ""（立即购买的商品没有购物车ID和数量）；
 * 规格列表从不为 null。selected 只在客户端使用（购物车勾选）。
 */
public class GoodsBean implements Parcelable {

	private String cart_id = "";// 购物车ID
	private String goods_id = "";// 商品ID
	private String goods_name = "";// 商品名称
	private String goods_price = "";// 商品价格
	private String goods_num = "";// 购买数量
	private String goods_image_url = "";// 商品图片
	private String goods_marketprice = "";// 市场价
	private String goods_storage = "";// 库存
	private String goods_url = "";// 商品链接（分享）
	private String info_url = "";// 商品详情网页
	private String is_fav = "";// 是否已收藏 "0"/"1"
	private List<SpecNameBean> spec_name = new ArrayList<SpecNameBean>();// 规格种类 id→名称
	private List<SpecValueBean> spec_value = new ArrayList<SpecValueBean>();// 规格值 种类id→{值id→值}
	private List<SpecNameBean> spec_goods = new ArrayList<SpecNameBean>();// 本商品已选规格 值id→值 (goods_spec)
	/**
	 * This flag starts false and is set only through setSelected or restored from a parcel.
	 * readGoodsBean never touches it.
	 */
	private boolean selected;// 购物车中是否选中

	public GoodsBean() {
	}

	// Json解析
	public static List<GoodsBean> readGoodsBeans(JsonReader reader)
			throws IOException {
		List<GoodsBean> list = new ArrayList<GoodsBean>();
		// beginArray requires an array, so a lone object makes JsonReader throw.
		reader.beginArray();
		while (reader.hasNext()) {
			// Elements that are not objects are skipped, so the list holds only goods.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readGoodsBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return list;
	}

	/**
	 * Reads one goods object. Missing or null keys keep their defaults ("" or an empty list);
	 * spec objects sent as something else (e.g. an empty array) are skipped.
	 */
	public static GoodsBean readGoodsBean(JsonReader reader) throws IOException {
		GoodsBean bean = new GoodsBean();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The value type is peeked once per key, and the branches below choose by it before
			// reading anything.
			JsonToken token = reader.peek();
			// A null under any key is skipped and the field keeps its default, so "goods_num":
			// null leaves "".
			if (token == JsonToken.NULL) {
				reader.skipValue();
			} else if (name.equals("spec_name") || name.equals("spec_value")
					|| name.equals("goods_spec")) {
				if (token != JsonToken.BEGIN_OBJECT) {
					reader.skipValue();
				} else if (name.equals("spec_name")) {
					bean.spec_name = SpecNameBean.readSpecNameBean(reader);
				} else if (name.equals("spec_value")) {
					bean.spec_value = SpecValueBean.readSpecValueBean(reader);
				} else {
					// The JSON key goods_spec fills the field spec_goods, using the same
					// SpecNameBean reader as spec_name.
					bean.spec_goods = SpecNameBean.readSpecNameBean(reader);
				}
			} else if (token == JsonToken.BEGIN_OBJECT
					|| token == JsonToken.BEGIN_ARRAY) {
				reader.skipValue();
			} else {
				// A boolean becomes "1" or "0", so "is_fav": true is stored as "1". Strings and
				// numbers come through nextString, so 99 becomes "99".
				String value = token == JsonToken.BOOLEAN ? (reader
						.nextBoolean() ? "1" : "0") : reader.nextString();
				// The value has already been consumed, so an unmatched key needs no skipValue. The
				// chain simply ends without storing anything.
				if (name.equals("cart_id")) {
					bean.cart_id = value;
				} else if (name.equals("goods_id")) {
					bean.goods_id = value;
				} else if (name.equals("goods_name")) {
					bean.goods_name = value;
				} else if (name.equals("goods_price")) {
					bean.goods_price = value;
				} else if (name.equals("goods_num")) {
					bean.goods_num = value;
				} else if (name.equals("goods_image_url")) {
					bean.goods_image_url = value;
				} else if (name.equals("goods_marketprice")) {
					bean.goods_marketprice = value;
				} else if (name.equals("goods_storage")) {
					bean.goods_storage = value;
				} else if (name.equals("goods_url")) {
					bean.goods_url = value;
				} else if (name.equals("info_url")) {
					bean.info_url = value;
				} else if (name.equals("is_fav")) {
					bean.is_fav = value;
				}
			}
		}
		// Consumes the closing brace so that readGoodsBeans can move on to the next element.
		reader.endObject();
		return bean;
	}

	public String getCart_id() {
		return cart_id;
	}

	public void setCart_id(String cart_id) {
		this.cart_id = cart_id;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getGoods_num() {
		return goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public String getGoods_image_url() {
		return goods_image_url;
	}

	public void setGoods_image_url(String goods_image_url) {
		this.goods_image_url = goods_image_url;
	}

	public String getGoods_marketprice() {
		return goods_marketprice;
	}

	public void setGoods_marketprice(String goods_marketprice) {
		this.goods_marketprice = goods_marketprice;
	}

	public String getGoods_storage() {
		return goods_storage;
	}

	public void setGoods_storage(String goods_storage) {
		this.goods_storage = goods_storage;
	}

	public String getGoods_url() {
		return goods_url;
	}

	public void setGoods_url(String goods_url) {
		this.goods_url = goods_url;
	}

	public String getInfo_url() {
		return info_url;
	}

	public void setInfo_url(String info_url) {
		this.info_url = info_url;
	}

	public String getIs_fav() {
		return is_fav;
	}

	public void setIs_fav(String is_fav) {
		this.is_fav = is_fav;
	}

	public List<SpecNameBean> getSpec_name() {
		return spec_name;
	}

	/**
	 * A null argument is replaced by an empty list, which keeps the size() calls and loops in
	 * writeToParcel from meeting null.
	 */
	public void setSpec_name(List<SpecNameBean> spec_name) {
		this.spec_name = spec_name == null ? new ArrayList<SpecNameBean>()
				: spec_name;
	}

	public List<SpecValueBean> getSpec_value() {
		return spec_value;
	}

	public void setSpec_value(List<SpecValueBean> spec_value) {
		this.spec_value = spec_value == null ? new ArrayList<SpecValueBean>()
				: spec_value;
	}

	public List<SpecNameBean> getSpec_goods() {
		return spec_goods;
	}

	public void setSpec_goods(List<SpecNameBean> spec_goods) {
		this.spec_goods = spec_goods == null ? new ArrayList<SpecNameBean>()
				: spec_goods;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		return "GoodsBean [cart_id=" + cart_id + ", goods_id=" + goods_id
				+ ", goods_name=" + goods_name + ", goods_price=" + goods_price
				+ ", goods_num=" + goods_num + ", goods_image_url="
				+ goods_image_url + ", goods_marketprice=" + goods_marketprice
				+ ", goods_storage=" + goods_storage + ", goods_url="
				+ goods_url + ", info_url=" + info_url + ", is_fav=" + is_fav
				+ ", spec_name=" + spec_name + ", spec_value=" + spec_value
				+ ", spec_goods=" + spec_goods + ", selected=" + selected + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match GoodsBean(Parcel). Spec entries are written as plain strings.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The layout is eleven strings, then spec_name as a count followed by pairs, then
		// spec_value as a count followed by triples, then spec_goods as a count followed by pairs,
		// then selected as an int. For example, two spec_name entries write 2 and then four
		// strings.
		parcel.writeString(cart_id);
		parcel.writeString(goods_id);
		parcel.writeString(goods_name);
		parcel.writeString(goods_price);
		parcel.writeString(goods_num);
		parcel.writeString(goods_image_url);
		parcel.writeString(goods_marketprice);
		parcel.writeString(goods_storage);
		parcel.writeString(goods_url);
		parcel.writeString(info_url);
		parcel.writeString(is_fav);
		writeSpecNames(parcel, spec_name);
		// spec_value is written inline rather than through writeSpecNames because each entry
		// carries three strings: name id, value id and value.
		parcel.writeInt(spec_value.size());
		for (SpecValueBean value : spec_value) {
			parcel.writeString(value.getSpecNameID());
			parcel.writeString(value.getSpecValueID());
			parcel.writeString(value.getSpecValueValue());
		}
		writeSpecNames(parcel, spec_goods);
		// The boolean is stored as 1 or 0, and the constructor turns it back with == 1.
		parcel.writeInt(selected ? 1 : 0);
	}

	private static void writeSpecNames(Parcel parcel, List<SpecNameBean> list) {
		// The count goes first so that readSpecNames knows how many id/value pairs follow.
		parcel.writeInt(list.size());
		for (SpecNameBean name : list) {
			parcel.writeString(name.getSpecNameID());
			parcel.writeString(name.getSpecNameValue());
		}
	}

	private static List<SpecNameBean> readSpecNames(Parcel in) {
		int size = in.readInt();
		List<SpecNameBean> list = new ArrayList<SpecNameBean>();
		for (int i = 0; i < size; i++) {
			// Java evaluates arguments from left to right, so the first readString supplies the id
			// and the second the value, matching the write order.
			list.add(new SpecNameBean(in.readString(), in.readString()));
		}
		return list;
	}

	/**
	 * Field initializers run before this body, so spec_value is already an empty list when entries
	 * are appended below. Every read must follow writeToParcel's order exactly, or each later
	 * field shifts.
	 */
	private GoodsBean(Parcel in) {
		cart_id = in.readString();
		goods_id = in.readString();
		goods_name = in.readString();
		goods_price = in.readString();
		goods_num = in.readString();
		goods_image_url = in.readString();
		goods_marketprice = in.readString();
		goods_storage = in.readString();
		goods_url = in.readString();
		info_url = in.readString();
		is_fav = in.readString();
		spec_name = readSpecNames(in);
		// This count belongs to spec_value and is read between the two readSpecNames calls, just
		// as it was written.
		int size = in.readInt();
		for (int i = 0; i < size; i++) {
			spec_value.add(new SpecValueBean(in.readString(), in.readString(),
					in.readString()));
		}
		spec_goods = readSpecNames(in);
		// Any value other than 1 restores selected as false.
		selected = in.readInt() == 1;
	}

	/**
	 * Parcelable requires this static CREATOR so the framework can rebuild GoodsBean instances and
	 * arrays from a Parcel.
	 */
	public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
		@Override
		public GoodsBean createFromParcel(Parcel parcel) {
			return new GoodsBean(parcel);
		}

		@Override
		public GoodsBean[] newArray(int size) {
			return new GoodsBean[size];
		}
	};
}
