/*
 * A thin wrapper over PetUploadFile.send that uses one shared file field name.
 */
package com.elvevo.android.android.util;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 带图片的表单提交（multipart/form-data），在子线程调用：所有图片都用同一个字段名
 * fileFieldName（如 "uploadImg"、"uploadImg[]"），files 的键只用来区分图片。
 * 返回服务器的回复，连接失败或服务器出错时返回 "-1"。发送由 PetUploadFile.send 完成。
 */
public class UploadFile {

	public static String post(String url, Map<String, String> params,
			Map<String, File> files, String fileFieldName) {
		try {
			// Passing true makes a status of 400 or more throw IOException, so a server error
			// returns "-1" instead of the error page.
			return PetUploadFile.send(url, params, files, fileFieldName, true);
		} catch (IOException e) {
			e.printStackTrace();
			return "-1";
		}
	}
}
