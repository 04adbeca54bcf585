/*
 * Canvas that shows a logo, the stored top-score table and a paged help text, turning one page per
 * FIRE press. Key events pass through an ActionRegistry to a one-shot TimedAction, and the run
 * loop polls that action every 50 ms, advances the page and asks for a repaint. paint draws the
 * current page and records in lastPage whether it was the final one. The loop reads that flag on
 * the next press to wrap back to page 0, so page and lastPage are shared between the loop thread
 * and the painting thread.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.yy.game.ActionRegistry;
import com.yy.game.TimedAction;
import com.yy.game.utility.ImageLoader;
import com.yy.game.utility.TextRenderer;

final class GameScreen extends Canvas implements Runnable {
    private static final String HELP = "Welcome to the game. The logo stands at the top and the table of top scores"
            + " under it, kept in the phone's record store from one start to the next. This help text is drawn"
            + " a page at a time under the table.\rPress FIRE, the centre key, to turn to the next page."
            + " When the last page is shown, FIRE goes back to the first one.";

    private ActionRegistry actions = new ActionRegistry();
    /**
     * Built with 1, which ActionRegistryTest shows makes it report one activation per press rather
     * than one on every poll while held.
     */
    private TimedAction fire = new TimedAction(1);
    private Image logo = ImageLoader.loadImage("/logo.png");
    private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private int page;
    private boolean lastPage;

    GameScreen() {
        // Key handlers turn key codes into game actions with getGameAction before passing them on,
        // so FIRE here matches the centre key.
        this.actions.register(FIRE, this.fire);
    }

    protected void keyPressed(int keyCode) {
        this.actions.activate(getGameAction(keyCode));
    }

    protected void keyReleased(int keyCode) {
        this.actions.deactivate(getGameAction(keyCode));
    }

    /**
     * Clears held actions when the canvas is hidden, so a key whose release comes while hidden is
     * not left active.
     */
    protected void hideNotify() {
        this.actions.resetAll();
    }

    public void run() {
        while (true) {
            if (this.fire.consumeActivation()) {
                // lastPage comes from the latest paint: after the final page this wraps to 0,
                // otherwise it moves on by one.
                this.page = this.lastPage ? 0 : this.page + 1;
                repaint();
            }
            try {
                // The loop polls every 50 ms, and an interrupt only ends that sleep early.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int lineHeight = this.font.getHeight();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(0x000000);
        g.setFont(this.font);
        int y = 2;
        if (this.logo != null) {
            g.drawImage(this.logo, width / 2, y, Graphics.HCENTER | Graphics.TOP);
            y += this.logo.getHeight() + 2;
        }
        // Characters per line come from the width of 'm', so a 176-pixel screen with an 8-pixel
        // 'm' gives 22.
        int chars = width / this.font.charWidth('m');
        TextRenderer.drawCenteredText(TopScoreStore.getTopScore(), y, chars, g, this.font, width);
        // Two line heights are reserved for the score table before the help text starts.
        y += 2 * lineHeight;
        // getHeight() - lineHeight is passed as the limit for the help text, and the returned flag
        // tells run whether this page was the last.
        this.lastPage = TextRenderer.drawWrappedLines(HELP, chars, y, this.page, this.font, getHeight() - lineHeight, g, width);
    }
}
