package K;

import java.util.List;

public final class L0_2 {
    private final List quirks;

    public L0_2(List quirks) {
        this.quirks = quirks;
    }

    public <T> T a(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
