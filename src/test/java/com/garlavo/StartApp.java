/*
 * Paints the launcher activity, and any dialog it shows, onto one 720 by 1280 bitmap, prints every
 * visible non-empty text along the way, and writes the image to target/screen.png. The BackendRule
 * field gives the activity a fresh Backend to talk to. draw measures, lays out and paints each
 * root view, then walks its tree with printTexts.
 */
package com.garlavo;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlavo.ui.activity.InitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the backend stand-in, creates App from the manifest under
 * Robolectric, opens the launcher activity, prints the screen's texts and saves target/screen.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void start() throws Exception {
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        BackendRule.waitFor(() -> true);
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        draw(activity.getWindow().getDecorView(), canvas);
        // A dialog has its own window, so it is drawn in a second pass over the activity's pixels
        // on the same canvas.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            draw(dialog.getWindow().getDecorView(), canvas);
        // mkdirs does nothing when the directory already exists; if target cannot be created, the
        // stream below fails.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality argument of 100 has no effect on PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void draw(View root, Canvas canvas) {
        // The width is forced to the canvas width, while the height may be at most the canvas
        // height. A short view keeps its own height, and a taller one is held to 1280.
        root.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        root.draw(canvas);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so the recursion stops here and none
        // of its texts are printed.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Buttons and edit fields extend TextView, so their labels print as well; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
