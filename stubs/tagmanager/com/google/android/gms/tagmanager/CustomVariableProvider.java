/*
 * Stand-in for com.google.android.gms.tagmanager.CustomVariableProvider (play-services-tagmanager-v4-impl, which
 * Maven Central does not serve): the interface of a custom variable that a Tag Manager container reads.
 */
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomVariableProvider {

    String getValue(Map<String, Object> parameters);
}
