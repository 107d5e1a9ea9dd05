// Stand-in for CityPicker (com.lljjcoder.style.cityjd.JDCityPicker, not served). The library's region
// list is not here, so the picker is a dialog where province, city and district are typed in; OK
// reports them to the listener, cancel or back reports onCancel.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText province = field(box, "省");
        EditText city = field(box, "市");
        EditText district = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS ? field(box, "区/县") : null;
        new AlertDialog.Builder(context)
                .setView(box)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // The real picker returns entries chosen from its region list; here whatever
                    // was typed is passed on unchecked, empty text included, and with PRO_CITY the
                    // district is an empty name.
                    if (listener != null) listener.onSelected(new ProvinceBean(province.getText().toString()),
                            new CityBean(city.getText().toString()),
                            new DistrictBean(district == null ? "" : district.getText().toString()));
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    private EditText field(LinearLayout box, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        box.addView(editText);
        return editText;
    }
}
