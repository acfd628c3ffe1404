// Stand-in for com.google.android.gms.common.api.Api: an API's name, client builder and key; with its
// nested ClientKey, ApiOptions and AbstractClientBuilder (whose kind selects which API's builder R8
// merged into the one subclass J2.b_2).
package com.google.android.gms.common.api;

public class Api {
    public final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey clientKey;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public static class ClientKey {
    }

    public interface ApiOptions {
    }

    public abstract static class AbstractClientBuilder {
        public final int kind;

        protected AbstractClientBuilder(int kind) {
            this.kind = kind;
        }
    }
}
