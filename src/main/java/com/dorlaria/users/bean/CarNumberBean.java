package com.dorlaria.users.bean;

/**
 * One plate chip of the ledger: the plate and whether it is selected.
 */
public class CarNumberBean {
    private String name;
    private boolean isselect;

    public CarNumberBean(String name, boolean isselect) {
        this.name = name;
        this.isselect = isselect;
    }

    public String getName() {
        return name;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
