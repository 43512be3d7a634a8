/*
 * Keeps a language-selection row in sync with two bound values: a language string copied into two
 * text views, and an accessibility Boolean that decides which of two containers gets which
 * visibility value. Each setter stores its value, raises one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. invalidateAll raises the third bit, which both update masks
 * include, so the first pass after construction writes every bound view.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracLanguageSectionBindingImpl extends InteracLanguageSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps six view IDs to slots 5 to 10 of the bindings array; slots 0 to 4 are views found
        // without an entry here, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipientLanguageText, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.rightArrow, 7);
        sViewsWithIds.put(R.id.recipientLanguageTextAccessible, 8);
        sViewsWithIds.put(R.id.guidelineAccessible, 9);
        sViewsWithIds.put(R.id.rightArrowAccessible, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public InteracLanguageSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InteracLanguageSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the tags on the views that mapBindings located by tag (slots 0 to 4), so they
        // carry no binding marker afterwards.
        this.languageLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recipientLanguageSelectedText.setTag(null);
        this.recipientLanguageSelectedTextAccessible.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already falls inside both update masks (0x5
                // and 0x6), so no other bit is needed for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the invalidate-all bit, means some view still lags
            // behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 are the same ones each setter passes to notifyPropertyChanged; an unknown
        // id leaves both values untouched and returns false so the caller can tell it was not
        // handled.
        if (8 == variableId) {
            setIsAccessible((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setLanguageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAccessible(@Nullable java.lang.Boolean IsAccessible) {
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            // Flag 0x1 limits the next pass to the two container visibilities; the text views are
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setLanguageText(@Nullable java.lang.String LanguageText) {
        this.mLanguageText = LanguageText;
        synchronized(this) {
            // Flag 0x2 limits the next pass to the two text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain values: no observable field to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass
        // raises bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so both views of a pair receive the same value within
        // this pass.
        java.lang.Boolean isAccessible = mIsAccessible;
        java.lang.String languageText = mLanguageText;
        boolean isAccessibleGetValueIsAccessibleBooleanTrue = false;
        boolean isAccessibleGetValueIsAccessibleBooleanFalseBooleanNot = false;

        // 0x5 is flag 0x1 (isAccessible) or 0x4 (invalidate all). safeUnbox turns a null Boolean
        // into false, so with isAccessible null, mboundView3 receives false and mboundView1
        // receives true.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isAccessible.getValue()

                    // read isAccessible.getValue() == true
                    isAccessibleGetValueIsAccessibleBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isAccessible);
                    // read !(isAccessible.getValue() == true)
                    isAccessibleGetValueIsAccessibleBooleanFalseBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(!(isAccessibleGetValueIsAccessibleBooleanTrue));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two containers always receive opposite booleans: mboundView1 gets the negation,
            // mboundView3 the value itself.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.mboundView1, isAccessibleGetValueIsAccessibleBooleanFalseBooleanNot);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.mboundView3, isAccessibleGetValueIsAccessibleBooleanTrue);
        }
        // Example: after only setLanguageText, dirtyFlags is 0x2; 0x2 & 0x5 is 0 so the
        // visibilities are skipped, while 0x2 & 0x6 is 0x2 so both text views get the string, null
        // included.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientLanguageSelectedText, languageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientLanguageSelectedTextAccessible, languageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAccessible
        flag 1 (0x2L): languageText
        flag 2 (0x4L): null
    flag mapping end*/
}
