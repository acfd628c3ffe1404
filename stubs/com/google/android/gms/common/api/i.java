// Stand-in for com.google.android.gms.common.api.Api (R8 name i): an API's name, client builder and key.
package com.google.android.gms.common.api;

public class i {
    public final String name;
    public final J2.b_2 clientBuilder;
    public final h clientKey;

    public i(String name, J2.b_2 clientBuilder, h clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
