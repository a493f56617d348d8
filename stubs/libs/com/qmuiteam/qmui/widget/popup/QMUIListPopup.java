/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), not served by any registry: the members this app calls.
 * The app only declares a field of this type and never creates or calls it, so the class has no members. */
package com.qmuiteam.qmui.widget.popup;

public class QMUIListPopup {
}
