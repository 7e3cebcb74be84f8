package androidx.appcompat.widget;

import appupdate.UpdateContext;
import updateservice.ManagerProvider;

/**
 * Seven-slot holder shared by several callers: the language row and permission screen bindings
 * (root, then the views in the order y, z, B, A, C, D, E), an engine config, and the in-app update
 * manager holder (E = the manager provider).
 */
public final class c4_2 {
    public final Object y, z, A, B, C, D, E;

    public c4_2(Object y, Object z, Object b, Object a, Object c, Object d, Object e) {
        this.y = y;
        this.z = z;
        this.B = b;
        this.A = a;
        this.C = c;
        this.D = d;
        this.E = e;
    }

    public c4_2(UpdateContext context) {
        this(null, null, null, null, null, null, new ManagerProvider(context));
    }
}
