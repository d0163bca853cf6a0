/*
 * Stand-in for Android-PickerView's wheel item interface (com.contrarywind, not served here): an item shown in
 * an options picker by this text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
