/*
 * Builds a tree of categories from JSON by streaming through an android.util.JsonReader, each node
 * holding an id, a name, an image path and a list of child nodes. Two pairs of readers call each
 * other: readClassifyBeans and readClassifyBean handle one level and pass nested gc_list arrays to
 * readChildClassifyBeans and readChildClassifyBean, which pass their own gc_list arrays back, so
 * nesting depths alternate between the two pairs. Only the first pair reads imgpath, so nodes at
 * odd depths keep an empty image path.
 */
package com.elvevo.android.z.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClassifyBean {

	private String gc_id;// 分类id

	private String gc_name;// 分类名称

	private String imgpath;// 分类图片

	private List<ClassifyBean> gc_list;// 子分类

	public ClassifyBean() {
	}

	public static List<ClassifyBean> readClassifyBeans(JsonReader reader)
			throws IOException {
		List<ClassifyBean> list = new ArrayList<ClassifyBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readClassifyBean(reader));
		}
		reader.endArray();
		return list;
	}

	public static ClassifyBean readClassifyBean(JsonReader reader)
			throws IOException {
		// Keys missing from the object or given as JSON null leave these defaults: null id and
		// name, empty image path and empty child list; the skipValue branch consumes such null
		// tokens so the loop can read the next name.
		String gc_id = null;
		String gc_name = null;
		String imgpath = "";// 分类图片
		List<ClassifyBean> gc_list = new ArrayList<ClassifyBean>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("gc_id") && reader.peek() != JsonToken.NULL) {
				gc_id = reader.nextString();
			} else if (name.equals("gc_name")
					&& reader.peek() != JsonToken.NULL) {
				gc_name = reader.nextString();
			} else if (name.equals("gc_list") && reader.peek() != JsonToken.NULL) {
				gc_list.addAll(readChildClassifyBeans(reader));
			} else if (name.equals("imgpath") && reader.peek() != JsonToken.NULL) {
				imgpath = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new ClassifyBean(gc_id, gc_name, imgpath, gc_list);
	}

	public static List<ClassifyBean> readChildClassifyBeans(JsonReader reader)
			throws IOException {
		List<ClassifyBean> list = new ArrayList<ClassifyBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readChildClassifyBean(reader));
		}
		reader.endArray();
		return list;
	}

	private static ClassifyBean readChildClassifyBean(JsonReader reader)
			throws IOException {
		String gc_id = null;
		String gc_name = null;
		String imgpath = "";// 分类图片
		List<ClassifyBean> gc_list = new ArrayList<ClassifyBean>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("gc_id") && reader.peek() != JsonToken.NULL) {
				gc_id = reader.nextString();
			} else if (name.equals("gc_name")
					&& reader.peek() != JsonToken.NULL) {
				gc_name = reader.nextString();
			} else if (name.equals("gc_list") && reader.peek() != JsonToken.NULL) {
				// Nested children go back to readClassifyBeans, so a grandchild of a top-level
				// node is read by readClassifyBean again and gets its imgpath.
				gc_list.addAll(readClassifyBeans(reader));
			} else {
				// Keys other than the three matched above, imgpath included, are consumed whole
				// here so the reader stays positioned on the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new ClassifyBean(gc_id, gc_name, imgpath, gc_list);
	}

	public ClassifyBean(String gc_id, String gc_name, String imgpath,
			List<ClassifyBean> gc_list) {
		super();
		this.gc_id = gc_id;
		this.gc_name = gc_name;
		this.imgpath = imgpath;
		this.gc_list = gc_list;
	}

	public String getGc_id() {
		return gc_id;
	}

	public void setGc_id(String gc_id) {
		this.gc_id = gc_id;
	}

	public String getGc_name() {
		return gc_name;
	}

	public void setGc_name(String gc_name) {
		this.gc_name = gc_name;
	}

	public String getImgpath() {
		return imgpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}

	public List<ClassifyBean> getGc_list() {
		return gc_list;
	}

	public void setGc_list(List<ClassifyBean> gc_list) {
		this.gc_list = gc_list;
	}

	@Override
	public String toString() {
		return "ClassifyBean [gc_id=" + gc_id + ", gc_name=" + gc_name
				+ ", imgpath=" + imgpath + ", gc_list=" + gc_list + "]";
	}

}
