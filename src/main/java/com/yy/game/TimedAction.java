/*
 * Holds an activation flag that activate sets, deactivate and reset clear, and consumeActivation
 * reports, with every method synchronized so setting and polling from different threads do not
 * interleave.
 */
package com.yy.game;

public final class TimedAction {
    // 1 = fires only once until reset
    private int mode;
    // 1 = active, 2 = inactive, 3 = already consumed
    private int state;

    public TimedAction() {
        this(0);
    }

    public TimedAction(int mode) {
        this.mode = mode;
        this.state = 2;
        reset();
    }

    public final synchronized void activate() {
        // A consumed action stays consumed until deactivate or reset.
        if (this.state != 3) {
            this.state = 1;
        }
    }

    public final synchronized void deactivate() {
        this.state = 2;
    }

    public final synchronized void reset() {
        deactivate();
    }

    /**
     * In mode 1 the first true result moves the state to consumed, so later calls return false;
     * other modes return true on every call while active.
     */
    public final synchronized boolean consumeActivation() {
        int previous = this.state;
        if (this.state == 1 && this.mode == 1) {
            this.state = 3;
        }
        return previous == 1;
    }
}
