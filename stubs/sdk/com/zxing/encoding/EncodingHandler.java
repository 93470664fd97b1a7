/*
 * Replacement for the QR helper of the zxing Android demo library (com.zxing.encoding), which no
 * registry serves: a real QR code drawn through zxing core.
 */
package com.zxing.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class EncodingHandler {
	public static Bitmap createQRCode(String content, int widthAndHeight) throws WriterException {
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);
		int[] pixels = new int[widthAndHeight * widthAndHeight];
		for (int y = 0; y < widthAndHeight; y++) {
			for (int x = 0; x < widthAndHeight; x++) {
				pixels[y * widthAndHeight + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		return Bitmap.createBitmap(pixels, widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
	}
}
