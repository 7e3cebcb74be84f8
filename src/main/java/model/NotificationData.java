/*
 * Immutable message fields that match the columns of table Chat, plus one mutable flag that is set
 * while messages are listed.
 */
package model;

/** One captured WhatsApp notification message: a row of table Chat. */
public final class NotificationData {
    public final String id;
    public final String title;
    public final String text;
    public final long time;
    public final String app;
    /**
     * Maps to the only nullable column of table Chat, so a message without a picture holds null
     * here.
     */
    public final byte[] image;
    /** Set when the message is also kept in DeletedMessage (read by the messages query only). */
    public boolean deleted;

    public NotificationData(String id, String title, String text, long time, String app, byte[] image) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.time = time;
        this.app = app;
        this.image = image;
    }
}
