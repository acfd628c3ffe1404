// Stand-in for com.google.android.gms.common.api.Api.ApiOptions (R8 name e_2).
package com.google.android.gms.common.api;

public interface e_2 {
}
