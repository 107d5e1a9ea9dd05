// Stand-in for CityPicker (com.lljjcoder.bean.CityBean, not served): a picked city by name.
package com.lljjcoder.bean;

public class CityBean {
    private String name;

    public CityBean() {
    }

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
