/*
 * Empty marker interface with no members to implement.
 */
package app.dispatch;

public interface ItemMarker {
}
