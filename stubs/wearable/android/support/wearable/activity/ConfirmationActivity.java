/*
 * Stand-in for android.support.wearable.activity.ConfirmationActivity (com.google.android.support:wearable
 * 2.9.0, not served by the registry). Shows a short confirmation for the animation type given in
 * EXTRA_ANIMATION_TYPE, then closes itself.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int OPEN_ON_PHONE_ANIMATION = 2;

    private static final long DISPLAY_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView confirmation = new TextView(this);
        confirmation.setGravity(Gravity.CENTER);
        boolean openOnPhone = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, 0) == OPEN_ON_PHONE_ANIMATION;
        confirmation.setText(openOnPhone ? "Ouvert sur le téléphone" : "OK");
        setContentView(confirmation);
        confirmation.postDelayed(this::finish, DISPLAY_MS);
    }
}
