package com.brabevel.fragment.register;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up step: pick one of the default avatars.
 */
public class FragmentChooseAvatar extends BaseLoginFragment {
    GridView gvDefaultAvatar;
    ImageView ivAvatar;
    TextView tvNoSelect;
    private int chosen = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_avatar;
    }

    @Override
    public void onSafeActivityCreated() {
        List<Integer> avatars = new ArrayList<>();
        for (int i = 0; i < CommonUtil.DEFAULT_AVATARS.length; i++) {
            avatars.add(i);
        }
        gvDefaultAvatar.setAdapter(new ArrayAdapter<Integer>(getContext(), R.layout.item_default_avatar, avatars) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                ImageView view = convertView == null
                        ? (ImageView) View.inflate(getContext(), R.layout.item_default_avatar, null) : (ImageView) convertView;
                view.setImageResource(CommonUtil.DEFAULT_AVATARS[position]);
                view.setSelected(position == chosen);
                return view;
            }
        });
        gvDefaultAvatar.setOnItemClickListener((parent, view, position, id) -> {
            chosen = position;
            ivAvatar.setImageResource(CommonUtil.DEFAULT_AVATARS[position]);
            tvNoSelect.setVisibility(View.INVISIBLE);
            ((ArrayAdapter<?>) gvDefaultAvatar.getAdapter()).notifyDataSetChanged();
        });
    }

    @Override
    protected TextView errorView() {
        return tvNoSelect;
    }

    public void next() {
        if (chosen < 0) {
            showError(getString(R.string.choose_avatar_first));
            return;
        }
        saveAndGoOn(params("avatar", CommonUtil.DEFAULT_AVATAR_PREFIX + chosen));
    }
}
