package com.brabevel.fragment.global;

import android.widget.RelativeLayout;

/**
 * The web page screen that also keeps its title bar (title_layout) as a field.
 */
public class FragmentForWebViewForTest extends FragmentForWebView {
    RelativeLayout titleLayout;
}
