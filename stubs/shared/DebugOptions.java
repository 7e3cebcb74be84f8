// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package shared;

public final class DebugOptions {
    public boolean testDevice;
}
