package Z2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class k_2 {
    public static List m(Iterable iterable) {
        LinkedHashSet distinct = new LinkedHashSet();
        iterable.forEach(distinct::add);
        return new ArrayList(distinct);
    }

    public static List w(Object element, Collection collection) {
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }
}
