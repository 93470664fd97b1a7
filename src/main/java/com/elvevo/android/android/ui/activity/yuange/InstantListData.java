/*
 * Parses a JSON list response into an InstantListData holding a result flag, a list of InstantData
 * entries and pager data. The JSON comes either from a given string or from the bundled asset
 * InstantListData.json. Both readJson overloads pass one streaming JsonReader to
 * readInstantListData, which descends through a private reader for each nested object and array:
 * entries, their images, labels, like users and comments, and each comment's user. Each object
 * reader starts its fields at null or 0, keeps the value of each known key that is not JSON null,
 * skips every other key, and hands the collected values to a constructor. The reader is
 * single-pass, so each helper must consume exactly the value it is positioned on before returning.
 */
package com.elvevo.android.android.ui.activity.yuange;

import android.app.Activity;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * readJson returns a fresh instance rather than filling the one it is called on, so a no-arg
 * instance serves only as the entry point for parsing.
 */
public class InstantListData {
	private boolean result;
	/**
	 * Null when the response had no list or a null list; an empty list when the list was [].
	 */
	private ArrayList<InstantData> instantDatas;
	/**
	 * Null when pager was missing, null or an array.
	 */
	private FitAllPagerData fitAllPagerData;

	/**
	 * Returns a new InstantListData and leaves this instance untouched. The reader is closed in
	 * finally, so it is released even when a malformed document throws partway through. Syntax
	 * errors surface as IOException subclasses, and a token of the wrong type, such as a string
	 * where an object is expected, throws IllegalStateException from JsonReader.
	 */
	public InstantListData readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readInstantListData(reader);
		} finally {
			reader.close();
		}
	}
	/**
	 * If the asset is missing, open throws before any reader exists, so there is nothing to close.
	 * The InputStreamReader uses the platform default charset, which on Android is UTF-8. Closing
	 * the JsonReader also closes the wrapped reader and the asset stream.
	 */
	public InstantListData readJson(Activity activity) throws IOException {
		InputStream in = activity.getAssets().open("InstantListData.json");
		JsonReader reader = new JsonReader(new InputStreamReader(in));
		try {
			return readInstantListData(reader);
		} finally {
			reader.close();
		}
	}
	private InstantListData readInstantListData(JsonReader reader)
			throws IOException {
		// Defaults returned when a key is absent or JSON null: false, null and null.
		boolean result_ = false;
		ArrayList<InstantData> instantDatas_ = null;
		FitAllPagerData fitAllPagerData_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A key whose value is JSON null fails its condition and falls through to skipValue,
			// so null values and unknown keys both keep the default. If a key repeats, the last
			// occurrence wins.
			if (name.equals("result") && reader.peek() != JsonToken.NULL) {
				result_ = reader.nextBoolean();
			}else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
				instantDatas_ = readInstantDatas(reader);
				} else if (name.equals("pager") && reader.peek() != JsonToken.NULL && reader.peek()!=JsonToken.BEGIN_ARRAY) {
				fitAllPagerData_ = readFitAllPagerData(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new InstantListData(result_, instantDatas_, fitAllPagerData_);
	}

	/**
	 * Uses the same pattern as the top level, with defaults of 0 or null. nextInt also accepts a
	 * quoted integer such as "3" but throws NumberFormatException for 2.5 or "abc". total_count is
	 * read with nextString, which returns a number's text, so 120 becomes "120".
	 */
	private FitAllPagerData readFitAllPagerData(JsonReader reader)
			throws IOException {
		String total_count_ = null;
		int page_size_ = 0;
		int total_page_ = 0;
		int first_page_ = 0;
		int prev_page_ = 0;
		int next_page_ = 0;
		int last_page_ = 0;
		int current_page_ = 0;
		ArrayList<Integer> all_pages_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("total_count") && reader.peek() != JsonToken.NULL) {
				total_count_ = reader.nextString();
			} else if (name.equals("page_size")
					&& reader.peek() != JsonToken.NULL) {
				page_size_ = reader.nextInt();
			} else if (name.equals("total_page")
					&& reader.peek() != JsonToken.NULL) {
				total_page_ = reader.nextInt();
			} else if (name.equals("first_page")
					&& reader.peek() != JsonToken.NULL) {
				first_page_ = reader.nextInt();
			} else if (name.equals("prev_page")
					&& reader.peek() != JsonToken.NULL) {
				prev_page_ = reader.nextInt();
			} else if (name.equals("next_page")
					&& reader.peek() != JsonToken.NULL) {
				next_page_ = reader.nextInt();
			} else if (name.equals("last_page")
					&& reader.peek() != JsonToken.NULL) {
				last_page_ = reader.nextInt();
			} else if (name.equals("current_page")
					&& reader.peek() != JsonToken.NULL) {
				current_page_ = reader.nextInt();
			} else if (name.equals("all_pages")
					&& reader.peek() != JsonToken.NULL) {
				// all_pages stays null when absent or null, but [] yields an empty list.
				all_pages_ = readIntArray(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FitAllPagerData(total_count_, page_size_, total_page_,
				first_page_, prev_page_, next_page_, last_page_,
				current_page_, all_pages_);
	}

	/**
	 * Reads every element with nextInt, so a null or non-numeric element throws rather than being
	 * skipped. Element order is kept.
	 */
	private ArrayList<Integer> readIntArray(JsonReader reader)
			throws IOException {
		ArrayList<Integer> arrayList = new ArrayList<Integer>();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(reader.nextInt());
		}
		reader.endArray();
		return arrayList;
	}

	/**
	 * Parses each array element as one entry object, keeping document order. A null element makes
	 * beginObject throw.
	 */
	private ArrayList<InstantData> readInstantDatas(JsonReader reader)
			throws IOException {
		ArrayList<InstantData> arrayList = new ArrayList<InstantData>();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(readInstantData(reader));
		}
		reader.endArray();
		return arrayList;
	}

	private InstantData readInstantData(JsonReader reader) throws IOException {

		// Every field except iszan is read with nextString, so JSON numbers arrive as their text.
		// For example, {"id":12,"iszan":"1"} gives id "12" and iszan 1, because nextInt parses the
		// quoted 1. A boolean value for any of these string fields throws.
		String uname_ = null;
		String avatar_ = null;
		String nick_ = null;
		String id_ = null;
		String uid_ = null;
		String content_ = null;
		String isAtt_ = null;
		String linshi_ = null;
		String ctime_ = null;
		String createtime_ = null;
		String praisenum_ = null;
		String longs_ = null;
		String lat_ = null;
		String isDig_ = null;
		String idRe_ = null;
		String subjectid_ = null;
		String cateid_ = null;
		String petid_ = null;
		ArrayList<FitAllImageData> image_ = null;
		ArrayList<FitAllLabelData> subject_ = null;
		ArrayList<FitAllLabelData> tag_ = null;
		int iszan_ = 0;
		ArrayList<FitAllUserInfoData> zanlist_ = null;
		ArrayList<FitAllCommentData> commentList_ = null;
		String commentCount_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("uname") && reader.peek() != JsonToken.NULL) {
				uname_ = reader.nextString();
			} else if (name.equals("avatar") && reader.peek() != JsonToken.NULL) {
				avatar_ = reader.nextString();
			} else if (name.equals("nick") && reader.peek() != JsonToken.NULL) {
				nick_ = reader.nextString();
			} else if (name.equals("id") && reader.peek() != JsonToken.NULL) {
				id_ = reader.nextString();
			} else if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid_ = reader.nextString();
			} else if (name.equals("content") && reader.peek() != JsonToken.NULL) {
				content_ = reader.nextString();
			} else if (name.equals("isAtt") && reader.peek() != JsonToken.NULL) {
				isAtt_ = reader.nextString();
			} else if (name.equals("linshi") && reader.peek() != JsonToken.NULL) {
				linshi_ = reader.nextString();
			} else if (name.equals("ctime") && reader.peek() != JsonToken.NULL) {
				ctime_ = reader.nextString();
			} else if (name.equals("createtime")
					&& reader.peek() != JsonToken.NULL) {
				createtime_ = reader.nextString();
			} else if (name.equals("praisenum")
					&& reader.peek() != JsonToken.NULL) {
				praisenum_ = reader.nextString();
			} else if (name.equals("longs") && reader.peek() != JsonToken.NULL) {
				longs_ = reader.nextString();
			} else if (name.equals("lat") && reader.peek() != JsonToken.NULL) {
				lat_ = reader.nextString();
			} else if (name.equals("isDig") && reader.peek() != JsonToken.NULL) {
				isDig_ = reader.nextString();
			} else if (name.equals("idRe") && reader.peek() != JsonToken.NULL) {
				idRe_ = reader.nextString();
			} else if (name.equals("subjectid")
					&& reader.peek() != JsonToken.NULL) {
				subjectid_ = reader.nextString();
			} else if (name.equals("cateid") && reader.peek() != JsonToken.NULL) {
				cateid_ = reader.nextString();
			} else if (name.equals("petid") && reader.peek() != JsonToken.NULL) {
				petid_ = reader.nextString();
			} else if(name.equals("image") && reader.peek() != JsonToken.NULL) {
				image_ = readFitAllImageDatas(reader);
			} else if(name.equals("subject") && reader.peek() != JsonToken.NULL) {
				// subject and tag share the label parser, so each label carries all four label
				// fields, any of which may be null.
				subject_ = readFitAllLabelDatas(reader);
			} else if(name.equals("tag") && reader.peek() != JsonToken.NULL) {
				tag_ = readFitAllLabelDatas(reader);
			} else if(name.equals("iszan") && reader.peek() != JsonToken.NULL) {
				// iszan stays 0 when the key is absent or null.
				iszan_ = reader.nextInt();
			} else if(name.equals("zanlist") && reader.peek() != JsonToken.NULL) {
				// zanlist entries use the same user parser as a comment's userInfo.
				zanlist_ = readFitAllUserInfoDatas(reader);
			} else if(name.equals("commentList") && reader.peek() != JsonToken.NULL) {
				commentList_ = readFitAllCommentDatas(reader);
			} else if(name.equals("commentCount") && reader.peek() != JsonToken.NULL) {
				commentCount_ = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		// Arguments are positional and must stay in the InstantData constructor's parameter order.
		// Swapping two String arguments still compiles but puts values into the wrong fields.
		return new InstantData(uname_, avatar_, nick_, id_, uid_, content_, isAtt_, linshi_,
				ctime_, createtime_,
				praisenum_, longs_, lat_, isDig_, idRe_, subjectid_,
				cateid_, petid_,image_,subject_,tag_,iszan_,zanlist_,commentList_,commentCount_);
	}

	/**
	 * Collects comment objects in document order. A null element throws from beginObject.
	 */
	private ArrayList<FitAllCommentData> readFitAllCommentDatas(JsonReader reader) throws IOException {

		ArrayList<FitAllCommentData> arrayList = new ArrayList<FitAllCommentData>();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(readFitAllCommentData(reader));
		}
		reader.endArray();
		return arrayList;
	
	}
	/**
	 * Has the same shape as readInstantData: string fields are read via nextString, and absent or
	 * null keys stay null.
	 */
	private FitAllCommentData readFitAllCommentData(JsonReader reader)  throws IOException {

		String id_ = null;
		String uid_ = null;
		String content_ = null;
		String ctime_ = null;
		String createtime_ = null;
		String typeid_ = null;
		String oid_ = null;
		String uip_ = null;
		String lat_ = null;
		String longs_ = null;
		FitAllUserInfoData userInfo_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("id") && reader.peek() != JsonToken.NULL) {
				id_ = reader.nextString();
			} else if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid_ = reader.nextString();
			} else if (name.equals("content") && reader.peek() != JsonToken.NULL) {
				content_ = reader.nextString();
			} else if (name.equals("ctime") && reader.peek() != JsonToken.NULL) {
				ctime_ = reader.nextString();
			} else if (name.equals("createtime")
					&& reader.peek() != JsonToken.NULL) {
				createtime_ = reader.nextString();
			} else if (name.equals("typeid")
					&& reader.peek() != JsonToken.NULL) {
				typeid_ = reader.nextString();
			} else if (name.equals("oid") && reader.peek() != JsonToken.NULL) {
				oid_ = reader.nextString();
			} else if (name.equals("uip") && reader.peek() != JsonToken.NULL) {
				uip_ = reader.nextString();
			} else if (name.equals("lat") && reader.peek() != JsonToken.NULL) {
				lat_ = reader.nextString();
			} else if (name.equals("longs") && reader.peek() != JsonToken.NULL) {
				longs_ = reader.nextString();
			} else if(name.equals("userInfo") && reader.peek() != JsonToken.NULL) {
				// userInfo is parsed as a nested object with the user parser. A non-object value
				// throws from beginObject.
				userInfo_ = readFitAllUserInfoData(reader);
			}
			else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FitAllCommentData(id_, uid_, content_, ctime_, createtime_, typeid_, oid_, uip_, lat_, longs_, userInfo_);
	}
	private ArrayList<FitAllLabelData> readFitAllLabelDatas(JsonReader reader)  throws IOException {
		ArrayList<FitAllLabelData> arrayList = new ArrayList<FitAllLabelData>();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(readFitAllLabelData(reader));
		}
		reader.endArray();
		return arrayList;
	}
	/**
	 * Checks both the subjectID/title and the tagid/name keys, because the subject and tag lists
	 * share this parser. Keys that are not present stay null.
	 */
	private FitAllLabelData readFitAllLabelData(JsonReader reader)  throws IOException {

		String subjectID_ = null;
		String title_ = null;
		String tagid_ = null;
		String name_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("subjectID") && reader.peek() != JsonToken.NULL) {
				subjectID_ = reader.nextString();
			} else if (name.equals("title") && reader.peek() != JsonToken.NULL) {
				title_ = reader.nextString();
			} else if (name.equals("tagid") && reader.peek() != JsonToken.NULL) {
				tagid_ = reader.nextString();
			} else if (name.equals("name") && reader.peek() != JsonToken.NULL) {
				name_ = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FitAllLabelData(subjectID_, title_, tagid_, name_);
	}
	private ArrayList<FitAllUserInfoData> readFitAllUserInfoDatas(JsonReader reader)  throws IOException {
		ArrayList<FitAllUserInfoData> arrayList = new ArrayList<FitAllUserInfoData>();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(readFitAllUserInfoData(reader));
		}
		reader.endArray();
		return arrayList;
	}
	/**
	 * Unknown keys inside a user object are skipped, so extra fields sent by the server do not
	 * break parsing.
	 */
	private FitAllUserInfoData readFitAllUserInfoData(JsonReader reader)  throws IOException {

		String uid_ = null;
		String nick_ = null;
		String avatar_ = null;
		String uname_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid_ = reader.nextString();
			} else if (name.equals("uname") && reader.peek() != JsonToken.NULL) {
				uname_ = reader.nextString();
			} else if (name.equals("nick") && reader.peek() != JsonToken.NULL) {
				nick_ = reader.nextString();
			} else if (name.equals("avatar") && reader.peek() != JsonToken.NULL) {
				avatar_ = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		// The constructor takes uid, nick, avatar and uname, which is a different order from the
		// key checks above. Keep the arguments in exactly this order.
		return new FitAllUserInfoData(uid_, nick_, avatar_, uname_);
	}
	private ArrayList<FitAllImageData> readFitAllImageDatas(JsonReader reader)  throws IOException {
		ArrayList<FitAllImageData> arrayList = new ArrayList<FitAllImageData>();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(readFitAllImageData(reader));
		}
		reader.endArray();
		return arrayList;
	}
	/**
	 * Reads the base path with its width and height, plus three further variants, m64, m32 and
	 * m108, each with its own width and height. All values are kept as strings, so a numeric width
	 * of 640 becomes "640".
	 */
	private FitAllImageData readFitAllImageData(JsonReader reader)  throws IOException {
		String attID_ = null;
		String userID_ = null;
		String objectID_ = null;
		String type_ = null;
		String path_ = null;
		String path_width_ = null;
		String path_height_ = null;
		String path_m64_ = null;
		String path_m64_width_ = null;
		String path_m64_height_ = null;
		String path_m32_ = null;
		String path_m32_width_ = null;
		String path_m32_height_ = null;
		String path_m108_ = null;
		String path_m108_width_ = null;
		String path_m108_height_ = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("attID") && reader.peek() != JsonToken.NULL) {
				attID_ = reader.nextString();
			} else if (name.equals("userID") && reader.peek() != JsonToken.NULL) {
				userID_ = reader.nextString();
			} else if (name.equals("objectID") && reader.peek() != JsonToken.NULL) {
				objectID_ = reader.nextString();
			} else if (name.equals("type") && reader.peek() != JsonToken.NULL) {
				type_ = reader.nextString();
			} else if (name.equals("path") && reader.peek() != JsonToken.NULL) {
				path_ = reader.nextString();
			} else if (name.equals("path_width") && reader.peek() != JsonToken.NULL) {
				path_width_ = reader.nextString();
			} else if (name.equals("path_height") && reader.peek() != JsonToken.NULL) {
				path_height_ = reader.nextString();
			} else if (name.equals("path_m64") && reader.peek() != JsonToken.NULL) {
				path_m64_ = reader.nextString();
			} else if (name.equals("path_m64_width") && reader.peek() != JsonToken.NULL) {
				path_m64_width_ = reader.nextString();
			} else if (name.equals("path_m64_height") && reader.peek() != JsonToken.NULL) {
				path_m64_height_ = reader.nextString();
			} else if(name.equals("path_m32") && reader.peek() != JsonToken.NULL) {
				path_m32_ = reader.nextString();
			} else if(name.equals("path_m32_width") && reader.peek() != JsonToken.NULL) {
				path_m32_width_ = reader.nextString();
			} else if(name.equals("path_m32_height") && reader.peek() != JsonToken.NULL) {
				path_m32_height_ = reader.nextString();
			} else if(name.equals("path_m108") && reader.peek() != JsonToken.NULL) {
				path_m108_ = reader.nextString();
			} else if(name.equals("path_m108_width") && reader.peek() != JsonToken.NULL) {
				path_m108_width_ = reader.nextString();
			} else if(name.equals("path_m108_height") && reader.peek() != JsonToken.NULL) {
				path_m108_height_ = reader.nextString();
			}
			else {
				reader.skipValue();
			}
		}
		reader.endObject();
		// There are sixteen positional String arguments; their order must match the
		// FitAllImageData constructor.
		return new FitAllImageData(attID_, userID_, objectID_, type_, path_, path_width_, path_height_, path_m64_, path_m64_width_, path_m64_height_, path_m32_, path_m32_width_, path_m32_height_, path_m108_, path_m108_width_, path_m108_height_);
	}

	/**
	 * Leaves result false and both references null; it is used mainly as the receiver for
	 * readJson.
	 */
	public InstantListData() {

	}
	/**
	 * Stores the list and pager references as given, without copying them.
	 */
	public InstantListData(boolean result, ArrayList<InstantData> instantDatas,
			FitAllPagerData fitAllPagerData) {
		this.result = result;
		this.instantDatas = instantDatas;
		this.fitAllPagerData = fitAllPagerData;
	}
	public boolean isResult() {
		return result;
	}
	public void setResult(boolean result) {
		this.result = result;
	}
	public ArrayList<InstantData> getInstantDatas() {
		return instantDatas;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show through getInstantDatas.
	 */
	public void setInstantDatas(ArrayList<InstantData> instantDatas) {
		this.instantDatas = instantDatas;
	}
	public FitAllPagerData getFitAllPagerData() {
		return fitAllPagerData;
	}
	public void setFitAllPagerData(FitAllPagerData fitAllPagerData) {
		this.fitAllPagerData = fitAllPagerData;
	}
	@Override
	public String toString() {
		// Includes the list's and the pager's own toString output, so a large list yields a long
		// string.
		return "InstantListData [result=" + result + ", instantDatas="
				+ instantDatas + ", fitAllPagerData=" + fitAllPagerData + "]";
	}

}
