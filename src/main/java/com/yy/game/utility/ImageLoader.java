/*
 * Loads an image resource with Image.createImage, printing the stack trace and a missing-image
 * message on any exception and returning null instead of throwing.
 */
package com.yy.game.utility;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    public static Image loadImage(String resourcePath) {
        Image img = null;

        try {
            img = Image.createImage(resourcePath);
        } catch (Exception e) {
            System.out.println("Image loading error:");
            e.printStackTrace();
        }

        if (img == null) {
            System.out.println(new StringBuffer().append("can't find image ").append(resourcePath).toString());
        }

        return img;
    }
}
