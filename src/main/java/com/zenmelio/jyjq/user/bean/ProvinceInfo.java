/*
 * Province node for a wheel picker. It implements XUI's IPickerViewItem so the picker shows its
 * name. It holds a list of City nodes, each with a name and a list of area strings, giving three
 * levels.
 */
package com.zenmelio.jyjq.user.bean;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

public class ProvinceInfo implements IPickerViewItem {
    private String name;

    /**
     * The field is named city but is exposed as getCityList/setCityList, so the bean property is
     * cityList.
     */
    private List<City> city;

    public List<City> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<City> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class City {
        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
