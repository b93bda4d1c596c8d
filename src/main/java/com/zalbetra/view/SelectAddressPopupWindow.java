/*
 * Fills the shared pop_picker layout with two wheels: provinces on the first and the cities of the
 * chosen province on the second. Both come from REGIONS. Turning the province wheel replaces the
 * city list. Confirm joins the two names and sends them to the activity.
 */
package com.zalbetra.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbetra.R;
import com.zalbetra.view.loopview.LoopView;
import com.zalbetra.view.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom region picker (province wheel, city wheel) over a short built-in list; confirm hands
 * province + city (no comma) to the activity (an OnAddressItemClick), which dismisses the popup.
 */
public class SelectAddressPopupWindow extends PopupWindow {

    public interface OnAddressItemClick {
        void sureAddress(String address);
    }

    /**
     * Each row holds a province name first, followed by its cities. City wheel index i therefore
     * corresponds to row element i + 1.
     */
    private static final String[][] REGIONS = {
            {"北京市", "东城区", "西城区", "朝阳区", "海淀区"},
            {"上海市", "黄浦区", "徐汇区", "浦东新区"},
            {"广东省", "广州市", "深圳市", "珠海市", "东莞市"},
            {"浙江省", "杭州市", "宁波市", "温州市"},
            {"江苏省", "南京市", "苏州市", "无锡市"},
            {"四川省", "成都市", "绵阳市"},
    };

    public SelectAddressPopupWindow(final Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = getContentView();
        final LoopView province = (LoopView) view.findViewById(R.id.pop_wheel1);
        final LoopView city = (LoopView) view.findViewById(R.id.pop_wheel2);
        List<String> provinces = new ArrayList<String>();
        for (String[] region : REGIONS) {
            provinces.add(region[0]);
        }
        province.setItems(provinces);
        // The province wheel starts at index 0, because setItems selects row 0, so the city wheel
        // starts with the first province's cities.
        city.setItems(cities(0));
        province.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // setItems also moves the city wheel back to its first row, so a city index never
                // points past the new, possibly shorter, list.
                city.setItems(cities(index));
            }
        });
        view.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.pop_sure);
        sure.setText(R.string.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] region = REGIONS[province.getSelectedItem()];
                ((OnAddressItemClick) activity).sureAddress(region[0] + region[city.getSelectedItem() + 1]);
            }
        });
    }

    private static List<String> cities(int province) {
        String[] region = REGIONS[province];
        // The sublist skips element 0, the province name, and is a fixed-size view over the array.
        return Arrays.asList(region).subList(1, region.length);
    }
}
