/*
 * Downloads an image's bytes for sharing and posts them to a Handler: getHtmlByteArray blocks on
 * download in the calling thread, then sends a message whose obj is the byte array.
 */
package com.elvevo.android.android.thirdParties.wx;

import android.os.Handler;
import android.os.Message;

import com.elvevo.android.android.util.HttpRequestUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 分享用：在当前（子）线程下载图片，下载完发消息给 handler，obj 为图片字节（失败时为空数组）
 */
public class Util {

	/**
	 * Must not run on the main thread, since download does network I/O on the calling thread.
	 */
	public static void getHtmlByteArray(String url, Handler handler) {
		Message msg = handler.obtainMessage();
		msg.obj = download(url);
		handler.sendMessage(msg);
	}

	private static byte[] download(String url) {
		// A null or empty URL, a non-200 status and any exception all yield an empty array, so the
		// handler always receives a byte[].
		if (url == null || url.equals("")) {
			return new byte[0];
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(HttpRequestUtil.serverUrl(url)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return new byte[0];
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} finally {
				in.close();
			}
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return new byte[0];
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
