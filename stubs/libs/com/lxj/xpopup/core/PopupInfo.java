// Stand-in for XPopup's PopupInfo, for this app: the settings a popup is shown with.
package com.lxj.xpopup.core;

import enums.PopupPosition;

public class PopupInfo {
    /** Side a drawer slides in from. */
    public PopupPosition popupPosition;
    /** Two flags the app sets on its drawers (kept under the names the app uses). */
    public boolean ﺹﻅﻍز;
    public boolean ﺝمحﺯ;
}
