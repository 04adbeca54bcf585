/*
 * Tests TextRenderer by drawing into a Graphics subclass that records each drawString call as
 * text, x, y and anchor. Expected x is 88, the centre of a 176-pixel width, and the anchor 17 is
 * HCENTER | TOP (1 | 16).
 */
package com.yy.game.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.Test;

import org.microemu.app.Headless;

public final class TextRendererTest {
    private static Font font;
    private StringBuffer drawn = new StringBuffer();
    private Graphics g = new Graphics() {
        public void drawString(String text, int x, int y, int anchor) {
            drawn.append(text).append(' ').append(x).append(' ').append(y).append(' ').append(anchor).append('|');
        }
    };

    @BeforeClass
    public static void startDevice() {
        Headless.main(new String[0]);
        // The expected y values are built from this font's height, so the checks do not depend on
        // the device's font size.
        font = Font.getDefaultFont();
    }

    @Test
    public void centeredTextBreaksAtTheCharacterLimit() {
        TextRenderer.drawCenteredText("aaa bbb ccc ddd", 10, 8, this.g, font, 176);
        int h = font.getHeight();
        // With 8 characters per line the break falls between bbb and ccc, and the second line sits
        // one font height lower.
        assertEquals("aaa bbb 88 10 17|ccc ddd 88 " + (10 + h) + " 17|", this.drawn.toString());
    }

    @Test
    public void wrappedLinesDrawOnlyThePageAskedFor() {
        int h = font.getHeight();
        String text = "one two\rthree four five six";
        // Page 0 returns false because more text follows it.
        assertFalse(TextRenderer.drawWrappedLines(text, 10, 0, 0, font, 2 * h, this.g, 176));
        assertEquals("one 88 0 17|two 88 " + h + " 17|", this.drawn.toString());
        // Clears the record so that page 1's calls are checked on their own.
        this.drawn.setLength(0);
        // Page 1 holds the remaining lines and returns true because it is the last page.
        assertTrue(TextRenderer.drawWrappedLines(text, 10, 0, 1, font, 2 * h, this.g, 176));
        assertEquals("three 88 0 17|four five six 88 " + h + " 17|", this.drawn.toString());
    }
}
