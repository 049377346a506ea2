package Z2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class y_2 {
    public static LinkedHashSet b(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        elements.forEach(result::add);
        return result;
    }
}
