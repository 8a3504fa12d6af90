/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served). The app only declares a field of
 * this type and never builds one, so the class carries no members.
 */
package com.bigkoo.pickerview.view;

public class OptionsPickerView<T> {
    OptionsPickerView() {
    }
}
