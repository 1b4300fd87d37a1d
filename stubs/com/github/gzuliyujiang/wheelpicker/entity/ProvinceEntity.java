// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which Maven does not serve: a province of regions.json.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity {
    private String name;
    private List<CityEntity> cityList;

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
