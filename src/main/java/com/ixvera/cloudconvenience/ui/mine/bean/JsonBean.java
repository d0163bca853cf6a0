/*
 * Models one level of a region picker tree: a named entry holding a list of cities, each city
 * holding a name and a list of area strings. It implements IPickerViewData from the contrarywind
 * picker library, so a list of these can feed a picker column directly.
 */
package com.ixvera.cloudconvenience.ui.mine.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.ixvera.cloudconvenience.base.BasicBean;

import java.util.List;

/**
 * 省市区 (assets/province.json)
 */
public class JsonBean extends BasicBean implements IPickerViewData {

    private String name;
    /**
     * null until set and returned by reference; an entry with no cities gives the next picker
     * column nothing to show.
     */
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Hands the picker this entry's name as its label, so a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        /**
         * Areas are plain strings, not objects, so this last level has no picker text method of
         * its own.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
