/*
 * Voucher usable in the current order, read from JSON and passed between screens as a Parcelable.
 * readStoreVoucherListBeans accepts the list either as an array or as an object whose values are
 * vouchers, and sends each object to readStoreVoucherListBean. Only string or number values are
 * copied, and everything else leaves the field at "". writeToParcel and the Parcel constructor
 * must keep the same six fields in the same order.
 */
package com.elvevo.android.z.bean.coupon;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单时本店可用的代金券（buy_step1 的 store_voucher_list）。
 * voucher_end_date is a unix stamp string; missing or null keys default to "".
 */
public class StoreVoucherListBean implements Parcelable {
	/**
	 * Fields default to "" and have no setters, so after parsing they change only through the
	 * Parcel constructor.
	 */
	private String voucher_id = "";// 代金券ID
	private String voucher_t_id = "";// 代金券模板ID（下单时提交）
	private String voucher_price = "";// 面额
	private String voucher_title = "";// 名称
	private String voucher_limit = "";// 满多少可用
	private String voucher_end_date = "";// 截止时间

	public StoreVoucherListBean() {
	}

	public StoreVoucherListBean(String voucher_id, String voucher_t_id,
			String voucher_price, String voucher_title, String voucher_limit,
			String voucher_end_date) {
		this.voucher_id = voucher_id;
		this.voucher_t_id = voucher_t_id;
		this.voucher_price = voucher_price;
		this.voucher_title = voucher_title;
		this.voucher_limit = voucher_limit;
		this.voucher_end_date = voucher_end_date;
	}

	/**
	 * The list is either an array of vouchers or an object keyed by voucher_t_id; both are read.
	 */
	public static List<StoreVoucherListBean> readStoreVoucherListBeans(
			JsonReader reader) throws IOException {
		List<StoreVoucherListBean> list = new ArrayList<StoreVoucherListBean>();
		// Object form: the member names are read and dropped, and only the values become vouchers,
		// in the order they appear.
		if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			reader.beginObject();
			while (reader.hasNext()) {
				reader.nextName();
				// Values that are not objects, such as null, are skipped instead of producing an
				// empty voucher.
				if (reader.peek() == JsonToken.BEGIN_OBJECT) {
					list.add(readStoreVoucherListBean(reader));
				} else {
					reader.skipValue();
				}
			}
			reader.endObject();
		} else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
			reader.beginArray();
			while (reader.hasNext()) {
				if (reader.peek() == JsonToken.BEGIN_OBJECT) {
					list.add(readStoreVoucherListBean(reader));
				} else {
					reader.skipValue();
				}
			}
			reader.endArray();
		} else {
			// Any other value, such as null, false or a string, is consumed and yields an empty
			// list, so the caller's stream position stays correct.
			reader.skipValue();
		}
		return list;
	}

	public static StoreVoucherListBean readStoreVoucherListBean(
			JsonReader reader) throws IOException {
		String voucher_id = "";
		String voucher_t_id = "";
		String voucher_price = "";
		String voucher_title = "";
		String voucher_limit = "";
		String voucher_end_date = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Checking the token type before the name keeps nextString from meeting a null,
			// boolean, object or array. A numeric voucher_price of 50 is stored as "50".
			JsonToken token = reader.peek();
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
			} else if (name.equals("voucher_id")) {
				voucher_id = reader.nextString();
			} else if (name.equals("voucher_t_id")) {
				voucher_t_id = reader.nextString();
			} else if (name.equals("voucher_price")) {
				voucher_price = reader.nextString();
			} else if (name.equals("voucher_title")) {
				voucher_title = reader.nextString();
			} else if (name.equals("voucher_limit")) {
				voucher_limit = reader.nextString();
			} else if (name.equals("voucher_end_date")) {
				voucher_end_date = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new StoreVoucherListBean(voucher_id, voucher_t_id,
				voucher_price, voucher_title, voucher_limit, voucher_end_date);
	}

	public String getVoucher_id() {
		return voucher_id;
	}

	public String getVoucher_t_id() {
		return voucher_t_id;
	}

	public String getVoucher_price() {
		return voucher_price;
	}

	public String getVoucher_title() {
		return voucher_title;
	}

	public String getVoucher_limit() {
		return voucher_limit;
	}

	public String getVoucher_end_date() {
		return voucher_end_date;
	}

	@Override
	public String toString() {
		return "StoreVoucherListBean [voucher_id=" + voucher_id
				+ ", voucher_t_id=" + voucher_t_id + ", voucher_price="
				+ voucher_price + ", voucher_title=" + voucher_title
				+ ", voucher_limit=" + voucher_limit + ", voucher_end_date="
				+ voucher_end_date + "]";
	}

	@Override
	public int describeContents() {
		// 0 because the parcel carries only strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order here is the read order in the Parcel constructor; adding or moving a
		// field means changing both together.
		parcel.writeString(voucher_id);
		parcel.writeString(voucher_t_id);
		parcel.writeString(voucher_price);
		parcel.writeString(voucher_title);
		parcel.writeString(voucher_limit);
		parcel.writeString(voucher_end_date);
	}

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them.
	 */
	private StoreVoucherListBean(Parcel in) {
		voucher_id = in.readString();
		voucher_t_id = in.readString();
		voucher_price = in.readString();
		voucher_title = in.readString();
		voucher_limit = in.readString();
		voucher_end_date = in.readString();
	}

	/**
	 * Used by Parcel and Intent extras to rebuild vouchers and to allocate typed arrays for list
	 * extras.
	 */
	public static final Creator<StoreVoucherListBean> CREATOR = new Creator<StoreVoucherListBean>() {
		@Override
		public StoreVoucherListBean createFromParcel(Parcel parcel) {
			return new StoreVoucherListBean(parcel);
		}

		@Override
		public StoreVoucherListBean[] newArray(int size) {
			return new StoreVoucherListBean[size];
		}
	};
}
