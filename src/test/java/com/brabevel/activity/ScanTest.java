/*
 * Feeds images to ScanActivity through its image picker and checks what it reads from them. image
 * draws a 200 by 200 PNG into the cache directory, either plain white or carrying a QR code made
 * by ZXing. pick taps the right title, checks that an ACTION_GET_CONTENT intent went out, and
 * answers it with the image's file Uri. A coded image must lead to a dialog showing the text and
 * to an ACTION_VIEW on confirming; a blank image must lead to a toast.
 */
package com.brabevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics give Bitmap real pixels, which drawing the code and decoding it again both
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends AppDriver {

    private static Uri image(String name, String code) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (code != null) {
            // The matrix is requested at exactly 200 by 200 to match the bitmap, so every pixel
            // gets a module value.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        // The file sits in the app's own cache directory, so the activity can open the returned
        // file Uri.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void pick(ScanActivity a, Uri image) {
        a.findViewById(R.id.tv_right_title).performClick();
        idle();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult delivers the picked Uri to the activity's result handler, as a system
        // picker would.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        idle();
    }

    @Test
    public void aPickedImageShowsItsCodeAndOneWithoutACodeSaysSo() throws Exception {
        ScanActivity a = Robolectric.buildActivity(ScanActivity.class).setup().get();
        pick(a, image("code.png", "https://app.example/group/42"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://app.example/group/42", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog must open the decoded text as a link through ACTION_VIEW.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://app.example/group/42", open.getDataString());

        // With a null code the image stays white, which must end in the asserted toast instead of
        // a dialog.
        pick(a, image("blank.png", null));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.rl_back_base).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
