/*
 * Hosts a CriticalPermissionFragment full-screen and turns its two button callbacks into an
 * activity result. On first creation it reads an image resource id and a description from the
 * launching intent's extras, picks the matching factory and adds the fragment under its TAG. The
 * caller then gets RESULT_OK when settings is chosen and RESULT_CANCELED when the screen is
 * closed.
 */
package com.gardebex.mobile.commun.dui.permission;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class CriticalPermissionActivity extends FragmentActivity implements CriticalPermissionFragment.Listener {

    public static final String IMAGE_RES_ID = "IMAGE_RES_ID";
    public static final String DESCRIPTION = "DESCRIPTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, so adding again would stack a second copy.
        if (savedInstanceState == null) {

            Intent intent = getIntent();
            int imgResId = 0;
            String description = "";

            if (intent != null && getIntent().getExtras() != null) {

                imgResId = getIntent().getExtras().getInt(IMAGE_RES_ID, 0);
                description = getIntent().getExtras().getString(DESCRIPTION, "");
            }

            // Create the fragment to display
            CriticalPermissionFragment fragmentToInsert;

            // An id of 0 means no image was passed (it is the getInt default), so the
            // description-only factory is used.
            if (imgResId == 0) {

                fragmentToInsert = CriticalPermissionFragment.newInstance(description);
            }
            else {

                fragmentToInsert = CriticalPermissionFragment.newInstance(description, imgResId);
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragmentToInsert, CriticalPermissionFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onCloseClick() {

        // The caller tells the two choices apart only by this result code.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onSettingsClick() {

        setResult(RESULT_OK);
        finish();
    }
}
