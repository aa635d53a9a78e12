// Stand-in for the city picker (com.zaaach.citypicker, not served): a dialog with the located-city row and a few hot cities.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

public class CityPicker {
    static final String[][] HOT = {{"北京", "北京", "010"}, {"上海", "上海", "021"}, {"广州", "广东", "020"},
            {"深圳", "广东", "0755"}, {"杭州", "浙江", "0571"}, {"济南", "山东", "0531"}};
    /** 正在显示的选择器 (locateComplete 更新它) */
    static CityPicker showing;

    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private OnPickListener listener;
    private AlertDialog dialog;
    private TextView locationView;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /**
     * The flag is ignored in this stub, which shows a plain AlertDialog; the real picker uses it
     * to animate its dialog.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only the located-city row and six fixed hot cities are shown, with no full city list or
     * search as in the real picker.
     */
    public void show() {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        locationView = row(box, "");
        locationView.setOnClickListener(v -> {
            if (locatedCity != null) pick(0, locatedCity);
        });
        for (int i = 0; i < HOT.length; i++) {
            City city = new City(HOT[i][0], HOT[i][1], HOT[i][2]);
            int position = i + 1;
            row(box, city.getName()).setOnClickListener(v -> pick(position, city));
        }
        dialog = new AlertDialog.Builder(activity).setTitle("选择城市").setView(box)
                .setOnCancelListener(d -> listener.onCancel()).create();
        dialog.setOnDismissListener(d -> {
            if (showing == this) showing = null;
        });
        showing = this;
        updateLocation();
        dialog.show();
        if (locatedCity == null) listener.onLocate();
    }

    public void locateComplete(LocatedCity city, int state) {
        CityPicker p = showing != null && showing.activity == activity ? showing : this;
        if (state == LocateState.SUCCESS) p.locatedCity = city;
        p.updateLocation();
    }

    private void updateLocation() {
        if (locationView != null) locationView.setText("当前定位: " + (locatedCity == null ? "定位中..." : locatedCity.getName()));
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        listener.onPick(position, city);
    }

    private TextView row(LinearLayout box, String text) {
        TextView tv = new TextView(activity);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad, pad);
        tv.setText(text);
        box.addView(tv);
        return tv;
    }
}
