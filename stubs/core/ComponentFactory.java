// Stand-in for Firestore's core.ComponentProvider (R8-renamed as core.ComponentFactory), named by
// CallbackAdapter only.
package core;

public class ComponentFactory {
    public ComponentFactory(store.StoreSettings settings) {
    }
}
