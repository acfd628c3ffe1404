// Stand-in for androidx.activity.result.contract.ActivityResultContracts under the name contract.ResultContract: the
// contract e.a_2 with its kind (0 = GetContent, 2 = StartActivityForResult).
package contract;

public class ResultContract extends e.a_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
