package com.brabevel.fragment.deskmate;

import com.brabevel.fragment.group.ToastAnswer;

/**
 * An answer of the deskmate calls: a refusal's message reads "area:call:message", of which the
 * toast shows the message.
 */
public abstract class DeskmateAnswer extends ToastAnswer {

    @Override
    protected void onFailure(String message) {
        super.onFailure(message == null ? null : message.substring(message.lastIndexOf(':') + 1));
    }
}
