/*
 * Lets the user pick an image and reads a QR code from it with ZXing. goPhoto starts the picker.
 * onActivityResult matches the result by REQUEST_PHOTO and passes the image to readCode. showCode
 * shows the text in a dialog. readCode decodes the image twice, first only its size and then a
 * scaled-down bitmap, and returns null on any failure, which the caller shows as a toast.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Scans a QR code: the camera's view, or an image picked from the album, whose code is read and
 * shown; a link can be opened.
 */
public class ScanActivity extends BaseActivity {
    private static final int REQUEST_PHOTO = 1;

    TextView tvTitle;
    TextView tvRightTitle;
    RelativeLayout rlRightTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.scan_title);
        rlRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(R.string.scan_album);
    }

    @Override
    public void initData() {
    }

    public void back() {
        finish();
    }

    /** Picks an image with Android's picker. */
    public void goPhoto() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(pick, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no image is ignored.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String code = readCode(data.getData());
            if (code == null) {
                ToastUtils.show(getString(R.string.scan_no_code));
            } else {
                showCode(code);
            }
        }
    }

    /** The text of the QR code in the image, or null when it has none. */
    private String readCode(Uri image) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's size; no pixels are decoded.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(image)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        // The sample size doubles while the halved size still reaches the screen's longer side. A
        // 4000-pixel image on a 1920 screen gets 2 (4000 / 2 = 2000 ≥ 1920, but 4000 / 4 = 1000 <
        // 1920) and decodes at about 2000 pixels.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The stream is opened again because the first pass has already read the first one.
        try (InputStream in = getContentResolver().openInputStream(image)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // ZXing takes the packed ARGB pixels as a luminance source, and the hybrid binarizer turns
        // them to black and white for the reader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void showCode(String code) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(R.string.scan_result).setMessage(code);
        // Only http and https text gets an open button, which hands the link to ACTION_VIEW; any
        // other text just gets OK.
        if (code.startsWith("http://") || code.startsWith("https://")) {
            dialog.setPositiveButton(R.string.scan_open, (d, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(code))));
        } else {
            dialog.setPositiveButton(R.string.scan_ok, null);
        }
        dialog.show();
    }
}
