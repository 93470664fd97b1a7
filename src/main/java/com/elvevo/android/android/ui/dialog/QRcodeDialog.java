/*
 * Shows a consumer code as both a QR code and a CODE_128 barcode. The constructor keeps the code
 * without its first four characters. onCreate binds and sizes the three image views, then draws
 * both codes at pixel sizes taken from Measure. encodeAsBitmap turns the writer's module matrix
 * into a black-on-transparent bitmap.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.util.Measure;
import com.elvevo.android.android.util.ViewAdaptive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.zxing.encoding.EncodingHandler;

public class QRcodeDialog extends Dialog {

    ViewAdaptive adaptive;
    Context context;
    String consumer_code;
    @InjectViews({R.id.iv_QRcode,R.id.iv_logo,R.id.iv_barcode}) ImageView iViews[];
    int widthAndHeight;
    Measure measure;
    public QRcodeDialog(Context context,String consumer_code) {
        super(context, R.style.Dialog);
        this.context=context;
        // Throws StringIndexOutOfBoundsException when the code is shorter than four characters;
        // for example, ABCD12345 is kept as 12345.
        this.consumer_code=consumer_code.substring(4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initViews();
        adaptiveView();
        initData();
    }

    private void setContentView(){
        setContentView(R.layout.dialog_qrcode);
    }

    private void initViews(){
        ButterKnife.inject(this);
    }

    private void adaptiveView(){
        adaptive=new ViewAdaptive((Activity) context);
        adaptive.setViewPadding(iViews[0],5);
        adaptive.setViewPadding(iViews[2],5);
        adaptive.setViewMeasure(iViews[1],70,70);
    }

    private void initData(){
        try {
            measure=new Measure((Activity) context);
            widthAndHeight=measure.getPixel(580);
            // The QR code is square, 580 units converted by Measure on each side; the barcode
            // below shares that width and has a height of 160 units. If QR encoding throws, the
            // barcode is skipped too, since both share this try block.
            Bitmap qrcode=EncodingHandler.createQRCode(consumer_code, widthAndHeight);
            iViews[0].setImageBitmap(qrcode);
            BarcodeFormat barcodeFormat=BarcodeFormat.CODE_128;
            Bitmap barcode = encodeAsBitmap(consumer_code,barcodeFormat, widthAndHeight, measure.getPixel(160));
            // A failed barcode encoding yields null, which leaves the barcode view without an
            // image.
            iViews[2].setImageBitmap(barcode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    protected static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) {
        final int BLACK= Color.BLACK;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            result = writer.encode(contents, format, desiredWidth,
                    desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // If encode threw, no bitmap was returned, so result is set here.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row: with a width of 300, module (5, 2) lands at index 605.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // unset modules stay transparent
                if (result.get(x, y)) {
                    pixels[offset + x] = BLACK;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // Stride equals width, matching the row-major layout of pixels.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
