/*
 * Walks the app's launch path under Robolectric with native graphics on a 360x640 dp xhdpi screen.
 * The guide pager is moved to its third page and its confirm button clicked. Each following screen
 * is built by hand from the intent the previous one queued. After each screen settles, show prints
 * its visible texts and writes a PNG of its window. The splash is captured only once its ad image
 * has a drawable, and the main frame only after the splash has started it.
 */
package com.jalvotro.android.fund;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.PixelCopy;
import android.view.View;
import android.widget.ImageView;

import com.jalvotro.android.fund.ui.main.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Run by AppMain: the launcher's guide, the splash (its own 5 s timer) and the main frame, each printed and saved to target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScenario {

    @Test
    public void launch() throws Exception {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2, false);
        show(guide, "1_guide");
        ArrayList<View> button = new ArrayList<>();
        // The button is found by its visible text anywhere in the decor view; get(0) below throws
        // if nothing matches.
        guide.getWindow().getDecorView().findViewsWithText(button, guide.getString(R.string.i_know), View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        // Robolectric only queues the started intent, so it is taken here and built by start.
        Activity splash = start(shadowOf(guide).getNextStartedActivity());
        TestSupport.await(() -> ((ImageView) splash.findViewById(R.id.ad_img)).getDrawable() != null);
        show(splash, "2_splash");
        // peek leaves the intent queued for the next line to take.
        TestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity frame = start(shadowOf(splash).getNextStartedActivity());
        TestSupport.shows(frame.getWindow().getDecorView(), "精选基金");
        show(frame, "3_main");
    }

    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, and the intent is passed along so the new
        // activity sees its extras.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void show(Activity a, String name) throws Exception {
        // Lets pending layout and posted work run before the window is read.
        ShadowLooper.idleMainLooper();
        View decor = a.getWindow().getDecorView();
        System.out.println(a.getClass().getSimpleName() + " (target/screens/" + name + ".png): " + TestSupport.texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(a.getWindow(), bitmap, r -> { }, new Handler(Looper.getMainLooper()));
        // Runs whatever the copy request posted to the main looper before the bitmap is written.
        ShadowLooper.idleMainLooper();
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
