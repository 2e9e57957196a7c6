/*
 * Concrete binding for item_questions, which has no data variables. The constructor locates nine
 * views by id, passes eight to the superclass fields and keeps the CardView root privately. With
 * no expressions to evaluate, a rebind only clears mDirtyFlags, and the flag logic exists only so
 * hasPendingBindings reports correctly.
 */
package com.albevio.questionjournal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.questionjournal.R;

public class ItemQuestionsBindingImpl extends ItemQuestionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child view is found by id into slots 1 to 8; slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDate, 1);
        sViewsWithIds.put(R.id.text_question_id, 2);
        sViewsWithIds.put(R.id.text_question, 3);
        sViewsWithIds.put(R.id.text_question_date, 4);
        sViewsWithIds.put(R.id.llQue, 5);
        sViewsWithIds.put(R.id.ivRound, 6);
        sViewsWithIds.put(R.id.remove, 7);
        sViewsWithIds.put(R.id.img_show, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. The slots are reordered to fit the
        // superclass parameters; for example slot 8 (img_show) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to invalidate; it keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change callback ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, because no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
