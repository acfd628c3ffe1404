// Stand-in for Firestore's util.AsyncQueue (R8-renamed as util.TaskQueue), named by CallbackAdapter only.
package util;

public class TaskQueue {
}
