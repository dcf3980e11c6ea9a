/*
 * Drives a Robolectric launch by following each activity the app starts, beginning from the
 * launcher intent. Each screen has three seconds to start another one, and the loop stops at the
 * first screen that starts none in that time. That last screen is drawn into a bitmap, with any
 * showing dialog drawn centred on top, and its visible texts are gathered. The backend, the await
 * helper and the ME and PASSWORD values come from AppTestBase.
 */
package com.brivinor.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command of the README, not a test: the host starts the backend stand-in and the manifest's launcher
 * intent, opens each screen that the app starts, then writes target/start.png and prints the visible texts.
 * With -Dreturning=true the app starts as a returning user with saved credentials.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property and is true only for the text "true".
        if (Boolean.getBoolean("returning")) {
            // Seeds the account on the server and the saved credentials, but no cached login data.
            backend.addUser(ME, PASSWORD);
            CacheUtils.setUserNamePassword(ME, PASSWORD);
            consented();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            app.onCreate(); // the process starts again over the saved data
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // Builds the class named in the intent and takes it through Robolectric's setup
            // lifecycle with that intent.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            // A started activity ends the wait, and the next pass opens it; a null result after
            // three seconds ends the outer loop.
            while ((intent = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                // An always-true condition makes await idle the main looper once, so posted work
                // and LiveData deliveries run.
                await(() -> true);
                Thread.sleep(100);
            }
        }
        // After the loop, activity is the last screen opened, and its decor view gives the window
        // size for the bitmap.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder texts = new StringBuilder(activity.getClass().getSimpleName()).append(":\n");
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // Centres the dialog by shifting the canvas by half the size difference; a 1080-wide
            // screen and a 900-wide dialog give a shift of 90.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            texts.append("dialog:\n");
            collectTexts(dialogRoot, texts);
        }
        // A relative path, so the target directory must exist under the working directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Skips hidden subtrees, since isShown is false when the view or any ancestor is not
        // visible.
        if (!view.isShown()) {
            return;
        }
        // TextViews with no text, such as blank inputs, are left out.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
