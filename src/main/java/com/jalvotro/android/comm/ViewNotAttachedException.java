/*
 * Checked exception that BasePresenter.getView throws when no view is attached; the message is
 * also kept in a private field.
 */
package com.jalvotro.android.comm;

public class ViewNotAttachedException extends Exception {
    private final String message;

    public ViewNotAttachedException(String message) {
        super(message);
        this.message = message;
    }
}
