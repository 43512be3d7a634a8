/*
 * Fills the view like center-crop, scaling the drawable so that it covers both dimensions, then
 * shifts it by fractions of its scaled size read from XML. The point at those fractions of the
 * drawable lands on the view's top-left corner. The matrix is rebuilt in setFrame, so it is redone
 * each time the view's bounds change.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.mobile.R;

/**
 * Image view with scale type CENTER_CROP but set focal point to manage image centering
 */
public class CustomImageView extends AppCompatImageView {

    private final float translateHorizontal;
    private final float translateVertical;

    public CustomImageView(@NonNull Context context) {
        this(context, null);
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);

        // Both fractions default to 0, which leaves the image anchored at its top-left corner;
        // base and pbase of 1 mean an attribute of 25% yields 0.25.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomImageView, 0, 0);
        try {
            translateHorizontal = a.getFraction(R.styleable.CustomImageView_translateHorizontal, 1, 1, 0);
            translateVertical = a.getFraction(R.styleable.CustomImageView_translateVertical, 1, 1, 0);
        } finally {
            a.recycle();
        }
    }


    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Without a drawable there are no intrinsic sizes to scale by, so the frame is set
        // normally.
        if (getDrawable() == null) {
            return super.setFrame(l, t, r, b);
        }
        Matrix matrix = getImageMatrix();
        float scale;
        final int viewWidth = r - l;

        final int viewHeight = b - t;

        final int drawableWidth = getDrawable().getIntrinsicWidth();

        final int drawableHeight = getDrawable().getIntrinsicHeight();
        // Compares aspect ratios by cross-multiplying instead of dividing: a 200x100 drawable in a
        // 100x100 view gives 20000 > 10000, so height sets the scale (1.0) and the width
        // overflows.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        matrix.setScale(scale, scale);
        // postTranslate runs after the scale, so the offsets are in view pixels and must use the
        // scaled sizes.
        matrix.postTranslate(-translateHorizontal * drawableWidth * scale, -translateVertical * drawableHeight * scale);
        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }


}
