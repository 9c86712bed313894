/*
 * Boots the app as a launcher would and reports what its first screen holds. It builds whichever
 * activity the package's launch intent names, runs queued main-looper work, prints each attached
 * list row with banner slots shown by pixel size, and writes the drawn window to a PNG.
 */
package com.norbera.katakatacintaromanpicisan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start, not a test: launches the manifest's launcher activity as Android would, prints
 * the rows on screen and saves the screen to target/screen.png. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up by name at run time, so this follows whatever activity the
        // manifest marks as launcher; asSubclass throws ClassCastException if it is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + activity.getTitle() + ": rows on screen");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Only children attached to the RecyclerView are visited, so rows off screen are not
        // printed, and getChildAdapterPosition maps each one back to its adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String shows = row instanceof Mrec ? "[banner slot: StartApp Mrec "
                    + row.getWidth() + "x" + row.getHeight() + " px]"
                    : ((TextView) row.findViewById(R.id.menu_item_name)).getText().toString();
            System.out.println("position " + list.getChildAdapterPosition(row) + ": " + shows);
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and under NATIVE graphics mode draw
        // fills it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved to target/screen.png");
    }
}
