package K;

import java.util.Set;

public interface I_2 {
    boolean a(F.a_2 feature);

    boolean b(Set features);
}
