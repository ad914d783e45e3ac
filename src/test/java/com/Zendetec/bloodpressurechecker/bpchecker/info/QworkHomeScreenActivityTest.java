/*
 * A single test takes the activity named by the launch intent, idles and draws its window so the
 * saved picture shows the laid-out screen, then clicks each home card in turn. For each card it
 * checks that the activity started is the one listed at the same index, and it reuses
 * QworkCheckBpTest.next to click and build each one.
 */
package com.Zendetec.bloodpressurechecker.bpchecker.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app at the launcher that the manifest declares, saves target/screen-home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QworkHomeScreenActivityTest {
    @Test
    public void launcherShowsHomeWhoseCardsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher from the manifest, so renaming the launcher
        // activity does not change this test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Layout must run first: a window still at zero width or height makes createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = home.getWindow().getDecorView();
        // The native graphics mode on the class lets draw produce real pixels in this bitmap.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen-home.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Paired with screens by index, so both arrays must keep the same length and order.
        int[] cards = {R.id.Qwork_check_bp, R.id.Qwork_bp_records, R.id.Qwork_bp_graph,
                R.id.Qwork_nearby_hospitals, R.id.Qwork_more};
        Class<?>[] screens = {QworkBpGenderActivity.class, QworkBPrecordsActivity.class, QworkBPgraphActivity.class,
                QworkNearbyHospitalsActivity.class, QworkMoreScreenActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // The same home activity serves every card; each next call consumes only the intent
            // started by that click.
            assertEquals(screens[i], QworkCheckBpTest.next(home, cards[i]).getClass());
        }
    }
}
