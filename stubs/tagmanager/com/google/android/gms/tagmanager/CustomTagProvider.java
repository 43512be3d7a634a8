/*
 * Stand-in for com.google.android.gms.tagmanager.CustomTagProvider (play-services-tagmanager-v4-impl, which Maven
 * Central does not serve): the interface of a custom tag that a Tag Manager container runs.
 */
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {

    void execute(Map<String, Object> parameters);
}
