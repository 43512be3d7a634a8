/*
 * Stand-in for android.support.wearable.view.WatchViewStub (com.google.android.support:wearable 2.9.0,
 * not served by the registry). When attached to its window it inflates its app:roundLayout on a
 * round screen, else its app:rectLayout, into itself, then tells the listener. The two attributes
 * are declared in the app's res/values/attrs_montre.xml.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Inflates once, on the first attach that finds a nonzero layout, falling back to rectLayout when
 * roundLayout is unset; a listener set after inflation is called at once.
 */
public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private final int rectLayout;
    private final int roundLayout;
    private OnLayoutInflatedListener listener;
    private boolean inflated;

    public WatchViewStub(Context context) {
        this(context, null);
    }

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        rectLayout = layoutAttribute(context, attrs, "rectLayout");
        roundLayout = layoutAttribute(context, attrs, "roundLayout");
    }

    private static int layoutAttribute(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0 || attrs == null) {
            return 0;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            return values.getResourceId(0, 0);
        } finally {
            values.recycle();
        }
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
        if (inflated && listener != null) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (inflated) {
            return;
        }
        int layout = getResources().getConfiguration().isScreenRound() && roundLayout != 0 ? roundLayout : rectLayout;
        if (layout == 0) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        inflated = true;
        if (listener != null) {
            listener.onLayoutInflated(this);
        }
    }
}
