/*
 * Builds a multipart/form-data POST by hand over HttpURLConnection and returns the response body
 * decoded as UTF-8. The body holds one part per text field, then one part per file, then the
 * closing boundary. post keeps each file under its own key and returns error pages as the body.
 * UploadFile calls send with one shared field name and has failures raised as IOException.
 */
package com.elvevo.android.android.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 带文件的表单提交（multipart/form-data），在子线程调用，返回服务器的回复；
 * files 的键就是文件字段名（如 "uploadImg"、"pic"）。UploadFile 也用这里的 send。
 */
public class PetUploadFile {
	/**
	 * One boundary serves the whole process; it is fixed when the class loads and used by every
	 * request.
	 */
	private static final String BOUNDARY = "----PetUploadFile" + System.currentTimeMillis();
	private static final String LINE_END = "\r\n";

	public static String post(String url, Map<String, String> params, Map<String, File> files) throws IOException {
		return send(url, params, files, null, false);
	}

	/**
	 * Under one shared field name the server gets the files as a list, so they go in the order of
	 * their keys ("uploadImg0", "uploadImg1", … "uploadImg10": shorter keys first); otherwise in
	 * the map's own order.
	 */
	private static List<Map.Entry<String, File>> ordered(Map<String, File> files, boolean byKey) {
		List<Map.Entry<String, File>> entries = new ArrayList<Map.Entry<String, File>>(files.entrySet());
		if (byKey) {
			Collections.sort(entries, new Comparator<Map.Entry<String, File>>() {
				@Override
				public int compare(Map.Entry<String, File> a, Map.Entry<String, File> b) {
					// For example, "uploadImg9" (10 characters) sorts before "uploadImg10" (11
					// characters); keys of equal length fall back to string order.
					int d = a.getKey().length() - b.getKey().length();
					return d != 0 ? d : a.getKey().compareTo(b.getKey());
				}
			});
		}
		return entries;
	}

	/**
	 * fileFieldName null: each file goes under its map key; otherwise every file goes under
	 * fileFieldName (e.g. "uploadImg[]") and the map keys only tell the files apart.
	 * failOnHttpError: an HTTP error status throws instead of returning the error page.
	 */
	static String send(String url, Map<String, String> params, Map<String, File> files,
			String fileFieldName, boolean failOnHttpError) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(HttpRequestUtil.serverUrl(url)).openConnection();
		// Gives up after 15 s to connect or 30 s between reads, raising an IOException.
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Charset", "UTF-8");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
		try {
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			// 普通字段
			if (params != null) {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					StringBuilder sb = new StringBuilder();
					sb.append("--").append(BOUNDARY).append(LINE_END);
					sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
					sb.append("Content-Type: text/plain; charset=UTF-8").append(LINE_END);
					sb.append(LINE_END);
					// A null value is sent as an empty field.
					sb.append(entry.getValue() == null ? "" : entry.getValue());
					sb.append(LINE_END);
					out.write(sb.toString().getBytes("UTF-8"));
				}
			}
			// 文件
			if (files != null) {
				for (Map.Entry<String, File> entry : ordered(files, fileFieldName != null)) {
					File file = entry.getValue();
					// Null entries and paths that are not regular files are skipped without error,
					// so the server may receive fewer files than the map holds.
					if (file == null || !file.isFile()) {
						continue;
					}
					String type = URLConnection.guessContentTypeFromName(file.getName());
					StringBuilder sb = new StringBuilder();
					sb.append("--").append(BOUNDARY).append(LINE_END);
					sb.append("Content-Disposition: form-data; name=\"")
							.append(fileFieldName == null ? entry.getKey() : fileFieldName)
							.append("\"; filename=\"").append(file.getName()).append("\"").append(LINE_END);
					// The type is guessed from the file name, for example image/jpeg for a .jpg
					// name, with application/octet-stream when nothing matches.
					sb.append("Content-Type: ").append(type == null ? "application/octet-stream" : type).append(LINE_END);
					sb.append(LINE_END);
					out.write(sb.toString().getBytes("UTF-8"));
					InputStream is = new FileInputStream(file);
					try {
						byte[] buffer = new byte[4096];
						int len;
						while ((len = is.read(buffer)) != -1) {
							out.write(buffer, 0, len);
						}
					} finally {
						is.close();
					}
					// Each file's bytes end with CRLF before the next boundary line.
					out.write(LINE_END.getBytes("UTF-8"));
				}
			}
			out.write(("--" + BOUNDARY + "--" + LINE_END).getBytes("UTF-8"));
			out.flush();
			// Closing the stream completes the request body; getResponseCode then waits for the
			// server's reply.
			out.close();

			int status = conn.getResponseCode();
			if (status >= 400 && failOnHttpError) {
				throw new IOException("HTTP " + status);
			}
			// For status 400 and above the body comes from getErrorStream, which may be null; that
			// case returns an empty string.
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			if (in == null) {
				return "";
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = in.read(buffer)) != -1) {
					body.write(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			return body.toString("UTF-8");
		} finally {
			// Disconnect runs on every path, including thrown exceptions.
			conn.disconnect();
		}
	}
}
