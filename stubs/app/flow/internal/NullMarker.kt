// Stand-in for kotlinx.coroutines' internal NULL symbol (R8-renamed as app.flow.internal.NullMarker):
// the object a state cell stores in place of null.
package app.flow.internal

object NullMarker {
    @JvmField
    val VALUE = Any()
}
