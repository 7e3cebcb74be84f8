/*
 * Holds one shared u0_2 value, built from two l2_2 constants and PreferenceValue's default
 * instance.
 */
package app.recovery;

import androidx.datastore.preferences.protobuf.l2_2;
import androidx.datastore.preferences.protobuf.u0_2;

public abstract class ProtoDescriptors {
    public static final u0_2 SCHEMA = new u0_2(l2_2.A, l2_2.MESSAGE, PreferenceValue.defaultInstance());
}
