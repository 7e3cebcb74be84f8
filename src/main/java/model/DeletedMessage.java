/*
 * Holds a copy of a deleted message: the columns of table Chat without the image, matching table
 * DeletedMessage.
 */
package model;

/** A message its sender deleted: a copy of the Chat row kept in table DeletedMessage. */
public final class DeletedMessage {
    /** The id of the Chat row that was deleted. */
    public final String id;
    public final String title;
    public final String text;
    public final long time;
    public final String app;

    public DeletedMessage(String id, String title, String text, long time, String app) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.time = time;
        this.app = app;
    }
}
