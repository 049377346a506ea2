package E;

import java.util.List;
import java.util.Set;

public class v0_2 {
    public final List e;
    public final Set g;

    public v0_2(List e, Set g) {
        this.e = e;
        this.g = g;
    }
}
