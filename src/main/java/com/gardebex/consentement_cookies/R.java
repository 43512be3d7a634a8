package com.gardebex.consentement_cookies;

public final class R {
  private R() {}

  public static final class color {
    public static final int dialog_background=0x7f0600c7;

    public static final int dialog_separator=0x7f0600c8;

    public static final int thumb_selector=0x7f060535;

    public static final int thumb_selector_la_personnelle=0x7f060536;

    public static final int track_selector=0x7f060539;

    public static final int track_selector_la_personnelle=0x7f06053a;

    private color() {}
  }


  public static final class dimen {
    public static final int preference_center_max_width=0x7f0704d6;

    private dimen() {}
  }


  public static final class drawable {
    public static final int background_rounded_corner_16=0x7f08008d;

    public static final int consent_background_rounded_corner=0x7f0800f6;

    private drawable() {}
  }


  public static final class id {
    public static final int accept_all_button=0x7f0a0031;

    public static final int confirmSelection=0x7f0a037b;

    public static final int cookiePolicyLink=0x7f0a03ac;

    public static final int custom_button=0x7f0a03d4;

    public static final int description=0x7f0a03fc;

    public static final int mandatoryCookiesText=0x7f0a0794;

    public static final int necessaryCookiesDescription=0x7f0a0891;

    public static final int necessaryCookiesName=0x7f0a0892;

    public static final int performanceCookiesDescription=0x7f0a097c;

    public static final int performanceCookiesName=0x7f0a097d;

    public static final int performanceCookiesSwitch=0x7f0a097e;

    public static final int personalizationCookiesDescription=0x7f0a097f;

    public static final int personalizationCookiesName=0x7f0a0980;

    public static final int personalizationCookiesSwitch=0x7f0a0981;

    public static final int rejectAll=0x7f0a0a83;

    public static final int scrollView=0x7f0a0ad6;

    public static final int text_description=0x7f0a0c32;

    public static final int text_title=0x7f0a0c38;

    public static final int title=0x7f0a0c51;

    public static final int webView=0x7f0a0e5a;

    private id() {}
  }


  public static final class layout {
    public static final int consent_banner=0x7f0d008c;

    public static final int preference_center=0x7f0d0287;

    public static final int webview=0x7f0d0304;

    private layout() {}
  }


  public static final class style {
    public static final int BottomSheetDialogTheme=0x7f150123;

    private style() {}
  }

}
