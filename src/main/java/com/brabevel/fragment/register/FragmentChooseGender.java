/*
 * Records the user's gender: each choose method marks its own image as selected, then passes a
 * single gender param to saveAndGoOn.
 */
package com.brabevel.fragment.register;

import android.widget.ImageView;

import com.brabevel.R;
import com.brabevel.util.ConstUtil;

/**
 * Sign-up step: the gender.
 */
public class FragmentChooseGender extends BaseLoginFragment {
    ImageView ivMale;
    ImageView ivFemale;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_gender;
    }

    public void chooseMale() {
        // The image is marked before the step is saved, so the pick shows as chosen while the page
        // moves on.
        ivMale.setSelected(true);
        saveAndGoOn(params("gender", ConstUtil.MALE));
    }

    public void chooseFemale() {
        ivFemale.setSelected(true);
        saveAndGoOn(params("gender", ConstUtil.FEMALE));
    }
}
