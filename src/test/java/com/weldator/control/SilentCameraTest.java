/*
 * Drives SilentCamera through three captures, with a StateListener that records in states every
 * state it is told, timed or not. Each capture calls startSilentCapture and then fires the shadow
 * camera's autofocus callback. A failed focus must report wait and then focus failure, and clear
 * the camera field. A good focus must save exactly one file into savePath and release the camera.
 * A good focus after savePath has been deleted must report failure and still release the camera.
 */
package com.weldator.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SilentCameraTest {

  private final List<Integer> states = new ArrayList<>();

  @Test
  public void takesAPictureIntoSavePathAndReportsAFailedFocus() {
    SilentCamera silentCamera = new SilentCamera(RuntimeEnvironment.getApplication());
    StateListener listener = new StateListener() {
      @Override
      public void notifyState(int state) {
        states.add(state);
      }

      @Override
      public void notifyStateFor(int state, long duration) {
        states.add(state);
      }
    };

    silentCamera.startSilentCapture(listener);
    // Reads the camera opened by startSilentCapture before the callback fires, because a failed
    // focus nulls the field.
    Camera camera = silentCamera.camera;
    shadowOf(camera).invokeAutoFocusCallback(false, camera);
    assertEquals(Arrays.asList(R.string.cp_label_silent_camera_wait, R.string.cp_label_silent_camera_fail_focus), states);
    assertNull(silentCamera.camera);

    states.clear();
    silentCamera.startSilentCapture(listener);
    camera = silentCamera.camera;
    shadowOf(camera).invokeAutoFocusCallback(true, camera);
    assertEquals(Arrays.asList(R.string.cp_label_silent_camera_wait, R.string.cp_label_silent_camera_success), states);
    assertTrue(shadowOf(camera).isReleased());
    // Exactly one file, because the first capture failed and saved nothing.
    assertEquals(1, new File(silentCamera.savePath).list().length);

    // the save folder is gone (storage unmounted) by the time the picture comes: a failure
    states.clear();
    silentCamera.startSilentCapture(listener);
    camera = silentCamera.camera;
    for (File saved : new File(silentCamera.savePath).listFiles()) {
      saved.delete();
    }
    // A folder is deleted only once it is empty, which is why its files are removed first.
    new File(silentCamera.savePath).delete();
    shadowOf(camera).invokeAutoFocusCallback(true, camera);
    assertEquals(Arrays.asList(R.string.cp_label_silent_camera_wait, R.string.cp_label_silent_camera_fail), states);
    assertTrue(shadowOf(camera).isReleased());
  }
}
