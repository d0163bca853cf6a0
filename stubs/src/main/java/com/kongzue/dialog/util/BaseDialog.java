/*
 * Stand-in for DialogV3's BaseDialog (com.kongzue.dialog, not served here): what a dialog button's listener is
 * handed; it can close the dialog.
 */
package com.kongzue.dialog.util;

public abstract class BaseDialog {

    public abstract void doDismiss();
}
