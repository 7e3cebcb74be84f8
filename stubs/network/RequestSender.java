// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package network;

/** Sends nothing: no consent server is reached. */
public final class RequestSender {
}
