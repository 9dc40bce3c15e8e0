package com.bigkoo.pickerview.model;

/** Part of the Android-PickerView stand-in: an option that names its own text. */
public interface IPickerViewData {
    String getPickerViewText();
}
