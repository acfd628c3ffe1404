// Stand-in for firebase-appcheck's AppCheckTokenResult / auth token (R8-renamed as base.AuthToken).
package base;

public class AuthToken {
    public String token = "";
}
