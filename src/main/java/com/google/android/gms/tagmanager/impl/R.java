package com.google.android.gms.tagmanager.impl;

public final class R {
    private R() {}

    public static final class string {
        public static final int tagmanager_preview_dialog_button = 2132019324;
        public static final int tagmanager_preview_dialog_message = 2132019325;
        public static final int tagmanager_preview_dialog_title = 2132019326;

        private string() {}
    }
}
