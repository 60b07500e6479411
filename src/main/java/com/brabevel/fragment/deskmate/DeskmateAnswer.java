package com.brabevel.fragment.deskmate;

import com.brabevel.fragment.group.ToastAnswer;

/**
 * An answer of the deskmate calls: a refusal's message reads "area:call:message", of which the
 * toast shows the message.
 */
public abstract class DeskmateAnswer extends ToastAnswer {

    @Override
    protected void onFailure(String message) {
        super.onFailure(message == null ? null : messageOf(message));
    }

    private static String messageOf(String message) {
        int first = message.indexOf(':');
        int second = first < 0 ? -1 : message.indexOf(':', first + 1);
        return message.substring((second < 0 ? first : second) + 1);
    }
}
