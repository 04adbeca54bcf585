/*
 * Draws text as horizontally centred lines broken at spaces: a line grows while the index of the
 * next space stays below maxChars, and the text is cut after each drawn line so scanning restarts
 * at its front. drawWrappedLines also breaks at carriage returns and stacks lines into pages
 * between startY and maxY, laying out pages 0 to targetPage in turn but drawing only the target.
 * drawCenteredText draws every line with no height limit.
 */
package com.yy.game.utility;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer {
    // Wraps the text into pages running from startY to maxY and draws only page targetPage;
    // returns true if the text runs out no later than that page.
    public static boolean drawWrappedLines(String text, int maxChars, int startY, int targetPage, Font font, int maxY, Graphics g, int width) {
        int fontHeight = font.getHeight();
        int end = 0;

        for (int page = 0; page <= targetPage; page++) {
            int y = startY;
            while (true) {
                // Searching from end + 1 skips the space already chosen, extending the line one
                // word at a time; for "aa bb cc" with maxChars 4 the spaces at 2 and 5 yield the
                // line "aa" and leave "bb cc", whose only space (2) is under 4, so it becomes the
                // last line.
                int nextSpace = text.indexOf(" ", end + 1);
                if (nextSpace < maxChars && nextSpace != -1) {
                    end = nextSpace;
                } else {
                    if (nextSpace == -1) {
                        // With no further space the whole remainder becomes the last line,
                        // whatever its length.
                        end = text.length();
                    }
                    if (y >= maxY) {
                        break;
                    }
                    String word = text.substring(0, end);
                    int newline = word.indexOf("\r");
                    // A carriage return at the front is dropped without moving down, so it adds no
                    // blank line.
                    if (newline == 0) {
                        text = text.substring(1, text.length());
                        end = 0;
                    } else if (newline != -1) {
                        String line = word.substring(0, newline);
                        if (targetPage == page) {
                            g.drawString(line, width / 2, y, Graphics.HCENTER | Graphics.TOP);
                        }
                        y += fontHeight;
                        end = 0;
                        text = text.substring(newline + 1, text.length());
                    } else {
                        if (targetPage == page) {
                            g.drawString(word, width / 2, y, Graphics.HCENTER | Graphics.TOP);
                        }
                        if (nextSpace != -1) {
                            text = text.substring(end + 1, text.length());
                        } else if (nextSpace == -1) {
                            // The text ended on this page; when that page is earlier than
                            // targetPage, true is returned with nothing drawn.
                            return true;
                        }
                        y += fontHeight;
                        end = 0;
                    }
                }
            }
        }
        return false;
    }

    public static void drawCenteredText(String text, int startY, int maxChars, Graphics g, Font font, int width) {
        boolean more = true;
        int fontHeight = font.getHeight();
        int end = 0;

        while (more) {
            int nextSpace = text.indexOf(" ", end + 1);
            if (nextSpace < maxChars && nextSpace != -1) {
                end = nextSpace;
            } else {
                int contentEnd = end;
                if (nextSpace == -1) {
                    contentEnd = text.length();
                }
                String line = text.substring(0, contentEnd);
                if (nextSpace != -1) {
                    text = text.substring(contentEnd + 1, text.length());
                }
                g.drawString(line, width / 2, startY, Graphics.HCENTER | Graphics.TOP);
                startY += fontHeight;
                end = 0;
            }
            // The last line has just been drawn, since a missing space always takes the drawing
            // branch.
            if (nextSpace == -1) {
                more = false;
            }
        }
    }
}
