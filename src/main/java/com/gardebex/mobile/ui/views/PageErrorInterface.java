/*
 * Operations on an error page: its message, the retry and home button listeners, the retry label,
 * the home button visibility, and the root view to display.
 */
package com.gardebex.mobile.ui.views;

import android.view.View;

public interface PageErrorInterface {
    void setMessage(String messagePageErreur);

    void setRetryListener(View.OnClickListener listener);

    void setHomeListener(View.OnClickListener listener);

    void setRetryLabel(String text);

    void setHomeVisibility(boolean visible);

    View getView();
}
