package L2;

public interface f {
    String d(String key, String locale);
}
