/*
 * Drives CaptureActivity in Robolectric the way a camera would. After setup, surfaceCreated is
 * called by hand so the activity opens its camera, and only then can frames be pushed through the
 * shadow camera's preview callback. A blank frame must leave the result view hidden. A frame
 * carrying a QR code must show the code's text and leave the activity's camera field null.
 */
package com.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

  @Test
  public void decodesAQrCodeInAPreviewFrameAndShowsItsText() throws Exception {
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    SurfaceView preview = (SurfaceView) activity.findViewById(R.id.preview_view);
    activity.surfaceCreated(preview.getHolder());
    TextView contents = (TextView) activity.findViewById(R.id.contents_text_view);

    // 640x480 is the preview size Robolectric's camera reports; the frame is YUV420sp.
    int width = 640, height = 480;
    // YUV420sp holds width*height luminance bytes followed by half as many chroma bytes:
    // 640*480*3/2 = 460800. Filling with 255 makes the luminance plane pure white.
    byte[] blank = new byte[width * height * 3 / 2];
    Arrays.fill(blank, (byte) 255);
    shadowOf(activity.camera).invokePreviewCallback(blank);
    assertEquals(View.GONE, contents.getVisibility());

    byte[] frame = blank.clone();
    BitMatrix code = new QRCodeWriter().encode("https://example.org/two-code", BarcodeFormat.QR_CODE, width, height);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        if (code.get(x, y)) {
          // Only the first width*height bytes, the luminance plane, are darkened: a dark module at
          // (x, y) becomes 0 at index y*width+x.
          frame[y * width + x] = 0;
        }
      }
    }
    shadowOf(activity.camera).invokePreviewCallback(frame);

    assertEquals(View.VISIBLE, contents.getVisibility());
    assertEquals("https://example.org/two-code", contents.getText().toString());
    assertNull(activity.camera);
  }
}
