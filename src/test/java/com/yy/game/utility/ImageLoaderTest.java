/*
 * Checks that ImageLoader returns the 16x16 logo resource and gives null, not an exception, for a
 * missing path, after starting a headless device for Image.
 */
package com.yy.game.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import org.microemu.app.Headless;

public final class ImageLoaderTest {
    @BeforeClass
    public static void startDevice() {
        Headless.main(new String[0]);
    }

    @Test
    public void loadsTheLogoAndGivesNullForAMissingImage() {
        Image logo = ImageLoader.loadImage("/logo.png");
        assertEquals(16, logo.getWidth());
        assertEquals(16, logo.getHeight());
        assertNull(ImageLoader.loadImage("/missing.png"));
    }
}
