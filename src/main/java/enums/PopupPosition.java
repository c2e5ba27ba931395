package enums;

/** The side a drawer popup slides in from. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
