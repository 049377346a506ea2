package d3;

public enum a_2 {
    COROUTINE_SUSPENDED
}
