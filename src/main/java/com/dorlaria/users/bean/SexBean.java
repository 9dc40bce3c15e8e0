package com.dorlaria.users.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One entry of the driver form's sex and vehicle-class pickers: the text shown and its code.
 */
public class SexBean implements IPickerViewData {
    private String name;
    private String code;

    public SexBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
