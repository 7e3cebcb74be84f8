/*
 * Holds seven untyped references fixed at construction, which callers cast back. The one-argument
 * constructor fills only slot7 with a new ManagerProvider.
 */
package app.util;

import appupdate.UpdateContext;
import updateservice.ManagerProvider;

/**
 * Seven-slot holder shared by several callers: the language row and permission screen bindings
 * (root, then the views in slot order), an engine config, and the in-app update manager holder
 * (slot7 = the manager provider).
 */
public final class SlotHolder {
    /**
     * Each slot is assigned by name, so the declaration order does not affect which argument lands
     * where.
     */
    public final Object slot1, slot2, slot4, slot3, slot5, slot6, slot7;

    public SlotHolder(Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object slot7) {
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
    }

    public SlotHolder(UpdateContext context) {
        this(null, null, null, null, null, null, new ManagerProvider(context));
    }
}
