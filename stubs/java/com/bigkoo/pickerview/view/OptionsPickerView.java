package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picker library (not served here): a single-wheel options picker shown in a
 * dialog. The wheel is an {@link NumberPicker} over the items given to {@link #setPicker(List)}.
 */
public class OptionsPickerView<T> {

    private final PickerDialog picker;
    private final NumberPicker wheel;
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final List<T> items = new ArrayList<>();

    /** Normally called by the options builder's build(). */
    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener, int selectOption,
                             int contentTextSizeSp) {
        this.listener = listener;
        this.selectOption = selectOption;
        this.picker = new PickerDialog(context, layoutRes, customListener, "optionspicker", true, null);
        this.wheel = picker.addWheel(contentTextSizeSp, null);
        this.wheel.setEnabled(false);
    }

    /** Fills the wheel (items shown via String.valueOf) and selects the builder's initial row. */
    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) {
            items.addAll(options);
        }
        if (items.isEmpty()) {
            PickerDialog.setValues(wheel, 0, new String[]{""});
            wheel.setEnabled(false);
            return;
        }
        String[] shown = new String[items.size()];
        for (int i = 0; i < shown.length; i++) {
            T item = items.get(i);
            shown[i] = item == null ? "" : String.valueOf(item);
        }
        PickerDialog.setValues(wheel, 0, shown);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selectOption, shown.length - 1)));
        wheel.setEnabled(true);
    }

    public void show() {
        picker.show(true);
    }

    /** Reports the current row to the select listener (nothing if the list is empty). */
    public void returnData() {
        if (listener != null && !items.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, picker.getContent());
        }
    }

    public void dismiss() {
        picker.dismiss();
    }
}
