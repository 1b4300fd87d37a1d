// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which Maven does not serve: a city of regions.json.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class CityEntity {
    private String name;
    private List<CountyEntity> countyList;

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
