// Stand-in for CityPicker (com.lljjcoder.bean.DistrictBean, not served): a picked district by name.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public DistrictBean() {
    }

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
