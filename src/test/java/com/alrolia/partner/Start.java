/*
 * main runs the nested Run test through JUnitCore, prints any failure traces and exits with 0 on
 * success or 1 otherwise. Run takes the server setup from PartnerTestBase and waits for
 * MainActivity to put a fragment in the container. It then prints the visible texts and saves a
 * PNG of the window.
 */
package com.alrolia.partner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrolia.partner.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start outside the tests: MainActivity under Robolectric against the stand-in server
 * with the sample seed; prints the texts on the screen and draws it into target/start.png.
 */
public class Start {
    public static void main(String[] args) {
        // Set before JUnitCore starts Robolectric.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes drawing write real pixels into the bitmap.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run extends PartnerTestBase {
        @Test
        public void start() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits until a fragment sits in R.id.container, so the capture shows more than the
            // empty activity.
            await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
            View screen = activity.getWindow().getDecorView();
            print(screen);
            // The bitmap takes the decor view's laid-out size, with four bytes per pixel in
            // ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless and ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen drawn into target/start.png");
        }

        private static void print(View view) {
            // Views that are not VISIBLE are skipped along with all their children, so their text
            // is never printed.
            if (view.getVisibility() != View.VISIBLE) return;
            // The walk is depth-first. Buttons and EditTexts are TextViews too, so their text is
            // printed.
            if (view instanceof TextView) System.out.println(((TextView) view).getText());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
