/*
 * Gives access to a uid object and its associated UidEntry.
 */
package app.callback;

public interface UidHolder {
    Object getUid();

    UidEntry getEntry();
}
