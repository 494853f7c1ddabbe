/*
 * Launches through AppRun with Play services, then reads the gallery, the two buttons and the
 * preview from the view tree before drawing the decor view into a bitmap.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host: the launcher activity from the manifest's
 * launcher intent, on a device that has Play services installed. It prints what the screen shows
 * and saves a picture of the window to target/glenn.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        glenn activity = AppRun.launch(true);

        Gallery gallery = activity.findViewById(R.id.weston);
        ImageView preview = activity.findViewById(R.id.observing);
        System.out.println("Thumbnails: " + gallery.getCount());
        System.out.println("Buttons: " + ((Button) activity.findViewById(R.id.jayad)).getText()
                + " | " + ((Button) activity.findViewById(R.id.adjustable)).getText());
        // Prints "none" when the preview has no drawable, else its intrinsic width by height.
        System.out.println("Preview: " + (preview.getDrawable() == null ? "none"
                : preview.getDrawable().getIntrinsicWidth() + "x" + preview.getDrawable().getIntrinsicHeight()));

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // 0.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist,
        // or opening the stream throws.
        File file = new File("target/glenn.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved to " + file.getAbsolutePath());
    }
}
