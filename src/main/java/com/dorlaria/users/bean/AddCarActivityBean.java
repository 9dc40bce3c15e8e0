package com.dorlaria.users.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The car types, energy types and plate colours to pick from; also the reply to a car or driver
 * submit, which carries only its code and message.
 */
public class AddCarActivityBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The picker shows cartType; energy types and plate colours copy their name into it.
         */
        public static class ListBean implements IPickerViewData {
            private String cartType;
            private String cartTypeCoding;
            private String cartEnergyType;
            private String cartEnergyCoding;
            private String plateColor;
            private String plateColorCoding;

            @Override
            public String getPickerViewText() {
                return cartType;
            }

            public void setCartType(String cartType) {
                this.cartType = cartType;
            }

            public String getCartTypeCoding() {
                return cartTypeCoding;
            }

            public String getCartEnergyType() {
                return cartEnergyType;
            }

            public String getCartEnergyCoding() {
                return cartEnergyCoding;
            }

            public String getPlateColor() {
                return plateColor;
            }

            public String getPlateColorCoding() {
                return plateColorCoding;
            }
        }
    }
}
