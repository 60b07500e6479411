/*
 * Searches groups by keyword when the keyboard's search action fires, and shows each hit as its
 * name with its member count. Two lists stay in step: names feeds the ArrayAdapter, and groups
 * holds the raw hits. A tapped position therefore picks the same group to open in
 * FragmentBrowseGroup. The clear button follows whether the trimmed keyword is empty.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds groups by a word of their name; a found group opens for browsing and joining.
 */
public class FragmentSearchGroup extends BaseFragment {
    EditText et_search_word;
    LinearLayout ll_content;
    RelativeLayout btn_clean;
    ListView lv_group_info;
    TextView tv_title;

    /**
     * Backs the ArrayAdapter directly, so it is edited in place and the adapter is then notified.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Index i here matches index i in names; the whole array is replaced on each result.
     */
    private JSONArray groups = new JSONArray();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_group;
    }

    @Override
    public void onSafeActivityCreated() {
        lv_group_info.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_group, R.id.tv_group_name, names));
        lv_group_info.setOnItemClickListener((parent, view, position, id) ->
                start(FragmentBrowseGroup.newInstance(groups.getJSONObject(position).getIntValue("groupId"))));
        et_search_word.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        // A blank keyword, including one of spaces only since it was trimmed, hides the clear
        // button and sends nothing, leaving earlier results on screen.
        btn_clean.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        if (keyword.isEmpty()) {
            return;
        }
        CommonUtil.hideKeyboard(getActivity());
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("keyword", keyword);
        addSubscription(ApiFactory.getInstance().searchGroup(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                groups = (JSONArray) result;
                names.clear();
                for (int i = 0; i < groups.size(); i++) {
                    JSONObject group = groups.getJSONObject(i);
                    // For example, a group named Readers with 12 members shows as Readers(12).
                    names.add(group.getString("groupName") + "(" + group.getIntValue("memberNum") + ")");
                }
                ((ArrayAdapter<?>) lv_group_info.getAdapter()).notifyDataSetChanged();
                // The text is always the empty-search message; only its visibility changes with
                // the result.
                tv_title.setText(R.string.search_group_empty);
                tv_title.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    public void clean() {
        // Only the field and the button are reset; the last results stay in the list.
        et_search_word.setText("");
        btn_clean.setVisibility(View.GONE);
    }

    public void finishEdit() {
        CommonUtil.hideKeyboard(getActivity());
        pop();
    }

    public void clickRootView() {
        CommonUtil.hideKeyboard(getActivity());
    }
}
