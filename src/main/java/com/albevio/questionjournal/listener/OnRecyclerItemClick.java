/*
 * Callback for a clicked list item, given its position and a type code.
 */
package com.albevio.questionjournal.listener;

public interface OnRecyclerItemClick {
    public void onClick(int position, int type);
}
