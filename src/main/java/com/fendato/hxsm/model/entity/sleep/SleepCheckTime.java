/*
 * Serializable selectable item with an id, a display name and a selection flag.
 */
package com.fendato.hxsm.model.entity.sleep;

import java.io.Serializable;

public class SleepCheckTime implements Serializable {

    private static final long serialVersionUID = 1L;
    private int checkItemsId;


    private String checkItemsName;
    /**
     * Boxed Boolean, so it can be null. getSelected returns it unchanged, and unboxing a null
     * result into boolean throws NullPointerException.
     */
    private Boolean isSelected;

    public SleepCheckTime() {
        super();
    }

    /**
     * Leaves checkItemsId at 0, so items built this way share that id until setCheckItemsId is
     * called.
     */
    public SleepCheckTime(String checkItemsName, Boolean isSelected) {
        super();
        this.checkItemsName = checkItemsName;
        this.isSelected = isSelected;
    }

    public int getCheckItemsId() {
        return checkItemsId;
    }

    public String getCheckItemsName() {
        return checkItemsName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setCheckItemsId(int checkItemsId) {
        this.checkItemsId = checkItemsId;
    }

    public void setCheckItemsName(String checkItemsName) {
        this.checkItemsName = checkItemsName;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "SleepCheckTime{" +
                "checkItemsId=" + checkItemsId +
                ", checkItemsName='" + checkItemsName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
