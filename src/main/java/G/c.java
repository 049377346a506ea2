package G;

import java.util.Set;

public final class c {
    public final Set a;

    public c(Set a) {
        this.a = a;
    }
}
