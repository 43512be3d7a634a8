/*
 * Builds a chooser Intent that offers one entry per app able to handle each added Intent. Calls
 * chain as with, then an optional setTitle, then any number of add calls, then build; add expands
 * every Intent into per-package copies and build turns the collected copies into the chooser.
 */
package com.gardebex.mobile.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.gardebex.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class used for chaining different Intents together via <code>{@link Intent#createChooser(Intent, CharSequence)}</code>
 */
public final class IntentHelper {

    private String mTitle;
    private final Context mContext;
    private final List<Intent> mIntents;

    private IntentHelper(final Context context) {
        mContext = context;
        // The title defaults to this string resource until setTitle replaces it.
        mTitle = context.getResources().getString(R.string.dialogue_intent_chooser);
        mIntents = new ArrayList<>();
    }

    public static IntentHelper with(final Context context) {
        return new IntentHelper(context);
    }

    public IntentHelper setTitle(final String title) {
        mTitle = title;
        return this;
    }

    public IntentHelper add(final Intent intent) {
        final PackageManager pm = mContext.getPackageManager();
        // Each matching activity gives one copy pinned to its package; if nothing resolves, the
        // Intent adds nothing.
        final List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            final String packageName = resolveInfo.activityInfo.packageName;
            final Intent newIntent = new Intent(intent);
            newIntent.setPackage(packageName);
            mIntents.add(newIntent);
        }
        return this;
    }

    public Intent build() {

        Intent chooserIntent = null;

        if (!mIntents.isEmpty()) {
            // The last copy becomes the chooser's target and is removed so it is not also listed
            // in EXTRA_INITIAL_INTENTS; mIntents is changed here, so a second build loses one more
            // entry.
            final Intent firstIntent = mIntents.remove(mIntents.size() - 1);
            chooserIntent = Intent.createChooser(firstIntent, mTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, mIntents.toArray(new Parcelable[0]));
        }

        // Null when no added Intent resolved to any activity, so callers must check before
        // starting it.
        return chooserIntent;
    }
}
