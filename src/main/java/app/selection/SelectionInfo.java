package app.selection;

/** A text selection: where it starts and its flag. */
public class SelectionInfo {
    public int start;
    public boolean flag;
}
