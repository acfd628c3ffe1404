// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (R8 name k_2).
package com.google.android.gms.common.api;

public class k_2 {
}
