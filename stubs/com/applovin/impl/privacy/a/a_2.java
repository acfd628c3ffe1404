// Stand-in for an AppLovin SDK consent-flow internal (R8-renamed as
// com.applovin.impl.privacy.a.a_2): the result a consent flow completes with.
package com.applovin.impl.privacy.a;

public class a_2 {
}
