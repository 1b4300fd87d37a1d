// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which Maven does not serve: a county of regions.json.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private String name;

    public String getName() {
        return name;
    }
}
