package com.yy.game.utility;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer {
    // Wraps the text into pages running from startY to maxY and draws only page targetRow;
    // returns true if the text runs out no later than that page.
    public static boolean drawWrappedLines(String text, int maxWidth, int startY, int targetRow, Font font, int maxY, Graphics g, int centerX) {
        int fontHeight = font.getHeight();
        int end = 0;

        for (int row = 0; row <= targetRow; row++) {
            int y = startY;
            while (true) {
                int nextSpace;
                if ((nextSpace = text.indexOf(" ", end + 1)) < maxWidth && nextSpace != -1) {
                    end = nextSpace;
                } else {
                    if (nextSpace == -1) {
                        end = text.length();
                    }
                    if (y >= maxY) {
                        break;
                    }
                    String word;
                    int newline;
                    if ((newline = (word = text.substring(0, end)).indexOf("\r")) == 0) {
                        text = text.substring(1, text.length());
                        end = 0;
                    } else if (newline != -1) {
                        String line = word.substring(0, newline);
                        if (targetRow == row) {
                            g.drawString(line, centerX / 2, y, Graphics.HCENTER | Graphics.TOP);
                        }
                        y += fontHeight;
                        end = 0;
                        text = text.substring(newline + 1, text.length());
                    } else {
                        if (targetRow == row) {
                            g.drawString(word, centerX / 2, y, Graphics.HCENTER | Graphics.TOP);
                        }
                        if (nextSpace != -1) {
                            text = text.substring(end + 1, text.length());
                        } else if (nextSpace == -1) {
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

    public static void drawCenteredText(String text, int startY, int maxWidth, Graphics g, Font font, int centerX) {
        boolean more = true;
        int fontHeight = font.getHeight();
        int end = 0;

        while (more) {
            int nextSpace = text.indexOf(" ", end + 1);
            if (nextSpace < maxWidth && nextSpace != -1) {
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
                g.drawString(line, centerX / 2, startY, Graphics.HCENTER | Graphics.TOP);
                startY += fontHeight;
                end = 0;
            }
            if (nextSpace == -1) {
                more = false;
            }
        }
    }
}
