/*
 * Entry point: shows the game canvas, creating it and starting its loop thread only on the first
 * start.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMIDlet extends MIDlet {
    private GameScreen screen;

    protected void startApp() {
        // startApp runs again on resume, so this check keeps a second screen and loop thread from
        // being made.
        if (this.screen == null) {
            this.screen = new GameScreen();
            new Thread(this.screen).start();
        }
        Display.getDisplay(this).setCurrent(this.screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
