/*
 * Callback that reports a list position for a click or a delete.
 */
package com.albevio.questionjournal.interfaces;

public interface ItemClickListener {
    void onClick(int position);
    void onDelete(int position);
}
