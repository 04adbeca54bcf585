/*
 * Maps int keys, boxed as Integer for the Hashtable, to TimedAction objects and forwards activate
 * and deactivate by key; resetAll calls reset on every registered action.
 */
package com.yy.game;

import java.util.Enumeration;
import java.util.Hashtable;

public final class ActionRegistry {
    private Hashtable entries = new Hashtable();

    /**
     * Registering a key again replaces its earlier action.
     */
    public final void register(int key, TimedAction action) {
        this.entries.put(new Integer(key), action);
    }

    /**
     * Keys with no registered action are ignored here and in deactivate.
     */
    public final void activate(int key) {
        TimedAction action = find(key);
        if (action != null) {
            action.activate();
        }
    }

    public final void deactivate(int key) {
        TimedAction action = find(key);
        if (action != null) {
            action.deactivate();
        }
    }

    private TimedAction find(int key) {
        return (TimedAction) this.entries.get(new Integer(key));
    }

    public final void resetAll() {
        Enumeration items = this.entries.elements();
        while (items.hasMoreElements()) {
            ((TimedAction) items.nextElement()).reset();
        }
    }
}
