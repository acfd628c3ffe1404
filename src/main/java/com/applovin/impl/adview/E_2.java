package com.applovin.impl.adview;

import com.google.firebase.firestore.DocumentSnapshot;
/**
 * Small steps R8 outlined from the app's list and model code (the package is only where R8 put
 * them): i reads a document field as trimmed text, n joins two texts, o ends a toString with an
 * int field.
 */
public final class E_2 {
    private E_2() {
    }

    // A missing field reads as the text "null", as String.valueOf gives it.
    public static String i(DocumentSnapshot document, String field) {
        return kotlin.text.StringsKt.trim((CharSequence) String.valueOf(document.c(field))).toString();
    }

    public static String n(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String o(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
