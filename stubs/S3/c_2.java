// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonReader.Options (R8-renamed as S3.c_2,
// I = of): a fixed list of key names that JsonReader.selectName matches against.
package S3;

import java.util.Arrays;
import java.util.List;

public final class c_2 {
    public final List<String> names;

    private c_2(String[] names) {
        this.names = Arrays.asList(names);
    }

    public static c_2 I(String... names) {
        return new c_2(names.clone());
    }
}
