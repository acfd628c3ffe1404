// Stand-in for an AppLovin SDK consent-flow internal (R8-renamed as
// com.applovin.impl.privacy.a.c_2): the consent flow, its completion listener (a_2), and e(flow,
// result), which records the result the flow completed with.
package com.applovin.impl.privacy.a;

public class c_2 {
    public com.applovin.impl.privacy.a.a_2 result;

    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flow);
    }

    public static void e(c_2 flow, com.applovin.impl.privacy.a.a_2 result) {
        flow.result = result;
    }
}
