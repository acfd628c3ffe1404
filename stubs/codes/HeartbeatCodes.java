// Stand-in for firebase-common's HeartBeatInfo.HeartBeat.getCode (R8-renamed as codes.HeartbeatCodes.toCode):
// 1 none = 0, 2 SDK = 1, 3 global = 2, 4 combined = 3.
package codes;

public final class HeartbeatCodes {
    public static int toCode(int type) {
        return type - 1;
    }
}
