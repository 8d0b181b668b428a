/*
 * Checks ListGeoNode's icon for a User, a Photo and a Video, each pointed at the file URL of a 7×5
 * PNG. Before loading, the row must return something other than that image. Its ready callback
 * must then fire once, after which getIcon returns the decoded image. The test polls with short
 * sleeps, idling the main looper between them, so a callback posted back from another thread can
 * run.
 */
package com.dalvitor.apps.ARviewerPlaces;

import android.graphics.Bitmap;
import android.os.Looper;

import com.dalvitor.sdk.ARviewer.Types.GeoNode;
import com.dalvitor.sdk.ARviewer.Types.Photo;
import com.dalvitor.sdk.ARviewer.Types.User;
import com.dalvitor.sdk.ARviewer.Types.Video;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListGeoNodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A user's avatar, a photo and a video thumbnail: placeholder, one load, onReady, the image. */
    @Test
    public void iconIsPlaceholderUntilLoadedImageIsReady() throws Exception {
        File png = folder.newFile("image.png");
        // The 7×5 size lets the loaded image be told apart from any placeholder by its width.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = png.toURI().toString();
        for (GeoNode node : new GeoNode[]{new User(4, url), new Photo(url), new Video(url)}) {
            AtomicInteger ready = new AtomicInteger();
            ListGeoNode row = new ListGeoNode(node, ready::incrementAndGet);
            Bitmap placeholder = row.getIcon(RuntimeEnvironment.getApplication());
            // The placeholder may be null or any bitmap that is not 7 px wide.
            assertTrue(placeholder == null || placeholder.getWidth() != 7);
            // The 5 s deadline makes a load that never signals fail at the assertion instead of
            // hanging.
            for (long end = System.currentTimeMillis() + 5000; ready.get() == 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The count must be 1, not more, when the callback is first seen.
            assertEquals(1, ready.get());
            Bitmap icon = row.getIcon(RuntimeEnvironment.getApplication());
            assertEquals(7, icon.getWidth());
            assertEquals(5, icon.getHeight());
        }
    }
}
