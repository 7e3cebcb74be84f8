/*
 * Adding or reordering constants shifts the ordinals that navigation switches on.
 */
package app.recovery;

/** The home cards; navigation switches on the ordinal and scan screens read the name. */
public enum MediaType {
    IMAGE, VIDEO, AUDIO, DOCUMENT, RECOVERED, LOCKER
}
