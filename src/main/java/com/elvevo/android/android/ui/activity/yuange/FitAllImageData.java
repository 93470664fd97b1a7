/*
 * Holds one image of a post: the original path plus the m64, m32 and m108 variants, each with its
 * own width and height kept as strings. Everything is set once through the constructor, and only
 * the original path can be read back.
 */
package com.elvevo.android.android.ui.activity.yuange;

/**
 * 动态的一张图片：原图 path 及 m64、m32、m108 缩略图的路径和宽高
 */
public class FitAllImageData {
	private String attID;
	private String userID;
	private String objectID;
	private String type;
	private String path;
	private String path_width;
	private String path_height;
	private String path_m64;
	private String path_m64_width;
	private String path_m64_height;
	private String path_m32;
	private String path_m32_width;
	private String path_m32_height;
	private String path_m108;
	private String path_m108_width;
	private String path_m108_height;

	/**
	 * Arguments follow the field order in groups of path, width and height: first the original,
	 * then m64, m32 and m108. Every parameter is a String, so two swapped arguments still compile
	 * without error.
	 */
	public FitAllImageData(String attID, String userID, String objectID,
			String type, String path, String path_width, String path_height,
			String path_m64, String path_m64_width, String path_m64_height,
			String path_m32, String path_m32_width, String path_m32_height,
			String path_m108, String path_m108_width, String path_m108_height) {
		this.attID = attID;
		this.userID = userID;
		this.objectID = objectID;
		this.type = type;
		this.path = path;
		this.path_width = path_width;
		this.path_height = path_height;
		this.path_m64 = path_m64;
		this.path_m64_width = path_m64_width;
		this.path_m64_height = path_m64_height;
		this.path_m32 = path_m32;
		this.path_m32_width = path_m32_width;
		this.path_m32_height = path_m32_height;
		this.path_m108 = path_m108;
		this.path_m108_width = path_m108_width;
		this.path_m108_height = path_m108_height;
	}

	public String getPath() {
		return path;
	}
}
