package D1;

public interface c {
}
