/*
 * Checks how ActionRegistry routes activate and deactivate calls by key number to registered
 * TimedActions. A TimedAction built with 1 reports one activation per press, while one built with
 * no argument reports true on every poll while held. resetAll clears all held actions, and a key
 * with no registered action changes nothing.
 */
package com.yy.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class ActionRegistryTest {
    private ActionRegistry registry = new ActionRegistry();

    @Test
    public void oneShotActionFiresOncePerPress() {
        TimedAction fire = new TimedAction(1);
        this.registry.register(8, fire);
        this.registry.activate(8);
        assertTrue(fire.consumeActivation());
        // Further polls while the key is still held stay false until it is released and pressed
        // again.
        assertFalse(fire.consumeActivation());
        assertFalse(fire.consumeActivation());
        this.registry.deactivate(8);
        assertFalse(fire.consumeActivation());
        this.registry.activate(8);
        assertTrue(fire.consumeActivation());
    }

    @Test
    public void normalActionFiresWhileHeld() {
        TimedAction move = new TimedAction();
        this.registry.register(2, move);
        this.registry.activate(2);
        assertTrue(move.consumeActivation());
        assertTrue(move.consumeActivation());
        this.registry.deactivate(2);
        assertFalse(move.consumeActivation());
    }

    @Test
    public void resetAllLeavesEveryActionIdleAndUnknownKeysAreIgnored() {
        TimedAction fire = new TimedAction(1);
        // Built with 0 so that both actions are held when resetAll runs.
        TimedAction move = new TimedAction(0);
        this.registry.register(8, fire);
        this.registry.register(2, move);
        this.registry.activate(8);
        this.registry.activate(2);
        this.registry.resetAll();
        assertFalse(fire.consumeActivation());
        assertFalse(move.consumeActivation());
        // Key 5 has no registered action, so activating it leaves both actions idle.
        this.registry.activate(5);
        assertFalse(fire.consumeActivation());
        assertFalse(move.consumeActivation());
    }
}
