package app.callback;

/** What a UidHolder's identifier stands for. */
public class UidEntry {
}
