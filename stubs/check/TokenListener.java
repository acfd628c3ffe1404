// Stand-in for firebase-appcheck's AppCheckTokenListener (R8-renamed as check.TokenListener).
package check;

public interface TokenListener {
}
