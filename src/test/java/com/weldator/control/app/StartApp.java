/*
 * Follows the chain of activities the app starts from its launcher entry, then the service
 * Settings starts, printing and saving each screen. Each activity is built from the Intent the
 * previous one started; the guide's pages are shown one by one before its close button is tapped,
 * and the chain ends when an activity starts nothing. The service's windows are then drawn onto
 * the last activity's screenshot at their window positions. show must run before the service part,
 * because that part draws on the bitmap show leaves in screen.
 */
package com.weldator.control.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.weldator.stub.LocalServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Starts the app the way Android does and lets it run its course: the launcher activity that the manifest's
 * MAIN/LAUNCHER intent names, then each activity and service the app starts in turn (the first-run guide, Settings,
 * ControlService). Prints the text each screen shows and saves its screenshot under target/. The servers the app
 * calls are the local stub server (stubs/), reached through the JVM's proxy settings.
 * An example, not a test: its name does not end in Test, so `mvn verify` leaves it out. README:
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  /**
   * shots numbers the screenshots in the order they are taken; screen holds the last screen's
   * bitmap, which the service windows are drawn onto.
   */
  private int shots;
  private Bitmap screen;

  @Test
  public void start() throws Exception {
    LocalServer server = new LocalServer(LocalServer.DATA, 0);
    server.routeThisJvm();
    Application app = RuntimeEnvironment.getApplication();

    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
    // Resolving the MAIN/LAUNCHER Intent within the app's own package gives the launcher class,
    // and setting it makes the Intent explicit like the ones that follow, so the loop can read
    // getComponent.
    intent.setClassName(app, launcher.activityInfo.name);
    System.out.println("launcher: " + launcher.activityInfo.name);
    while (intent != null) {
      Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
          .asSubclass(Activity.class), intent).setup().get();
      ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
      if (pager != null) {
        // the guide: swipe through its pages, then tap the last page's button
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
          // Switching without smooth scrolling shows the page at once, with no need to run the
          // looper.
          pager.setCurrentItem(page, false);
          show(activity, " page " + (page + 1) + "/" + pager.getAdapter().getCount());
        }
        activity.findViewById(R.id.close_guide).performClick();
      } else {
        show(activity, "");
      }
      // Taking the next started activity also removes it from the shadow's queue; null ends the
      // loop.
      intent = shadowOf(activity).getNextStartedActivity();
    }

    // Settings starts the control center's service after its delay
    Intent started = null;
    // Waits for up to 10 s of real time, running the main looper each round so posted work runs,
    // and sleeping 100 ms between checks.
    for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(app).getNextStartedService();
    }
    if (started == null) {
      System.out.println("no service started");
      return;
    }
    Service service = Robolectric.buildService(Class.forName(started.getComponent().getClassName())
        .asSubclass(Service.class), started).create().startCommand(0, 1).get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + service.getClass().getSimpleName() + " started; its windows:");
    Canvas canvas = new Canvas(screen);
    for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Service.WINDOW_SERVICE))).getViews()) {
      // Activity windows are skipped; only the windows the service added are printed and drawn.
      if (window.getClass().getSimpleName().equals("DecorView")) {
        continue; // an activity's window
      }
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
      System.out.println("  " + window.getClass().getSimpleName() + " at " + params.x + "," + params.y + " size "
          + params.width + "x" + params.height + (window.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
      // Hidden windows, and windows whose size is a negative MATCH_PARENT or WRAP_CONTENT
      // constant, are listed but not drawn.
      if (window.getVisibility() == View.VISIBLE && params.width > 0 && params.height > 0) {
        // drawn over the last screen, where the service puts it
        window.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY));
        // Laid out at the origin and drawn through a canvas translated to x, y; save and restore
        // undo the shift before the next window.
        window.layout(0, 0, params.width, params.height);
        canvas.save();
        canvas.translate(params.x, params.y);
        window.draw(canvas);
        canvas.restore();
      }
    }
    save(screen, service.getClass().getSimpleName());
    server.stop();
  }

  /** Prints the text the screen shows and saves its screenshot. */
  private void show(Activity activity, String what) throws Exception {
    System.out.println("== " + activity.getClass().getSimpleName() + what);
    ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, dm.widthPixels, dm.heightPixels);
    print(root);
    screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(screen));
    save(screen, activity.getClass().getSimpleName());
  }

  private void save(Bitmap bitmap, String name) throws Exception {
    // The pre-increment makes names like target/start-1-GuideActivity.png, numbered from 1 in
    // order taken.
    File file = new File("target", "start-" + (++shots) + "-" + name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   screenshot: " + file);
  }

  /** One line per row: the texts on screen of a group's own text children, switches in brackets. */
  private static void print(ViewGroup group) {
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (!child.isShown() || !child.getGlobalVisibleRect(new Rect())) {
        continue;
      }
      if (child instanceof TextView) {
        CharSequence text = ((TextView) child).getText();
        // CompoundButton extends TextView, so it is tested inside this branch; a label "Help" next
        // to a switch showing "ON" prints as "Help  [ON]".
        line.append(child instanceof CompoundButton ? "[" + text + "]" : text).append("  ");
      } else if (child instanceof ViewGroup) {
        print((ViewGroup) child);
      }
    }
    // Trim drops the two trailing spaces, and groups with no visible text print nothing.
    if (line.toString().trim().length() > 0) {
      System.out.println("   " + line.toString().trim());
    }
  }
}
