/*
 * Parses a JSON response text into a result code and a list of orders, each order holding its own
 * list of goods. readJson wraps the text in an Android JsonReader and walks it from the top down.
 * The root object yields code and datas, readDatas turns each member of the datas object into an
 * OrderInfo, and readOrderInfo hands any prodlist array to GoodInfo.readGoodInfos. OrderInfo and
 * GoodInfo are inner classes, so every parsed order and good is tied to the IntegralOrderJson on
 * which readJson was called, while the result returned is a separate new instance. Unknown keys
 * are skipped at every level, and a null value is handled like an absent key.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one parsed response; the no-argument constructor starts with code 0 and an empty, mutable
 * order list that readDatas appends to.
 */
public class IntegralOrderJson {

	/**
	 * Stays 0 when the root has no code member or its value is null.
	 */
	private int code;
	/**
	 * getOrderInfos hands out this same list, not a copy, so callers see and can change what
	 * readDatas added.
	 */
	private List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();

	public IntegralOrderJson() {
		super();
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes through either reference
	 * are shared.
	 */
	public IntegralOrderJson(int code, List<OrderInfo> orderInfos) {
		super();
		this.code = code;
		this.orderInfos = orderInfos;
	}

	/**
	 * Parses content and returns a new instance; the receiver's own code and list are left
	 * unchanged, and it serves only as the enclosing instance of the OrderInfo and GoodInfo
	 * objects created. A null content makes the StringReader constructor throw
	 * NullPointerException, and malformed JSON or a value of the wrong type ends in an exception
	 * from the reader.
	 */
	public IntegralOrderJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);

		try {
			return readIntegralOrderJson(reader);
		} finally {
			// Closing the JsonReader also closes the StringReader beneath it; the finally block
			// runs on success and when parsing throws, and the exception still reaches the caller.
			reader.close();
		}

	}

	/**
	 * Expects the root to be an object; an array or scalar root makes beginObject throw. Example:
	 * {'code':200,'datas':{'a':{...}},'msg':'ok'} gives code 200 and one order, and msg is
	 * skipped.
	 */
	private IntegralOrderJson readIntegralOrderJson(JsonReader reader)
			throws IOException {

		IntegralOrderJson json = new IntegralOrderJson();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A null code is skipped so code stays 0; nextInt accepts a JSON number or a numeric
			// string, and anything that is not an integer makes it throw.
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				json.setCode(reader.nextInt());
			} else if (name.equals("datas")
					&& reader.peek() == JsonToken.BEGIN_OBJECT) {

				// datas is read only when it is an object; an array, string or null datas falls
				// through to skipValue and leaves the order list empty without any error.
				readDatas(reader, json);
			} else {
				// skipValue consumes the whole value, nested objects and arrays included, so the
				// loop stays aligned on the next member name.
				reader.skipValue();
			}
		}
		reader.endObject();

		return json;
	}

	/**
	 * Appends to json's list in place rather than returning a list, so orders add after any
	 * already present. Each member value must be an object; a non-null array or string value makes
	 * beginObject in readOrderInfo throw. Example: {'7':{...},'9':{...}} appends two orders in the
	 * order the keys appear, and the keys themselves are dropped.
	 */
	private void readDatas(JsonReader reader, IntegralOrderJson json)
			throws IOException {

		reader.beginObject();

		// A new OrderInfo instance is used as the parser for each member, and a fresh OrderInfo
		// is built from its fields for the list.
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A member whose key is the empty string, or whose value is null, is skipped and adds
			// no order.
			if (!name.equals("") && reader.peek() != JsonToken.NULL) {
				json.getOrderInfos().add(new OrderInfo().readOrderInfo(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<OrderInfo> getOrderInfos() {
		return orderInfos;
	}

	public void setOrderInfos(List<OrderInfo> orderInfos) {
		this.orderInfos = orderInfos;
	}

	@Override
	public String toString() {
		return "IntegralOrderJson [code=" + code + ", orderInfos=" + orderInfos
				+ "]";
	}

	/**
	 * Plays two roles: an instance made with the no-argument constructor acts as a scratch parser
	 * whose fields collect values while reading, and readOrderInfo returns a second instance built
	 * from those fields as the result. As an inner class it can only be created with an enclosing
	 * IntegralOrderJson instance.
	 */
	public class OrderInfo {
		/**
		 * String fields take whatever nextString returns, so a numeric JSON value is kept as its
		 * text, for example 12 becomes '12'.
		 */
		private String point_orderid;
		private String point_ordersn;
		private String point_buyerid;
		private String point_buyername;
		private String point_buyeremail;
		private String point_addtime;
		private String point_shippingtime;
		private String point_shippingcode;
		private String point_shipping_ecode;
		private String point_finnshedtime;
		private String point_allpoint;
		private String point_ordermessage;
		private String point_orderstate;
		private String point_orderstatetext;
		private String point_orderstatesign;
		/**
		 * Boolean flags stay false when absent or null; nextBoolean accepts only JSON true or
		 * false, so a value such as 1 or the string 'true' makes it throw.
		 */
		private boolean point_orderallowship;
		private boolean point_orderalloweditship;
		private boolean point_orderallowcancel;
		private boolean point_orderallowdelete;
		private boolean point_orderallowreceiving;
		/**
		 * Stays null, not empty, when the order has no prodlist key or its value is null; an empty
		 * array gives an empty list.
		 */
		private List<IntegralOrderJson.GoodInfo> prodlist;

		/**
		 * Leaves every field null or false, the starting state that readOrderInfo relies on for
		 * keys the JSON does not contain.
		 */
		public OrderInfo() {
			super();
		}

		/**
		 * Reads a JSON array of order objects and returns them in array order. Unlike readDatas,
		 * it calls readOrderInfo on this same instance for every element, so the carry-over rule
		 * described on readOrderInfo applies between elements. An empty array gives an empty list.
		 */
		public List<OrderInfo> readOrderInfos(JsonReader reader)
				throws IOException {
			List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
			reader.beginArray();
			while (reader.hasNext()) {
				orderInfos.add(readOrderInfo(reader));
			}
			reader.endArray();
			return orderInfos;
		}

		/**
		 * Fills this instance's fields and then copies them into a new OrderInfo. A key missing
		 * from the current object keeps whatever the previous call on this same parser left.
		 * readDatas uses a new parser per order, so no order carries a value from another. A
		 * null value is treated like a missing key.
		 */
		public OrderInfo readOrderInfo(JsonReader reader) throws IOException {
			reader.beginObject();
			while (reader.hasNext()) {
				String name = reader.nextName();
				if (name.equals("point_orderid") && reader.peek() != JsonToken.NULL) {
					point_orderid= reader.nextString();
				} else if (name.equals("point_ordersn") && reader.peek() != JsonToken.NULL) {
					point_ordersn= reader.nextString();
				} else if (name.equals("point_buyerid") && reader.peek() != JsonToken.NULL) {
					point_buyerid= reader.nextString();
				} else if (name.equals("point_buyername") && reader.peek() != JsonToken.NULL) {
					point_buyername= reader.nextString();
				} else if (name.equals("point_buyeremail") && reader.peek() != JsonToken.NULL) {
					point_buyeremail= reader.nextString();
				} else if (name.equals("point_addtime") && reader.peek() != JsonToken.NULL) {
					point_addtime= reader.nextString();
				} else if (name.equals("point_shippingtime") && reader.peek() != JsonToken.NULL) {
					point_shippingtime= reader.nextString();
				} else if (name.equals("point_shippingcode") && reader.peek() != JsonToken.NULL) {
					point_shippingcode= reader.nextString();
				} else if (name.equals("point_shipping_ecode") && reader.peek() != JsonToken.NULL) {
					point_shipping_ecode= reader.nextString();
				} else if (name.equals("point_finnshedtime") && reader.peek() != JsonToken.NULL) {
					point_finnshedtime= reader.nextString();
				} else if (name.equals("point_allpoint") && reader.peek() != JsonToken.NULL) {
					point_allpoint= reader.nextString();
				} else if (name.equals("point_ordermessage") && reader.peek() != JsonToken.NULL) {
					point_ordermessage= reader.nextString();
				} else if (name.equals("point_orderstate") && reader.peek() != JsonToken.NULL) {
					point_orderstate= reader.nextString();
				} else if (name.equals("point_orderstatetext") && reader.peek() != JsonToken.NULL) {
					point_orderstatetext= reader.nextString();
				} else if (name.equals("point_orderstatesign") && reader.peek() != JsonToken.NULL) {
					point_orderstatesign= reader.nextString();
				} else if (name.equals("point_orderallowship") && reader.peek() != JsonToken.NULL) {
					point_orderallowship= reader.nextBoolean();
				} else if (name.equals("point_orderalloweditship") && reader.peek() != JsonToken.NULL) {
					point_orderalloweditship= reader.nextBoolean();
				} else if (name.equals("point_orderallowcancel") && reader.peek() != JsonToken.NULL) {
					point_orderallowcancel= reader.nextBoolean();
				} else if (name.equals("point_orderallowdelete") && reader.peek() != JsonToken.NULL) {
					point_orderallowdelete= reader.nextBoolean();
				} else if (name.equals("point_orderallowreceiving") && reader.peek() != JsonToken.NULL) {
					point_orderallowreceiving= reader.nextBoolean();
				}else if (name.equals("prodlist") && reader.peek() != JsonToken.NULL) {
					// A non-null prodlist must be an array; an object there makes beginArray in
					// readGoodInfos throw. The new GoodInfo here only acts as the list reader and
					// is not kept.
					prodlist = new IntegralOrderJson.GoodInfo()
							.readGoodInfos(reader);
				} else {
					// Also reached for a known key whose value is null, since each condition pairs
					// the name test with a non-null peek, so the null is consumed and the field
					// keeps its value.
					reader.skipValue();
				}
			}
			reader.endObject();
			// Copies the collected fields into a new instance, so the returned order is separate
			// from this parser but shares the same prodlist list object.
			return new OrderInfo(point_orderid, point_ordersn,
					point_buyerid, point_buyername, point_buyeremail, point_addtime,
					point_shippingtime,  point_shippingcode,
					point_shipping_ecode,  point_finnshedtime,
					point_allpoint,point_ordermessage,
					point_orderstate,point_orderstatetext,
					point_orderstatesign, point_orderallowship,
					point_orderalloweditship,  point_orderallowcancel,
					point_orderallowdelete, point_orderallowreceiving,
					prodlist);
		}

		/**
		 * Assigns each argument as given, including the prodlist reference, without checks;
		 * readOrderInfo uses it to snapshot the parser's fields.
		 */
		public OrderInfo(String point_orderid, String point_ordersn,
				String point_buyerid, String point_buyername,
				String point_buyeremail, String point_addtime,
				String point_shippingtime, String point_shippingcode,
				String point_shipping_ecode, String point_finnshedtime,
				String point_allpoint, String point_ordermessage,
				String point_orderstate, String point_orderstatetext,
				String point_orderstatesign, boolean point_orderallowship,
				boolean point_orderalloweditship,
				boolean point_orderallowcancel, boolean point_orderallowdelete,
				boolean point_orderallowreceiving,
				List<IntegralOrderJson.GoodInfo> prodlist) {
			super();
			this.point_orderid = point_orderid;
			this.point_ordersn = point_ordersn;
			this.point_buyerid = point_buyerid;
			this.point_buyername = point_buyername;
			this.point_buyeremail = point_buyeremail;
			this.point_addtime = point_addtime;
			this.point_shippingtime = point_shippingtime;
			this.point_shippingcode = point_shippingcode;
			this.point_shipping_ecode = point_shipping_ecode;
			this.point_finnshedtime = point_finnshedtime;
			this.point_allpoint = point_allpoint;
			this.point_ordermessage = point_ordermessage;
			this.point_orderstate = point_orderstate;
			this.point_orderstatetext = point_orderstatetext;
			this.point_orderstatesign = point_orderstatesign;
			this.point_orderallowship = point_orderallowship;
			this.point_orderalloweditship = point_orderalloweditship;
			this.point_orderallowcancel = point_orderallowcancel;
			this.point_orderallowdelete = point_orderallowdelete;
			this.point_orderallowreceiving = point_orderallowreceiving;
			this.prodlist = prodlist;
		}

		/**
		 * These getters and setters read and write the fields directly with no validation; the
		 * boolean fields use the is prefix for their getters.
		 */
		public String getPoint_orderid() {
			return point_orderid;
		}

		public void setPoint_orderid(String point_orderid) {
			this.point_orderid = point_orderid;
		}

		public String getPoint_ordersn() {
			return point_ordersn;
		}

		public void setPoint_ordersn(String point_ordersn) {
			this.point_ordersn = point_ordersn;
		}

		public String getPoint_buyerid() {
			return point_buyerid;
		}

		public void setPoint_buyerid(String point_buyerid) {
			this.point_buyerid = point_buyerid;
		}

		public String getPoint_buyername() {
			return point_buyername;
		}

		public void setPoint_buyername(String point_buyername) {
			this.point_buyername = point_buyername;
		}

		public String getPoint_buyeremail() {
			return point_buyeremail;
		}

		public void setPoint_buyeremail(String point_buyeremail) {
			this.point_buyeremail = point_buyeremail;
		}

		public String getPoint_addtime() {
			return point_addtime;
		}

		public void setPoint_addtime(String point_addtime) {
			this.point_addtime = point_addtime;
		}

		public String getPoint_shippingtime() {
			return point_shippingtime;
		}

		public void setPoint_shippingtime(String point_shippingtime) {
			this.point_shippingtime = point_shippingtime;
		}

		public String getPoint_shippingcode() {
			return point_shippingcode;
		}

		public void setPoint_shippingcode(String point_shippingcode) {
			this.point_shippingcode = point_shippingcode;
		}

		public String getPoint_shipping_ecode() {
			return point_shipping_ecode;
		}

		public void setPoint_shipping_ecode(String point_shipping_ecode) {
			this.point_shipping_ecode = point_shipping_ecode;
		}

		public String getPoint_finnshedtime() {
			return point_finnshedtime;
		}

		public void setPoint_finnshedtime(String point_finnshedtime) {
			this.point_finnshedtime = point_finnshedtime;
		}

		public String getPoint_allpoint() {
			return point_allpoint;
		}

		public void setPoint_allpoint(String point_allpoint) {
			this.point_allpoint = point_allpoint;
		}

		public String getPoint_ordermessage() {
			return point_ordermessage;
		}

		public void setPoint_ordermessage(String point_ordermessage) {
			this.point_ordermessage = point_ordermessage;
		}

		public String getPoint_orderstate() {
			return point_orderstate;
		}

		public void setPoint_orderstate(String point_orderstate) {
			this.point_orderstate = point_orderstate;
		}

		public String getPoint_orderstatetext() {
			return point_orderstatetext;
		}

		public void setPoint_orderstatetext(String point_orderstatetext) {
			this.point_orderstatetext = point_orderstatetext;
		}

		public String getPoint_orderstatesign() {
			return point_orderstatesign;
		}

		public void setPoint_orderstatesign(String point_orderstatesign) {
			this.point_orderstatesign = point_orderstatesign;
		}

		public boolean isPoint_orderallowship() {
			return point_orderallowship;
		}

		public void setPoint_orderallowship(boolean point_orderallowship) {
			this.point_orderallowship = point_orderallowship;
		}

		public boolean isPoint_orderalloweditship() {
			return point_orderalloweditship;
		}

		public void setPoint_orderalloweditship(boolean point_orderalloweditship) {
			this.point_orderalloweditship = point_orderalloweditship;
		}

		public boolean isPoint_orderallowcancel() {
			return point_orderallowcancel;
		}

		public void setPoint_orderallowcancel(boolean point_orderallowcancel) {
			this.point_orderallowcancel = point_orderallowcancel;
		}

		public boolean isPoint_orderallowdelete() {
			return point_orderallowdelete;
		}

		public void setPoint_orderallowdelete(boolean point_orderallowdelete) {
			this.point_orderallowdelete = point_orderallowdelete;
		}

		public boolean isPoint_orderallowreceiving() {
			return point_orderallowreceiving;
		}

		public void setPoint_orderallowreceiving(
				boolean point_orderallowreceiving) {
			this.point_orderallowreceiving = point_orderallowreceiving;
		}

		/**
		 * Returns the stored list itself, which is null when the order had no prodlist or it was
		 * null.
		 */
		public List<IntegralOrderJson.GoodInfo> getProdlist() {
			return prodlist;
		}

		public void setProdlist(List<IntegralOrderJson.GoodInfo> prodlist) {
			this.prodlist = prodlist;
		}

		/**
		 * Prints prodlist through List.toString, which shows each GoodInfo through its own
		 * toString; a null list prints as null.
		 */
		@Override
		public String toString() {
			return "OrderInfo [point_orderid=" + point_orderid
					+ ", point_ordersn=" + point_ordersn + ", point_buyerid="
					+ point_buyerid + ", point_buyername=" + point_buyername
					+ ", point_buyeremail=" + point_buyeremail
					+ ", point_addtime=" + point_addtime
					+ ", point_shippingtime=" + point_shippingtime
					+ ", point_shippingcode=" + point_shippingcode
					+ ", point_shipping_ecode=" + point_shipping_ecode
					+ ", point_finnshedtime=" + point_finnshedtime
					+ ", point_allpoint=" + point_allpoint
					+ ", point_ordermessage=" + point_ordermessage
					+ ", point_orderstate=" + point_orderstate
					+ ", point_orderstatetext=" + point_orderstatetext
					+ ", point_orderstatesign=" + point_orderstatesign
					+ ", point_orderallowship=" + point_orderallowship
					+ ", point_orderalloweditship=" + point_orderalloweditship
					+ ", point_orderallowcancel=" + point_orderallowcancel
					+ ", point_orderallowdelete=" + point_orderallowdelete
					+ ", point_orderallowreceiving="
					+ point_orderallowreceiving + ", prodlist=" + prodlist
					+ "]";
		}

	}

	/**
	 * One good within an order's prodlist. As with OrderInfo, an instance made with the
	 * no-argument constructor works as a parser and each result is a separate instance. All fields
	 * are strings, so numeric JSON values such as a points count are kept as text.
	 */
	public class GoodInfo {

		private String point_recid;
		private String point_orderid;
		private String point_goodsid;
		private String point_goodsname;
		private String point_goodspoints;
		private String point_goodsnum;
		private String point_goodsimage;
		private String point_goodsimage_old;
		private String point_goodsimage_small;

		public GoodInfo() {
			super();
		}

		/**
		 * Reads a JSON array of goods using a new scratch parser for each item. An empty array
		 * yields an empty list.
		 */
		public List<GoodInfo> readGoodInfos(JsonReader reader)
				throws IOException {
			List<GoodInfo> goodInfos = new ArrayList<GoodInfo>();
			reader.beginArray();
			while (reader.hasNext()) {
				goodInfos.add(new GoodInfo().readGoodInfo(reader));
			}
			reader.endArray();
			return goodInfos;
		}

		/**
		 * Fields absent or null in the current object keep values from the previous object read by
		 * this instance. readGoodInfos uses a fresh parser per good, so no good carries a value
		 * from another.
		 */
		private GoodInfo readGoodInfo(JsonReader reader) throws IOException {
			reader.beginObject();
			while (reader.hasNext()) {
				String name = reader.nextName();
				// Every field is read with nextString, so a nested object or array under a known
				// key makes it throw, while unknown keys of any shape are skipped.
				if (name.equals("point_recid") && reader.peek() != JsonToken.NULL) {
					point_recid = reader.nextString();
				} else if (name.equals("point_orderid") && reader.peek() != JsonToken.NULL) {
					point_orderid = reader.nextString();
				} else if (name.equals("point_goodsid") && reader.peek() != JsonToken.NULL) {
					point_goodsid = reader.nextString();
				} else if (name.equals("point_goodsname") && reader.peek() != JsonToken.NULL) {
					point_goodsname = reader.nextString();
				} else if (name.equals("point_goodspoints") && reader.peek() != JsonToken.NULL) {
					point_goodspoints = reader.nextString();
				} else if (name.equals("point_goodsnum") && reader.peek() != JsonToken.NULL) {
					point_goodsnum = reader.nextString();
				} else if (name.equals("point_goodsimage") && reader.peek() != JsonToken.NULL) {
					point_goodsimage = reader.nextString();
				} else if (name.equals("point_goodsimage_old") && reader.peek() != JsonToken.NULL) {
					point_goodsimage_old = reader.nextString();
				} else if (name.equals("point_goodsimage_small") && reader.peek() != JsonToken.NULL) {
					point_goodsimage_small = reader.nextString();
				}else {
					reader.skipValue();
				}
			}
			reader.endObject();
			// Returns a copy so the list built by readGoodInfos holds instances separate from the
			// scratch parser.
			return new GoodInfo(point_recid, point_orderid,
					point_goodsid, point_goodsname, point_goodspoints,
					point_goodsnum, point_goodsimage, point_goodsimage_old,
					point_goodsimage_small);
		}

		/**
		 * Assigns the nine arguments unchanged and without checks; readGoodInfo uses it to
		 * snapshot the parser's fields.
		 */
		public GoodInfo(String point_recid, String point_orderid,
				String point_goodsid, String point_goodsname,
				String point_goodspoints, String point_goodsnum,
				String point_goodsimage, String point_goodsimage_old,
				String point_goodsimage_small) {
			super();
			this.point_recid = point_recid;
			this.point_orderid = point_orderid;
			this.point_goodsid = point_goodsid;
			this.point_goodsname = point_goodsname;
			this.point_goodspoints = point_goodspoints;
			this.point_goodsnum = point_goodsnum;
			this.point_goodsimage = point_goodsimage;
			this.point_goodsimage_old = point_goodsimage_old;
			this.point_goodsimage_small = point_goodsimage_small;
		}

		/**
		 * Plain accessors with no validation; each value is null when its key was absent or null
		 * in the JSON.
		 */
		public String getPoint_recid() {
			return point_recid;
		}

		public void setPoint_recid(String point_recid) {
			this.point_recid = point_recid;
		}

		public String getPoint_orderid() {
			return point_orderid;
		}

		public void setPoint_orderid(String point_orderid) {
			this.point_orderid = point_orderid;
		}

		public String getPoint_goodsid() {
			return point_goodsid;
		}

		public void setPoint_goodsid(String point_goodsid) {
			this.point_goodsid = point_goodsid;
		}

		public String getPoint_goodsname() {
			return point_goodsname;
		}

		public void setPoint_goodsname(String point_goodsname) {
			this.point_goodsname = point_goodsname;
		}

		public String getPoint_goodspoints() {
			return point_goodspoints;
		}

		public void setPoint_goodspoints(String point_goodspoints) {
			this.point_goodspoints = point_goodspoints;
		}

		public String getPoint_goodsnum() {
			return point_goodsnum;
		}

		public void setPoint_goodsnum(String point_goodsnum) {
			this.point_goodsnum = point_goodsnum;
		}

		public String getPoint_goodsimage() {
			return point_goodsimage;
		}

		public void setPoint_goodsimage(String point_goodsimage) {
			this.point_goodsimage = point_goodsimage;
		}

		public String getPoint_goodsimage_old() {
			return point_goodsimage_old;
		}

		public void setPoint_goodsimage_old(String point_goodsimage_old) {
			this.point_goodsimage_old = point_goodsimage_old;
		}

		public String getPoint_goodsimage_small() {
			return point_goodsimage_small;
		}

		public void setPoint_goodsimage_small(String point_goodsimage_small) {
			this.point_goodsimage_small = point_goodsimage_small;
		}

		/**
		 * Used whenever an OrderInfo is printed, since its toString prints every item of prodlist
		 * this way.
		 */
		@Override
		public String toString() {
			return "goodInfo [point_recid=" + point_recid + ", point_orderid="
					+ point_orderid + ", point_goodsid=" + point_goodsid
					+ ", point_goodsname=" + point_goodsname
					+ ", point_goodspoints=" + point_goodspoints
					+ ", point_goodsnum=" + point_goodsnum
					+ ", point_goodsimage=" + point_goodsimage
					+ ", point_goodsimage_old=" + point_goodsimage_old
					+ ", point_goodsimage_small=" + point_goodsimage_small + "]";
		}
	}
}
