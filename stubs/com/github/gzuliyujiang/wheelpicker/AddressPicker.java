// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which Maven does not serve: province, city and
// county wheels over the regions in regions.json beside this file; OK hands the three picked entities to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AddressPicker extends ModalDialog {
    private final List<ProvinceEntity> provinces;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        try (Reader reader = new InputStreamReader(AddressPicker.class.getClassLoader()
                .getResourceAsStream("com/github/gzuliyujiang/wheelpicker/regions.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceEntity>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        provinceWheel = addWheel();
        cityWheel = addWheel();
        countyWheel = addWheel();
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
        fill(provinceWheel, names);
        provinceWheel.setOnValueChangedListener((picker, oldValue, newValue) -> showCities());
        cityWheel.setOnValueChangedListener((picker, oldValue, newValue) -> showCounties());
        showCities();
    }

    /** 0 shows province, city and county; any other mode hides the county wheel (its first county is picked). */
    public void setAddressMode(int mode) {
        countyWheel.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private ProvinceEntity province() {
        return provinces.get(provinceWheel.getValue());
    }

    private CityEntity city() {
        return province().getCityList().get(cityWheel.getValue());
    }

    private void showCities() {
        List<CityEntity> cities = province().getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        fill(cityWheel, names);
        showCounties();
    }

    private void showCounties() {
        List<CountyEntity> counties = city().getCountyList();
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) names[i] = counties.get(i).getName();
        fill(countyWheel, names);
    }

    @Override
    protected void onOk() {
        if (listener != null) listener.onAddressPicked(province(), city(), city().getCountyList().get(countyWheel.getValue()));
    }
}
