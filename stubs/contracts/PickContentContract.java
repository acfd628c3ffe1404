// Stand-in for androidx.activity.result.contract.ActivityResultContracts under the name contracts.PickContentContract:
// the contract e.a_2 with its kind (0 = GetContent, 2 = StartActivityForResult).
package contracts;

public class PickContentContract extends e.a_2 {
    public PickContentContract(int kind) {
        super(kind);
    }
}
