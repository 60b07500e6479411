/*
 * Sign-up step where the user picks one of the default avatars from a grid. A tap stores the index
 * in chosen, shows the image in the large preview and hides the hint. next uploads the avatar as
 * DEFAULT_AVATAR_PREFIX followed by the index and then opens the next step. showAvatars is public
 * and static, so any grid can be filled the same way.
 */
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
import java.util.function.IntConsumer;

/**
 * Sign-up step: pick one of the default avatars.
 */
public class FragmentChooseAvatar extends BaseLoginFragment {
    GridView gvDefaultAvatar;
    ImageView ivAvatar;
    TextView tvNoSelect;
    /**
     * -1 means nothing has been tapped yet; next refuses with choose_avatar_first in tvNoSelect.
     */
    private int chosen = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_avatar;
    }

    @Override
    public void onSafeActivityCreated() {
        showAvatars(gvDefaultAvatar, position -> {
            chosen = position;
            ivAvatar.setImageResource(CommonUtil.DEFAULT_AVATARS[position]);
            tvNoSelect.setVisibility(View.INVISIBLE);
        });
    }

    /** Fills the grid with the default avatars; a tap marks one and hands on its index. */
    public static void showAvatars(GridView grid, IntConsumer onChosen) {
        List<Integer> avatars = new ArrayList<>();
        // The items are just the indices 0 to n-1; getView maps each one to its drawable.
        for (int i = 0; i < CommonUtil.DEFAULT_AVATARS.length; i++) {
            avatars.add(i);
        }
        // Single choice mode makes getCheckedItemPosition follow the last tapped item.
        grid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        grid.setAdapter(new ArrayAdapter<Integer>(grid.getContext(), R.layout.item_default_avatar, avatars) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                ImageView view = convertView == null
                        ? (ImageView) View.inflate(getContext(), R.layout.item_default_avatar, null) : (ImageView) convertView;
                view.setImageResource(CommonUtil.DEFAULT_AVATARS[position]);
                // Only the checked cell is drawn as selected.
                view.setSelected(position == grid.getCheckedItemPosition());
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            onChosen.accept(position);
            ((ArrayAdapter<?>) grid.getAdapter()).notifyDataSetChanged();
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
        // Index 3, for example, is saved as the prefix followed by "3".
        saveAndGoOn(params("avatar", CommonUtil.DEFAULT_AVATAR_PREFIX + chosen));
    }
}
