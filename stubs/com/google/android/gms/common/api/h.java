// Stand-in for com.google.android.gms.common.api.Api.ClientKey (R8 name h).
package com.google.android.gms.common.api;

public class h {
}
