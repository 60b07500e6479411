/*
 * Adds an input filter, after any existing ones, that removes surrogate characters and
 * other-symbol characters from typed or pasted text.
 */
package com.brabevel.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * An input that drops emoji (characters outside the basic plane) as they are typed.
 */
public class FilterEmojiEdittext extends AppCompatEditText {

    public FilterEmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter noEmoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Surrogate halves carry every character beyond the basic plane; OTHER_SYMBOL also
                // drops symbols inside it.
                if (!Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL) {
                    kept.append(c);
                }
            }
            // Returning null keeps the source as typed; otherwise the kept characters replace it.
            return kept.length() == end - start ? null : kept;
        };
        InputFilter[] filters = java.util.Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = noEmoji;
        setFilters(filters);
    }
}
